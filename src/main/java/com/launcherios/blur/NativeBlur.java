/*
 * Blurs the top rows of a bitmap in place. It copies them into an int array, runs a horizontal
 * pass into a scratch array and a vertical pass back, then writes the array into the bitmap. Each
 * pass keeps a running sum per channel over 2·radius+1 pixels, so the cost per pixel does not grow
 * with the radius.
 */
package com.launcherios.blur;

import android.graphics.Bitmap;

/**
 * In-place blur of a mutable ARGB bitmap: a horizontal and a vertical box-blur pass of the given
 * radius over the first {@code rows} rows.
 */
public final class NativeBlur {
    private NativeBlur() {
    }

    public static void a(Bitmap bitmap, int radius, int rows) {
        int width = bitmap.getWidth();
        int height = Math.min(rows, bitmap.getHeight());
        // A radius below 1 or a rows count of zero or less leaves the bitmap as it is; rows larger
        // than the height is cut down to the height.
        if (radius < 1 || width <= 0 || height <= 0) {
            return;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        boxBlur(pixels, temp, width, height, radius, true);
        boxBlur(temp, pixels, width, height, radius, false);
        // setPixels throws IllegalStateException on an immutable bitmap.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    // One box-blur pass; edge pixels are repeated beyond the border.
    private static void boxBlur(int[] src, int[] dst, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, r = 0, g = 0, b = 0;
            // Example, radius 1 on a line v0 v1 v2 v3: index -1 clamps to 0, so the first sum is
            // v0+v0+v1 and pixel 0 becomes (2v0+v1)/3.
            for (int k = -radius; k <= radius; k++) {
                int p = src[index(line, clamp(k, length), width, horizontal)];
                // Alpha uses the unsigned shift, since a sign-extending one would turn alpha above
                // 127 negative.
                a += p >>> 24; r += (p >> 16) & 0xFF; g += (p >> 8) & 0xFF; b += p & 0xFF;
            }
            for (int i = 0; i < length; i++) {
                dst[index(line, i, width, horizontal)] =
                        ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                // After pixel i is written the window slides one step: i-radius leaves and
                // i+radius+1 enters, both clamped, so with radius 1 pixel 1 gets (v0+v1+v2)/3.
                int out = src[index(line, clamp(i - radius, length), width, horizontal)];
                int in = src[index(line, clamp(i + radius + 1, length), width, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xFF) - ((out >> 16) & 0xFF);
                g += ((in >> 8) & 0xFF) - ((out >> 8) & 0xFF);
                b += (in & 0xFF) - (out & 0xFF);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }
}
