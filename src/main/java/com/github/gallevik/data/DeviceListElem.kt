package com.github.gallevik.data

/** A row of the device list. */
sealed class DeviceListElem
