/*
 * Takes the old and the new password from two text fields and sends them through
 * ChangePasswordViewModel. The button is disabled while the request runs, errors are toasted, and
 * the activity closes once changed turns true.
 */
package com.github.gallevik.ui.settings

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.github.gallevik.R
import com.github.gallevik.base.DataBindingActivity
import com.github.gallevik.databinding.ActivityChangePasswordBinding
import com.github.gallevik.utils.Utils

/** Changes the account's password with the old and the new one; finishes once changed. */
class ChangePasswordActivity : DataBindingActivity() {
    val model: ChangePasswordViewModel by viewModels()
    private val binding: ActivityChangePasswordBinding by binding(R.layout.activity_change_password)

    override fun onCreate(savedInstanceState: Bundle?) {
        Utils.setActivityTheme(this)
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.buttonChangePassword.setOnClickListener {
            // Both fields are read as typed, with no trimming or checks here.
            model.change(
                binding.oldPasswordTextField.editText!!.text.toString(),
                binding.newPasswordTextField.editText!!.text.toString()
            )
        }
        model.isLoading.observe(this) {
            binding.changePasswordProgress.visibility = if (it) View.VISIBLE else View.GONE
            binding.buttonChangePassword.isEnabled = !it
        }
        // changed starts false, so only a successful change finishes the activity.
        model.changed.observe(this) { if (it) finish() }
        toastEach(model.errorMsg)
    }
}
