/*
 * Single query for whether the pro purchase is owned.
 */
package purchase;

public interface PurchaseService {
    /**
     * True while the user owns the pro purchase; ads are then not shown.
     */
    boolean isPremium();
}
