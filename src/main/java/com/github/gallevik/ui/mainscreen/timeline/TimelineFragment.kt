package com.github.gallevik.ui.mainscreen.timeline

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.github.gallevik.databinding.FragmentTimelineBinding

/** Page i of the main screen (0: random, 1: timeline); filled in by issue #4. */
class TimelineFragment(internal val i: Int = 1) : Fragment() {
    internal lateinit var binding: FragmentTimelineBinding
    internal val model: TimelineViewModel by viewModels()
    internal val token: String get() = ""

    internal fun updateAnnouncement() {}
}
