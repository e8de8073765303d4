/*
 * Shows the crash screen that CommonExceptionHandler opens and lets the user close the app from
 * it. The binding is created through CrashBindingProvider on first access, which is the
 * setContentView call in setViewBinding.
 */
package com.garlazo

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.databinding.ActivityCrashBinding
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BukuCrashingActivity : BaseActivity() {
    private val bindingLazy = lazy(CrashBindingProvider(this))

    companion object


    val binding : ActivityCrashBinding by bindingLazy


    override fun setViewBinding() {
        setContentView(binding.root)
    }

    override fun setupView() {
        val crashIntent: Intent = intent

        try {
            // Reads the JSON that CommonExceptionHandler stores under this same key; a parse
            // failure is caught and ignored.
            val stackTraceText = crashIntent.getStringExtra("CrashRelatedData")
            val stackTrace: Throwable? = Gson().fromJson(stackTraceText, Throwable::class.java)
        } catch (e: Exception) {
        }

        binding.button.setOnClickListener {
            // The block runs in lifecycleScope, so its delays end if the activity is destroyed.
            // The button is disabled first so repeated taps cannot start a second run, and after
            // about two seconds finishAffinity closes every activity in this task.
            lifecycleScope.launch {
                binding.button.isEnabled = false
                binding.button.text = "memulai kembali..."
                delay(1000)
                binding.button.text = "dimulai ulang."
                delay(1000)
                finishAffinity()
            }
        }

        binding.linearLayout.setOnClickListener {
        }

    }

    override fun subscribeState() {
    }


}
