/*
 * Shows the account settings: three push switches, links from the config, password change and
 * logout. Each switch is paired with its LiveData in the shared SettingsViewModel. A change the
 * user makes writes that value and saves all three through savePush. The preferences entry asks
 * the host activity to swap fragments.
 */
package com.github.gallevik.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.databinding.FragmentSettingsBinding

/** Push switches, preferences entry, contact and links, password and log out. */
class SettingsFragment : Fragment() {
    val model: SettingsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSettingsBinding.inflate(inflater, container, false)
        binding.vm = model
        binding.lifecycleOwner = viewLifecycleOwner
        // Each switch is paired with the value it controls, so one listener shape serves all
        // three.
        for ((switch, value) in listOf(
            binding.pushSystemMsg to model.pushSystemMsg,
            binding.pushReplyMe to model.pushReplyMe,
            binding.pushFavorited to model.pushFavorited
        )) switch.setOnCheckedChangeListener { _, checked -> save(value, checked) }
        binding.preferences.setOnClickListener {
            (activity as FragmentChangeListener).replaceFragment(PreferencesFragment())
        }
        for ((view, key) in listOf(
            binding.rules to "rules_url", binding.tos to "tos_url", binding.privacy to "privacy_url"
        )) view.setOnClickListener {
            GalleVikApplication.Companion.Config.getConfigItemString(key)?.let {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        }
        binding.changePw.setOnClickListener {
            startActivity(Intent(context, ChangePasswordActivity::class.java))
        }
        binding.logout.setOnClickListener { model.logout() }
        return binding.root
    }

    /** A switch the user turned (not the binding showing the server's value) saves all three. */
    private fun save(value: MutableLiveData<Boolean>, checked: Boolean) {
        // When the server's value arrives, the binding checks the switch, the listener sees it
        // already equal and returns, so nothing is saved back.
        if (value.value == checked) return
        value.value = checked
        model.savePush()
    }
}
