/*
 * A Robolectric test of the device list in settings. It signs in through Board, then logs the same
 * account in again through the API as a second device with type 1. It opens preferences and then
 * the device list, and checks both cards. Finally it logs the other device out from its card. A
 * last API call with that device's token must return code -100, so the removed session no longer
 * answers as logged in.
 */
package com.github.gallevik.ui.settings

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.github.gallevik.Board
import com.github.gallevik.R
import com.github.gallevik.base.GalleVikApplication.Companion.Config
import com.github.gallevik.databinding.CardDeviceBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DevicesListFragmentTest {
    @Test
    fun listsDevicesAndLogsTheOtherOut() {
        val email = Board.signIn()
        // Config.api(null) is called without a token. The returned token belongs to the new device
        // and is kept to probe it after logout.
        val other = runBlocking { Config.api(null).login(email, "password1", 1, "Other Phone").token }
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.preferences)!!.performClick()
        Board.waitFor { activity.findViewById<View>(R.id.logging_device) != null }
        activity.findViewById<View>(R.id.logging_device)!!.performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.deviceList_recycle) }
        Board.waitFor { list()?.childCount == 2 }
        val cards = (0 until 2).map { DataBindingUtil.getBinding<CardDeviceBinding>(list()!!.getChildAt(it))!! }
        // The current device's card hides its logout button and only the other device's card shows
        // one. Device type 1 must be shown as "iOS".
        assertEquals(listOf("Test Phone" to View.GONE, "Other Phone" to View.VISIBLE),
            cards.map { it.deviceModel.text.toString() to it.logoutButton.visibility })
        assertEquals("iOS", cards[1].deviceSystem.text.toString())
        cards[1].logoutButton.performClick()
        // One child left means the other device's card was removed after its logout.
        Board.waitFor { list()!!.childCount == 1 }
        assertEquals(-100, runBlocking { Config.api(other).getDevices().code })
    }
}
