/*
 * Declares a type with no fields, constructors or methods of its own.
 */
package app.bridge;

public class PlaceholderBridge {
}
