/*
 * Gives each Robolectric test its own StandInServer. Before a test, the tap guard is reset, the
 * server is started and its url is put in AppSettings.server. After it, the setting is cleared
 * before the server stops. Subclasses call await to run the main looper until LiveData changes.
 */
package com.evlalio.newenergy.network

import android.os.Looper
import androidx.lifecycle.LiveData
import app.network.api.AppSettings
import com.evlalio.newenergy.plant.forgetLastTap
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** Runs each test with the app pointed at a fresh stand-in server, and a tap guard that forgot the last test's taps. */
abstract class StandInTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        forgetLastTap()
        server = StandInServer.start()
        AppSettings.server = server.url
    }

    @After
    fun stopServer() {
        AppSettings.server = null
        server.stop()
    }

    /** Waits for [live] to hold a value other than [old]: the request runs on IO, the answer is posted on the main looper. */
    fun <T> await(live: LiveData<T>, old: T? = null): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            // Compares identity rather than equality, so an answer that equals [old] but was newly
            // posted still ends the wait.
            live.value?.takeIf { it !== old }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }
}
