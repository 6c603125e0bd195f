package com.garvemex.pos.display.utility;

import android.graphics.Bitmap;

/**
 * ESC/POS raster output for bitmaps.
 */
public class UtilityBmpEsc {

    /**
     * Returns the ESC/POS raster bytes (one GS v 0 command per pixel row) of the bitmap, whose
     * width must be a multiple of 8: dark pixels print as dots, bright ones stay blank.
     */
    public static byte[] decodeBitmap(Bitmap bitmap) {
        byte[] pix = UtilityBitmap.convertToBWPic(bitmap);
        return UtilityBitmap.convertPixToEscCmd(pix, bitmap.getWidth(), bitmap.getHeight());
    }
}
