/*
 * Collects the password for an email taken from the launch extras, then passes both and the device
 * name to the view model's login from either the continue button or the Enter key. It observes two
 * view-model streams: a non-empty result opens the main screen and closes this one, and error
 * events appear as a toast and a log line.
 */
package com.github.gallevik.ui.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.widget.Toast
import androidx.activity.viewModels
import com.github.gallevik.R
import com.github.gallevik.base.DataBindingActivity
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.databinding.ActivityLoginBinding
import com.github.gallevik.ui.mainscreen.MainScreenActivity
import com.github.gallevik.utils.Utils
import com.jaredrummler.android.device.DeviceName
import com.skydoves.bundler.Bundler
import com.skydoves.bundler.bundle

class LoginActivity : DataBindingActivity() {
    /**
     * Taken from the intent extras and falls back to the default when the extra is missing.
     */
    private val email: String by bundle("email", "")
    val model: LoginViewModel by viewModels()
    private val binding: ActivityLoginBinding by binding(R.layout.activity_login)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the theme is in place when views are created.
        Utils.setActivityTheme(this)
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.vm = model

        val password = binding.loginPasswordTextField
        // Must run before getDeviceName is called in either listener.
        DeviceName.init(this)

        binding.buttonLoginContinue.setOnClickListener {
            model.login(
                email,
                password.editText?.text.toString(),
                DeviceName.getDeviceName()
            )
        }

        password.editText?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                model.login(email, password.editText?.text.toString(), DeviceName.getDeviceName())
                true
            } else false
        }

        model.result.observe(this) { result ->
            if (result.isNotEmpty()) {
                Bundler(Intent(this, MainScreenActivity::class.java)).startActivity(this)
                // Finishing keeps Back from the main screen from returning here.
                finish()
            }
        }

        val contactEmail =
            GalleVikApplication.Companion.Config.getConfigItemString("contact_email")!!
        binding.forgetPassword.text = "忘记密码？请联系${contactEmail}。"
        model.errorMsg.observe(this) { event ->
            event?.getContentIfNotHandledOrReturnNull()?.let { message ->
                Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                Log.e("LoginActivity", message)
            }
        }
    }
}
