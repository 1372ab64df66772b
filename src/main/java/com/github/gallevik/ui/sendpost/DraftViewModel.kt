/*
 * Holds the post being written and sends it to the server. The picture is Base64-encoded only at
 * send time. A success sets sent, and SendPostActivity finishes on it.
 */
package com.github.gallevik.ui.sendpost

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.base.NetworkViewModel

/** The post being written: its picture, and sending it. */
class DraftViewModel : NetworkViewModel() {
    /** The picked picture's bytes, or null. */
    val image = MutableLiveData<ByteArray?>()
    val sent = MutableLiveData(false)

    /** Sends the post; blank poll options are left out. */
    fun send(text: String, tag: String?, options: List<String>) {
        // Blank text is refused without a request.
        if (text.isBlank()) return refused("内容不能为空")
        request {
            val response = GalleVikApplication.Companion.Config.api().sendPost(
                text, tag, image.value?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: "",
                options.filter { it.isNotBlank() }
            )
            // sent stays true after success; the activity finishes on the first true it sees.
            if (response.code == 0) sent.value = true else refused(response.msg)
        }
    }
}
