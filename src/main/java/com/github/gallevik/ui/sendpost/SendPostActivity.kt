package com.github.gallevik.ui.sendpost

import com.github.gallevik.base.DataBindingActivity

/** Writing a post; filled in by issue #6. */
class SendPostActivity : DataBindingActivity()
