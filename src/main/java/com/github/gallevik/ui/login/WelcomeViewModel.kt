package com.github.gallevik.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.gallevik.base.Event
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.base.Result
import com.github.gallevik.data.model.GalleVikConfig
import kotlinx.coroutines.launch

class WelcomeViewModel : ViewModel() {
    val isLoading = MutableLiveData(false)
    val config = MutableLiveData<GalleVikConfig?>(null)
    val networkError = MutableLiveData<Event<String>>()

    /** True once a stored config and token were found: the account is still signed in. */
    val signedIn = MutableLiveData(false)

    /** Takes up the stored config and token, if both are there. */
    fun restore() = viewModelScope.launch {
        val db = GalleVikApplication.database
        val stored = db.configDao().loadConfig()
        val token = db.tokenDao().loadToken()
        if (stored != null && token != null) {
            GalleVikApplication.Companion.Config.config = stored.config
            GalleVikApplication.token = token.token
            signedIn.value = true
        }
    }

    fun loadConfig(configUrl: String) = viewModelScope.launch {
        isLoading.value = true
        try {
            val result = GalleVikApplication.Companion.Config.initConfig(configUrl)
            config.value = (result as Result.Success).data
        } catch (e: Exception) {
            networkError.value = Event(e.toString())
        }
        isLoading.value = false
    }
}
