// Camera screen of the liveliness check, written from its callers (LivelinessLandingActivity,
// CameraLivelinessClickListener, the dispatchers and CameraLivelinessViewModel): it shows the front
// camera, takes one photo, uploads it for the product it was opened with, and answers the landing
// screen with RESULT_OK and "RESULT", the check's status.
package com.garlazo.activities.livelinesscheck

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.garlazo.R
import com.garlazo.databinding.ActivityCameraLivelinessBinding
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class CameraLivelinessActivity : Hilt_CameraLivelinessActivity() {

    private lateinit var binding: ActivityCameraLivelinessBinding
    private val viewModel: CameraLivelinessViewModel by viewModels()
    /**
     * Null until the camera provider is bound, and capturePhoto does nothing while it is null;
     * each retry replaces it.
     */
    private var imageCapture: ImageCapture? = null

    companion object {
        private const val PRODUCT_ID = "productId"
        /**
         * Request code that matches the permission answer to this screen's camera request.
         */
        private const val REQUEST_CAMERA = 10

        /**
         * A null product id is stored as it is; the upload later sends an empty string in its
         * place.
         */
        fun createIntent(origin: Context, productId: String?): Intent {
            val intent = Intent(origin, CameraLivelinessActivity::class.java)
            intent.putExtra(PRODUCT_ID, productId)
            return intent
        }

        @JvmStatic
        fun getProductIdFromIntent(activity: CameraLivelinessActivity): String? =
            activity.intent?.getStringExtra(PRODUCT_ID)

        @JvmStatic
        fun onBackClicked(activity: CameraLivelinessActivity, view: View) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun onCaptureClicked(activity: CameraLivelinessActivity, view: View) {
            activity.capturePhoto()
        }

        @JvmStatic
        fun onRetryClicked(activity: CameraLivelinessActivity, view: View) {
            activity.startCamera()
        }

        @JvmStatic
        fun onCameraProviderReady(activity: CameraLivelinessActivity, future: ListenableFuture<*>) {
            // The listener runs only after the future completes, so get returns at once instead of
            // blocking the main thread; if getting the provider failed, it throws.
            val provider = future.get() as ProcessCameraProvider
            val capture = ImageCapture.Builder().build()
            activity.imageCapture = capture
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(activity.binding.previewView.surfaceProvider)
            // A retry binds again, so the use cases of the previous attempt go first.
            provider.unbindAll()
            // Preview and capture are bound to the activity's lifecycle, so the camera is released
            // when the activity is destroyed.
            provider.bindToLifecycle(activity, CameraSelector.DEFAULT_FRONT_CAMERA, preview, capture)
        }

        /** An answer from the server ends the check; a failed upload offers another photo. */
        @JvmStatic
        fun onDetailEventReceived(activity: CameraLivelinessActivity, event: CameraLivelinessViewModel.DetailEvent) {
            // The progress bar shown by capturePhoto is hidden for either outcome.
            activity.binding.progressBar.visibility = View.GONE
            when (event) {
                is CameraLivelinessViewModel.DetailEvent.ApiSuccess -> {
                    val result = Intent()
                    // Example: a status of true gives RESULT true; false or a missing status gives
                    // false.
                    result.putExtra("RESULT", event.response.status == true)
                    activity.setResult(RESULT_OK, result)
                    activity.finish()
                }
                is CameraLivelinessViewModel.DetailEvent.ApiError -> {
                    // The action button is re-enabled and relabelled, and its listener is
                    // replaced, so the user can make another attempt.
                    activity.binding.detailText.setText(R.string.error_title)
                    activity.binding.detailText.visibility = View.VISIBLE
                    activity.binding.actionButton.isEnabled = true
                    activity.binding.actionButton.setText(R.string.retry)
                    activity.binding.actionButton.setOnClickListener(CameraLivelinessClickListener(activity, 2))
                }
            }
        }
    }

    override fun setViewBinding() {
        binding = ActivityCameraLivelinessBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        binding.toolbarInclude.tvToolbar.setText(R.string.account_verification)
        binding.toolbarInclude.imageView.setOnClickListener(CameraLivelinessClickListener(this, 0))
        binding.titleText.setText(R.string.title_selfie)
        binding.subtitleText.setText(R.string.description_selfie)
        // With the permission already granted the camera starts at once; otherwise the start waits
        // for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
        }
    }

    override fun subscribeState() {
        viewModel.observeLivelinessDetail.observe(this) { onDetailEventReceived(this, it) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Answers to any other request code are left to the superclass.
        if (requestCode != REQUEST_CAMERA) return
        // An empty result array, as when the request is interrupted, counts as a refusal.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            // Without the camera there is no photo to check.
            binding.detailText.setText(R.string.camera_permission_required)
            binding.detailText.visibility = View.VISIBLE
            binding.actionButton.isEnabled = false
        }
    }

    /** Shows the camera again, ready for a photo. */
    internal fun startCamera() {
        // Clears the error text and progress bar from an earlier attempt and turns the action
        // button back into a capture button before the provider is requested.
        binding.detailText.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.actionButton.isEnabled = true
        binding.actionButton.setText(R.string.camera_kyc_click_text)
        binding.actionButton.setOnClickListener(CameraLivelinessClickListener(this, 1))
        val future = ProcessCameraProvider.getInstance(this)
        // The provider arrives asynchronously; the listener runs on the main thread, where CameraX
        // binding has to take place.
        future.addListener({ onCameraProviderReady(this, future) }, ContextCompat.getMainExecutor(this))
    }

    /** Takes the photo into the cache and uploads a compressed copy for the product. */
    internal fun capturePhoto() {
        // Nothing to take until the camera is bound.
        val capture = imageCapture ?: return
        // Each photo gets a new name from the current time in milliseconds, while the compressed
        // copy always uses one fixed name.
        val photoFile = File(cacheDir, "liveliness_${System.currentTimeMillis()}.jpg")
        val compressFile = File(cacheDir, "liveliness_compressed.jpg")
        // The button stays disabled until a result or an error arrives, so a second tap cannot
        // start another capture.
        binding.actionButton.isEnabled = false
        binding.progressBar.visibility = View.VISIBLE
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(photoFile).build(),
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // The upload starts only after the photo file has been written; a missing
                    // product id is sent as an empty string.
                    viewModel.uploadImage(getProductIdFromIntent(this@CameraLivelinessActivity).orEmpty(), photoFile, compressFile)
                }

                override fun onError(exception: ImageCaptureException) {
                    // A failed capture shows the same error state as a failed upload.
                    onDetailEventReceived(this@CameraLivelinessActivity, CameraLivelinessViewModel.DetailEvent.ApiError(false))
                }
            }
        )
    }
}
