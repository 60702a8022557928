/*
 * Clipboard interface that declares no members and serves only as a type.
 */
package com.badlogic.gdx.utils;

public interface Clipboard {
}
