/*
 * Onboarding screen shown before liveness capture. It handles language switching and only opens
 * CameraAutoCaptureActivity once camera and storage permissions are granted. A host registers a
 * callback through setResult. launchCapture then sets the capture screen's resultListener, so
 * non-empty encrypted results reach that callback and, on success or when configured, close this
 * screen. The encryption flag and the static credentials are written to saved state and restored
 * in onCreate, so they survive activity recreation.
 */
package id.lanvira.privypass_liveness.feature

import id.lanvira.privypass_liveness.feature.adapter.BoardingLivenessAdapter as BoardingAdapter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import id.lanvira.privypass_merchant_core.base.BaseActivity
import com.garlazo.R
import id.lanvira.privypass_liveness.core.constant.LivenessConstant
import dialog.ErrorDialogView
import dialog.LanguageDialogView
import id.lanvira.privypass_liveness.core.viewmodelfactory.LivenessViewModelFactory
import id.lanvira.privypass_liveness.core.model.LivenessDataArguments
import id.lanvira.privypass_liveness.databinding.ActivityBoardingLivenessBinding
import id.lanvira.privypass_liveness.feature.viewmodel.LivenessViewModel
import id.lanvira.privypass_merchant_core.utils.getPreferenceString
import id.lanvira.privypass_merchant_core.utils.savePreference
import id.lanvira.privypass_liveness.core.model.WordingData as BoardingItem
import session.EncryptionConfig

internal class BoardingLivenessActivity : BaseActivity<ActivityBoardingLivenessBinding>() {

