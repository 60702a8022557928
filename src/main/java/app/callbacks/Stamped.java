/*
 * Empty interface with no methods; implementing it requires nothing of a class.
 */
package app.callbacks;

public interface Stamped {

}
