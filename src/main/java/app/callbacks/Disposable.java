/*
 * Declares a single no-argument dispose method for implementing classes to supply.
 */
package app.callbacks;

public interface Disposable {

	public abstract void dispose();
	
}
