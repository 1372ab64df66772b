/*
 * Second step for a new address: takes the mailed code and a password, and RegisterViewModel
 * creates the account. A non-empty token in result means success; the main screen then opens and
 * this one finishes.
 */
package com.github.gallevik.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.github.gallevik.R
import com.github.gallevik.base.DataBindingActivity
import com.github.gallevik.databinding.ActivityRegisterBinding
import com.github.gallevik.ui.mainscreen.MainScreenActivity
import com.github.gallevik.utils.Utils
import com.jaredrummler.android.device.DeviceName
import com.skydoves.bundler.bundle

/** A new account: the code the server mailed and a password. */
class RegisterActivity : DataBindingActivity() {
    /**
     * Handed over by CheckEmailActivity as the "email" extra; empty if it is missing.
     */
    private val email: String by bundle("email", "")
    val model: RegisterViewModel by viewModels()
    private val binding: ActivityRegisterBinding by binding(R.layout.activity_register)

    override fun onCreate(savedInstanceState: Bundle?) {
        Utils.setActivityTheme(this)
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // Sets up the device-name library before getDeviceName is called in the click handler
        // below.
        DeviceName.init(this)
        binding.registerHint.text = "验证码已发送至 $email"

        binding.buttonRegister.setOnClickListener {
            // The code is trimmed but the password is passed as typed, so leading or trailing
            // spaces in it count.
            model.register(
                email,
                binding.codeTextField.editText!!.text.toString().trim(),
                binding.passwordTextField.editText!!.text.toString(),
                DeviceName.getDeviceName()
            )
        }
        model.isLoading.observe(this) {
            binding.registerProgress.visibility = if (it) View.VISIBLE else View.GONE
            binding.buttonRegister.isEnabled = !it
        }
        model.result.observe(this) {
            // The initial empty string is skipped, so the first delivery when observing starts
            // does not move on.
            if (it.isNotEmpty()) {
                startActivity(Intent(this, MainScreenActivity::class.java))
                finish()
            }
        }
        toastEach(model.errorMsg)
    }
}
