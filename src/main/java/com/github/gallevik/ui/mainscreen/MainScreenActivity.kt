/*
 * Hosts two TimelineFragment pages in a ViewPager2: page 0 is random posts and page 1 is the
 * timeline. Buttons switch between the pages or open messages and settings.
 */
package com.github.gallevik.ui.mainscreen

import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.github.gallevik.R
import com.github.gallevik.base.DataBindingActivity
import com.github.gallevik.databinding.ActivityMainScreenBinding
import com.github.gallevik.ui.mainscreen.timeline.TimelineFragment
import com.github.gallevik.ui.messages.MessageActivity
import com.github.gallevik.ui.settings.SettingsActivity
import com.github.gallevik.utils.Utils

/** The random page and the timeline, with the way to messages and settings. */
class MainScreenActivity : DataBindingActivity() {
    private val binding: ActivityMainScreenBinding by binding(R.layout.activity_main_screen)

    override fun onCreate(savedInstanceState: Bundle?) {
        Utils.setActivityTheme(this)
        super.onCreate(savedInstanceState)
        binding.mainPager.adapter = object : FragmentStateAdapter(this) {
            // Fixed at two pages; each position is passed on as the fragment's page number.
            override fun getItemCount() = 2
            override fun createFragment(position: Int) = TimelineFragment.newInstance(position)
        }
        // Jumps to the timeline only on first creation. After rotation the pager keeps the page
        // the user was on.
        if (savedInstanceState == null) binding.mainPager.setCurrentItem(1, false)
        // Switches pages with the default animation, unlike the start jump above.
        binding.buttonRandom.setOnClickListener { binding.mainPager.currentItem = 0 }
        binding.buttonTimeline.setOnClickListener { binding.mainPager.currentItem = 1 }
        binding.buttonMessages.setOnClickListener { startActivity(Intent(this, MessageActivity::class.java)) }
        binding.buttonSettings.setOnClickListener { startActivity(Intent(this, SettingsActivity::class.java)) }
    }
}
