/*
 * Two constants; Butterfly loads the left sprite sheet for left and the right sheet otherwise.
 */
package app.model;

public enum ButterflySide {

	left,right

}
