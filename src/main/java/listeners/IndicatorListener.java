/*
 * Single-method callback that carries the tapped page's position from an indicator.
 */
package listeners;

/**
 * Told which page the user tapped on a page indicator.
 */
public interface IndicatorListener {
    void onPageSelected(int position);
}
