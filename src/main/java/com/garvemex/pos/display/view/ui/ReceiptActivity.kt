/*
 * Shows the running receipt, optionally beside a media area, and follows the cash register's state
 * from server messages. onCreate must place the fragments before initObserver runs. The observer
 * looks up whichever container got the ReceiptFragment and then sends receipt and payment messages
 * to that fragment. A close-register message returns to LockscreenActivity, and settings updates
 * only recolour the background.
 */
package com.garvemex.pos.display.view.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import com.garvemex.pos.display.R
import com.garvemex.pos.display.databinding.ActivityReceiptBinding
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_ADV_INDEX_POSITION_LANDSCAPE_LEFT
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_ADV_INDEX_POSITION_LANDSCAPE_RIGHT
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_ADV_INDEX_POSITION_PORTRAIT_BOTTOM
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_ADV_INDEX_POSITION_PORTRAIT_TOP
import com.garvemex.pos.display.view.ui.base.BaseActivity
import com.garvemex.pos.display.view.ui.dialog.DetailsForProductDialogFragment
import com.garvemex.pos.display.view.ui.fragment.MediaAreaFragment
import com.garvemex.pos.display.view.ui.fragment.ReceiptFragment

/**
 * The product-details dialog callbacks are accepted but do nothing.
 */
class ReceiptActivity : BaseActivity(), DetailsForProductDialogFragment.DetailsForProductDialogListener {

