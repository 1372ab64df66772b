/*
 * Sends the old and new password; code 0 sets changed, and any other code goes to refused with the
 * server's message.
 */
package com.github.gallevik.ui.settings

import androidx.lifecycle.MutableLiveData
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.base.NetworkViewModel

class ChangePasswordViewModel : NetworkViewModel() {
    val changed = MutableLiveData(false)

    fun change(oldPassword: String, newPassword: String) {
        request {
            val r = GalleVikApplication.Companion.Config.api().changePassword(oldPassword, newPassword)
            if (r.code == 0) changed.value = true else refused(r.msg)
        }
    }
}
