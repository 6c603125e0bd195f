/*
 * Shared base for the display's screens: every subclass gets activity-scoped ServerViewModel and
 * MainViewModel instances and the private "CD_SHARED_PREFS" store. The server is started in
 * onResume and stopped in onPause, so it runs only while a screen built on this class is in the
 * foreground. Messages from the server arrive through posMessage at the observer registered in
 * onCreate. A settings message is written to the preferences and then replaces the current screen
 * with ModeActivity. Window focus changes keep the screen on and re-apply immersive fullscreen.
 */
package com.garvemex.pos.display.view.ui.base

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.garvemex.pos.display.exceptions.GlobalExceptionHandler
import com.garvemex.pos.display.viewmodel.MainViewModel
import com.garvemex.pos.display.viewmodel.ServerViewModel

/**
 * Abstract, so only concrete subclasses are launched, and each one repeats the handler, preference
 * and observer setup in its own onCreate.
 */
abstract class BaseActivity : AppCompatActivity() {
    //region Section: Fields & properties
    protected lateinit var sharedPrefs: SharedPreferences
    //endregion

    //region Section: ViewModels
    /**
     * Server-ViewModel
     */
    val serverViewModel: ServerViewModel by viewModels()

    /**
     * Main-ViewModel
     */
    protected val mainViewModel: MainViewModel by viewModels()
    //endregion

    //region Section: Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An uncaught exception opens ShowExceptionActivity from the screen created last.
        Thread.setDefaultUncaughtExceptionHandler(GlobalExceptionHandler(this))

        // init must run before initObserver, because the observer's settings branch writes through
        // sharedPrefs, a lateinit property that throws if it is read before assignment.
        init()

