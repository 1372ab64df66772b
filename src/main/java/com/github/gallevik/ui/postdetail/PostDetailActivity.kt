/*
 * Shows one post, picked by its "pid" extra, and offers to report it. The activity writes the pid
 * into the shared PostDetailViewModel before its fragment can load anything. It places that
 * fragment only on first creation. The report menu item calls the view model directly.
 */
package com.github.gallevik.ui.postdetail

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import com.github.gallevik.R
import com.github.gallevik.base.DataBindingActivity
import com.github.gallevik.databinding.ActivityPostDetailBinding
import com.github.gallevik.utils.Utils

/** A post and its comments, opened with the Int extra "pid"; the menu reports the post. */
class PostDetailActivity : DataBindingActivity() {
    val model: PostDetailViewModel by viewModels()
    private val binding: ActivityPostDetailBinding by binding(R.layout.activity_post_detail)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the theme is in place before any view is inflated.
        Utils.setActivityTheme(this)
        super.onCreate(savedInstanceState)
        // A missing extra gives pid 0, which the title and every request then use.
        model.pid = intent.getIntExtra("pid", 0)
        title = "#${model.pid}"
        // On recreation the fragment manager restores the fragment itself, so adding another here
        // would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(binding.postDetailContainer.id, PostDetailFragment()).commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, REPORT, Menu.NONE, "举报")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != REPORT) return super.onOptionsItemSelected(item)
        model.report()
        return true
    }

    companion object {
        /**
         * Menu.FIRST is the lowest user id, so REPORT stays clear of the system's own item ids.
         */
        const val REPORT = Menu.FIRST
    }
}
