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
import com.garvemex.pos.display.utility.Utility
import com.garvemex.pos.display.view.adapter.ImageSlider
import com.garvemex.pos.display.view.ui.base.BaseActivity

/**
 * Customer-facing advertising screen that shows headline text, an image slideshow or a web video,
 * depending on the advertising type in each settings update.
 */
class AdvertisingActivity : BaseActivity() {

    private lateinit var _b: ActivityAdvertisingBinding
    private var mSlider: ImageSlider? = null
    private var videoUrl: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _b = ActivityAdvertisingBinding.inflate(layoutInflater)
        setContentView(_b.root)

        // The video URL is read before the observer is registered, so it is already set when an
        // update asks for video.
        loadSettings()
        initUI()
        initThemeObserver()
    }

    private fun initThemeObserver() {
        mainViewModel.settingsData.observe(this@AdvertisingActivity) { it ->
            _b.advertisingContainer.setBackgroundColor(it.modeColor)

            // Each update must carry displayConfiguration with accent colour, colour mode and text
            // colour; the !! assertions throw otherwise.
            val endColor: String = Utility.toHexStringNoAlpha(it.posMessage.displayConfiguration?.presentationDisplayAccentColor!!)
            // The gradient runs from the colour-mode colour at the bottom to the accent colour at
            // the top.
            val drawable = Utility.createGradientFromColors(LibUtility.getColorByColorMode(it.posMessage.displayConfiguration?.presentationDisplayColorMode!!), endColor, GradientDrawable.Orientation.BOTTOM_TOP)
            _b.settingsCustomerdisplayClAdvertisingPreview.background = drawable

            _b.settingsCustomerdisplayTvAdvertisingPreviewHeadline.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.textSizeHeadline)
            _b.settingsCustomerdisplayTvAdvertisingPreviewSubline.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.textSizeSubline)

            _b.settingsCustomerdisplayTvAdvertisingPreviewHeadline.setTextColor(it.posMessage.displayConfiguration?.presentationDisplayTextColor!!)
            _b.settingsCustomerdisplayTvAdvertisingPreviewSubline.setTextColor(it.posMessage.displayConfiguration?.presentationDisplayTextColor!!)

            _b.defaultIncludeFooter.footerContainerMain.setBackgroundColor(it.modeColor)

            _b.settingsCustomerdisplayTvAdvertisingPreviewHeadline.text =
                it.posMessage.displayConfiguration?.advertisingTitle
            _b.settingsCustomerdisplayTvAdvertisingPreviewSubline.text =
                it.posMessage.displayConfiguration?.advertisingSubtitle

            // 0 shows text, 1 shows images and 2 shows video; null or any other value leaves the
            // current visibilities unchanged.
            when (it.posMessage.displayConfiguration?.advertisingType) {
                0 -> {
                    showAdvertisingText()
                }
                1 -> {
                    showAdvertisingImages()
                    startSlideShow(it.posMessage)
                }
                2 -> {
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
            _b.defaultIncludeFooter.footerContainerMain,
            _b.defaultIncludeFooter.footerTime,
            _b.defaultIncludeFooter.footerDate,
            _b.defaultIncludeFooter.footerUsername
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The slider runs on a main-looper Handler, so it is stopped here to end the slideshow
        // with the activity.
        mSlider?.stop()
    }

    private fun initWebvideo() {
        // Transparent, so the container background shows until the page paints.
        _b.defaultVideo.setBackgroundColor(0)
        _b.defaultVideo.webViewClient = AutoPlayWebViewClient()
        _b.defaultVideo.settings.javaScriptEnabled = true
        // Together with the wide viewport, this scales the page to fit the view width.
        _b.defaultVideo.settings.loadWithOverviewMode = true
        _b.defaultVideo.settings.useWideViewPort = true
        _b.defaultVideo.loadUrl(videoUrl.toString())
    }

    private fun startSlideShow(temp: POSMessage) {
        // The slideshow of an earlier update ends here. With no images, no slider starts and the
        // image view stays empty.
        mSlider?.stop()
        if (temp.images.isNotEmpty()) {
            // Interval in ms: slideshowSeconds 8 gives 8000; zero or negative falls back to 5000.
            mSlider = ImageSlider(
                Handler(Looper.getMainLooper()),
                if (temp.slideshowSeconds > 0) temp.slideshowSeconds * 1000 else 5000,
                temp.images,
                _b.defaultImages,
                1
            )
            mSlider!!.start()
        }
    }

    private fun showAdvertisingText() {
        _b.settingsCustomerdisplayClAdvertisingPreview.visibility = View.VISIBLE
        _b.defaultImages.visibility = View.GONE
        _b.defaultVideoWrapper.visibility = View.GONE
    }

    private fun showAdvertisingImages() {
        _b.settingsCustomerdisplayClAdvertisingPreview.visibility = View.GONE
        _b.defaultImages.visibility = View.VISIBLE
        _b.defaultVideoWrapper.visibility = View.GONE
    }

    private fun showAdvertisingVideo() {
        _b.settingsCustomerdisplayClAdvertisingPreview.visibility = View.GONE
        _b.defaultImages.visibility = View.GONE
        _b.defaultVideoWrapper.visibility = View.VISIBLE
    }

    // Simulates a tap in the centre of the loaded page so that the video starts playing.
    class AutoPlayWebViewClient : WebViewClient() {
        /**
         * Runs after every finished page load, so each load gets its own simulated tap.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            val current = SystemClock.uptimeMillis()

            // Both events share downTime `current`; with current = 1000 the down is stamped 1100
            // and the up 1102.
            val clickDowntime: Long = current + 100
            val eventDown = MotionEvent.obtain(
                current,
                clickDowntime,
                MotionEvent.ACTION_DOWN,
                (view.left + view.width / 2).toFloat(),
                (view.top + view.height / 2).toFloat(),
                0
            )
            // Marks the event as pointer input so the page receives it as a touch.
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

            // Down must be dispatched before up to form a complete tap.
            view.dispatchTouchEvent(eventDown)
            view.dispatchTouchEvent(eventUp)
            eventDown.recycle()
            eventUp.recycle()
        }
    }
}
