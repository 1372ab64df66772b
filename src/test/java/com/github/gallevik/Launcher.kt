/*
 * Builds whichever activity the manifest marks as launcher, lets queued main-thread work run,
 * prints every visible non-blank text in its view tree, and renders the window into a PNG under
 * target/screens. Native graphics mode makes drawing on the Canvas produce real pixels in the
 * bitmap.
 */
package com.github.gallevik

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start on this machine (README): the board server's stand-in, then the manifest's
 * launcher activity through the real Application; prints the screen's texts and saves its PNG.
 * Not part of the test run: `mvn -B test -Dtest=Launcher`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        // Started first so that the launcher's network calls find the server listening.
        Board.server
        val context = RuntimeEnvironment.getApplication()
        val launch: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val name = launch.component!!.className
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(
            Class.forName(name) as Class<Activity>, launch
        ).setup().get()
        // A condition that already holds just idles the main looper once.
        Board.waitFor { true }
        println("Launcher activity: $name")
        texts(activity.window.decorView).forEach { println("  $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The file is named after the launched activity's class, so each launcher screen gets its
        // own PNG.
        val png = File("target/screens/${activity.javaClass.simpleName}.png")
        png.parentFile!!.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to ${png.absolutePath}")
    }

    /**
     * Walks depth-first in child order; a view that isn't VISIBLE hides its whole subtree, and
     * blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> listOf()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }
}
