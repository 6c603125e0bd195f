/*
 * Exercises the app-wide crash path and the socket test screen. The crash test calls the
 * GlobalExceptionHandler found after ConnectActivity starts, turning System.exit into an exception
 * so the test JVM survives. It then follows AppHost to the crash screen and checks what that
 * screen shows. The socket test talks to SocketServer on port 9998 as two clients in turn,
 * connects once more after a recreate, and checks that the port is freed once the screen is
 * closed.
 */
package com.garvemex.pos.display

import android.content.Intent
import android.widget.TextView
import com.garvemex.pos.display.exceptions.GlobalExceptionHandler
import com.garvemex.pos.display.service.network.SocketServer
import com.garvemex.pos.display.view.ui.ConnectActivity
import com.garvemex.pos.display.view.ui.base.ShowExceptionActivity
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.ConnectException
import java.net.Socket
import java.security.Permission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CrashAndSocketTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    /** Lets the crash handler run without its System.exit ending the test process. */
    private fun withoutExit(block: () -> Unit) {
        // Every permission except exit is allowed, so only an exit call becomes a
        // SecurityException.
        @Suppress("DEPRECATION", "removal")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        // The SecurityException from the exit attempt is caught as the expected end of the block.
        // The finally clause removes the manager even if something else is thrown.
        try {
            block()
        } catch (expected: SecurityException) {
        } finally {
            @Suppress("DEPRECATION", "removal")
            System.setSecurityManager(null)
        }
    }

    @Test
    fun uncaughtExceptionOpensTheCrashScreenWithMessageTraceAndCause() {
        host.start(ConnectActivity::class.java)
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        assertTrue(handler is GlobalExceptionHandler)

        val crash = IllegalStateException("screen broke", RuntimeException("root cause"))
        // The crash screen the handler asks for is only recorded; the follow call below launches
        // it.
        withoutExit { handler!!.uncaughtException(Thread.currentThread(), crash) }

        host.follow()
        val screen = host.front as ShowExceptionActivity
        assertEquals("An error occurred", screen.requireViewById<TextView>(R.id.textViewTitle).text)
        assertEquals("screen broke", screen.requireViewById<TextView>(R.id.textViewMessage).text)
        // The trace names this test method because the exception was created here.
        assertTrue(screen.requireViewById<TextView>(R.id.textViewStackTrace).text
            .contains("uncaughtExceptionOpensTheCrashScreenWithMessageTraceAndCause"))
        assertEquals("root cause", screen.requireViewById<TextView>(R.id.textViewCauseMessage).text)

        screen.requireViewById<TextView>(R.id.buttonCloseApp).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun crashScreenWithoutExceptionClosesAtOnce() {
        // An empty exception extra makes the crash screen finish during setup.
        val screen = host.start(ShowExceptionActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ShowExceptionActivity::class.java).putExtra("exception", ""))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun socketTestScreenAnswersEachLineOfEachClient() {
        host.start(SocketServer::class.java)
        // Each client gets a greeting and one echo per line. After shutting its output, the client
        // gets a closing line and then end of stream, so the second client shows the server still
        // accepting after the first is done.
        repeat(2) { client ->
            val socket = connect(9998)
            socket.soTimeout = 10_000
            socket.use {
                val reader = BufferedReader(InputStreamReader(it.getInputStream()))
                assertEquals("Server gestartet", reader.readLine())
                it.getOutputStream().write("hello $client\nbye\n".toByteArray())
                assertEquals("empfangen: hello $client", reader.readLine())
                assertEquals("empfangen: bye", reader.readLine())
                it.shutdownOutput()
                assertEquals("Server shutdown", reader.readLine())
                assertNull(reader.readLine())
            }
        }

        // Recreated, e.g. on rotation, the screen listens again; destroyed, it frees the port.
        host.stack.last().recreate()
        connect(9998).use {
            assertEquals("Server gestartet", BufferedReader(InputStreamReader(it.getInputStream())).readLine())
        }
        host.close()
        // Throws if 9998 is still bound five seconds after the screen is destroyed.
        host.awaitPortFree(9998)
    }

    /**
     * Retries refused connections for up to ten seconds, since the server may not be listening yet
     * when this is called.
     */
    private fun connect(port: Int): Socket {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            try {
                return Socket("127.0.0.1", port)
            } catch (notYet: ConnectException) {
                if (System.currentTimeMillis() > deadline) throw notYet
                Thread.sleep(20)
            }
        }
    }
}
