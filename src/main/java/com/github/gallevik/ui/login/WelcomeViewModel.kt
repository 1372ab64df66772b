/*
 * Adds a stored sign-in to board selection. restore reads the saved config and token from the
 * database. Only if both exist does it install them in GalleVikApplication and set signedIn.
 */
package com.github.gallevik.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.gallevik.base.GalleVikApplication
import kotlinx.coroutines.launch

/** Loads a board's config as OtherHollowViewModel does, and takes up a stored sign-in. */
class WelcomeViewModel : OtherHollowViewModel() {
    /** True once a stored config and token were found: the account is still signed in. */
    val signedIn = MutableLiveData(false)

    /** Takes up the stored config and token, if both are there. */
    fun restore() = viewModelScope.launch {
        val db = GalleVikApplication.database
        val stored = db.configDao().loadConfig()
        val token = db.tokenDao().loadToken()
        // One without the other is ignored, and the user picks a board and signs in again.
        if (stored != null && token != null) {
            // Both values are installed before the flag flips, so the main screen finds them set.
            GalleVikApplication.Companion.Config.config = stored.config
            GalleVikApplication.token = token.token
            signedIn.value = true
        }
    }
}
