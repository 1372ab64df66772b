/*
 * Lets a fragment ask its host to swap in another fragment.
 */
package com.github.gallevik.ui.settings

import androidx.fragment.app.Fragment

interface FragmentChangeListener {
    fun replaceFragment(fragment: Fragment)
}
