/*
 * Asks the server whether an address can log in, must register or needs a captcha. The answer is
 * published as a one-shot Event; any other code goes to refused with the server's message.
 */
package com.github.gallevik.ui.login

import androidx.lifecycle.MutableLiveData
import com.github.gallevik.base.Event
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.base.NetworkViewModel

class CheckEmailViewModel : NetworkViewModel() {
    /** What the server said of the address: LOGIN, REGISTER or CAPTCHA. */
    val next = MutableLiveData<Event<Int>>()

    fun check(email: String, recaptchaToken: String? = null) {
        request {
            val response = GalleVikApplication.Companion.Config.api().checkEmail(email, recaptchaToken)
            // Codes 0 to 2 map directly onto LOGIN, REGISTER and CAPTCHA; a code such as 3 falls
            // through to refused.
            if (response.code in LOGIN..CAPTCHA) next.value = Event(response.code)
            else refused(response.msg)
        }
    }

    companion object {
        const val LOGIN = 0
        const val REGISTER = 1
        const val CAPTCHA = 2
    }
}