    companion object {
        /**
         * This is held in the companion, so it outlives any single instance of the screen. It is
         * called with each non-empty encrypted capture result.
         */
        var onCaptureResult: ((String?) -> Unit)? = null

        fun setResult(callback: (String?) -> Unit) {
            onCaptureResult = callback
        }

        val PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Assigned in onCreate from the intent. The lambdas that read it run only on later user or
     * result events.
     */
    private lateinit var args: LivenessDataArguments
    private val viewModel by viewModels<LivenessViewModel> { viewModelFactory }
    private lateinit var adapter: BoardingAdapter
    private val items = ArrayList<BoardingItem>()

    /**
     * Declared after viewModel, but it is only read when the lazy viewModels delegate first
     * resolves, and by then this field is initialized.
     */
    private val viewModelFactory = LivenessViewModelFactory()

    override fun setViewBinding() =
        DataBindingUtil.setContentView<ActivityBoardingLivenessBinding>(this, R.layout.activity_boarding_liveness)

    override fun setUpVariable() {
        binding.btnNext.onClick = {
            val allPermissionsGranted = PERMISSIONS.all {
                ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
            }
            if (allPermissionsGranted) {
                // On a device without a camera feature, the tap does nothing.
                if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    // Disabled to block repeat taps. onResume turns it back on when this screen
                    // returns to the foreground.
                    binding.btnNext.isEnabled = false
                    launchCapture()
                }
            } else {
                // Below API 23, permissions are granted at install time, so this branch is not
                // normally reached there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Request code 10 is the one matched in onRequestPermissionsResult.
                    requestPermissions(PERMISSIONS, 10)
                }
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvFootNote.setOnClickListener {
            PrivypassInAppHelpActivity.startActivity(applicationContext, args.isEnableDebug)
        }

        binding.toolbar.onClickLanguange = {
            val languageDialogView = LanguageDialogView(this@BoardingLivenessActivity)
            val languageAct = getPreferenceString("language_active")
            languageAct?.let { la ->
                if (la.isNotEmpty()) {
                    // A stored "english" value gives the dialog an English title. Any other
                    // non-empty value gives it the Indonesian title. A null or empty value leaves
                    // the dialog's own title unchanged.
                    val textToBeShow =
                        if (la == "english") getString(R.string.title_language_en) else getString(
                            R.string.title_language_id
                        )
                    languageDialogView.setTitle(textToBeShow)
                }
            }

            languageDialogView.alertDialog.show()
            languageDialogView.setOnClick { language ->
                savePreference("language_active", language)
                // Setup is reloaded after the choice is saved, so the applicationSetup observer
                // refreshes the list.
                viewModel.getApplicationSetup(this)
            }
        }

        binding.rvBoarding.layoutManager = LinearLayoutManager(this)
        adapter = BoardingAdapter(this@BoardingLivenessActivity, items)
        binding.rvBoarding.adapter = adapter

        // Every emission refreshes the whole list. The emitted value itself is not read here.
        viewModel.applicationSetup.observe(this@BoardingLivenessActivity) {
            adapter.notifyDataSetChanged()
        }

        // This is the first request. onResume requests setup again each time the screen comes back
        // to the foreground.
        viewModel.getApplicationSetup(this)
    }

    fun setupListeners() {}

    fun setupObservers() {}

    override fun internetAvailable() {}

    override fun internetUnAvailable() {}

    private fun launchCapture() {
        val intent = Intent(this@BoardingLivenessActivity, CameraAutoCaptureActivity::class.java)
        // Passes the same argument object on, under the same key this screen read it from.
        intent.putExtra("key_args_liveness_data", args)
        startActivity(intent)
        // This replaces any earlier listener. An empty result is ignored entirely, so neither the
        // callback nor finish runs for it.
        CameraAutoCaptureActivity.resultListener = { success, encryptedResult ->
            if (encryptedResult.isNotEmpty()) {
                onCaptureResult?.invoke(encryptedResult)
                // A success always closes this screen. A failure closes it only when
                // isCloseOnFailedVerification is set.
                if (success) {
                    finish()
                } else if (args.isCloseOnFailedVerification) {
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores the static values written in onSaveInstanceState. A missing key becomes an
        // empty string.
        if (savedInstanceState != null) {
            EncryptionConfig.setEncActive(savedInstanceState.getString("liveness_enc_active") ?: "")
            LivenessConstant.CREDENTIALS = savedInstanceState.getString("liveness_credential") ?: ""
            LivenessConstant.MERCHANT_KEY = savedInstanceState.getString("liveness_merchant_key") ?: ""
            LivenessConstant.APPLICATION_ID = savedInstanceState.getString("liveness_application_id") ?: ""
        }

        // API 33 adds a typed getter, and a missing extra falls back to default arguments there.
        // The older path casts directly, so it expects the extra to be present.
        args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "key_args_liveness_data",
                LivenessDataArguments::class.java
            ) ?: LivenessDataArguments()
        } else {
            intent.getSerializableExtra("key_args_liveness_data") as LivenessDataArguments
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked. Results follow the request order, so that entry is
        // CAMERA.
        if (requestCode == 10 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCapture()
            } else {
                val language = getPreferenceString("language_active") ?: ""
                if (language == "english") {
                    val error = ErrorDialogView(this@BoardingLivenessActivity)
                    error.show(
                        getString(R.string.title_no_camera_en),
                        getString(R.string.subtitle_no_camera_en),
                        getString(R.string.btn_close_en)
                    )
                } else {
                    val error = ErrorDialogView(this@BoardingLivenessActivity)
                    error.show(
                        getString(R.string.title_no_camera_en),
                        getString(R.string.subtitle_no_camera_en),
                        getString(R.string.btn_close_en)
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Turns the button back on after it was disabled before capture, so returning from the
        // capture screen allows another attempt.
        binding.btnNext.isEnabled = true
        viewModel.getApplicationSetup(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys match the ones read back in onCreate when the activity is recreated.
        outState.putString("liveness_enc_active", EncryptionConfig.encActive)
        outState.putString("liveness_credential", LivenessConstant.CREDENTIALS)
        outState.putString("liveness_merchant_key", LivenessConstant.MERCHANT_KEY)
        outState.putString("liveness_application_id", LivenessConstant.APPLICATION_ID)

        super.onSaveInstanceState(outState)
    }

}
