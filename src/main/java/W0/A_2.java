/*
 * Computes a value on demand for its owner and picks the code path by kind. Only kind 1 is
 * implemented, and every other kind throws IllegalStateException.
 */
package W0;

import app.textstyle.ShaderTextSpan;

import kotlin.jvm.functions.Function0;

import n0.e_2;

/**
 * A calculation lambda shared by several owners, told apart by kind. Kind 1 is the shader of a
 * ShaderTextSpan: none while the span's size is unspecified or empty, else the brush's shader for
 * that size.
 */
public final class A_2 implements Function0 {
    public final Object owner;
    public final int kind;

    public A_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1: {
                ShaderTextSpan span = (ShaderTextSpan) this.owner;
                // The size is read from the span's delegate on every invoke, not kept from an
                // earlier call.
                e_2 size = (e_2) span.color$delegate.getValue();
                // Any of the three tests returns null before b is called, so b never receives a
                // size whose width or height is zero or negative.
                if (size.a == 0x7FC000007FC00000L || size.getWidth() <= 0f || size.getHeight() <= 0f) {
                    return null;
                }
                return span.brush.b(size.a);
            }
            default:
                throw new IllegalStateException("Unknown calculation kind " + this.kind);
        }
    }
}
