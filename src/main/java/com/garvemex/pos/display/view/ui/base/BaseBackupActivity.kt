/*
 * Keeps a local server running while the screen is in the foreground, and turns settings messages
 * from the POS into stored preferences. onCreate opens the "CD_SHARED_PREFS" store, subscribes to
 * serverViewModel.posMessage and then reads the stored color mode. A settings message writes its
 * fields through one editor, applies it, starts ModeActivity and finishes this activity. Because
 * of that handoff, the subclass screen is rebuilt after every settings update. The theme getters
 * map the color mode, cached once at creation, to black or white.
 */
package com.garvemex.pos.display.view.ui.base

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.garvemex.pos.display.utility.LibUtility
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_COLORMODE_DARK
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_COLORMODE_LIGHT
import com.garvemex.pos.display.viewmodel.MainViewModel
import com.garvemex.pos.display.viewmodel.ServerViewModel

abstract class BaseBackupActivity : AppCompatActivity() {

    /**
     * Assigned in init; reading it earlier throws UninitializedPropertyAccessException, so init
     * must run before anything else touches it.
     */
    protected lateinit var sharedPrefs: SharedPreferences

    /**
     * Both view models are scoped to this activity instance through the viewModels delegate.
     */
    val serverViewModel: ServerViewModel by viewModels()
    val mainViewModel: MainViewModel by viewModels()

