/*
 * Backs the bindGone layout attribute, which switches a view between GONE and VISIBLE. @JvmStatic
 * lets Java callers reach it without the object instance.
 */
package com.github.gallevik.base

import android.view.View
import androidx.databinding.BindingAdapter

object ViewBinding {
    /**
     * The generated bindings call this directly: true hides the view, false shows it.
     */
    @JvmStatic
    @BindingAdapter("bindGone")
    fun bindGone(view: View, shouldBeGone: Boolean) {
        view.visibility = if (shouldBeGone) View.GONE else View.VISIBLE
    }
}
