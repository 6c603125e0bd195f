package com.garvemex.pos.display

import com.garvemex.pos.display.view.ui.ConnectActivity
import com.garvemex.pos.display.view.ui.StartActivity
import com.garvemex.pos.display.view.ui.TutorialActivity
import com.garvemex.pos.display.view.ui.base.ModeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    @Test
    fun firstLaunchShowsConnectAndTutorial() {
        Robolectric.buildActivity(StartActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val connect = activity.requireViewById<TextView>(R.id.tutorial_connect_button_connect)
            assertEquals("2.0.0.3", activity.requireViewById<TextView>(R.id.tutorial_connect_version).text)
            connect.performClick()
            assertEquals(ConnectActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
            assertTrue(activity.isFinishing)
        }
    }
}
