package app.gdx.core;

/**
 * Declares no members, so an implementation owes no methods.
 */
public interface Clipboard {
}
