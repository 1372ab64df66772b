/*
 * Gives activities a content view built from a data-binding layout on first read of a lazy
 * delegate, and shows one-shot string events as short toasts while the activity is active.
 */
package com.github.gallevik.base

import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

/** An activity whose content view is a data-binding layout, set on first use of the binding. */
abstract class DataBindingActivity : AppCompatActivity() {
    /**
     * Reading the delegate calls setContentView, so it must be read from onCreate or later.
     */
    protected fun <T : ViewDataBinding> binding(@LayoutRes resId: Int): Lazy<T> =
        lazy { DataBindingUtil.setContentView<T>(this, resId) }

    /** Shows each message once, as a toast. */
    protected fun toastEach(messages: LiveData<Event<String>>) = messages.observe(this) { event ->
        event.getContentIfNotHandledOrReturnNull()?.let {
            Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show()
        }
    }
}
