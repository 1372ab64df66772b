/*
 * Creates the account from the address, mailed code and password, then saves and publishes the
 * token the same way LoginViewModel does.
 */
package com.github.gallevik.ui.login

import androidx.lifecycle.MutableLiveData
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.base.NetworkViewModel

class RegisterViewModel : NetworkViewModel() {
    /** The token once registered; empty before. */
    val result = MutableLiveData("")

    fun register(email: String, code: String, password: String, deviceName: String) {
        request {
            // The API takes the password before the code, unlike this method's own parameter
            // order.
            val response = GalleVikApplication.Companion.Config.api().register(
                email, password, code, LoginViewModel.DEVICE_TYPE_ANDROID, deviceName
            )
            // Success needs both code 0 and a token; anything else shows the server's message
            // through refused.
            if (response.code == 0 && response.token != null) {
                GalleVikApplication.saveToken(response.token)
                result.value = response.token
            } else refused(response.msg)
        }
    }
}
