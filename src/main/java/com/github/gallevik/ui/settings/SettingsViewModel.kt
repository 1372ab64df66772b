package com.github.gallevik.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.gallevik.data.model.GalleVikPreferences

/** Settings, preferences and devices; filled in by issue #8. */
class SettingsViewModel : ViewModel() {
    val userPrefs = MutableLiveData<GalleVikPreferences>()
    val showNotification = MutableLiveData(false)
    val pushFavorited = MutableLiveData(false)
    val pushReplyMe = MutableLiveData(false)
    val pushSystemMsg = MutableLiveData(false)
    val contactEmail = ""
    private val refreshing = MutableLiveData(false)

    fun isRefreshing(): LiveData<Boolean> = refreshing

    fun setDeviceListAdapter(adapter: DeviceRecyclerViewAdapter) {}

    fun getDevices() {}

    fun terminateDevice(uuid: String) {}
}
