package com.github.gallevik

import android.os.Looper
import com.github.gallevik.stubs.BoardServer
import org.robolectric.Shadows.shadowOf

/** The board server's stand-in on the port that the built-in config URLs name. */
object Board {
    const val PORT = 8585
    val server: BoardServer by lazy { BoardServer(PORT).apply { start() } }

    /** Runs the main looper until [done] holds (network and database work runs off it). */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
