/*
 * Carries a POSMessage with the colours and text sizes derived from it; colours default to white,
 * sizes to 0f.
 */
package com.garvemex.pos.display.viewmodel

import android.graphics.Color
import com.garvemex.pos.display.service.model.POSMessage

class SettingsData(
    var posMessage: POSMessage,
    var textSizeHeadline: Float = 0.0f,
    var textSizeSubline: Float = 0.0f,
    var modeColor: Int = Color.WHITE,
    var modeColorContrary: Int = Color.WHITE,
    var grayTone: Int = Color.WHITE,
    var grayToneContrary: Int = Color.WHITE
)
