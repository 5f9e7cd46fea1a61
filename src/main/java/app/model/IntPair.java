/*
 * An immutable pair of ints with a mutable label that starts as null.
 */
package app.model;

final public class IntPair {

	public final int first;
	public final int second;
	public String label;

	public IntPair(int first, int second) {
		this.first = first;
		this.second = second;
	}



}
