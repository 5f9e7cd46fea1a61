/*
 * One-method callback that receives the position a selector moved to.
 */
package selector;

/**
 * Told the position a selector moved to.
 */
public interface OnValueChangedListener {
    void onValueChanged(int position);
}
