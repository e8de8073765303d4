/*
 * Runs a front-camera selfie capture screen configured by intent extras, each read lazily on first
 * use. onCreate checks camera permission and starts CameraX, binding preview, still capture and a
 * luma analyzer to this activity's lifecycle. The primary button saves a JPEG and hands it to
 * CameraKycV2TakePhotoCallback, which compresses and checks it and then either shows an error
 * sheet or switches the screen to its confirm state. Both bottom-sheet callbacks, the secondary
 * button and capture errors all lead to resetToCaptureImage, which restores the capture UI and
 * rebinds the camera.
 */
package com.garlazo.lib.webview.camera

import com.garlazo.activities.onboarding.TaggedClickListener
import com.garlazo.lib.webview.network.KYCProvider
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.garlazo.lib.webview.R
import com.garlazo.lib.webview.bottomsheet.ErrorBottomSheet
import com.garlazo.lib.webview.bottomsheet.SizeLimitErrorBS
import com.garlazo.lib.webview.databinding.ActivityCameraKycV2Binding
import com.garlazo.lib.webview.databinding.ToolbarBinding
import com.garlazo.lib.webview.dialog.GenericDialog
import com.garlazo.lib.webview.util.AnalyticsUtil
import com.garlazo.lib.webview.util.UploadsValidation
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraKycV2Activity : AppCompatActivity(), SizeLimitErrorBS.Callback,ErrorBottomSheet.Callback {

	internal lateinit var viewModel: CameraKycV2ViewModel
	internal lateinit var binding: ActivityCameraKycV2Binding

	/**
	 * Set true when a capture starts and false again by resetToCaptureImage.
	 */
	internal var isCapturing = false
	internal var capturedFile: File? = null
	/**
	 * Set by the photo callback to the compressed file, or null when compression threw.
	 */
	internal var processedFile: File? = null

	internal var imageCapture: ImageCapture? = null
	internal var imageAnalysis: ImageAnalysis? = null

	internal var luminosityAnalyzer: LuminosityAnalyzer? = null
	internal var photoDirectory: File? = null
	internal var cameraExecutor: ExecutorService? = null
	internal var cameraProvider: ProcessCameraProvider? = null

	private val cacheSubdir = "liveliness"

	/**
	 * Without the extra the limit is Long.MAX_VALUE, so the callback's size check cannot trip.
	 */
	private val maxFileSize by lazy { intent.getLongExtra("max_file_size", Long.MAX_VALUE) }
	private val baseUrl by lazy { intent.getStringExtra("base_url").orEmpty() }
	internal val jpegQuality by lazy { intent.getIntExtra("jpeg_quality", 100) }
	internal val compressionQuality by lazy { intent.getFloatExtra("compression_quality", 100f) }
	internal val uploadsValidation by lazy { intent.extras?.get("uploads_validation") as? UploadsValidation }
	/**
	 * Null when the intent has no extras; the callback validates only when this is exactly true.
	 */
	internal val isKtpValidationEnabled by lazy { intent.extras?.getBoolean("ktp_validation") }
	/**
	 * A missing extra reads as -1, which the callback turns into null so no target dimension is
	 * passed on; missing extras give null as well.
	 */
	internal val targetWidth by lazy { intent.extras?.getInt("target_width", -1) }
	internal val targetHeight by lazy { intent.extras?.getInt("target_height", -1) }
	private val analyticsEventName by lazy { intent.getStringExtra("analytics_props").orEmpty() }
	internal val hideSecondaryAction by lazy { intent.getBooleanExtra("hide_exit_button", false) }
	// Upload credentials and KYC context, as BaseWebviewActivity puts them on the intent.
	internal val authToken by lazy { intent.getStringExtra("auth_token") }
	internal val authUrl by lazy { intent.getStringExtra("auth_url").orEmpty() }
	internal val sessionToken by lazy { intent.getStringExtra("session_token").orEmpty() }
	internal val kycProvider by lazy { intent.getSerializableExtra("kyc_provider") as? KYCProvider }
	internal val kycFlow by lazy { intent.getStringExtra("kyc_flow") }
	internal val reKycType by lazy { intent.getStringExtra("re_kyc_type") }
	internal val isMiniAtm by lazy { intent.getBooleanExtra("is_miniatm", false) }

	fun getMaxSizeBytes(): Long = maxFileSize

	/**
	 * Builds an ordered map with status and reason first, then hands the analytics_props string
	 * and that map to putJsonEntries before toJsonString serialises it.
	 */
	fun sendUploadFailed(reason: String) {
		AnalyticsUtil.sendLogEvent(
			this,
			"selfie_upload_completed",
			linkedMapOf<String, String>().apply {
				put("status", "failed")
				put("reason", reason)
				AnalyticsUtil.putJsonEntries(analyticsEventName, this)
			}.let(AnalyticsUtil::toJsonString),
		)
	}

	private fun startCamera() {
		// The provider arrives asynchronously and the listener runs on the main executor, so
		// onCreate has already set cameraExecutor and luminosityAnalyzer, which the non-null
		// assertions below need.
		val future = ProcessCameraProvider.getInstance(this)
		future.addListener(
			{
				val provider = future.get()
				cameraProvider = provider
				val capture = ImageCapture.Builder()
					.build()
				imageCapture = capture

				val analysis = ImageAnalysis.Builder()
					.build()
					.also { it.setAnalyzer(cameraExecutor!!, luminosityAnalyzer!!) }
				imageAnalysis = analysis

				val preview = Preview.Builder()
					.build()
					.also { it.setSurfaceProvider(binding.viewFinder.surfaceProvider) }

				// Rebinding happens on every reset, so drop the previous use cases first
				provider.unbindAll()
				// Binding to this activity lets CameraX stop the camera when the lifecycle is
				// destroyed.
				provider.bindToLifecycle(
					this,
					CameraSelector.DEFAULT_FRONT_CAMERA,
					preview,
					capture,
					analysis,
				)
			},
			ContextCompat.getMainExecutor(this),
		)
	}

	/**
	 * Both bottom-sheet callbacks, action and onConfirm, return the screen to capture mode.
	 */
	override fun action() {
		resetToCaptureImage()
	}

	override fun onConfirm() {
		resetToCaptureImage()
	}

	override fun onBackPressed() {
		// Back first shows the exit dialog; super.onBackPressed runs only through the lambda given
		// to it.
		GenericDialog.createCameraExitDialog(this) { super.onBackPressed() }.show()
	}

	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		viewModel = ViewModelProvider(this)[CameraKycV2ViewModel::class.java]
		viewModel.setBaseUrl(baseUrl)
		binding = ActivityCameraKycV2Binding.inflate(layoutInflater)
		setContentView(binding.root)

		setUpToolbarView(binding.toolbarBinding)
		setUpClickListeners(binding)

		// Request permissions
		if (ContextCompat.checkSelfPermission(baseContext, REQUIRED_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
			startCamera()
		} else {
			// Below API 23 there is no runtime request, so the camera starts only through the
			// granted branch above.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
				requestPermissions(REQUIRED_PERMISSIONS, REQUEST_IMAGE_CAPTURE)
			}
		}

		// Prefers a liveliness folder in the first external cache dir; if there is no such dir or
		// the folder does not exist after mkdirs, photos go to filesDir.
		photoDirectory = getExternalCacheDirs().firstOrNull()?.let { File(it, cacheSubdir).apply { mkdirs() } }
			?.takeIf { it.exists() }
			?: filesDir
		cameraExecutor = Executors.newSingleThreadExecutor()

		luminosityAnalyzer = LuminosityAnalyzer { _ -> }

		// Any view-model event hides the progress bar, whatever its payload.
		viewModel.event.observe(this) { _ ->
			binding.progressBar.visibility = View.GONE
		}
	}

	private fun setUpToolbarView(toolbarBinding: ToolbarBinding) {
		toolbarBinding.subtitleText.setText(R.string.title_camera_kyc_v2)
		toolbarBinding.backIcon.setOnClickListener { onBackPressed() }
		// hide_exit_button hides the toolbar's title text; the back icon still opens the exit
		// dialog.
		if (hideSecondaryAction) {
			toolbarBinding.titleText.visibility = View.GONE
		}
		toolbarBinding.titleText.apply {
			text = getString(R.string.exit)
			setOnClickListener { onBackPressed() }
		}
	}

	private fun setUpClickListeners(binding: ActivityCameraKycV2Binding) {
		binding.btnSecondary.setOnClickListener { resetToCaptureImage() }
		binding.btnTertiary.setOnClickListener { binding.progressBar.visibility = View.VISIBLE }
		// the photo taken goes to the KYC service
		binding.btnConfirm.setOnClickListener(TaggedClickListener(20, this, binding))
		binding.btnPrimary.setOnClickListener {
			val capture = imageCapture ?: return@setOnClickListener
			// The millisecond timestamp gives each capture its own file name in photoDirectory.
			val photoFile = File(photoDirectory, "selfie_${System.currentTimeMillis()}.jpg")
			isCapturing = true
			capturedFile = photoFile
			binding.progressBar.visibility = View.VISIBLE
			capture.takePicture(
				ImageCapture.OutputFileOptions.Builder(photoFile).build(),
				ContextCompat.getMainExecutor(this),
				CameraKycV2TakePhotoCallback(this, photoFile),
			)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Stops the analyzer thread; camera release is left to the lifecycle binding.
		cameraExecutor?.shutdown()
	}

	/**
	 * Clears the capture state, shows only the capture button and rebinds the camera, which works
	 * repeatedly because startCamera unbinds everything first.
	 */
	fun resetToCaptureImage() {
		isCapturing = false
		capturedFile = null

		binding.apply {
			tvFooter.text = getString(R.string.camera_kyc_v2_take_photo_footer)
			progressBar.visibility = View.INVISIBLE
			btnPrimary.visibility = View.VISIBLE
			ivPreview.visibility = View.GONE
			secondaryGroup.visibility = View.GONE
			primaryGroup.visibility = View.GONE
		}
		startCamera()
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray,
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		if (requestCode == REQUEST_IMAGE_CAPTURE) {
			// An empty result, as from an interrupted request, counts as denial and closes the
			// screen.
			if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
				startCamera()
			} else {
				finish()
			}
		}
	}
	companion object {
		private const val RETRY_LIMIT = 2
		private const val REQUEST_IMAGE_CAPTURE = 10
		private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
	}
}
