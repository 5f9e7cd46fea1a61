// Stand-in for a Play Billing internal (the consume parameters), under the minified name the merged code
// calls: no registry serves that SDK.
package o3;

/** What to consume: a is the purchase token. */
public final class e_2 {
    public final String a;

    public e_2(String purchaseToken) {
        this.a = purchaseToken;
    }
}
