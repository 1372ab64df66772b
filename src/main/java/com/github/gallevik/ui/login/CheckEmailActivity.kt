/*
 * First sign-in step: the user types an address, CheckEmailViewModel asks the server, and the
 * answer opens LoginActivity or RegisterActivity with the address as the "email" extra. If the
 * server asks for a captcha, RecaptchaActivity is launched, and its token runs the same check
 * again with the token attached. While a check is loading the button is disabled, so checks don't
 * overlap.
 */
package com.github.gallevik.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.github.gallevik.R
import com.github.gallevik.base.DataBindingActivity
import com.github.gallevik.databinding.ActivityCheckEmailBinding
import com.github.gallevik.utils.Utils

/** Asks for the e-mail address, then goes to login or registration, after a captcha if asked. */
class CheckEmailActivity : DataBindingActivity() {
    val model: CheckEmailViewModel by viewModels()
    private val binding: ActivityCheckEmailBinding by binding(R.layout.activity_check_email)
    /**
     * Read fresh from the field each time, so the address sent or passed on is whatever the field
     * holds at that moment, trimmed.
     */
    private val email get() = binding.emailTextField.editText!!.text.toString().trim()

    /**
     * Registered as a property so it exists before the activity is created, as the result API
     * requires. A cancelled captcha, or one without a token, does nothing and leaves the user on
     * this screen.
     */
    private val captcha = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val token = it.data?.getStringExtra(RecaptchaActivity.TOKEN)
        if (it.resultCode == Activity.RESULT_OK && token != null) model.check(email, token)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Utils.setActivityTheme(this)
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        binding.buttonEmailContinue.setOnClickListener { model.check(email) }
        model.isLoading.observe(this) {
            binding.checkEmailProgress.visibility = if (it) View.VISIBLE else View.GONE
            binding.buttonEmailContinue.isEnabled = !it
        }
        // The content is taken only once, so a redelivered value after rotation does not open a
        // screen twice. A null content matches no branch.
        model.next.observe(this) { event ->
            when (event.getContentIfNotHandledOrReturnNull()) {
                CheckEmailViewModel.LOGIN -> open(LoginActivity::class.java)
                CheckEmailViewModel.REGISTER -> open(RegisterActivity::class.java)
                CheckEmailViewModel.CAPTCHA ->
                    captcha.launch(Intent(this, RecaptchaActivity::class.java))
            }
        }
        toastEach(model.errorMsg)
    }

    private fun open(activity: Class<out Activity>) {
        startActivity(Intent(this, activity).putExtra("email", email))
        // Finishing removes this screen, so Back from login or registration does not come back
        // here.
        finish()
    }
}
