package com.github.gallevik.ui.settings

import com.github.gallevik.base.DataBindingActivity

/** Changing the password; filled in by issue #8. */
class ChangePasswordActivity : DataBindingActivity()
