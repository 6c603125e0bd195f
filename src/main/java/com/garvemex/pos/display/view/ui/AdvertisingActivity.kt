/*
 * Shows advertising on the customer display as a text card, an image slideshow or a video in a
 * WebView, chosen by the display configuration in the settings that mainViewModel publishes.
 * onCreate reads the stored video URL, sets up the footer and then starts observing the settings.
 * Each settings update recolours the views, sets the headline and subline, and switches to one of
 * the three modes. Slideshow mode replaces any running ImageSlider, and onDestroy stops the last
 * one. Video mode sets up the WebView and loads the stored URL, and AutoPlayWebViewClient then
 * taps the page centre so playback begins.
 */
package com.garvemex.pos.display.view.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garvemex.pos.display.databinding.ActivityAdvertisingBinding
import com.garvemex.pos.display.service.model.POSMessage
import com.garvemex.pos.display.utility.LibUtility
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_ADVERTISINGTYPE_SLIDESHOW
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_ADVERTISINGTYPE_TEXT
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_ADVERTISINGTYPE_VIDEO
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_ADV_INDEX_IMAGE_SCALETYPE_FIT
import com.garvemex.pos.display.utility.Utility
import com.garvemex.pos.display.view.adapter.ImageSlider
import com.garvemex.pos.display.view.ui.base.BaseActivity

class AdvertisingActivity : BaseActivity() {

