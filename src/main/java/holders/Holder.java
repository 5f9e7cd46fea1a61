/*
 * Lets code that can only capture effectively final variables change a shared int.
 */
package holders;

/**
 * A mutable int box, created with its starting value.
 */
public final class Holder {
    public int value;

    public Holder(int value) {
        this.value = value;
    }
}
