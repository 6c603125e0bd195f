package com.garvemex.pos.display

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.garvemex.pos.display.utility.UtilityBitmap

/**
 * Test images: Base64 PNGs as the till sends them, told apart by their shape, since Glide scales
 * each into the view it is shown in.
 */
object Images {
    val WIDE: String by lazy { png(16, 8) }
    val TALL: String by lazy { png(8, 16) }

    private fun png(width: Int, height: Int): String =
        UtilityBitmap.encodeBase64(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))

    /** Waits until Glide has put a new image into the view; true when it is the wide one. */
    fun showsWide(host: AppHost, id: Int, previous: Drawable? = null): Boolean {
        val view = host.front.requireViewById<ImageView>(id)
        val deadline = System.currentTimeMillis() + 10_000
        while ((view.drawable !is BitmapDrawable || view.drawable === previous) && System.currentTimeMillis() < deadline) {
            host.idle()
            Thread.sleep(10)
        }
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        return bitmap.width > bitmap.height
    }
}
