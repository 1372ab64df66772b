package com.github.gallevik.ui.settings

import com.github.gallevik.base.DataBindingActivity

/** Settings and preferences; filled in by issue #8. */
class SettingsActivity : DataBindingActivity()
