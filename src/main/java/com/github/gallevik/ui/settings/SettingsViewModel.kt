/*
 * Backs the settings screens for the signed-in account. On creation it loads the push settings
 * from the server into three LiveData values, which the switches bind to. savePush sends all three
 * back as 0 or 1. It also stores local preferences, clears the comment cache and the dismissed
 * announcement, and logs out. Device list results go to a registered adapter, which is refilled
 * after a device is ended.
 */
package com.github.gallevik.ui.settings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.gallevik.base.Event
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.base.NetworkViewModel
import com.github.gallevik.data.DeviceState
import com.github.gallevik.data.model.GalleVikPreferences

/** Settings, preferences and devices of the signed-in account. */
class SettingsViewModel : NetworkViewModel() {
    private val api get() = GalleVikApplication.Companion.Config.api()
    private val context get() = GalleVikApplication.appContext
    /**
     * Read from the device once, when the view model is made.
     */
    val userPrefs = MutableLiveData(GalleVikPreferences.load(context))
    val showNotification = MutableLiveData(false)
    val pushFavorited = MutableLiveData(false)
    val pushReplyMe = MutableLiveData(false)
    val pushSystemMsg = MutableLiveData(false)
    val contactEmail
        get() = GalleVikApplication.Companion.Config.getConfigItemString("contact_email") ?: ""
    val loggedOut = MutableLiveData(false)
    val done = MutableLiveData<Event<String>>()
    private var adapter: DeviceRecyclerViewAdapter? = null

    /**
     * Runs once per view model; the three switches stay false until this succeeds.
     */
    init {
        request {
            val r = api.getPush()
            if (r.code != 0) return@request refused(r.msg)
            pushSystemMsg.value = r.data.push_system_msg == 1
            pushReplyMe.value = r.data.push_reply_me == 1
            pushFavorited.value = r.data.push_favorited == 1
            // Set only after a successful load, so the switch section appears with real values.
            showNotification.value = true
        }
    }

    /** Saves the three switches as they are now. */
    fun savePush() {
        // A null value counts as off, 0.
        fun flag(v: MutableLiveData<Boolean>) = if (v.value == true) 1 else 0
        request {
            val r = api.setPush(flag(pushSystemMsg), flag(pushReplyMe), flag(pushFavorited))
            if (r.code != 0) refused(r.msg)
        }
    }

    fun logout() = request {
        // The server is told first, then the local session is cleared and the welcome screen
        // opened.
        api.quitDevice()
        GalleVikApplication.clearSession()
        loggedOut.value = true
    }

    fun savePrefs(prefs: GalleVikPreferences) {
        GalleVikPreferences.save(context, prefs)
        userPrefs.value = prefs
    }

    fun clearCache() = request {
        GalleVikApplication.database.commentDao().deleteAll()
        done.value = Event("缓存已清除")
    }

    fun clearAnnouncement() {
        // Removing this key makes the announcement show again.
        context.getSharedPreferences(GalleVikPreferences.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .remove("dismissed_announcement").apply()
        done.value = Event("公告将重新显示")
    }

    /**
     * Exposes the shared loading flag for the device list.
     */
    fun isRefreshing(): LiveData<Boolean> = isLoading

    fun setDeviceListAdapter(adapter: DeviceRecyclerViewAdapter) {
        // Device results only reach the list once an adapter is registered here.
        this.adapter = adapter
    }

    fun getDevices() {
        request { loadDevices() }
    }

    private suspend fun loadDevices() {
        val r = api.getDevices()
        if (r.code != 0) return refused(r.msg)
        adapter?.run {
            // Each device gets this_device, which DeviceState holds beside the device itself.
            list.value = r.data.orEmpty().map { DeviceState(it, r.this_device) }
            notifyDataSetChanged()
        }
    }

    fun terminateDevice(uuid: String) {
        request {
            val r = api.terminateDevice(uuid)
            // After a device is ended the list is reloaded, so the ended device drops out.
            if (r.code != 0) refused(r.msg) else loadDevices()
        }
    }
}
