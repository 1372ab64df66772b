/*
 * Base for screens that call the server. Subclasses wrap each call in request, which raises
 * isLoading for the length of the call and turns any thrown exception into a one-shot message on
 * errorMsg.
 */
package com.github.gallevik.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A view model that talks to the board's server: a loading flag and one-shot error messages. */
abstract class NetworkViewModel : ViewModel() {
    val isLoading = MutableLiveData(false)
    val errorMsg = MutableLiveData<Event<String>>()

    /** Runs a request with the loading flag set; a failure shows as an error message. */
    protected fun request(block: suspend () -> Unit): Job = viewModelScope.launch {
        isLoading.value = true
        try {
            block()
        } catch (e: Exception) {
            // The message is the exception's toString, e.g. "java.io.IOException: HTTP 404".
            errorMsg.value = Event(e.toString())
        }
        isLoading.value = false
    }

    /** Shows the server's message for a refused request. */
    protected fun refused(msg: String?) {
        errorMsg.value = Event(msg ?: "请求失败")
    }
}
