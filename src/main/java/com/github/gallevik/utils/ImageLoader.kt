/*
 * Fetches a picture over HTTP on the IO dispatcher, decodes it into a bitmap, and sets it on the
 * view back in the launching scope. The url is stored in the view's tag, so when an answer arrives
 * late for a url the view no longer shows, it is dropped. A failed fetch or undecodable bytes
 * leave the view unchanged.
 */
package com.github.gallevik.utils

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Loads a post's or comment's picture from its url into an ImageView. */
object ImageLoader {
    private val client = OkHttpClient()

    fun load(scope: LifecycleCoroutineScope, view: ImageView, url: String) {
        view.tag = url
        scope.launch {
            val bitmap = try {
                withContext(Dispatchers.IO) {
                    client.newCall(Request.Builder().url(url).build()).execute().use {
                        it.body?.bytes()?.let { bytes -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }
                    }
                }
            } catch (e: java.io.IOException) {
                null
            }
            // A recycled view may show another picture by now.
            if (bitmap != null && view.tag == url) view.setImageBitmap(bitmap)
        }
    }
}
