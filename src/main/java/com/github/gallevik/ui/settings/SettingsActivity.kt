/*
 * Hosts the settings screens around one activity-scoped SettingsViewModel. The settings fragment
 * is placed first, and replaceFragment swaps in the others so that Back returns to it. Observers
 * toast errors and done messages. After logout the activity starts the welcome screen in a new,
 * cleared task.
 */
package com.github.gallevik.ui.settings

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.github.gallevik.R
import com.github.gallevik.base.DataBindingActivity
import com.github.gallevik.databinding.ActivitySettingsBinding
import com.github.gallevik.ui.login.WelcomeActivity
import com.github.gallevik.utils.Utils

/** Hosts the settings, preferences and device list fragments around one SettingsViewModel. */
class SettingsActivity : DataBindingActivity(), FragmentChangeListener {
    val model: SettingsViewModel by viewModels()
    private val binding: ActivitySettingsBinding by binding(R.layout.activity_settings)

    override fun onCreate(savedInstanceState: Bundle?) {
        Utils.setActivityTheme(this)
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // Added only on first creation; after recreation the fragment manager restores the current
        // one.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.settings_container, SettingsFragment()).commit()
        model.loggedOut.observe(this) {
            // Clearing the task removes the settings screens, so Back cannot return to them after
            // logout.
            if (it) startActivity(
                Intent(this, WelcomeActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
        toastEach(model.errorMsg)
        // done carries notices such as cache cleared, shown like errors.
        toastEach(model.done)
    }

    override fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.settings_container, fragment).addToBackStack(null).commit()
    }
}
