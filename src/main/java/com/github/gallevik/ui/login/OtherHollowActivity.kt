/*
 * Takes a config URL from the text field and passes it to the view model's loadConfig, on either
 * the continue button or the Enter key. It observes two LiveData values: a non-null config opens
 * CheckEmailActivity and closes this screen, while an error is shown as a toast and logged.
 */
package com.github.gallevik.ui.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.github.gallevik.R
import com.github.gallevik.base.DataBindingActivity
import com.github.gallevik.databinding.ActivityOtherHollowBinding
import com.skydoves.bundler.Bundler

class OtherHollowActivity : DataBindingActivity() {

    val model: OtherHollowViewModel by viewModels()
    private val binding: ActivityOtherHollowBinding by binding(R.layout.activity_other_hollow)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.vm = model

        binding.buttonContinue.setOnClickListener(fun(_) {
            model.loadConfig(binding.configTextField.editText!!.text.toString())
        })

        // Reacts only to the key-down of Enter, so one press loads once; other keys return false
        // and are left to the field.
        binding.configTextField.editText!!.setOnKeyListener(fun(_: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
            if (keyEvent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                model.loadConfig(binding.configTextField.editText!!.text.toString())
                return true
            }
            return false
        })

        model.config.observe(this, Observer {
            // The model starts with null, so nothing navigates until a load succeeds.
            if (it != null) {
                Bundler(Intent(this, CheckEmailActivity::class.java)).startActivity(this)
                finish()
            }
        })

        model.networkError.observe(this, Observer {
            it?.getContentIfNotHandledOrReturnNull()?.let { error ->
                Toast.makeText(
                    applicationContext,
                    error,
                    Toast.LENGTH_SHORT
                ).show()
                Log.e("OtherHollowActivity", error)
            }
        })
    }
}
