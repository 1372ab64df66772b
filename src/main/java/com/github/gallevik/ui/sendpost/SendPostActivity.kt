/*
 * Hosts DraftFragment and drives it from the toolbar. The send button and the picture menu item
 * both call into the fragment. The shared DraftViewModel reports progress, errors and completion
 * back to this activity. Once the post is sent the activity returns RESULT_OK and closes.
 */
package com.github.gallevik.ui.sendpost

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.github.gallevik.R
import com.github.gallevik.base.DataBindingActivity
import com.github.gallevik.databinding.ActivitySendPostBinding
import com.github.gallevik.utils.Utils

/** Writing a post; finishes with RESULT_OK once it is sent. */
class SendPostActivity : DataBindingActivity() {
    private val binding: ActivitySendPostBinding by binding(R.layout.activity_send_post)
    private val model: DraftViewModel by viewModels()
    /**
     * Looked up on each use, so it finds the fragment that was restored after recreation.
     */
    private val draft get() = supportFragmentManager.findFragmentById(R.id.draft_container) as DraftFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        Utils.setActivityTheme(this)
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        if (savedInstanceState == null) {
            // commitNow attaches the draft before onCreate returns, so draft is already found by
            // the first click or menu tap.
            supportFragmentManager.beginTransaction().replace(R.id.draft_container, DraftFragment()).commitNow()
        }
        binding.buttonSendPost.setOnClickListener { draft.send() }
        // The send button is disabled while a request runs, so a double tap cannot post twice.
        model.isLoading.observe(this) {
            binding.sendPostProgress.visibility = if (it) View.VISIBLE else View.GONE
            binding.buttonSendPost.isEnabled = !it
        }
        toastEach(model.errorMsg)
        model.sent.observe(this) {
            if (it) {
                // The caller can tell a sent post from a cancelled one by RESULT_OK.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, IMAGE, 0, "图片").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != IMAGE) return super.onOptionsItemSelected(item)
        // Uses the fragment's launcher, since the result is handled there and stored in the shared
        // model.
        draft.pickImage.launch("image/*")
        return true
    }

    companion object {
        const val IMAGE = 1
    }
}
