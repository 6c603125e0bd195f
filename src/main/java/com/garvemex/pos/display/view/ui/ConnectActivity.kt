/*
 * Shows how to connect to this display: the device's IP address as text and as a 320 by 320 QR
 * code, a button that opens TutorialActivity, and a fixed version label. It also observes
 * serverViewModel's posMessage and shows a toast when a settings message arrives.
 */
package com.garvemex.pos.display.view.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.garvemex.pos.display.databinding.ActivityConnectBinding
import com.garvemex.pos.display.utility.LibUtility
import com.garvemex.pos.display.utility.UtilityBitmap
import com.garvemex.pos.display.view.ui.base.BaseActivity

class ConnectActivity : BaseActivity() {

    private lateinit var binding: ActivityConnectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityConnectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUI()
        bindToViewModel()
    }

    private fun initUI() {
        // The address is read once here, so the QR code and the text do not change if the address
        // changes while the activity is open.
        val network = LibUtility.getIPAddressSimple(baseContext)

        binding.tutorialConnectQrcode.setImageBitmap(
            UtilityBitmap.createQRCode(
                network,
                320,
                320
            )
        )
        binding.tutorialConnectIp.text = network

        // Starts the tutorial on top without finishing this activity, so Back returns here.
        binding.tutorialConnectButton.setOnClickListener {
            val intent = Intent(this, TutorialActivity::class.java)
            startActivity(intent)
        }

        binding.includeFooterCopyrightVersion.tutorialConnectVersion.text =
            "2.0.0.3"
    }

    private fun bindToViewModel() {
        serverViewModel.posMessage
            .observe(this) { displayMessage ->
                when (displayMessage.action) {
                    "POS_DISPLAY_MESSAGE_ACTION_SETTINGS" -> {
                        Toast.makeText(applicationContext, "Settings Were sent", Toast.LENGTH_SHORT).show()
                    }
                }
            }
    }
}
