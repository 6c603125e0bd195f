/*
 * Covers the receipt screen that a settings message with usageType 0 leads to. The tests check
 * where the receipt list and advertising media area go, the empty state, and the items, total and
 * user from a receipt message. They also check the payment summary and its QR code, item details
 * when interaction is allowed, and the lockscreen between close-register and the next
 * open-register or receipt. Every message goes over TCP through AppHost, which then follows the
 * app until it settles and is closed after each test.
 */
package com.garvemex.pos.display

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garvemex.pos.display.AppHost.Companion.display
import com.garvemex.pos.display.AppHost.Companion.message
import com.garvemex.pos.display.view.adapter.ReceiptItemAdapter
import com.garvemex.pos.display.view.ui.ConnectActivity
import com.garvemex.pos.display.view.ui.LockscreenActivity
import com.garvemex.pos.display.view.ui.ReceiptActivity
import com.garvemex.pos.display.view.ui.fragment.MediaAreaFragment
import com.garvemex.pos.display.view.ui.fragment.ReceiptFragment
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReceiptActivityTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    /** Sends the settings message, with [settings] and [images] on it, to reach the receipt screen. */
    private fun openReceiptScreen(vararg settings: Pair<String, Any>, images: Pair<String, List<String>>? = null): ReceiptActivity {
        host.start(ConnectActivity::class.java)
        host.send(message("settings") {
            display("usageType" to 0, *settings)
            images?.let { (list, shown) -> add(list, JsonArray().apply { shown.forEach { add(it) } }) }
        })
        return host.front as ReceiptActivity
    }

    private fun visibility(id: Int) = host.front.requireViewById<View>(id).visibility

    /**
     * Reads the fragment from whichever screen is in front, so it still works after the screen was
     * replaced.
     */
    private fun fragmentIn(id: Int) = (host.front as FragmentActivity).supportFragmentManager.findFragmentById(id)

    private fun receiptList() = host.front.requireViewById<RecyclerView>(R.id.main_recyclerView)

    @Test
    fun receiptListStandsAloneWithoutAdvertising() {
        openReceiptScreen("isAdvertisingEnabled" to 0)
        assertTrue(fragmentIn(R.id.fragment_left_top) is ReceiptFragment)
        // With advertising off, the right-bottom slot is gone and the receipt sits in the left-top
        // one.
        assertEquals(View.GONE, visibility(R.id.fragment_right_bottom))
    }

    @Test
    fun advertisingTakesThePositionSetForTheOrientation() {
        openReceiptScreen("isAdvertisingEnabled" to 1, "advertisingPositionInPortrait" to 0,
            "advertisingPositionInLandscape" to 1, images = "imagesAdvertising" to listOf(Images.WIDE))
        // In portrait, position 0 puts the media area in the first slot and the receipt in the
        // second.
        assertTrue(fragmentIn(R.id.fragment_left_top) is MediaAreaFragment)
        assertTrue(fragmentIn(R.id.fragment_right_bottom) is ReceiptFragment)
        assertTrue(Images.showsWide(host, R.id.mediaarea_slideshow_images))
        host.close()

        // The landscape run starts ReceiptActivity directly, with no new settings message, and
        // relies on the settings kept from the message above; position 1 then swaps the slots.
        RuntimeEnvironment.setQualifiers("+land")
        host.start(ReceiptActivity::class.java)
        assertTrue(fragmentIn(R.id.fragment_left_top) is ReceiptFragment)
        assertTrue(fragmentIn(R.id.fragment_right_bottom) is MediaAreaFragment)
    }

    @Test
    fun advertisingSlideshowTakesAnyScaleTypeAndRunsOnceAfterARepeatedUpdate() {
        val activity = openReceiptScreen("isAdvertisingEnabled" to 1, "advertisingImageScaleType" to 2,
            images = "imagesAdvertising" to listOf(Images.WIDE, Images.TALL))
        // As on the advertising screen, the first image Glide shows here is the second in the
        // list, the tall one.
        assertFalse(Images.showsWide(host, R.id.mediaarea_slideshow_images))

        // One slideshow left running would load into the destroyed screen and throw.
        host.repeatSettings(activity)
        host.close()
        // Idling ten seconds after close would run any slideshow step still scheduled for the
        // destroyed screen.
        host.idleFor(10_000)
    }

    @Test
    fun receiptShowsItsItemsTotalAndUserAndEmptiesAgain() {
        openReceiptScreen()
        assertEquals(View.VISIBLE, visibility(R.id.main_textview_emptystate))

        host.send(message("receipt"))
        // A short idle lets the list lay out the new rows before view holders are looked up.
        host.idleFor(100)
        assertEquals(View.GONE, visibility(R.id.main_textview_emptystate))
        assertEquals(3, receiptList().adapter!!.itemCount)
        val first = receiptList().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Cappuccino", first.requireViewById<TextView>(R.id.li_main_headline).text)
        // Row amounts use a no-break space before the euro sign, and the quantity line reads count
        // × unit price.
        assertEquals("2 × 3,20\u00a0€", first.requireViewById<TextView>(R.id.li_main_subline).text)
        assertEquals("6,40\u00a0€", first.requireViewById<TextView>(R.id.li_main_price).text)
        assertEquals(R.drawable.ic_outline_local_offer_24px,
            shadowOf(first.requireViewById<ImageView>(R.id.li_main_image).drawable).createdFromResId)
        // The total is expected with a plain space, unlike the row prices.
        assertEquals("12,40 €", host.front.requireViewById<TextView>(R.id.position_price).text)
        assertEquals("Anna", host.front.requireViewById<TextView>(R.id.footer_username).text)

        // Replacing receiptItems with an empty array clears the list and brings the empty-state
        // text back.
        host.send(message("receipt") { add("receiptItems", JsonArray()) })
        host.idleFor(100)
        assertEquals(0, receiptList().adapter!!.itemCount)
        assertEquals(View.VISIBLE, visibility(R.id.main_textview_emptystate))
    }

    @Test
    fun paymentSlidesUpWithItsAmountsAndTheNextReceiptSlidesItDown() {
        openReceiptScreen()
        host.send(message("receipt"))
        assertEquals(View.GONE, visibility(R.id.position_sum_highlight))

        // After a payment message, the highlight panel shows the stub's two amounts, both
        // completion texts and a QR code for the digital receipt.
        host.send(message("payment"))
        assertEquals(View.VISIBLE, visibility(R.id.position_sum_highlight))
        val texts = host.texts()
        assertTrue(texts.containsAll(listOf("20,00\u00a0€", "7,60\u00a0€", "Thank you for your purchase!",
            "Scan the code for your digital receipt")))
        assertEquals(View.VISIBLE, visibility(R.id.presentation_summary_wrapper_digital_receipt))
        assertNotNull(host.front.requireViewById<ImageView>(R.id.presentation_digital_receipt_qrcode).drawable)

        // A new receipt message hides the payment highlight again.
        host.send(message("receipt"))
        assertEquals(View.GONE, visibility(R.id.position_sum_highlight))
    }

    @Test
    fun paymentHidesTheQrCodeWithoutUrlAndEmptyCompletionTexts() {
        openReceiptScreen()
        host.send(message("payment") {
            // A JSON null URL and empty completion texts each hide their own part of the summary,
            // while the highlight itself still shows.
            add("urlQrCodeCloud", JsonNull.INSTANCE)
            display("textSaleCompletionTitle" to "", "textSaleCompletionSubtitle" to "")
        })
        assertEquals(View.VISIBLE, visibility(R.id.position_sum_highlight))
        assertEquals(View.GONE, visibility(R.id.presentation_summary_wrapper_digital_receipt))
        assertEquals(View.GONE, visibility(R.id.summary_additionalinfo_headline))
        assertEquals(View.GONE, visibility(R.id.summary_additionalinfo_subline))

        // An empty-string URL hides the QR code wrapper just as null does.
        host.send(message("payment") { addProperty("urlQrCodeCloud", "") })
        assertEquals(View.GONE, visibility(R.id.presentation_summary_wrapper_digital_receipt))
    }

    @Test
    fun tappingAnItemOpensItsDetailsWhenInteractionIsAllowed() {
        openReceiptScreen("receiptlistIsDisplayInteractionAllowed" to 1)
        // With interaction allowed, the touch blocker over the list is gone, so rows take clicks.
        assertEquals(View.GONE, visibility(R.id.position_touch_blocker))
        host.send(message("receipt") {
            // Only the second item gets an image, so the first item's dialog has no product image
            // and the second's has one.
            getAsJsonArray("receiptItems")[1].asJsonObject.addProperty("imageEncodedString", Images.WIDE)
        })
        host.idleFor(100)

        receiptList().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        host.idle()
        val dialog = (host.front as FragmentActivity).supportFragmentManager
            .findFragmentByTag("FRAGMENT_PRODUCTINFO") as DialogFragment
        val view = dialog.requireView()
        assertEquals("Cappuccino", view.requireViewById<TextView>(R.id.dialog_details_headline).text.toString())
        assertEquals("Cappuccino with organic milk",
            view.requireViewById<TextView>(R.id.dialog_details_shortdescription).text.toString())
        assertEquals(View.GONE, view.requireViewById<View>(R.id.dialog_details_productimage).visibility)

        view.requireViewById<View>(R.id.buttonClose).performClick()
        host.idle()
        // The close button dismisses the dialog, after which the fragment holds no Dialog.
        assertNull(dialog.dialog)

        receiptList().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        host.idle()
        val withImage = (host.front as FragmentActivity).supportFragmentManager
            .findFragmentByTag("FRAGMENT_PRODUCTINFO") as DialogFragment
        assertEquals(View.VISIBLE, withImage.requireView().requireViewById<View>(R.id.dialog_details_productimage).visibility)

        // A row tapped while a list update removes it opens nothing.
        val removed = receiptList().findViewHolderForAdapterPosition(0)!!.itemView
        (receiptList().adapter as ReceiptItemAdapter).updateListItems(emptyList())
        removed.performClick()
    }

    @Test
    fun touchBlockerCoversTheListWhenInteractionIsNotAllowed() {
        openReceiptScreen("receiptlistIsDisplayInteractionAllowed" to 0)
        // With interaction off, the blocker is shown over the list.
        assertEquals(View.VISIBLE, visibility(R.id.position_touch_blocker))
    }

    @Test
    fun closingTheRegisterShowsTheLockscreenUntilItOpens() {
        // Hint position 4 puts the hint at the bottom of its frame. Both lockscreen images are
        // tall, so whichever one Glide shows must be not wide.
        openReceiptScreen("lockscreenHintPosition" to 4, images = "imagesLockscreen" to listOf(Images.TALL, Images.TALL))
        host.send(message("close-register"))
        val lockscreen = host.front as LockscreenActivity
        assertFalse(Images.showsWide(host, R.id.lockscreen_iv_defaultimage))

        val hint = host.front.requireViewById<TextView>(R.id.default_tv_closedcashregister_text)
        assertEquals("This register is closed", hint.text)
        // By default the hint has an opaque coloured background; the transparent option in the
        // next test removes it.
        assertEquals(0xFF00796B.toInt(), (hint.background as ColorDrawable).color)
        val container = host.front.requireViewById<View>(R.id.default_fl_container_closedcashregister)
        assertEquals(Gravity.BOTTOM, (container.layoutParams as FrameLayout.LayoutParams).gravity)
        assertEquals(View.VISIBLE, container.visibility)

        // A repeated settings update leaves one slideshow, which ends with the lockscreen.
        host.repeatSettings(lockscreen)
        // open-register returns to the receipt screen. The ten-second idle after it would run any
        // slideshow step still scheduled for the finished lockscreen.
        host.send(message("open-register"))
        assertEquals(ReceiptActivity::class.java, host.front.javaClass)
        host.idleFor(10_000)
    }

    @Test
    fun lockscreenHintCanBeTransparentOrHidden() {
        openReceiptScreen("lockscreenIsHintTransparent" to 1, "lockscreenHintUnusedCashregister" to 0)
        host.send(message("close-register"))
        // lockscreenIsHintTransparent leaves the hint with no background, and
        // lockscreenHintUnusedCashregister 0 hides its whole container.
        assertNull(host.front.requireViewById<View>(R.id.default_tv_closedcashregister_text).background)
        assertEquals(View.GONE, visibility(R.id.default_fl_container_closedcashregister))

        // A receipt message also takes the display from the lockscreen back to the receipt screen.
        host.send(message("receipt"))
        assertEquals(ReceiptActivity::class.java, host.front.javaClass)
    }
}
