/*
 * Declares one no-argument refresh method that implementing classes must supply.
 */
package app.callbacks;

public interface Refreshable {

	public abstract void refresh();

}
