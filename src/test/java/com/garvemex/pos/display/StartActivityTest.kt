/*
 * Robolectric tests of StartActivity's two paths. On a first launch it shows the Connect and Show
 * tutorial buttons and the version. When the initialised flag is already stored, it finishes at
 * once and hands over to ModeActivity.
 */
package com.garvemex.pos.display

import android.content.Context
import com.garvemex.pos.display.view.ui.ConnectActivity
import com.garvemex.pos.display.view.ui.StartActivity
import com.garvemex.pos.display.view.ui.TutorialActivity
import com.garvemex.pos.display.view.ui.base.ModeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun firstLaunchShowsConnectTutorialAndVersion() {
        host.start(StartActivity::class.java)
        assertTrue(host.texts().containsAll(listOf("Connect", "Show tutorial", "2.0.0.3")))

        host.findText("Show tutorial")!!.performClick()
        // settle lets the activity started by the click come to the front before it is checked.
        host.settle()
        assertEquals(TutorialActivity::class.java, host.front.javaClass)

        // Closing and starting again gives a fresh StartActivity, so the Connect button is tested
        // apart from the tutorial.
        host.close()
        host.start(StartActivity::class.java)
        host.findText("Connect")!!.performClick()
        host.settle()
        assertEquals(ConnectActivity::class.java, host.front.javaClass)
    }

    @Test
    fun storedSettingsGoOnToModeActivity() {
        // commit writes at once, so the flag is stored before StartActivity reads it on start.
        RuntimeEnvironment.getApplication().getSharedPreferences("CD_SHARED_PREFS", Context.MODE_PRIVATE)
            .edit().putBoolean("SHARED_PREFS_KEY_DISPLAY_ISINITIALISED", true).commit()
        val start = host.start(StartActivity::class.java)
        assertTrue(start.isFinishing)
        // follow launches the intent the finishing activity left behind.
        host.follow()
        assertEquals(ModeActivity::class.java, host.front.javaClass)
    }
}
