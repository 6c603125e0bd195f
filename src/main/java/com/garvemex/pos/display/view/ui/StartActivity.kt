/*
 * Acts as the entry screen, with two buttons that open ConnectActivity or TutorialActivity and
 * close this screen. If the private preferences mark the display as already initialised, it
 * forwards straight to ModeActivity during onCreate and finishes. On a first launch the flag is
 * absent, it defaults to false, and this screen stays up.
 */
package com.garvemex.pos.display.view.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garvemex.pos.display.databinding.ActivityStartBinding
import com.garvemex.pos.display.view.ui.base.ModeActivity

class StartActivity : AppCompatActivity() {
    private lateinit var binding: ActivityStartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /**
         * Connect Button
         */
        binding.tutorialConnectButtonConnect.setOnClickListener {
            // finish() takes the start screen off the back stack, so Back does not return here.
            val intent = Intent(this@StartActivity, ConnectActivity::class.java)
            startActivity(intent)
            finish()
        }

        /**
         * Tutorial Button
         */
        binding.tutorialConnectButtonTutorial.setOnClickListener {
            val intent = Intent(this@StartActivity, TutorialActivity::class.java)
            startActivity(intent)
            finish()
        }

        // The version text shown in the footer is a fixed literal.
        binding.includeFooterCopyrightVersion.tutorialConnectVersion.text = "2.0.0.3"

        /**
         * Start at ModeActivity if the display is already initialised
         */
        val sharedPref = getSharedPreferences("CD_SHARED_PREFS", MODE_PRIVATE)
        val isInitialised = sharedPref.getBoolean("SHARED_PREFS_KEY_DISPLAY_ISINITIALISED", false)
        // This check runs after the layout and listeners are set up, so the screen is fully built
        // even when it is left at once.
        if (isInitialised) {
            val intent = Intent(applicationContext, ModeActivity::class.java)
            startActivity(intent)
            finish()
        }


    }
}
