// Stand-in for a Lottie internal, under the minified name the merged code calls: no published
// artifact serves it under this name.
package a3;

import com.airbnb.lottie.LottieResult;

/** A parse result: a is the composition (null when parsing failed), b the failure. */
public final class A_2 {
    public final Object a;
    public final Throwable b;

    public A_2(LottieResult<?> result) {
        this.a = result.getValue();
        this.b = result.getException();
    }
}
