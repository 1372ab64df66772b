package com.github.gallevik.ui.mainscreen

import com.github.gallevik.base.DataBindingActivity

/** The main screen; its pages come with issue #4. */
class MainScreenActivity : DataBindingActivity()
