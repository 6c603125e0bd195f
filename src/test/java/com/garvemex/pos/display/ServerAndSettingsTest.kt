/*
 * Robolectric tests that start ConnectActivity through an AppHost, push POS messages with
 * host.send and check where each message lands: the activity's server view model, the
 * SessionHelper locale, the "CD_SHARED_PREFS" preferences and the activity in front. The server
 * listens on local port 8880, so the second test also opens raw sockets to it. The host is closed
 * after each test.
 */
package com.garvemex.pos.display

import android.content.Context
import com.garvemex.pos.display.AppHost.Companion.display
import com.garvemex.pos.display.AppHost.Companion.message
import com.garvemex.pos.display.utility.SessionHelper
import com.garvemex.pos.display.utility.Utility
import com.garvemex.pos.display.view.ui.AdvertisingActivity
import com.garvemex.pos.display.view.ui.ConnectActivity
import com.garvemex.pos.display.view.ui.ReceiptActivity
import com.garvemex.pos.display.view.ui.base.BaseActivity
import com.google.gson.JsonNull
import java.net.Socket
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServerAndSettingsTest {
    private val host = AppHost()
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("CD_SHARED_PREFS", Context.MODE_PRIVATE)

    @After
    fun tearDown() = host.close()

    @Test
    fun serverPostsEachMessageWithItsLocaleAndStopsWhenPaused() {
        val connect = host.start(ConnectActivity::class.java) as BaseActivity
        host.send(message("receipt") { addProperty("locale", "en_US") })

        // The !! fails the test if send returned before the view model was given a message.
        val received = connect.serverViewModel.posMessage.value!!
        assertEquals("POS_DISPLAY_MESSAGE_ACTION_RECEIPT", received.action)
        // The receipt built by message("receipt") is expected to arrive with three items.
        assertEquals(3, received.receiptItems.size)
        assertEquals(Locale.US, SessionHelper.getInstance().locale)
        // "$1,234.50" shows that the en_US locale from the message also drives currency
        // formatting, not only the session field.
        assertEquals("$1,234.50", Utility.getCurrencyFromValue(1234.5))

        // onPause stops the server: host.pause throws while port 8880 stays taken.
        host.pause(host.stack.last())
        // Resuming must start the server again, or the send below would not reach it.
        host.stack.last().resume()
        host.send(message("receipt"))
        // This receipt has no locale property and is expected to set the session locale to
        // Germany, replacing the en_US from the first message.
        assertEquals(Locale.GERMANY, SessionHelper.getInstance().locale)
    }

    @Test
    fun connectionsWithoutAMessageAreDroppedAndTheServerGoesOn() {
        host.start(ConnectActivity::class.java)
        // The first connection sends nothing at all, and the loop then sends an empty line and a
        // line that is not a message; none of them may stop the server.
        Socket("127.0.0.1", 8880).close()
        for (line in listOf("", "not a message")) {
            Socket("127.0.0.1", 8880).use { it.getOutputStream().write("$line\n".toByteArray()) }
        }

        host.send(message("receipt"))
        // A count of 1 shows that only the final receipt was delivered and the three bad
        // connections were dropped.
        assertEquals(1, host.delivered)
    }

    @Test
    fun settingsAreStoredAndOpenTheScreenOfTheirUsageType() {
        host.start(ConnectActivity::class.java)
        // usageType 1 is expected to save the whole message, store the mode and title, set the
        // interaction key to 1 as well and bring AdvertisingActivity to the front.
        host.send(message("settings") { display("usageType" to 1, "advertisingTitle" to "Autumn sale") })

        assertTrue(prefs.getBoolean("SHARED_PREFS_KEY_DISPLAY_ISINITIALISED", false))
        assertTrue(prefs.getString("SHARED_PREFS_POSMESSAGE", "")!!.contains("Autumn sale"))
        assertEquals(1, prefs.getInt("SHARED_PREFS_KEY_DISPLAY_MODE", -1))
        assertEquals("Autumn sale", prefs.getString("SHARED_PREFS_KEY_ADVERTISING_TITLE", null))
        assertEquals(1, prefs.getInt("SHARED_PREFS_KEY_USER_INTERACTION", -1))
        assertEquals(AdvertisingActivity::class.java, host.front.javaClass)

        // A second settings message overwrites the stored mode, and usageType 0 switches to
        // ReceiptActivity.
        host.send(message("settings") { display("usageType" to 0) })
        assertEquals(0, prefs.getInt("SHARED_PREFS_KEY_DISPLAY_MODE", -1))
        assertEquals(ReceiptActivity::class.java, host.front.javaClass)
    }

    @Test
    fun settingsWithoutDisplayConfigurationLeadBackToTheConnectScreen() {
        host.start(ConnectActivity::class.java)
        // An explicit JSON null still marks the display as initialised, but no mode is written and
        // ConnectActivity stays in front.
        host.send(message("settings") { add("displayConfiguration", JsonNull.INSTANCE) })

        assertTrue(prefs.getBoolean("SHARED_PREFS_KEY_DISPLAY_ISINITIALISED", false))
        assertFalse(prefs.contains("SHARED_PREFS_KEY_DISPLAY_MODE"))
        assertEquals(ConnectActivity::class.java, host.front.javaClass)
    }
}
