/*
 * Gives each adapter item the view type the adapter branches on.
 */
package adapter;

public interface IntroItem {
	int getType();
}
