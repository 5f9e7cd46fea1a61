/*
 * Adapts several lambda-like targets to java.util.function.Predicate, with kind choosing how
 * target is cast and called.
 */
package app.ads;

import ads.interstitial.InterstitialLoadManager;

import app.ads.screen.TogetherLambda;
import app.json.writer.MultiCaseLambda;

import com.norravo.common.launcher.ads.nativead.NativeAdMatcher;
import com.norravo.common.launcher.ads.nativead.StaleNativeAdFilter;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public FilterPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The target must match its kind or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((Boolean) ((MultiCaseLambda) this.target).invoke(obj)).booleanValue();
            case 1:
                String id = (String) obj;
                // Kind 1 tests the other way round: whether the target's placement starts with the
                // tested string, e.g. placement inter_home matches id inter.
                return ((InterstitialLoadManager) this.target).placement.startsWith(id);
            case 2:
                return ((Boolean) ((StaleNativeAdFilter) this.target).invoke(obj)).booleanValue();
            // Kinds 2 and 3, and likewise 4 and 5, behave the same.
            case 3:
                return ((Boolean) ((StaleNativeAdFilter) this.target).invoke(obj)).booleanValue();
            case 4:
                return ((Boolean) ((NativeAdMatcher) this.target).invoke(obj)).booleanValue();
            case 5:
                return ((Boolean) ((NativeAdMatcher) this.target).invoke(obj)).booleanValue();
            // Every other kind, including negative ones, uses TogetherLambda.
            default:
                return ((Boolean) ((TogetherLambda) this.target).invoke(obj)).booleanValue();
        }
    }
}
