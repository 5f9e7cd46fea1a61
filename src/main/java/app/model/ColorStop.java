/*
 * Holds one gradient stop as untyped values; readers cast color to Integer and position to Float.
 */
package app.model;

/**
 * One stop of a gradient: a color (an Integer, ARGB) and its position (a Float, 0 to 1).
 */
public final class ColorStop {

	public final Object color;
	public final Object position;

	public ColorStop(Object color, Object position) {
		this.color = color;
		this.position = position;
	}
}
