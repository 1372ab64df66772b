/*
 * Logs in with an address and password, sending the Android device type and a device name. The
 * returned token is saved first and then published, so the app is signed in when observers react.
 */
package com.github.gallevik.ui.login

import androidx.lifecycle.MutableLiveData
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.base.NetworkViewModel

class LoginViewModel : NetworkViewModel() {
    /** The token once logged in; empty before. */
    val result = MutableLiveData("")

    fun login(email: String, password: String, deviceName: String) {
        request {
            val response = GalleVikApplication.Companion.Config.api()
                .login(email, password, DEVICE_TYPE_ANDROID, deviceName)
            // A zero code without a token also counts as a refusal.
            if (response.code == 0 && response.token != null) {
                GalleVikApplication.saveToken(response.token)
                result.value = response.token
            } else refused(response.msg)
        }
    }

    companion object {
        /**
         * RegisterViewModel sends this too as its device type.
         */
        const val DEVICE_TYPE_ANDROID = 0
    }
}
