package com.zenrenix.mlcass.util;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap with a box blur of the given radius, run once across and once down.
 */
public class FastBlur {

    /**
     * Blurs sentBitmap, in place when canReuseInBitmap (it must then be mutable, e.g. an
     * ARGB_8888 copy), else in a mutable copy. Returns the blurred bitmap.
     */
    public static Bitmap blur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = canReuseInBitmap ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] across = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        boxPass(pixels, across, w, h, radius, true);
        boxPass(across, pixels, w, h, radius, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Averages each pixel with its neighbours up to radius away along rows (across) or columns. */
    private static void boxPass(int[] src, int[] dst, int w, int h, int radius, boolean across) {
        int lines = across ? h : w;
        int length = across ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++, n++) {
                    int p = src[across ? line * w + k : k * w + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                }
                dst[across ? line * w + i : i * w + line] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
