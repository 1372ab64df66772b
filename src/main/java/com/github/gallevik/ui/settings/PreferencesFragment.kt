/*
 * Edits the preferences kept on the device: dark mode, the setting read by fold_hollows and the
 * blocked words. Each change builds a whole new GalleVikPreferences from the current one with one
 * field replaced, and savePrefs stores it. It also triggers cache and announcement clearing, and
 * opens the device list through the host activity.
 */
package com.github.gallevik.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.github.gallevik.data.model.GalleVikPreferences
import com.github.gallevik.databinding.FragmentPreferencesBinding

/** Preferences kept on the device, the comment cache, the announcement and the device list. */
class PreferencesFragment : Fragment() {
    val model: SettingsViewModel by activityViewModels()
    /**
     * Always set, since SettingsViewModel fills userPrefs when it is constructed.
     */
    private val prefs get() = model.userPrefs.value!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPreferencesBinding.inflate(inflater, container, false)
        binding.vm = model
        binding.lifecycleOwner = viewLifecycleOwner
        binding.darkThemeSwitch.setOnCheckedChangeListener { _, checked ->
            if (checked != prefs.dark_mode()) {
                model.savePrefs(GalleVikPreferences(prefs.fold_hollows(), checked, prefs.blockWords))
                // Recreates the activity so the new theme applies.
                requireActivity().recreate()
            }
        }
        // The checked state goes into the first constructor argument, the one prefs.fold_hollows()
        // reads back.
        binding.switch6.setOnCheckedChangeListener { _, checked ->
            model.savePrefs(GalleVikPreferences(checked, prefs.dark_mode(), prefs.blockWords))
        }
        binding.blockWords.setOnClickListener { editBlockWords() }
        binding.clearCache.setOnClickListener { model.clearCache() }
        binding.clearAnnouncement.setOnClickListener { model.clearAnnouncement() }
        // The host must implement FragmentChangeListener, as SettingsActivity does.
        binding.loggingDevice.setOnClickListener {
            (activity as FragmentChangeListener).replaceFragment(DevicesListFragment())
        }
        return binding.root
    }

    /** One blocked word a line. */
    private fun editBlockWords() {
        val edit = EditText(context).apply { setText(prefs.blockWords.joinToString("\n")) }
        AlertDialog.Builder(requireContext()).setTitle("屏蔽词（每行一个）").setView(edit)
            .setPositiveButton("保存") { _, _ ->
                val words = edit.text.lines().map { it.trim() }.filter { it.isNotEmpty() }
                model.savePrefs(GalleVikPreferences(prefs.fold_hollows(), prefs.dark_mode(), words))
            }
            .setNegativeButton("取消", null).show()
    }
}
