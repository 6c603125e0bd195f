/*
 * Runs a TCP echo server on port 9998 for as long as this activity lives, using one background
 * thread. That thread accepts clients one at a time and hands each to a ClientHandler. The handler
 * greets the client, echoes every received line back and logs it, and closes the connection when a
 * read fails. onDestroy closes the server socket, which stops the accept loop.
 */
package com.garvemex.pos.display.service.network

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.garvemex.pos.display.R
import java.io.OutputStream
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.nio.charset.Charset
import java.util.Scanner
import kotlin.concurrent.thread

class SocketServer : AppCompatActivity() {
    /**
     * Written on the server thread and read by onDestroy on the main thread.
     */
    @Volatile
    private var serverSocket: ServerSocket? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_socket_server)
        initSocketServer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the port for the screen that may be created next, e.g. after a rotation.
        serverSocket?.close()
    }

    private fun initSocketServer () {
        thread {
            val socket = ServerSocket(9998)
            serverSocket = socket
            while (true) {
                // Blocks until a client connects; ends once onDestroy has closed the socket.
                val client = try { socket.accept() } catch (e: SocketException) { break }
                var handler = ClientHandler(client)
                // Runs on the accept thread, so any second client waits until the first
                // disconnects.
                handler.run()
            }
        }
    }
    class ClientHandler constructor(client: Socket) {
        private val client: Socket
        private val reader: Scanner
        private val writer: OutputStream
        private var running = false
        init {
            this.client = client
            reader = Scanner(client.getInputStream())
            writer = client.getOutputStream()
        }
        fun run() {
            running = true
            write("Server gestartet")
            while(running) {
                try {
                    // Throws once the client closes its stream, which leads to shutdown below.
                    val s = reader.nextLine()
                    write("empfangen: $s")
                    Log.d("SOCKETSERVER", "emfangen: $s")
                } catch (e: java.lang.Exception) { // client is dead
                    shutdown()
                }
            }
        }
        private fun write (message: String) {
            writer.write(("$message\n").toByteArray(Charset.defaultCharset()))
        }
        private fun shutdown () {
            // Stops the read loop after this pass.
            running = false
            write("Server shutdown")
            client.close()
        }
    }
}
