package com.mivorio.dev304875.app307705;

import android.graphics.BitmapFactory;

public final class BitmapSizeUtil {

    /**
     * Returns a power-of-two factor. Example: a 3000x2000 image with 800x600 requested and no
     * limits set gives 4 (750x500).
     */
    static int calculateInSampleSize(final BitmapFactory.Options options, final int reqWidth, final int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        int maxTextureWidth = 1024;
        int maxTextureHeight = 1024;

        // The static limits count only when positive; otherwise 1024 applies.
        if (BitmapSizeUtil.maxWidth > 0)
            maxTextureWidth = BitmapSizeUtil.maxWidth;
        if (BitmapSizeUtil.maxHeight > 0)
            maxTextureHeight = BitmapSizeUtil.maxHeight;

        // use GL max texture size only if it is smaller than 1024, else the requested values
        if (maxTextureWidth >= 1024)
            maxTextureWidth = reqWidth;
        if (maxTextureHeight >= 1024)
            maxTextureHeight = reqHeight;

        while (height / inSampleSize > maxTextureHeight || width / inSampleSize > maxTextureWidth) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    static int maxWidth;
    static int maxHeight;
}