    private lateinit var binding: ActivityReceiptBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiptBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must run before initObserver. commitNow attaches the fragments synchronously, so
        // findFragmentById can find them there.
        handleUIdependingByOrientation()
        initThemeObserver()
        initObserver()
    }

    private fun initThemeObserver() {
        mainViewModel.settingsData.observe(this) { settingsData ->
            binding.container.setBackgroundColor(settingsData.modeColor)
        }
    }

    /**
     * Reads three integer preferences that default to 0. Advertising is used only when the enabled
     * value is exactly 1. The position value then picks which of the two containers gets
     * MediaAreaFragment, and the other container gets ReceiptFragment. Landscape reads the
     * left/right setting and portrait reads the top/bottom setting.
     */
    private fun handleUIdependingByOrientation() {
        //Advertising
        val advEnabled = sharedPrefs.getInt(
            "SHARED_PREFS_KEY_ADV_IS_ENABLED", 0
        )
        val advPositionLandscape = sharedPrefs.getInt(
            "SHARED_PREFS_KEY_ADV_POSITION_LANDSCAPE", 0
        )
        val advPositionPortrait = sharedPrefs.getInt(
            "SHARED_PREFS_KEY_ADV_POSITION_PORTRAIT", 0
        )
        // Check orientation
        val orientation: Int = this.resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (advEnabled == 1) {
                // There is no else branch, so an enabled but unmatched landscape position places
                // no fragment at all.
                when (advPositionLandscape) {
                    POS_DISPLAY_SETTINGS_ADV_INDEX_POSITION_LANDSCAPE_LEFT -> {
                        // Each replace is committed on its own with commitNow, so it is attached
                        // before the next transaction starts.
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragment_left_top, MediaAreaFragment.newInstance())
                            .commitNow()
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragment_right_bottom, ReceiptFragment.newInstance())
                            .commitNow()
                    }
                    POS_DISPLAY_SETTINGS_ADV_INDEX_POSITION_LANDSCAPE_RIGHT -> {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragment_right_bottom, MediaAreaFragment.newInstance())
                            .commitNow()
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragment_left_top, ReceiptFragment.newInstance())
                            .commitNow()
                    }
                }
            } else {
                // Without advertising, the receipt always goes into the left/top container and the
                // other container is hidden, since nothing is placed in it.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_left_top, ReceiptFragment.newInstance())
                    .commitNow()
                binding.fragmentRightBottom.visibility = View.GONE
            }
        } else {
            if (advEnabled == 1) {
                // The portrait branch mirrors the landscape one, using the top/bottom position
                // constants. An unmatched value again places nothing.
                when (advPositionPortrait) {
                    POS_DISPLAY_SETTINGS_ADV_INDEX_POSITION_PORTRAIT_TOP -> {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragment_left_top, MediaAreaFragment.newInstance())
                            .commitNow()
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragment_right_bottom, ReceiptFragment.newInstance())
                            .commitNow()
                    }
                    POS_DISPLAY_SETTINGS_ADV_INDEX_POSITION_PORTRAIT_BOTTOM -> {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragment_right_bottom, MediaAreaFragment.newInstance())
                            .commitNow()
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragment_left_top, ReceiptFragment.newInstance())
                            .commitNow()
                    }
                }
            } else {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_left_top, ReceiptFragment.newInstance())
                    .commitNow()
                binding.fragmentRightBottom.visibility = View.GONE
            }
        }
    }

    private fun initObserver() {
        // The fragments are looked up once, so every later observer callback keeps using the same
        // ReceiptFragment instance.
        val leftTopFragment = supportFragmentManager.findFragmentById(R.id.fragment_left_top)
        val rightBottomFragment = supportFragmentManager.findFragmentById(R.id.fragment_right_bottom)
        // The receipt list sits in whichever container was not given to the media area
        val receiptFragment: ReceiptFragment = if (leftTopFragment is ReceiptFragment) {
            leftTopFragment
        } else {
            rightBottomFragment as ReceiptFragment
        }

        // Each action is checked with its own if rather than else-if. A message is tested against
        // every action, but it can match only one, since its action equals one string at most.
        serverViewModel.posMessage.observe(this) { posMessage ->
            Log.d("CD2", "posMessage observe action -> " + posMessage.action)

            // Runs for every message before the action checks, whatever the action is. It throws
            // at the !! if the configuration or its show-images value is null.
            receiptFragment.setAdapterSettings(posMessage.displayConfiguration?.receiptlistShowItemImages!!)

            // Settings
            if (posMessage.action == "POS_DISPLAY_MESSAGE_ACTION_SETTINGS") {
                Log.d("CD2", "ReceiptListActivity -> POS_DISPLAY_MESSAGE_ACTION_SETTINGS")
            }

            // CLOSE CASHREGISTER
            if (posMessage.action == "POS_DISPLAY_MESSAGE_ACTION_CLOSE_CASHREGISTER") {
                Log.d("CD2", "POS_DISPLAY_MESSAGE_ACTION_CLOSE_CASHREGISTER")
                // The lock screen replaces this activity, and finish() keeps the receipt screen
                // off the back stack.
                val intent = Intent(applicationContext, LockscreenActivity::class.java)
                startActivity(intent)
                finish()
            }
            // LOGIN ACTION
            if (posMessage.action == "POS_DISPLAY_MESSAGE_ACTION_LOGIN") {
                Log.d("CD2", "ReceiptListActivity -> POS_DISPLAY_MESSAGE_ACTION_LOGIN")
            }


            // RECEIPT ACTION
            if (posMessage.action == "POS_DISPLAY_MESSAGE_ACTION_RECEIPT") {
                Log.d("CD2", "ReceiptListActivity -> POS_DISPLAY_MESSAGE_ACTION_RECEIPT")
                // The whole message is handed on, so ReceiptFragment reads whatever receipt data
                // it needs.
                receiptFragment.setReceipt(posMessage)
            }

            // PAYMENT ACTION
            if (posMessage.action == "POS_DISPLAY_MESSAGE_ACTION_PAYMENT") {
                Log.d("CD2", "ReceiptListActivity -> POS_DISPLAY_MESSAGE_ACTION_PAYMENT")
                // Payment messages go to the same fragment as receipts.
                receiptFragment.setPayment(posMessage)
            }
        }
    }

    override fun onDialogPositiveClick(dialog: DialogFragment) {
    }

    override fun onDialogNegativeClick(dialog: DialogFragment) {
    }

}
