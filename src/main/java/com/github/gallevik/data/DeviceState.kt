/*
 * Wraps one device entry for the device list. quit goes through the attached SettingsViewModel, so
 * model must be set first; until then quit does nothing.
 */
package com.github.gallevik.data

import com.github.gallevik.network.ApiResponse
import com.github.gallevik.ui.settings.SettingsViewModel

/** One logged-in device of the account; thisDevice is the uuid of the device asking. */
class DeviceState(val data: ApiResponse.DeviceEntry, private val thisDevice: String?) :
    DeviceListElem() {
    val deviceName: String = data.device_info
    var model: SettingsViewModel? = null

    /**
     * Type 0 is Android, 1 is iOS, and any other value is Web.
     */
    fun os() = when (data.device_type) {
        0 -> "Android"
        1 -> "iOS"
        else -> "Web"
    }

    fun isThisDevice() = data.device_uuid == thisDevice

    /** Logs that device out. */
    fun quit() {
        model?.terminateDevice(data.device_uuid)
    }
}
