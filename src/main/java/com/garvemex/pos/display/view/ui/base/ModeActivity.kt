package com.garvemex.pos.display.view.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_USAGEMODE_ADVERTISINGDISPLAY
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_USAGEMODE_CUSTOMERDISPLAY
import com.garvemex.pos.display.view.ui.AdvertisingActivity
import com.garvemex.pos.display.view.ui.ConnectActivity
import com.garvemex.pos.display.view.ui.ReceiptActivity

/**
 * After settings are received from the POS, this class determines which view to launch
 */
class ModeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // get current display usage type from shared preferences
        val sharedPrefs = getSharedPreferences("CD_SHARED_PREFS", Context.MODE_PRIVATE)
        // -1 means no display configuration has been stored yet.
        val activeMode = sharedPrefs.getInt("SHARED_PREFS_KEY_DISPLAY_MODE", -1)

        // default advertising view
        var launchActivity: Class<*> = AdvertisingActivity::class.java

        // based on usage type, this class decides which view to launch next
        when (activeMode) {
            -1 -> {
                launchActivity = ConnectActivity::class.java
            }
            POS_DISPLAY_SETTINGS_USAGEMODE_CUSTOMERDISPLAY -> {
                launchActivity = ReceiptActivity::class.java
            }
            POS_DISPLAY_SETTINGS_USAGEMODE_ADVERTISINGDISPLAY -> {
                launchActivity = AdvertisingActivity::class.java
            }
        }

        startActivity(Intent(applicationContext, launchActivity))
        // Finishing keeps this routing screen off the back stack.
        finish()
    }
}
