/*
 * Holds the footer states that list screens share, and picks an activity's theme from the saved
 * dark-mode preference, which is read again on each call.
 */
package com.github.gallevik.utils

import android.app.Activity
import com.github.gallevik.R
import com.github.gallevik.data.model.GalleVikPreferences

object Utils {
    /** Status of a list's footer row. */
    enum class BottomStatus { IDLE, NO_MORE, NETWORK_ERROR, REFRESHING }

    /** Applies the light or dark theme that the preferences choose; call before super.onCreate. */
    fun setActivityTheme(activity: Activity) {
        activity.setTheme(
            if (GalleVikPreferences.load(activity).dark_mode()) R.style.Theme_GalleVik_Dark
            else R.style.Theme_GalleVik
        )
    }
}
