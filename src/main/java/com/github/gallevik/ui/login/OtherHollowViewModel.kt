/*
 * Loads a config from a URL on viewModelScope and publishes the outcome through LiveData for the
 * screen to observe. isLoading is true while initConfig runs; success sets config, and failure
 * posts an Event holding the error text.
 */
package com.github.gallevik.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.gallevik.base.Event
import com.github.gallevik.base.Result
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.data.model.GalleVikConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class OtherHollowViewModel : ViewModel() {
    var config: MutableLiveData<GalleVikConfig?> = MutableLiveData(null)
    val networkError = MutableLiveData<Event<String>>()
    val isLoading = MutableLiveData(false)

    fun loadConfig(config_url: String): Job = viewModelScope.launch {
        isLoading.value = true

        // A thrown exception becomes a Result.Error, so it reaches networkError the same way a
        // returned error does.
        val result = try {
            GalleVikApplication.Companion.Config.initConfig(config_url)
        } catch (e: Exception) {
            Result.Error(e)
        }
        isLoading.value = false
        if (result is Result.Success) {
            config.value = result.data!!
        } else if (result is Result.Error) {
            networkError.postValue(Event(result.exception.toString()))
        }
    }
}
