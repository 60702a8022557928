/*
 * Plain holder for three public colour strings with no behaviour of its own.
 */
package app.model;

public class ThemeColors {

    public String primary;
    public String secondary;
    public String tertiary;

}
