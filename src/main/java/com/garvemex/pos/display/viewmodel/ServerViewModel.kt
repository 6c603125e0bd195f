/*
 * Runs a small TCP server on port 8880 that receives POS messages as single JSON lines and
 * republishes each one through posMessage. startServer binds the socket and starts the accept loop
 * on the IO dispatcher in viewModelScope. stopServer, also called from onCleared, closes the
 * socket, so the blocked accept throws and the loop ends. Before each message is posted, its
 * locale updates the shared SessionHelper.
 */
package com.garvemex.pos.display.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.garvemex.pos.display.service.model.POSMessage
import com.garvemex.pos.display.utility.SessionHelper
import com.garvemex.pos.display.utility.Utility
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServerViewModel : ViewModel() {
    private val socketServerPort = 8880
    /**
     * If a client sends nothing for 10 seconds, readLine throws, and the line then counts as
     * missing.
     */
    private val socketReadTimeoutMs = 10_000
    /**
     * Only startServer sets this, so stopServer and onCleared need startServer to have run first.
     */
    internal lateinit var mServerSocket: ServerSocket
    var sessionHelper: SessionHelper = SessionHelper.getInstance()

    var posMessage = MutableLiveData<POSMessage>()

    fun startServer() {
        mServerSocket = ServerSocket()
        // Lets the port be bound again right after an earlier socket on it was closed.
        mServerSocket.reuseAddress = true
        mServerSocket.bind(InetSocketAddress(socketServerPort))
        reloadServer()
    }

    fun stopServer() {
        mServerSocket.close()
    }

    override fun onCleared() {
        stopServer()
        Log.d("CD2", "ServerViewModel -> onCleared()")
        super.onCleared()
    }

    // Accepts connections until the socket is closed; each connection delivers one JSON line.
    private fun reloadServer(): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            try {
                while (true) {
                    Log.d("CD2", "ServerViewModel -> ServerSocket: while (true)")
                    val socket = mServerSocket.accept()
                    socket.soTimeout = socketReadTimeoutMs
                    val bufferedReader = BufferedReader(
                        InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)
                    )

                    // A connection that breaks, stalls, ends without a line or sends no message is
                    // dropped, and the server goes on with the next one.
                    val jsonMessageStr: String? = try { bufferedReader.readLine() } catch (e: IOException) { null }
                    // Closing the reader also closes the socket's input stream and with it the
                    // connection.
                    bufferedReader.close()

                    val gson = Gson()
                    val message: POSMessage = try {
                        gson.fromJson(jsonMessageStr, POSMessage::class.java)
                    } catch (e: JsonParseException) { null } ?: continue


                    // A locale in the message always wins. Otherwise a copy of the device default
                    // is set only if the session has none yet, so the locale from an earlier
                    // message is kept.
                    if (null != message.locale) {
                        sessionHelper.locale = message.locale
                        Utility.setLocaleSettings()
                    } else if (null == sessionHelper.getLocale()) {
                        sessionHelper.setLocale(Locale.getDefault().clone() as Locale)
                        Utility.setLocaleSettings()
                    }

                    // postValue is used because this runs on an IO thread.
                    posMessage.postValue(message)

                    Log.d("CD2", "ServerViewModel -> ServerSocket: postValue: $message")
                }
            } catch (e: IOException) {
                Log.d("CD2", "ServerViewModel -> ServerSocket: Error: $e")
            }
        }
    }
}