    private lateinit var binding: ActivityAdvertisingBinding
    /**
     * Holds the slider of the most recent slideshow, or null until slideshow mode first runs with
     * images, so a later update or onDestroy can stop it.
     */
    private var mSlider: ImageSlider? = null
    /**
     * Read only once, in onCreate, so a URL changed in the preferences later is not picked up by
     * this activity instance.
     */
    private var videoUrl: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAdvertisingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // loadSettings must run before initThemeObserver, because the video branch of the observer
        // loads videoUrl.
        loadSettings()
        initUI()
        initThemeObserver()
    }

    private fun initThemeObserver() {
        // Runs for every settings update while the activity is active, and reapplies all colours,
        // texts and the mode each time; the !! calls throw a NullPointerException if
        // displayConfiguration or one of these colour fields is null.
        mainViewModel.settingsData.observe(this@AdvertisingActivity) { settingsData ->
            binding.advertisingContainer.setBackgroundColor(settingsData.modeColor)

            val endColor: String = Utility.toHexStringNoAlpha(settingsData.posMessage.displayConfiguration?.presentationDisplayAccentColor!!)
            // The colour of the current colour mode and the accent colour, in the form
            // toHexStringNoAlpha gives, form a gradient with BOTTOM_TOP orientation.
            val drawable = Utility.createGradientFromColors(LibUtility.getColorByColorMode(settingsData.posMessage.displayConfiguration?.presentationDisplayColorMode!!), endColor, GradientDrawable.Orientation.BOTTOM_TOP)
            binding.settingsCustomerdisplayClAdvertisingPreview.background = drawable

            binding.settingsCustomerdisplayTvAdvertisingPreviewHeadline.setTextSize(TypedValue.COMPLEX_UNIT_SP, settingsData.textSizeHeadline)
            binding.settingsCustomerdisplayTvAdvertisingPreviewSubline.setTextSize(TypedValue.COMPLEX_UNIT_SP, settingsData.textSizeSubline)

            binding.settingsCustomerdisplayTvAdvertisingPreviewHeadline.setTextColor(settingsData.posMessage.displayConfiguration?.presentationDisplayTextColor!!)
            binding.settingsCustomerdisplayTvAdvertisingPreviewSubline.setTextColor(settingsData.posMessage.displayConfiguration?.presentationDisplayTextColor!!)

            binding.defaultIncludeFooter.footerContainerMain.setBackgroundColor(settingsData.modeColor)

            binding.settingsCustomerdisplayTvAdvertisingPreviewHeadline.text =
                settingsData.posMessage.displayConfiguration?.advertisingTitle
            binding.settingsCustomerdisplayTvAdvertisingPreviewSubline.text =
                settingsData.posMessage.displayConfiguration?.advertisingSubtitle

            // A type that matches none of the three constants changes no visibility, so the views
            // keep the state of the previous mode, or the layout defaults on the first update.
            when (settingsData.posMessage.displayConfiguration?.advertisingType) {
                POS_DISPLAY_SETTINGS_ADVERTISINGTYPE_TEXT -> {
                    showAdvertisingText()
                }
                POS_DISPLAY_SETTINGS_ADVERTISINGTYPE_SLIDESHOW -> {
                    showAdvertisingImages()
                    // The slideshow restarts with the new message's images and interval on every
                    // update in this mode.
                    startSlideShow(settingsData.posMessage)
                }
                POS_DISPLAY_SETTINGS_ADVERTISINGTYPE_VIDEO -> {
                    // The WebView is set up again and the URL reloaded on every update in this
                    // mode, which restarts the video.
                    initWebvideo()
                    showAdvertisingVideo()
                }
            }
        }
    }

    private fun loadSettings() {
        videoUrl = sharedPrefs.getString("SHARED_PREFS_KEY_ADVERTISING_VIDEO_URL", "")
    }

    private fun initUI() {
        LibUtility.handleFooterVisibilities(
            sharedPrefs,
            binding.defaultIncludeFooter.footerContainerMain,
            binding.defaultIncludeFooter.footerTime,
            binding.defaultIncludeFooter.footerDate,
            binding.defaultIncludeFooter.footerUsername
        )
    }

    /**
     * Stops the last slider so that it no longer changes binding.defaultImages after the activity
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSlider?.stop()
    }

    private fun initWebvideo() {
        // A colour of 0 is fully transparent, so the container's background colour shows behind
        // the page.
        binding.defaultVideo.setBackgroundColor(0)
        binding.defaultVideo.webViewClient = AutoPlayWebViewClient()
        binding.defaultVideo.settings.javaScriptEnabled = true
        binding.defaultVideo.settings.loadWithOverviewMode = true
        binding.defaultVideo.settings.useWideViewPort = true
        binding.defaultVideo.loadUrl(videoUrl.toString())
    }

    private fun startSlideShow(posMessage: POSMessage) {
        // The slideshow of an earlier update ends here. With no images, no slider starts and the
        // image view stays empty.
        mSlider?.stop()
        if (posMessage.images.isNotEmpty()) {
            // The interval is in milliseconds: for example, slideshowSeconds 8 gives 8000, and 0
            // or a negative value falls back to 5000.
            mSlider = ImageSlider(
                Handler(Looper.getMainLooper()),
                if (posMessage.slideshowSeconds > 0) posMessage.slideshowSeconds * 1000 else 5000,
                posMessage.images,
                binding.defaultImages,
                POS_DISPLAY_SETTINGS_ADV_INDEX_IMAGE_SCALETYPE_FIT
            )
            mSlider!!.start()
        }
    }

    /**
     * Each of the three show methods makes exactly one of the text card, the image view and the
     * video wrapper visible and hides the other two.
     */
    private fun showAdvertisingText() {
        binding.settingsCustomerdisplayClAdvertisingPreview.visibility = View.VISIBLE
        binding.defaultImages.visibility = View.GONE
        binding.defaultVideoWrapper.visibility = View.GONE
    }

    private fun showAdvertisingImages() {
        binding.settingsCustomerdisplayClAdvertisingPreview.visibility = View.GONE
        binding.defaultImages.visibility = View.VISIBLE
        binding.defaultVideoWrapper.visibility = View.GONE
    }

    private fun showAdvertisingVideo() {
        binding.settingsCustomerdisplayClAdvertisingPreview.visibility = View.GONE
        binding.defaultImages.visibility = View.GONE
        binding.defaultVideoWrapper.visibility = View.VISIBLE
    }

    // Simulates a tap in the centre of the loaded page so that the video starts playing.
    class AutoPlayWebViewClient : WebViewClient() {
        /**
         * Both events share the downTime current. The down event has an event time 100 ms later,
         * and the up event follows 2 ms after that. For a view with left and top 0 that is 1280 by
         * 720, the tap lands at (640, 360).
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            val current = SystemClock.uptimeMillis()

            val clickDowntime: Long = current + 100
            val eventDown = MotionEvent.obtain(
                current,
                clickDowntime,
                MotionEvent.ACTION_DOWN,
                (view.left + view.width / 2).toFloat(),
                (view.top + view.height / 2).toFloat(),
                0
            )
            // Marks the synthetic event as coming from a pointer device, as a real touch would.
            eventDown.source = InputDevice.SOURCE_CLASS_POINTER

            val clickUpTime: Long = clickDowntime + 2
            val eventUp = MotionEvent.obtain(
                current,
                clickUpTime,
                MotionEvent.ACTION_UP,
                (view.left + view.width / 2).toFloat(),
                (view.top + view.height / 2).toFloat(),
                0
            )
            eventUp.source = InputDevice.SOURCE_CLASS_POINTER

            view.dispatchTouchEvent(eventDown)
            view.dispatchTouchEvent(eventUp)
            // The events go back to the pool only after both dispatches, and they must not be used
            // after recycle.
            eventDown.recycle()
            eventUp.recycle()
        }
    }
}
