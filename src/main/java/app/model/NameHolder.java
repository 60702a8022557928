/*
 * Mutable wrapper around one public string, left null by the no-argument constructor.
 */
package app.model;

public class NameHolder {

	public String text;
	
	public NameHolder(){
		
	}
	
	public NameHolder(String n){
		text = n;
	}
}
