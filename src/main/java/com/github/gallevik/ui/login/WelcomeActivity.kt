/*
 * Launch screen. Picking a board loads its config through WelcomeViewModel and moves on to
 * CheckEmailActivity; the third choice opens OtherHollowActivity. restore runs after the observers
 * are set. If a stored config and token exist, signedIn sends the user straight to the main
 * screen.
 */
package com.github.gallevik.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.github.gallevik.R
import com.github.gallevik.base.DataBindingActivity
import com.github.gallevik.databinding.ActivityWelcomeBinding
import com.github.gallevik.ui.mainscreen.MainScreenActivity
import com.github.gallevik.utils.Utils

/** The launcher: pick a board, or go straight to the main screen when still signed in. */
class WelcomeActivity : DataBindingActivity() {
    val model: WelcomeViewModel by viewModels()
    private val binding: ActivityWelcomeBinding by binding(R.layout.activity_welcome)

    override fun onCreate(savedInstanceState: Bundle?) {
        Utils.setActivityTheme(this)
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.vm = model

        binding.selectPku.setOnClickListener { model.loadConfig(getString(R.string.config_url_pku)) }
        binding.selectThu.setOnClickListener { model.loadConfig(getString(R.string.config_url_thu)) }
        binding.selectOther.setOnClickListener {
            startActivity(Intent(this, OtherHollowActivity::class.java))
        }

        model.config.observe(this) {
            if (it != null) {
                startActivity(Intent(this, CheckEmailActivity::class.java))
                finish()
            }
        }
        model.signedIn.observe(this) {
            if (it) {
                startActivity(Intent(this, MainScreenActivity::class.java))
                finish()
            }
        }
        // networkError comes from the config loading that WelcomeViewModel inherits.
        toastEach(model.networkError)
        // Runs on every creation. If both stored values are found, the signedIn observer above
        // opens the main screen and finishes this one.
        model.restore()
    }
}
