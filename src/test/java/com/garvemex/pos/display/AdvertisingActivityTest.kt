/*
 * Drives the advertising screen end to end. Each test starts ConnectActivity and sends a settings
 * message with usageType 1 and its own display settings and images through AppHost, which follows
 * the app on to AdvertisingActivity. The test then checks which advertising mode is visible (text,
 * slideshow or video) and how the stored colour mode, text size and footer flags appear. The
 * shared AppHost is closed after every test, so each screen's server and crash handler are gone
 * before the next one starts.
 */
package com.garvemex.pos.display

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.garvemex.pos.display.AppHost.Companion.display
import com.garvemex.pos.display.AppHost.Companion.message
import com.garvemex.pos.display.view.ui.AdvertisingActivity
import com.garvemex.pos.display.view.ui.ConnectActivity
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdvertisingActivityTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    /**
     * Settings are written over the stub's displayConfiguration entries. The images array is
     * always replaced, and it is empty when none are given. The cast fails if the app settled on
     * another screen.
     */
    private fun openAdvertising(vararg settings: Pair<String, Any>, images: List<String> = emptyList()): AdvertisingActivity {
        host.start(ConnectActivity::class.java)
        host.send(message("settings") {
            display("usageType" to 1, *settings)
            add("images", JsonArray().apply { images.forEach { add(it) } })
        })
        return host.front as AdvertisingActivity
    }

    /**
     * Looks the view up in whichever screen is in front at call time.
     */
    private fun visibility(id: Int) = host.front.requireViewById<View>(id).visibility

    @Test
    fun textAdvertisingShowsTitleAndSubtitleInTheStoredTheme() {
        val activity = openAdvertising("footerShowTime" to 1, "footerShowDate" to 0, "showUser" to 1)
        val headline = activity.requireViewById<TextView>(R.id.settings_customerdisplay_tv_advertising_preview_headline)

        assertEquals("Welcome", headline.text)
        assertEquals("Fresh coffee every morning",
            activity.requireViewById<TextView>(R.id.settings_customerdisplay_tv_advertising_preview_subline).text)
        assertEquals(View.VISIBLE, visibility(R.id.settings_customerdisplay_cl_advertising_preview))
        assertEquals(View.GONE, visibility(R.id.default_images))
        assertEquals(View.GONE, visibility(R.id.default_video_wrapper))
        // Light colour mode and medium text size.
        assertEquals(Color.WHITE, (activity.requireViewById<View>(R.id.advertising_container).background as ColorDrawable).color)
        // Dividing the pixel size by scaledDensity turns it back into sp, so the headline is
        // expected at 40 sp.
        assertEquals(40f, headline.textSize / activity.resources.displayMetrics.scaledDensity, 0.01f)
        assertEquals(0xFF212121.toInt(), headline.currentTextColor)
        assertEquals(View.VISIBLE, visibility(R.id.footer_time))
        assertEquals(View.GONE, visibility(R.id.footer_date))
        assertEquals(View.VISIBLE, visibility(R.id.footer_username))
    }

    @Test
    fun darkModeAndLargeTextComeFromTheStoredSettings() {
        val activity = openAdvertising("presentationDisplayColorMode" to 1, "presentationDisplayTextsize" to 2,
            "footerShowTime" to 0, "footerShowDate" to 0, "showUser" to 0)
        val headline = activity.requireViewById<TextView>(R.id.settings_customerdisplay_tv_advertising_preview_headline)
        val subline = activity.requireViewById<TextView>(R.id.settings_customerdisplay_tv_advertising_preview_subline)

        assertEquals(Color.BLACK, (activity.requireViewById<View>(R.id.advertising_container).background as ColorDrawable).color)
        // Text size 2 gives a 64 sp headline and a 40 sp subline.
        assertEquals(64f, headline.textSize / activity.resources.displayMetrics.scaledDensity, 0.01f)
        assertEquals(40f, subline.textSize / activity.resources.displayMetrics.scaledDensity, 0.01f)
        // With time, date and user all off, the whole footer include is gone.
        assertEquals(View.GONE, visibility(R.id.default_include_footer))
    }

    @Test
    fun slideshowAdvertisingCyclesThroughTheImages() {
        // advertisingType 1 selects the slideshow. The two images differ only in shape, because
        // Glide rescales them.
        val activity = openAdvertising("advertisingType" to 1, images = listOf(Images.WIDE, Images.TALL))
        val images = activity.requireViewById<ImageView>(R.id.default_images)

        assertEquals(View.GONE, visibility(R.id.settings_customerdisplay_cl_advertising_preview))
        assertEquals(View.VISIBLE, visibility(R.id.default_images))
        // The slider starts with a step to the second image, then wraps around every 5 seconds.
        assertFalse(Images.showsWide(host, R.id.default_images))
        var shown = images.drawable
        // idleFor advances the main looper's clock, so the five-second slider step runs without
        // real waiting. Passing the previous drawable makes showsWide wait for a different one.
        host.idleFor(5000)
        assertTrue(Images.showsWide(host, R.id.default_images, shown))
        shown = images.drawable
        host.idleFor(5000)
        assertFalse(Images.showsWide(host, R.id.default_images, shown))

        // A repeated settings update leaves one slideshow, which ends with the screen; one left
        // running would load into the destroyed screen and throw.
        host.repeatSettings(activity)
        host.close()
        // Running the looper on past two slide intervals after close would run any slideshow step
        // still posted for the destroyed screen.
        host.idleFor(10_000)
    }

    @Test
    fun videoAdvertisingLoadsTheVideoUrl() {
        // advertisingType 2 selects the video, and its URL reaches the WebView unchanged.
        val activity = openAdvertising("advertisingType" to 2, "videoUrl" to "https://video.example/embed/1")

        assertEquals(View.VISIBLE, visibility(R.id.default_video_wrapper))
        assertEquals(View.GONE, visibility(R.id.default_images))
        assertEquals("https://video.example/embed/1",
            shadowOf(activity.requireViewById<WebView>(R.id.default_video)).lastLoadedUrl)
    }
}
