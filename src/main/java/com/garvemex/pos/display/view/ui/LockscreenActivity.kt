/*
 * Runs the customer display's lock screen while the register is closed. Each settings update
 * restyles the hint banner from the display configuration and restarts the image slideshow. An
 * open-register or receipt message from the server replaces this screen with ReceiptActivity. The
 * slider field is the only state shared by the settings observer, startSlideShow and onDestroy,
 * and it always points at the slider from the latest update that had lockscreen images.
 */
package com.garvemex.pos.display.view.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.garvemex.pos.display.databinding.ActivityLockscreenBinding
import com.garvemex.pos.display.service.model.POSMessage
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_ADV_INDEX_IMAGE_SCALETYPE_FIT
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_LOCKSCREEN_HINT_POSITION_INDEX_BOTTOM
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_LOCKSCREEN_HINT_POSITION_INDEX_CENTER
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_LOCKSCREEN_HINT_POSITION_INDEX_TOP
import com.garvemex.pos.display.utility.Utility
import com.garvemex.pos.display.view.adapter.ImageSlider
import com.garvemex.pos.display.view.ui.base.BaseActivity

class LockscreenActivity : BaseActivity() {
    private lateinit var binding: ActivityLockscreenBinding

    /**
     * Null until a settings update brings lockscreen images. An update without images stops the
     * old slider but leaves the stopped instance in this field.
     */
    private var mSlider: ImageSlider? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLockscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both observers write to binding views, so they are registered only after binding is
        // assigned.
        initUI()
        initThemeObserver()
        initObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips the stop when no update ever brought images.
        mSlider?.stop()
    }

    private fun initUI() {

    }

    private fun initThemeObserver() {
        // Every settings update redoes the whole screen: colours, hint text, hint position,
        // visibility and a new slideshow.
        mainViewModel.settingsData.observe(this) { settingsData ->

            binding.lockscreenContainer.setBackgroundColor(settingsData.modeColor)

            // The accent colour must be present, because the !! throws otherwise. The transparency
            // setting below may clear this background, so the colour has to be set first.
            binding.defaultTvClosedcashregisterText.setBackgroundColor(settingsData.posMessage.displayConfiguration?.presentationDisplayAccentColor!!)
            binding.defaultTvClosedcashregisterText.text = settingsData.posMessage.displayConfiguration?.lockscreenHintText

            // lockscreenHintPosition
            val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The when has no else branch. A null or unmatched position leaves the new params at
            // FrameLayout's unspecified default gravity.
            when (settingsData.posMessage.displayConfiguration?.lockscreenHintPosition) {
                POS_DISPLAY_SETTINGS_LOCKSCREEN_HINT_POSITION_INDEX_TOP -> {
                    layoutParams.gravity = Gravity.TOP
                }
                POS_DISPLAY_SETTINGS_LOCKSCREEN_HINT_POSITION_INDEX_CENTER -> {
                    layoutParams.gravity = Gravity.CENTER_VERTICAL
                }
                POS_DISPLAY_SETTINGS_LOCKSCREEN_HINT_POSITION_INDEX_BOTTOM -> {
                    layoutParams.gravity = Gravity.BOTTOM
                }
            }
            // A fresh params object is built on every update, so a gravity chosen by an earlier
            // update does not carry over. The hint is as wide as its parent and only as tall as
            // its content.
            binding.defaultFlContainerClosedcashregister.layoutParams = layoutParams

            // This clears the accent background set above, so it must run after it.
            if (Utility.intToBool(settingsData.posMessage.displayConfiguration?.lockscreenIsHintTransparent!!)) {
                binding.defaultTvClosedcashregisterText.background = null
            }
            // The hint container is shown only when this flag converts to true. A null flag throws
            // at the !!.
            if (!Utility.intToBool(settingsData.posMessage.displayConfiguration?.lockscreenHintUnusedCashregister!!)) {
                binding.defaultFlContainerClosedcashregister.visibility = View.GONE
            } else {
                binding.defaultFlContainerClosedcashregister.visibility = View.VISIBLE
            }


            /**
             * Slideshow starten
             */
            startSlideShow(settingsData.posMessage)
        }
    }

    private fun startSlideShow(posMessage: POSMessage) {
        // The slideshow of an earlier update ends here. No slider is created for a null or empty
        // image list.
        mSlider?.stop()
        if (!posMessage.imagesLockscreen.isNullOrEmpty()) {
            // The handler is bound to the main looper, so anything posted through it runs on the
            // UI thread that owns the image view.
            mSlider = ImageSlider(
                Handler(Looper.getMainLooper()),
                5000,
                posMessage.imagesLockscreen,
                binding.lockscreenIvDefaultimage,
                POS_DISPLAY_SETTINGS_ADV_INDEX_IMAGE_SCALETYPE_FIT
            )
            mSlider!!.start()
        }

    }


    private fun initObserver() {
        // Either action switches to the receipt screen, so a receipt that arrives while locked
        // also opens it. finish() takes the lock screen off the back stack, and its onDestroy
        // stops the slider. Any other action is ignored here.
        serverViewModel.posMessage.observe(this) { posMessage ->
            // startReceiptListActivity -> OPEN CASHREGISTER
            if (posMessage.action == "POS_DISPLAY_MESSAGE_ACTION_OPEN_CASHREGISTER"
                || posMessage.action == "POS_DISPLAY_MESSAGE_ACTION_RECEIPT"
            ) {
                Log.d("CD2", "POS_DISPLAY_MESSAGE_ACTION_OPEN_CASHREGISTER || posMessage.action == POS_DISPLAY_MESSAGE_ACTION_RECEIPT")
                val intent = Intent(applicationContext, ReceiptActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

}
