package com.garvemex.pos.display

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.garvemex.pos.display.view.ui.StartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Not a test: runs the app under Robolectric, its host here, so that a person can send it messages
 * from the till stand-in (stubs/till.py) and read what it shows. AppHost does the host's part; this
 * launches StartActivity and keeps the main looper running until -Drunner.seconds (300 by default)
 * have passed or the app has ended. Each time the screen in front changes or a message has been
 * handled, it prints the activity's name and the texts its visible views, open dialogs and latest
 * toast show. A person's taps are given as -Drunner.tap: texts of views, comma-separated, each
 * tapped once a visible view in front shows it.
 */
@RunWith(RobolectricTestRunner::class)
class DisplayRunner {
    private val host = AppHost()
    private var lastToast: CharSequence? = null
    private val taps = ArrayDeque(System.getProperty("runner.tap", "").split(",").filter { it.isNotBlank() })

    @Test
    fun run() {
        val deadline = System.currentTimeMillis() + System.getProperty("runner.seconds", "300").toLong() * 1000
        host.start(StartActivity::class.java)
        printScreen()
        var handled = host.delivered
        while (host.stack.isNotEmpty() && System.currentTimeMillis() < deadline) {
            host.idleFor(100)
            tap()
            if (host.follow() || host.delivered != handled) {
                handled = host.delivered
                host.settle()
                printScreen()
            }
            Thread.sleep(100)
        }
        host.close()
        println("== the display has ended")
    }

    private fun tap() {
        val view = taps.firstOrNull()?.let { host.findText(it.trim()) } ?: return
        println("-- tap: ${taps.removeFirst()}")
        view.performClick()
    }

    private fun printScreen() {
        if (host.stack.isEmpty()) return
        println("== ${host.front.javaClass.simpleName}")
        host.texts().forEach { println("   ${it.replace("\n", " | ")}") }
        (host.front as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<DialogFragment>()
            ?.forEach { dialog ->
                println("   [dialog]")
                dialog.dialog?.window?.decorView?.let { view ->
                    host.texts(view).forEach { println("     ${it.replace("\n", " | ")}") }
                }
            }
        val toast = ShadowToast.getTextOfLatestToast()
        if (toast != null && toast != lastToast) println("   [toast] $toast")
        lastToast = toast
    }
}
