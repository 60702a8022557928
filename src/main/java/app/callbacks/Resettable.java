/*
 * Declares one no-argument reset method that implementing classes must supply.
 */
package app.callbacks;

public interface Resettable {

	public abstract void reset();
	
}
