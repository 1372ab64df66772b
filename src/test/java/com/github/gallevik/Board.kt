/*
 * Test helper that starts the local board server on first use, runs Robolectric's paused main
 * looper until a condition holds, and creates fresh signed-in accounts. signIn finishes
 * registration with the code the server mailed, so tests can be signed in without going through
 * the UI.
 */
package com.github.gallevik

import android.os.Looper
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.stubs.BoardServer
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The board server's stand-in on the port that the built-in config URLs name. */
object Board {
    const val PORT = 8585
    /**
     * The lazy delegate starts the server on the first read and reuses it afterwards, which is why
     * tests read Board.server just to boot it.
     */
    val server: BoardServer by lazy { BoardServer(PORT).apply { start() } }
    private var accounts = 0

    /** Runs the main looper until [done] holds (network and database work runs off it). */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The deadline is checked after the condition, so a condition that already holds
            // passes even with a zero timeout.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Loads the PKU board's config and registers a new account through the API; returns its
     *  e-mail, with the token kept as the app keeps it. */
    fun signIn(password: String = "password1"): String = runBlocking {
        // Read only to make sure the server is running before the config is fetched from it.
        server
        val config = GalleVikApplication.Companion.Config
        config.initConfig(RuntimeEnvironment.getApplication().getString(R.string.config_url_pku))
        // The counter plus nanoTime keeps every address distinct within a run and across runs.
        val email = "user${++accounts}-${System.nanoTime()}@example.org"
        config.api(null).checkEmail(email, null)
        val token = config.api(null)
            .register(email, password, server.mailedCode(email), 0, "Test Phone").token!!
        GalleVikApplication.saveToken(token)
        email
    }
}