    /**
     * Holds 1 until initTheming runs, and initTheming also falls back to 1 when no mode has been
     * stored.
     */
    private var currentTheme: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This order matters: initObserver and initTheming both read sharedPrefs, which init
        // assigns.
        init()
        initObserver()
        initTheming()
    }

    override fun onPause() {
        super.onPause()
        // Paired with startServer in onResume, so the server runs only while this activity is in
        // the foreground.
        serverViewModel.stopServer()
    }

    override fun onResume() {
        super.onResume()

        serverViewModel.startServer()
        // Full screen is reapplied on every resume, not just once at creation.
        LibUtility.turnFullScreenOn(window)
    }

    private fun init() {
        sharedPrefs = getSharedPreferences("CD_SHARED_PREFS", Context.MODE_PRIVATE)
    }

    private fun initObserver() {
        // The observer is bound to this activity's lifecycle, so messages are delivered only while
        // it is started.
        serverViewModel.posMessage.observe(this) { data ->

            if (data.action == "POS_DISPLAY_MESSAGE_ACTION_RECEIPT") {
                // For this action the base class only logs; it changes no state.
                Log.d("CD2", "BaseActivity -> POS_DISPLAY_MESSAGE_ACTION_RECEIPT")
            }

            // persist the received settings and let ModeActivity pick the next view
            if (data.action == "POS_DISPLAY_MESSAGE_ACTION_SETTINGS") {

                Log.d("CD2", "BaseActivity -> POS_DISPLAY_MESSAGE_ACTION_SETTINGS")

                val editor = sharedPrefs.edit()
                // Set on every settings message, even one whose other fields are all empty.
                editor.putBoolean("SHARED_PREFS_KEY_DISPLAY_ISINITIALISED", true)

                // An empty list keeps the previously stored set, whereas an empty lockscreen list
                // below clears the stored set.
                if (data.images.isNotEmpty()) {
                    editor.putStringSet("SHARED_PREFS_IMAGES", HashSet(data.images))
                }

                if (data.imagesAdvertising.isNotEmpty()) {
                    editor.putStringSet("SHARED_PREFS_KEY_IMAGES_ADVERTISING", HashSet(data.imagesAdvertising))
                }

                if (data.imagesLockscreen.isNotEmpty()) {
                    editor.putStringSet("SHARED_PREFS_KEY_IMAGES_LOCKSCREEN", HashSet(data.imagesLockscreen))
                } else {
                    editor.putStringSet("SHARED_PREFS_KEY_IMAGES_LOCKSCREEN", HashSet())
                }

                // A value of 0 or less leaves the earlier stored value in place.
                if (data.slideshowSeconds > 0) {
                    editor.putInt("SHARED_PREFS_SECONDS", data.slideshowSeconds)
                }

                if (data.slideshowSecondsAdvertising > 0) {
                    editor.putInt("SHARED_PREFS_KEY_SECONDS_ADVERTISING", data.slideshowSecondsAdvertising)
                }

                // Without a configuration, the mode and advertising keys keep their old values, so
                // ModeActivity falls back to the last stored mode, or -1 if no mode was ever
                // stored.
                if (data.displayConfiguration != null) {

                    editor.putInt("SHARED_PREFS_KEY_DISPLAY_MODE", data.displayConfiguration!!.usageType)
                    editor.putInt("SHARED_PREFS_KEY_ADVERTISING_TYPE", data.displayConfiguration!!.advertisingType)
                    editor.putString("SHARED_PREFS_KEY_ADVERTISING_TITLE", data.displayConfiguration!!.advertisingTitle)
                    editor.putString("SHARED_PREFS_KEY_ADVERTISING_SUBTITLE", data.displayConfiguration!!.advertisingSubtitle)
                    editor.putString("SHARED_PREFS_KEY_ADVERTISING_VIDEO_URL", data.displayConfiguration!!.videoUrl)
                    editor.putInt("SHARED_PREFS_KEY_ADVERTISING_COLOR_MODE", data.displayConfiguration!!.presentationDisplayColorMode)
                    editor.putInt("SHARED_PREFS_KEY_ADVERTISING_TEXT_SIZE", data.displayConfiguration!!.presentationDisplayTextsize)
                    editor.putInt("SHARED_PREFS_KEY_ADVERTISING_ACCENT_COLOR", data.displayConfiguration!!.presentationDisplayAccentColor)
                    editor.putInt("SHARED_PREFS_KEY_ADVERTISING_TEXT_COLOR", data.displayConfiguration!!.presentationDisplayTextColor)

                    editor.putInt("SHARED_PREFS_KEY_ADV_IS_ENABLED", data.displayConfiguration!!.isAdvertisingEnabled)
                    editor.putInt("SHARED_PREFS_KEY_ADV_POSITION_LANDSCAPE", data.displayConfiguration!!.advertisingPositionInLandscape)
                    editor.putInt("SHARED_PREFS_KEY_ADV_POSITION_PORTRAIT", data.displayConfiguration!!.advertisingPositionInPortrait)
                    editor.putInt("SHARED_PREFS_KEY_ADV_IMAGE_SCALETYPE", data.displayConfiguration!!.advertisingImageScaleType)
                    editor.putInt("SHARED_PREFS_KEY_ADVERTISING_SHOW_USER", data.displayConfiguration!!.showUser)
                    editor.putInt("SHARED_PREFS_KEY_ADVERTISING_SHOW_TIME", data.displayConfiguration!!.footerShowTime)
                    editor.putInt("SHARED_PREFS_KEY_ADVERTISING_SHOW_DATE", data.displayConfiguration!!.footerShowDate)
                    editor.putInt("SHARED_PREFS_KEY_USER_INTERACTION", data.displayConfiguration!!.receiptlistIsDisplayInteractionAllowed)

                }

                // apply updates the in-memory preferences at once, so ModeActivity sees the new
                // values even before the disk write finishes.
                editor.apply()

                startActivity(Intent(applicationContext, ModeActivity::class.java))
                // Finishing removes this screen, so ModeActivity's choice replaces it instead of
                // stacking on top of it.
                finish()

            }
        }
    }

    private fun initTheming() {
        // Read only here, so a new color mode takes effect only once the activity is recreated
        // after the settings handoff.
        currentTheme = sharedPrefs.getInt("SHARED_PREFS_KEY_ADVERTISING_COLOR_MODE", 1)
    }

    protected fun getThemeModeColor(): Int {
        // LIGHT gives white, and every other value gives black.
        return when(currentTheme) {
            POS_DISPLAY_SETTINGS_COLORMODE_LIGHT -> Color.WHITE
            else -> Color.BLACK
        }
    }

    protected fun getThemeBackgroundColor(): Int {
        return when(currentTheme) {
            POS_DISPLAY_SETTINGS_COLORMODE_LIGHT -> Color.WHITE
            else -> Color.BLACK
        }
    }

    protected fun getThemeContraryColor(): Int {
        // The DARK branch gives the same result as a value that matches neither constant: mode 5
        // yields black, not white.
        return when(currentTheme) {
            POS_DISPLAY_SETTINGS_COLORMODE_LIGHT -> Color.BLACK
            POS_DISPLAY_SETTINGS_COLORMODE_DARK -> Color.WHITE
            else -> Color.BLACK
        }
    }

    protected fun getThemeAccentColor(): Int {
        // Read from preferences on each call, not cached, and 0 when no configuration has been
        // stored.
        return sharedPrefs.getInt("SHARED_PREFS_KEY_ADVERTISING_ACCENT_COLOR", 0)
    }

}
