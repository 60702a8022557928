/*
 * Graphics interface that declares no members and serves only as a type.
 */
package com.badlogic.gdx;

public interface Graphics
{
}
