/*
 * Builds the display's look once, when the view model is created. It reads a POSMessage stored as
 * JSON in private shared preferences, turns its display configuration into colours and text sizes
 * on a SettingsData, and publishes that through settingsData. Observers get read-only LiveData,
 * while setSettingsData lets other code replace the value later.
 */
package com.garvemex.pos.display.viewmodel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.garvemex.pos.display.service.model.POSMessage
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_COLORMODE_LIGHT
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_TEXTSIZE_LARGE
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_TEXTSIZE_MEDIUM
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_TEXTSIZE_SMALL

class MainViewModel(application: Application) : AndroidViewModel(application) {

    protected var sharedPrefs: SharedPreferences

    private val mutableSettingsData = MutableLiveData<SettingsData>()

    val settingsData: LiveData<SettingsData>
        get() = mutableSettingsData

    /**
     * Sets the LiveData value directly, so it must be called on the main thread.
     */
    fun setSettingsData(settingsData: SettingsData) {
        mutableSettingsData.value = settingsData
    }

    init {
        sharedPrefs = getApplication<Application>().getSharedPreferences(
            "CD_SHARED_PREFS", Context.MODE_PRIVATE
        )

        // Any failure while reading or parsing is only logged, and settingsData then stays without
        // a value.
        try {
            val sharedPrefsContent = sharedPrefs.getString("SHARED_PREFS_POSMESSAGE", "")
            val gson = Gson()

            val posMessage = gson.fromJson(sharedPrefsContent, POSMessage::class.java)

            val settingsData = SettingsData(posMessage)

            // Light colours apply only when a configuration exists and asks for light mode. A
            // missing configuration or any other mode gives the dark set, for example a black mode
            // colour with white as its contrary.
            if (null != posMessage.displayConfiguration && POS_DISPLAY_SETTINGS_COLORMODE_LIGHT == posMessage.displayConfiguration?.presentationDisplayColorMode) {
                settingsData.modeColor = Color.WHITE
                settingsData.modeColorContrary = Color.BLACK
                settingsData.grayTone = Color.LTGRAY
                settingsData.grayToneContrary = Color.DKGRAY
            } else {
                settingsData.modeColor = Color.BLACK
                settingsData.modeColorContrary = Color.WHITE
                settingsData.grayTone = Color.DKGRAY
                settingsData.grayToneContrary = Color.LTGRAY
            }

            // A size outside the three constants, or no configuration at all, leaves both sizes at
            // SettingsData's default of 0f.
            when (posMessage.displayConfiguration?.presentationDisplayTextsize) {
                POS_DISPLAY_SETTINGS_TEXTSIZE_SMALL -> {
                    settingsData.textSizeHeadline = 22f
                    settingsData.textSizeSubline = 16f
                }
                POS_DISPLAY_SETTINGS_TEXTSIZE_MEDIUM -> {
                    settingsData.textSizeHeadline = 40f
                    settingsData.textSizeSubline = 24f
                }
                POS_DISPLAY_SETTINGS_TEXTSIZE_LARGE -> {
                    settingsData.textSizeHeadline = 64f
                    settingsData.textSizeSubline = 40f
                }
            }

            setSettingsData(settingsData)
        } catch (e: Exception) {
            Log.e("Customer Display 2.0", e.message.toString())
        }
    }

}
