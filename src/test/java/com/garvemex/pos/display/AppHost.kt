package com.garvemex.pos.display

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.garvemex.pos.display.view.ui.base.BaseActivity
import com.garvemex.pos.display.viewmodel.MainViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.BindException
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Does Android's part for the app under Robolectric, for the tests and DisplayRunner: launches the
 * activities the app starts, takes a covered or finished one through pause, stop and destroy (so
 * each screen's server on port 8880 stops before the next one starts), and sends the till's
 * messages (stubs/messages) over TCP as stubs/till.py does.
 */
class AppHost {
    val stack = ArrayDeque<ActivityController<out Activity>>()
    val front: Activity get() = stack.last().get()

    init {
        // Robolectric gives each test a new Application, while lifecycle keeps the first one in a
        // static factory that would hand it to every later AndroidViewModel (MainViewModel).
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    /** Messages delivered to the screens' servers so far. */
    var delivered = 0
        private set

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        stack.addLast(controller)
        (controller.get() as? BaseActivity)?.serverViewModel?.posMessage?.observeForever { delivered++ }
        return controller.get()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Starts what the app asked for and ends what it finished; true when the front changed. */
    fun follow(): Boolean {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val top = stack.lastOrNull() ?: return false
        if (intent != null) {
            pause(top)
            @Suppress("UNCHECKED_CAST")
            start(Class.forName(intent.component!!.className) as Class<out Activity>, intent)
            top.stop()
            if (top.get().isFinishing) {
                top.destroy()
                stack.remove(top)
            }
            return true
        }
        if (!top.get().isFinishing) return false
        pause(top)
        stack.removeLast()
        while (stack.lastOrNull()?.get()?.isFinishing == true) stack.removeLast().destroy()
        stack.lastOrNull()?.restart()?.resume()
        top.stop().destroy()
        return true
    }

    /** Pauses a screen and waits until port 8880 is free of the server that onPause closed. */
    fun pause(controller: ActivityController<out Activity>): ActivityController<out Activity> {
        controller.pause()
        if (controller.get() is BaseActivity) awaitPortFree()
        return controller
    }

    /**
     * A closed server socket stops listening once its accepting thread has been woken, so the next
     * screen could find the port (8880 unless given) still taken. Throws when it stays taken.
     */
    fun awaitPortFree(port: Int = 8880) {
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            try {
                ServerSocket().use { it.reuseAddress = true; it.bind(InetSocketAddress(port)) }
                return
            } catch (taken: BindException) {
                if (System.currentTimeMillis() > deadline) throw taken
                Thread.sleep(10)
            }
        }
    }

    /** Hands a screen's settings to their observers once more, as a settings update does. */
    fun repeatSettings(screen: Activity) {
        val model = ViewModelProvider(screen as ComponentActivity)[MainViewModel::class.java]
        model.setSettingsData(model.settingsData.value!!)
    }

    /** Follows the app until it has settled. */
    fun settle() {
        idle()
        while (follow()) idle()
    }

    /** Sends one message to the screen in front, waits until it has been handled and settles. */
    fun send(message: String) {
        val before = delivered
        Socket("127.0.0.1", 8880).use { it.getOutputStream().write("$message\n".toByteArray()) }
        val deadline = System.currentTimeMillis() + 10_000
        while (delivered == before && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(5)
        }
        assertTrue("the display handled no message", delivered > before)
        settle()
    }

    /** Closes every screen; the crash handler they registered would end the test process. */
    fun close() {
        stack.removeLastOrNull()?.let { pause(it).stop().destroy() }
        // The screens below the front one are stopped already.
        while (stack.isNotEmpty()) stack.removeLast().destroy()
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    /** The visible TextViews below [view], in layout order. */
    private fun textViews(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        view is TextView -> listOf(view)
        else -> emptyList()
    }

    fun texts(view: View = front.window.decorView): List<String> =
        textViews(view).map { it.text.toString() }.filter { it.isNotBlank() }

    fun findText(text: String, view: View = front.window.decorView): View? =
        textViews(view).firstOrNull { it.text.toString() == text }

    companion object {
        /** The till's message stubs/messages/[name].json in one line, after [edit]. */
        fun message(name: String, edit: JsonObject.() -> Unit = {}): String {
            val json = JsonParser.parseString(File("stubs/messages/$name.json").readText()).asJsonObject
            json.edit()
            return json.toString()
        }

        /** Sets display settings of a message's displayConfiguration. */
        fun JsonObject.display(vararg settings: Pair<String, Any>) {
            val display = getAsJsonObject("displayConfiguration")
            settings.forEach { (key, value) ->
                when (value) {
                    is Number -> display.addProperty(key, value)
                    else -> display.addProperty(key, value.toString())
                }
            }
        }
    }
}
