// Stand-in for a Compose Animation internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package w;

/** Fades: a fades in, b fades out, with the spec; mask 2 keeps the default start or end alpha 0. */
public final class D_2 {
    private D_2() {
    }

    public static Enter a(x.r0_2 spec, int mask) {
        return new Enter(new T_2(new Fade(0f, spec), null, null, null, null, 62));
    }

    public static J_2 b(x.r0_2 spec, int mask) {
        return new J_2(new T_2(new Fade(0f, spec), null, null, null, null, 62));
    }

    /** A fade from or to the alpha. */
    public static class Fade {
        public final float alpha;
        public final x.r0_2 spec;

        public Fade(float alpha, x.r0_2 spec) {
            this.alpha = alpha;
            this.spec = spec;
        }
    }

    /** An enter transition. */
    public static class Enter {
        public final T_2 data;

        public Enter(T_2 data) {
            this.data = data;
        }
    }
}