        initObserver()
    }

    /**
     * Initialize
     */
    private fun init() {
        //SharedPreferences initialisieren mit dem Key "CD_SHARED_PREFS" für den Private Mode
        sharedPrefs = getSharedPreferences("CD_SHARED_PREFS", Context.MODE_PRIVATE)
    }

    /**
     * initObserver
     *
     * initialisiert den Observer vom [serverViewModel]
     */
    private fun initObserver() {
        //Observer initialisieren für das Livedata [ServerViewModel.posMessage]
        serverViewModel.posMessage.observe(this) { posMessage ->
            // region POS_DISPLAY_MESSAGE_ACTION_RECEIPT

            //TODO POS_DISPLAY_MESSAGE_ACTION_RECEIPT
            if (posMessage.action == "POS_DISPLAY_MESSAGE_ACTION_RECEIPT") {
                // A receipt message is only logged here: nothing is stored and no screen change
                // follows.
                Log.d("CD2", "BaseActivity -> POS_DISPLAY_MESSAGE_ACTION_RECEIPT")
            }

            // endregion

            // region POS_DISPLAY_MESSAGE_ACTION_SETTINGS
            if (posMessage.action == "POS_DISPLAY_MESSAGE_ACTION_SETTINGS") {
                // Every edit below is batched in a single editor and saved together by the one
                // apply() call at the end of this branch.
                Log.d("CD2", "BaseActivity -> POS_DISPLAY_MESSAGE_ACTION_SETTINGS")

                //Editor initalisieren
                val editor = sharedPrefs.edit()

                //Settings: Display ist initialisiert, true
                editor.putBoolean("SHARED_PREFS_KEY_DISPLAY_ISINITIALISED", true)

                //Settings: Speicher das gesamte JSON
                editor.putString("SHARED_PREFS_POSMESSAGE", Gson().toJson(posMessage))

                //Settings: Bilder speichern
                if (posMessage.images.isNotEmpty()) {
                    // Converting to a HashSet drops duplicates and order, so the list [a, b, a] is
                    // stored as two entries.
                    editor.putStringSet(
                        "SHARED_PREFS_IMAGES",
                        HashSet(posMessage.images)
                    )
                } else {
                    // An empty list still writes an empty set, so images saved by an earlier
                    // settings message are cleared instead of kept.
                    editor.putStringSet("SHARED_PREFS_IMAGES", HashSet())
                }
                if (posMessage.imagesAdvertising.isNotEmpty()) {
                    editor.putStringSet(
                        "SHARED_PREFS_KEY_IMAGES_ADVERTISING",
                        HashSet(posMessage.imagesAdvertising)
                    )
                } else {
                    editor.putStringSet("SHARED_PREFS_KEY_IMAGES_ADVERTISING", HashSet())
                }
                if (posMessage.imagesLockscreen.isNotEmpty()) {
                    editor.putStringSet(
                        "SHARED_PREFS_KEY_IMAGES_LOCKSCREEN",
                        HashSet(posMessage.imagesLockscreen)
                    )
                } else {
                    editor.putStringSet("SHARED_PREFS_KEY_IMAGES_LOCKSCREEN", HashSet())
                }

                //Settings: Sekunden für die Bilder
                if (posMessage.slideshowSeconds > 0) {
                    // A value of zero or less writes nothing, so an earlier stored value survives;
                    // for example, slideshowSeconds 0 leaves a previously saved 5 in place.
                    editor.putInt("SHARED_PREFS_SECONDS", posMessage.slideshowSeconds)
                }
                // Same rule as above: the advertising interval is written only when it is
                // positive, otherwise the stored value is kept.
                if (posMessage.slideshowSecondsAdvertising > 0) {
                    editor.putInt(
                        "SHARED_PREFS_KEY_SECONDS_ADVERTISING",
                        posMessage.slideshowSecondsAdvertising
                    )
                }

                //Settings: Werbemodus
                val config = posMessage.displayConfiguration
                // Without a displayConfiguration, none of the mode, advertising, footer or
                // interaction keys are touched, and their earlier values remain.
                if (config != null) {
                    editor.putInt(
                        "SHARED_PREFS_KEY_DISPLAY_MODE",
                        config.usageType
                    )
                    editor.putInt(
                        "SHARED_PREFS_KEY_ADVERTISING_TYPE",
                        config.advertisingType
                    )
                    editor.putString(
                        "SHARED_PREFS_KEY_ADVERTISING_TITLE",
                        config.advertisingTitle
                    )
                    editor.putString(
                        "SHARED_PREFS_KEY_ADVERTISING_SUBTITLE",
                        config.advertisingSubtitle
                    )
                    editor.putString(
                        "SHARED_PREFS_KEY_ADVERTISING_VIDEO_URL",
                        config.videoUrl
                    )
                    editor.putInt(
                        "SHARED_PREFS_KEY_ADVERTISING_COLOR_MODE",
                        config.presentationDisplayColorMode
                    )
                    editor.putInt(
                        "SHARED_PREFS_KEY_ADVERTISING_TEXT_SIZE",
                        config.presentationDisplayTextsize
                    )
                    editor.putInt(
                        "SHARED_PREFS_KEY_ADVERTISING_ACCENT_COLOR",
                        config.presentationDisplayAccentColor
                    )
                    editor.putInt(
                        "SHARED_PREFS_KEY_ADVERTISING_TEXT_COLOR",
                        config.presentationDisplayTextColor
                    )
                    // The enabled flag and the show-user, time and date flags are stored as ints,
                    // so code reading them must use getInt rather than getBoolean.
                    editor.putInt(
                        "SHARED_PREFS_KEY_ADV_IS_ENABLED",
                        config.isAdvertisingEnabled
                    )
                    editor.putInt(
                        "SHARED_PREFS_KEY_ADV_POSITION_LANDSCAPE",
                        config.advertisingPositionInLandscape
                    )
                    editor.putInt(
                        "SHARED_PREFS_KEY_ADV_POSITION_PORTRAIT",
                        config.advertisingPositionInPortrait
                    )
                    editor.putInt(
                        "SHARED_PREFS_KEY_ADV_IMAGE_SCALETYPE",
                        config.advertisingImageScaleType
                    )
                    editor.putInt(
                        "SHARED_PREFS_KEY_ADVERTISING_SHOW_USER",
                        config.showUser
                    )
                    editor.putInt(
                        "SHARED_PREFS_KEY_ADVERTISING_SHOW_TIME",
                        config.footerShowTime
                    )
                    editor.putInt(
                        "SHARED_PREFS_KEY_ADVERTISING_SHOW_DATE",
                        config.footerShowDate
                    )
                    editor.putInt(
                        "SHARED_PREFS_KEY_USER_INTERACTION",
                        config.receiptlistIsDisplayInteractionAllowed
                    )
                }

                //Editor speichern
                editor.apply()

                //Navigiere zur ModeActivity
                startActivity(Intent(applicationContext, ModeActivity::class.java))
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so ModeActivity can read the new values right away. finish() removes
                // this screen from the back stack. Its onPause stops the server before
                // ModeActivity's onResume starts it again.
                finish()
            }
            // endregion
        }
    }

    /**
     * onWindowFocusChanged
     *
     * Spricht die Methode [turnFullScreenOn] an, sobald sich das Fenster verändert
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // This runs both when focus is gained and when it is lost. The keep-on flag is added
        // either way, but the fullscreen flags are set only when focus is gained.
        turnFullScreenOn(hasFocus)
    }

    /**
     * onPause
     *
     * Schließt den Server, sobald die Activity pausiert wird
     */
    override fun onPause() {
        super.onPause()

        // Pairs with startServer in onResume, so only the resumed screen owns a running server.
        serverViewModel.stopServer()
    }

    /**
     * onResume
     *
     * Startet den Server, sobald die Activity resumed
     */
    override fun onResume() {
        super.onResume()

        // Each resume starts the server again, including when the user comes back after a pause.
        serverViewModel.startServer()
    }
    //endregion

    //region Section: Methods
    /**
     * turnFullScreenOn
     *
     * Setzt das Display in den FullScreen Modus
     *
     * @param hasFocus true, wenn das Fenster Fokus hat
     */
    private fun turnFullScreenOn(hasFocus: Boolean) {
        //Lass den Bildschirm immer an
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        //Aktiviere den FullScreen Modus
        if (hasFocus) {
            // The LAYOUT_* flags let the content draw behind the hidden bars. IMMERSIVE_STICKY
            // lets a swipe show the bars briefly without clearing these flags. Re-applying the
            // flags on each focus gain hides the bars again after something else has held focus.
            window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }
    //endregion
}
