/*
 * Mutable wrapper around one public string, set by its only constructor.
 */
package app.model;

public class LabelHolder {

	public String text;
	
	public LabelHolder(String n){
		text = n;
	}
}
