/*
 * Declares two distinct shared instances, First and Second, of this BaseSentinel subtype.
 */
package app.sentinel;

public final class DefaultSentinels extends BaseSentinel {
    public static final DefaultSentinels First = new DefaultSentinels();
    public static final DefaultSentinels Second = new DefaultSentinels();
}
