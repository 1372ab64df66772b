package com.github.gallevik.ui.messages

import com.github.gallevik.base.DataBindingActivity

/** Hosts MessageFragment; filled in by issue #7. */
class MessageActivity : DataBindingActivity() {
    fun onPostCardClicked(pid: Int?) {}
}
