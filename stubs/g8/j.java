// Stand-in for a Vungle SDK internal, under the minified name the merged code calls: no registry
// serves that SDK.
package g8;

/** An ad payload as loaded; a is its ad id. */
public class j {
    public final String a;

    public j(String adId) {
        this.a = adId;
    }
}
