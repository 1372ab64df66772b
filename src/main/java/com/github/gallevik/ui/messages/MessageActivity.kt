/*
 * Hosts MessageFragment in the container, adding it only on first creation so a restored fragment
 * is not doubled after rotation. onPostCardClicked opens a post's detail when the message carries
 * a post number.
 */
package com.github.gallevik.ui.messages

import android.content.Intent
import android.os.Bundle
import com.github.gallevik.R
import com.github.gallevik.base.DataBindingActivity
import com.github.gallevik.databinding.ActivityMessageBinding
import com.github.gallevik.ui.postdetail.PostDetailActivity
import com.github.gallevik.utils.Utils

/** The account's messages (MessageFragment); a quoted post opens its detail. */
class MessageActivity : DataBindingActivity() {
    private val binding: ActivityMessageBinding by binding(R.layout.activity_message)

    override fun onCreate(savedInstanceState: Bundle?) {
        Utils.setActivityTheme(this)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.messageContainer.id, MessageFragment.newInstance()).commit()
        }
    }

    fun onPostCardClicked(pid: Int?) {
        // A null post number does nothing.
        if (pid != null) startActivity(Intent(this, PostDetailActivity::class.java).putExtra("pid", pid))
    }
}
