/*
 * Robolectric unit tests of the utility helpers. They cover raster print conversion, the compress
 * and unzip round trip, locale-dependent number and currency text, and discount type ranges. They
 * also check footer visibility from preferences, product type icons and bitmap sample sizes. Each
 * test builds its own inputs from the application context, and the shared preferences use the same
 * file name as the app.
 */
package com.garvemex.pos.display

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import android.view.View
import android.widget.ImageView
import com.garvemex.pos.display.service.model.ReceiptPos
import com.garvemex.pos.display.utility.LibUtility
import com.garvemex.pos.display.utility.SessionHelper
import com.garvemex.pos.display.utility.Utility
import com.garvemex.pos.display.utility.UtilityBitmap
import java.util.Locale
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UtilityTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun printBitmapBecomesOneRasterCommandPerRow() {
        // Left half black, right half white; 8 wide becomes a 16 x 16 print image.
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // Black pixels must come out as set print bits and white as clear, which the FF and 00
        // bytes below check.
        for (x in 0 until 8) for (y in 0 until 8) bitmap.setPixel(x, y, if (x < 4) Color.BLACK else Color.WHITE)

        val bytes = UtilityBitmap.convertToPrintBmp(bitmap, 8)

        // With the image 16 pixels wide, each row needs 16 / 8 = 2 data bytes after an 8-byte
        // header. That gives 10 bytes per row and 160 in all.
        assertEquals(16 * (8 + 2), bytes.size)
        for (row in 0 until 16) {
            val command = bytes.copyOfRange(row * 10, row * 10 + 10)
            // The header is the ESC/POS raster command GS v 0 with mode 0. The width is 2 bytes
            // (xL 2, xH 0) and the height is 1 row (yL 1, yH 0). FF sets the first 8 black pixels
            // and 0 clears the white right half.
            assertArrayEquals(byteArrayOf(0x1D, 0x76, 0x30, 0, 2, 0, 1, 0, 0xFF.toByte(), 0), command)
        }
    }

    @Test
    fun compressedTextComesBackWhole() {
        // Multi-byte characters across the 32-byte reads, and line breaks.
        val text = "Grüße aus Köln, schöne Größe: äöü\nzweite Zeile\r\n".repeat(4)
        assertEquals(text, UtilityBitmap.decompress(UtilityBitmap.compress(text)))
        // unzip takes Base64 text, and Base64.DEFAULT inserts line breaks that it must get past.
        assertEquals(text, UtilityBitmap.unzip(context, Base64.encodeToString(UtilityBitmap.compress(text), Base64.DEFAULT)))
    }

    @Test
    fun embedLinkOfAMissingVideoLinkIsEmpty() {
        // A null link gives an empty string rather than an exception.
        assertEquals("", LibUtility.getEmbedVideoLinkFromWatchLink(null))
    }

    @Test
    fun quantitiesAndAmountsFollowTheSessionLocale() {
        SessionHelper.getInstance().locale = Locale.GERMANY
        // setLocaleSettings runs after the locale is set, so the formatters take Germany.
        Utility.setLocaleSettings()
        assertEquals("3", Utility.getCuttedQuantityAsString(3.0))
        // Whole quantities drop their decimals, while fractional ones keep three, with a period
        // even under the German locale.
        assertEquals("2.500", Utility.getCuttedQuantityAsString(2.5))
        assertEquals("0.250", Utility.getCuttedQuantityAsString(0.25))
        assertEquals("1234.50", Utility.getCuttedDoubleValueAsString(1234.5))
        // Only the currency text follows the locale: German grouping, a comma decimal and a
        // no-break space before €.
        assertEquals("1.234,50\u00a0€", Utility.getCurrencyFromValue(1234.5))
    }

    @Test
    fun discountTypesSplitIntoAbsoluteAndPercentage() {
        // Types 0 to 13 reach one past each end of the discount range 5 to 12.
        val types = (0..13).map { type -> ReceiptPos().also { it.type = type } }
        assertEquals((5..12).toList(), types.filter(Utility::isDiscount).map { it.type })
        // Even types in the range count as absolute discounts and odd ones as percentage
        // discounts.
        assertEquals(listOf(6, 8, 10, 12), types.filter(Utility::isDiscountAbsolute).map { it.type })
        assertEquals(listOf(5, 7, 9, 11), types.filter(Utility::isDiscountPercentage).map { it.type })
    }

    @Test
    fun footerShowsOnlyTheItemsSetToOne() {
        val views = List(4) { View(context) }
        val prefs = context.getSharedPreferences("CD_SHARED_PREFS", Context.MODE_PRIVATE)
        // Only the value 1 shows an item: time 1 shows the first two views, and date 2 leaves the
        // last two gone.
        prefs.edit().putInt("SHARED_PREFS_KEY_ADVERTISING_SHOW_TIME", 1)
            .putInt("SHARED_PREFS_KEY_ADVERTISING_SHOW_DATE", 2).commit()
        LibUtility.handleFooterVisibilities(prefs, views[0], views[1], views[2], views[3])
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), views.map { it.visibility })

        // Setting time to 0 must hide the first view that the call above had shown.
        prefs.edit().putInt("SHARED_PREFS_KEY_ADVERTISING_SHOW_TIME", 0)
            .putInt("SHARED_PREFS_KEY_ADVERTISING_SHOW_DATE", 0).commit()
        LibUtility.handleFooterVisibilities(prefs, views[0], views[1], views[2], views[3])
        assertEquals(View.GONE, views[0].visibility)
    }

    @Test
    fun productTypeIconFollowsTheFirstMatchingFlag() {
        val image = ImageView(context)
        // The icon is read back as the resource id the shadow recorded for the drawable.
        fun iconFor(productType: Int): Int {
            LibUtility.setPosTypeIcon(image, productType)
            return shadowOf(image.drawable).createdFromResId
        }
        assertEquals(R.drawable.ic_add_circle_outline_variant2_24dp, iconFor(9))
        assertEquals(R.drawable.ic_outline_local_offer_24px, iconFor(5))
        // 20 and 16 give different icons, so one flag present in both does not decide alone.
        assertEquals(R.drawable.ic_outline_category_24px, iconFor(20))
        assertEquals(R.drawable.ic_baseline_list_alt_24px, iconFor(16))
        assertEquals(R.drawable.ic_radio_button_unchecked_variant2_24dp, iconFor(2))
    }

    @Test
    fun sampleSizeIsTheLargestPowerOfTwoKeepingBothSidesAboveTheRequest() {
        val options = BitmapFactory.Options().apply { outWidth = 1000; outHeight = 800 }
        // 1000 x 800 for 100 x 100 gives 8, because 1000 / 8 = 125 and 800 / 8 = 100 both still
        // meet the request.
        assertEquals(8, LibUtility.calculateInSampleSize(options, 100, 100))
        // A request equal to the full size leaves the sample size at 1.
        assertEquals(1, LibUtility.calculateInSampleSize(options, 1000, 800))
        // Halving once would take the width below 600.
        assertEquals(1, LibUtility.calculateInSampleSize(options, 600, 100))
    }
}
