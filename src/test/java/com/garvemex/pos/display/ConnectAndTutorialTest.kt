/*
 * Covers the first-run path: the connect screen's address, QR code and tutorial button, the effect
 * of the first settings message, and the tutorial pager's step buttons and skip. Tests act through
 * AppHost, which is closed after each test. Some clicks are checked only through Robolectric's
 * record of the next started intent, without launching the screen.
 */
package com.garvemex.pos.display

import android.content.Context
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.garvemex.pos.display.AppHost.Companion.message
import com.garvemex.pos.display.view.ui.ConnectActivity
import com.garvemex.pos.display.view.ui.ReceiptActivity
import com.garvemex.pos.display.view.ui.TutorialActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConnectAndTutorialTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun connectScreenShowsAddressAndStoresArrivingSettings() {
        val connect = host.start(ConnectActivity::class.java)
        val ip = connect.requireViewById<TextView>(R.id.tutorial_connect_ip).text.toString()
        // Only the dotted four-number form is checked, not any particular address.
        assertTrue(ip.matches(Regex("""\d+\.\d+\.\d+\.\d+""")))
        assertNotNull(connect.requireViewById<ImageView>(R.id.tutorial_connect_qrcode).drawable)

        connect.requireViewById<TextView>(R.id.tutorial_connect_button).performClick()
        // Reading nextStartedActivity takes the intent off Robolectric's record, so the tutorial
        // is never launched. The settling inside the later send moves on to the receipt screen
        // instead.
        assertEquals(TutorialActivity::class.java.name, shadowOf(connect).nextStartedActivity.component?.className)

        host.send(message("settings"))
        assertEquals("Settings Were sent", ShadowToast.getTextOfLatestToast())
        val prefs = connect.getSharedPreferences("CD_SHARED_PREFS", Context.MODE_PRIVATE)
        // After the first settings message, the display is marked initialised in its shared
        // preferences and the app settles on the receipt screen.
        assertTrue(prefs.getBoolean("SHARED_PREFS_KEY_DISPLAY_ISINITIALISED", false))
        assertEquals(ReceiptActivity::class.java, host.front.javaClass)
    }

    @Test
    fun tutorialPagesMoveWithTheStepButtons() {
        val tutorial = host.start(TutorialActivity::class.java)
        val pager = tutorial.requireViewById<ViewPager>(R.id.tutorial_connect_viewpager)
        assertEquals(5, pager.adapter!!.count)
        assertEquals(5, tutorial.requireViewById<TabLayout>(R.id.tutorial_connect_tablayout).tabCount)
        assertTrue(host.texts().contains("Step 1 of 5"))

        host.findText("Next")!!.performClick()
        assertEquals(1, pager.currentItem)

        // Setting currentItem directly and idling lets the step 4 fragment be created before its
        // view is looked up.
        pager.currentItem = 3
        host.idle()
        val step4 = (tutorial as FragmentActivity).supportFragmentManager.fragments
            .first { it.javaClass.simpleName == "TutorialStep4Fragment" }.requireView()
        step4.requireViewById<TextView>(R.id.tutorial_connect_next).performClick()
        assertEquals(4, pager.currentItem)
        // The pager is put back on step 4 so that the previous button starts from index 3.
        pager.currentItem = 3
        step4.requireViewById<TextView>(R.id.tutorial_connect_prev).performClick()
        assertEquals(2, pager.currentItem)
        step4.requireViewById<TextView>(R.id.tutorial_connect_connect2).performClick()
        // Only the recorded intent's action is checked; the settings screen is never launched.
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(tutorial).nextStartedActivity.action)
    }

    @Test
    fun tutorialSkipGoesOnToTheConnectScreen() {
        host.start(TutorialActivity::class.java)
        host.findText("Skip")!!.performClick()
        host.settle()
        assertEquals(ConnectActivity::class.java, host.front.javaClass)
        // Skip finishes the tutorial, so after settling only the connect screen is left on
        // AppHost's stack.
        assertEquals(1, host.stack.size)
    }
}
