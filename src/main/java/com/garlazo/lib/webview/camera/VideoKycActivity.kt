/*
 * Records a short video with the front camera and hands the file on to VideoKycPreviewActivity.
 * onCreate checks the camera and audio permissions, plus storage up to Android 9. startCamera then
 * binds a preview and a Recorder-backed VideoCapture. toggleRecording either starts a media-store
 * recording with an on-screen countdown from 10 or stops the active one. The file reaches the
 * preview either through handleRecordedVideo, after a size check against the caller's limit, or
 * through compressVideo, and both forward the same launch extras under request code 11.
 * onActivityResult then rebinds the camera for a retake, or returns isFromQris and finishes.
 */
package com.garlazo.lib.webview.camera

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import com.abedelazizshe.lightcompressorlibrary.config.SaveLocation
import com.abedelazizshe.lightcompressorlibrary.config.SharedStorageConfiguration
import com.garlazo.lib.webview.BaseWebviewActivity
import com.garlazo.lib.webview.R
import com.garlazo.lib.webview.databinding.ActivityVideoKycBinding
import com.garlazo.lib.webview.dialog.VideoAnalyseDialog
import com.garlazo.lib.webview.kyc.VideoKycPreviewActivity
import com.garlazo.lib.webview.util.FileUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class VideoKycActivity : AppCompatActivity() {
    /**
     * Subfolder created under the first external media directory in onCreate.
     */
    private val folderName = "LOCAL"

    // From Android 10 the video goes to the media store by its relative path, which needs no
    // storage permission; from Android 13 the storage write permission is never granted.
    private val requiredPermissions = listOfNotNull(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE.takeIf { Build.VERSION.SDK_INT <= Build.VERSION_CODES.P }
    ).toTypedArray()

    /**
     * Every permission request in this class uses this code, and onRequestPermissionsResult
     * matches on it.
     */
    private val permissionRequestCode = 10

    internal lateinit var binding: ActivityVideoKycBinding

    /**
     * Launch extras are read lazily from the intent on first use, under the same keys createIntent
     * writes.
     */
    private val docId: String? by lazy { intent.getStringExtra("doc_id") }
    /**
     * A missing or null extra reads as false, so this never actually holds null.
     */
    private val isFromQris: Boolean? by lazy { intent.getBooleanExtra("is_from_qris", false) }
    private val token: String? by lazy { intent.getStringExtra("token") }
    private val baseUrl: String? by lazy { intent.getStringExtra("base_url") }
    private val authUrl: String? by lazy { intent.getStringExtra("auth_url") }
    private val sessionToken: String? by lazy { intent.getStringExtra("session_token") }
    internal val ktpName: String? by lazy { intent.getStringExtra("ktp_name") }
    /**
     * Defaults to 0 when absent, and then any non-empty recording exceeds the limit in
     * handleRecordedVideo.
     */
    private val fileSizeLimit: Long by lazy { intent.getLongExtra("file_size_limit", 0L) }
    private val videoQuality: String? by lazy { intent.getStringExtra("video_quality") }
    private val compressionQuality: String? by lazy { intent.getStringExtra("compression_quality") }

    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Replaced on every startCamera call; toggleRecording does nothing while this is still null,
     * before the first bind completes.
     */
    private var videoCapture: VideoCapture<Recorder>? = null

    /**
     * Non-null from the start of a recording until toggleRecording stops it. Its presence is what
     * makes the next toggle a stop rather than a start.
     */
    internal var activeRecording: Recording? = null

    /**
     * Set when a recording starts and cleared only by resetUi. Stopping cancels the timer but
     * keeps the reference, so onBackPressed keeps ignoring back presses until resetUi runs.
     */
    private var countdownTimer: Timer? = null

    /**
     * Lets other classes run the default back handling, skipping the countdown guard in
     * onBackPressed.
     */
    fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * Maps the video_quality extra: "hd" to HD, "fhd" to FHD, and anything else, including a
     * missing extra, to SD.
     */
    fun getQuality(): Quality {

        return when (videoQuality) {
            "hd" -> Quality.HD
            "fhd" -> Quality.FHD
            else -> Quality.SD
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoKycBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Uses a LOCAL folder in the first external media directory, creating it when needed. The
        // result is null when the device reports no such directory.
        val outputDirectory: File? = externalMediaDirs.firstOrNull()?.let { mediaDir ->
            File(mediaDir, folderName).apply { mkdirs() }
        }

        // Falls back to the internal files directory when the external folder is missing or could
        // not be created.
        val cal = if (outputDirectory != null && outputDirectory.exists()) outputDirectory else filesDir
        val qualitySelector = getQuality()

        // Every required permission must already be granted before the camera starts. The first
        // missing one ends the scan, one request then covers all of them, and the answer is
        // handled in onRequestPermissionsResult.
        var allPermissionsGranted = true
        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(baseContext, permission) != PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false
                break
            }
        }

        if (allPermissionsGranted) {
            startCamera(qualitySelector)
        } else {
            ActivityCompat.requestPermissions(this, requiredPermissions, permissionRequestCode)
        }

        // Both buttons use the same listener class, told apart only by the index passed.
        binding.statusIcon.setOnClickListener(
            VideoKycClickListener(
                this,
                0
            )
        )

        binding.closeButton.setOnClickListener(
            VideoKycClickListener(
                this,
                1
            )
        )
    }

    @SuppressLint("MissingPermission")
    fun toggleRecording() {
        val videoCapture = this.videoCapture ?: return
        // The record button is disabled on every press that gets this far, whether it starts or
        // stops a recording.
        binding.statusIcon.isEnabled = false

        // A second call stops the recording: closing finalises it and the countdown stops ticking,
        // but countdownTimer stays set until resetUi.
        activeRecording?.let {
            it.close()
            activeRecording = null
            countdownTimer?.cancel()
            return
        }

        binding.hintText.visibility = View.VISIBLE
        // The timer thread first fires after one second and then every second. Each tick posts the
        // text update to the main thread and then decrements, so the text reads 10, 09, 08 and so
        // on.
        countdownTimer = Timer()
        // IntRef gives the anonymous task a counter it can change across runs.
        val secondsRemaining = Ref.IntRef()
        secondsRemaining.element = 10
        countdownTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                runOnUiThread { updateTimerText(secondsRemaining.element) }
                secondsRemaining.element--
            }

        }, 1000, 1000)

        // The display name comes from the current time. The Movies/CameraX-Video relative path is
        // set only above Android 9.
        val name = SimpleDateFormat(
            "yyyy_mm_dd_hh_ss",
            Locale.US
        )
            .format(System.currentTimeMillis())
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/CameraX-Video")
            }
        }

        val mediaStoreOutput = MediaStoreOutputOptions.Builder(
            this.contentResolver,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        )
            .setContentValues(contentValues)
            .build()

        // The recording is written through the media store, and its events reach
        // VideoKycRecordConsumer on the main thread.
        activeRecording = videoCapture.output
            .prepareRecording(this, mediaStoreOutput)
            .apply {
                // Audio is only recorded when the microphone permission has been granted
                if (PermissionChecker.checkSelfPermission(
                        this@VideoKycActivity,
                        Manifest.permission.RECORD_AUDIO
                    ) == PermissionChecker.PERMISSION_GRANTED
                ) {
                    withAudioEnabled()
                }
            }
            .start(ContextCompat.getMainExecutor(this), VideoKycRecordConsumer(this))
    }

    /**
     * Compresses one video with VideoCompressor and shows VideoAnalyseDialog from the start until
     * success, failure or cancellation.
     */
    fun compressVideo(videoUri: Uri) {
        val dialog = VideoAnalyseDialog(this)
        // Keeps the source resolution and audio and writes streamable output to a kyc-video folder
        // in shared pictures storage. compression_quality maps very_low, low, medium and high;
        // anything else, including a missing extra, gives LOW.
        VideoCompressor.start(
            context = applicationContext,
            uris = listOf(videoUri),
            isStreamable = true,
            sharedStorageConfiguration = SharedStorageConfiguration(
                "kyc-video",
                SaveLocation.pictures
            ),
            configureWith = Configuration(
                quality = when (compressionQuality) {
                    "very_low" -> VideoQuality.VERY_LOW
                    "low" -> VideoQuality.LOW
                    "medium" -> VideoQuality.MEDIUM
                    "high" -> VideoQuality.HIGH
                    else -> VideoQuality.LOW
                },
                isMinBitrateCheckEnabled = false,
                videoBitrateInMbps = null,
                disableAudio = false,
                keepOriginalResolution = true,
                videoWidth = null,
                videoHeight = null

            ),
            listener = object : CompressionListener {
                // Progress is ignored, so the dialog shows no percentage.
                override fun onProgress(index: Int, percent: Float) {
                }

                // Each callback posts its UI work with runOnUiThread, so dialog and activity calls
                // run on the main thread whatever thread the library reports from.
                override fun onStart(index: Int) {
                    runOnUiThread { dialog.show() }
                }

                // Opens the preview on the compressed file's path with the same pass-through
                // extras and request code 11 as handleRecordedVideo.
                override fun onSuccess(index: Int, size: Long, path: String?) {
                    runOnUiThread {
                        dialog.dismiss()
                        val previewIntent: Intent = Intent(
                            this@VideoKycActivity,
                            VideoKycPreviewActivity::class.java
                        )
                        previewIntent.putExtra("filePath", path)
                        previewIntent.putExtra("doc_id", docId)
                        previewIntent.putExtra("token", token)
                        previewIntent.putExtra("is_from_qris", isFromQris)
                        previewIntent.putExtra("base_url", baseUrl)
                        previewIntent.putExtra("auth_url", authUrl)
                        previewIntent.putExtra("session_token", sessionToken)
                        startActivityForResult(previewIntent, 11)
                    }
                }

                // Failure and cancellation both only close the dialog and show a toast, and the
                // activity stays open.
                override fun onFailure(index: Int, failureMessage: String) {
                    runOnUiThread {
                        dialog.dismiss()
                        Toast.makeText(
                            this@VideoKycActivity,
                            getString(R.string.error_video_compression_failure),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onCancelled(index: Int) {
                    runOnUiThread {
                        dialog.dismiss()
                        Toast.makeText(
                            this@VideoKycActivity,
                            getString(R.string.error_video_compression_cancelled),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            },
        )

    }

    /**
     * Resolves the video's file path, rejects the file if it is larger than fileSizeLimit, and
     * otherwise opens the preview. With isFileManager, the caller's filePath is used instead of
     * resolving videoUri through FileUtils.
     */
    fun handleRecordedVideo(
        videoUri: Uri,
        filePath: String?,
        isFileManager: Boolean
    ) {
        var fullFilePath = if (!isFileManager) {
            FileUtils(this).getPath(videoUri)
        } else {
            filePath
        }

        // Without a readable path nothing more happens: no UI reset and no camera restart.
        if (fullFilePath == null) {
            Toast.makeText(
                this@VideoKycActivity,
                getString(R.string.failed_to_read_file),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val fileSizeBytes = File(fullFilePath).length()
        // Example: a 15,728,640-byte file against a 10,485,760 limit gives 15,728,640 / 1024 /
        // 1024 = 15.0, shown as "15.0MB". The number uses the default locale's decimal separator.
        if (fileSizeBytes > fileSizeLimit) {
            val fileSizeMb = fileSizeBytes / 1024.0f / 1024.0f
            val message = getString(
                R.string.error_file_size_exceeded,
                String.format("%.1f", fileSizeMb) + "MB"
            )
            Toast.makeText(this@VideoKycActivity, message, Toast.LENGTH_SHORT).show()
            // After an oversized file the UI is reset and the camera is rebound at Quality.LOWEST.
            // That quality stays until another startCamera call.
            resetUi()
            var allPermissionsGranted = true
            for (permission in requiredPermissions) {
                if (ContextCompat.checkSelfPermission(
                        baseContext,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    allPermissionsGranted = false
                    break
                }
            }

            if (allPermissionsGranted) {
                startCamera(Quality.LOWEST)
            } else {
                ActivityCompat.requestPermissions(this, requiredPermissions, permissionRequestCode)
            }
            return
        }

        // Request code 11 brings the preview's answer back to onActivityResult.
        val intent: Intent =
            Intent(this@VideoKycActivity, VideoKycPreviewActivity::class.java)
        intent.putExtra("filePath", fullFilePath)
        intent.putExtra("doc_id", docId)
        intent.putExtra("token", token)
        intent.putExtra("is_from_qris", isFromQris)
        intent.putExtra("base_url", baseUrl)
        intent.putExtra("auth_url", authUrl)
        intent.putExtra("session_token", sessionToken)
        startActivityForResult(intent, 11)
    }

    /**
     * Returns the screen to its pre-recording state. Clearing countdownTimer is what lets back
     * presses through again.
     */
    fun resetUi() {
        updateTimerText(10)
        binding.cameraContainer.setBackgroundColor(
            ContextCompat.getColor(this, R.color.tracker_red_07)
        )
        binding.toolbar.visibility = View.VISIBLE
        binding.titleText.text = getString(R.string.kyc_photo_title)
        binding.hintText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        countdownTimer = null
    }

    /**
     * Pads single digits with a leading '0', so 10 shows as "10" and 7 as "07", before the value
     * goes into txt_will_be_closed_in.
     */
    fun updateTimerText(secondsRemaining: Int) {
        binding.hintText.text = String.format(
            getString(R.string.txt_will_be_closed_in),
            if (secondsRemaining <= 9) {
                '0' + secondsRemaining.toString()
            } else {
                secondsRemaining.toString()
            }
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 11 is handled, and any result code other than OK or CANCELED is
        // ignored.
        if (requestCode == 11) {
            // An "ACTION" extra of true means the user wants to record again; otherwise the flow
            // ends and isFromQris is returned to the caller.
            if (resultCode == Activity.RESULT_OK) {
                val restart = data?.getBooleanExtra("ACTION", false) == true
                if (restart) {
                    resetUi()
                    // A retake rebinds at the video_quality setting, which replaces any
                    // Quality.LOWEST chosen after an oversized file.
                    val currentQuality = getQuality()
                    var allPermissionsGranted = true
                    for (permission in requiredPermissions) {
                        if (ContextCompat.checkSelfPermission(
                                baseContext,
                                permission
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            allPermissionsGranted = false
                            break
                        }
                    }

                    if (allPermissionsGranted) {
                        startCamera(currentQuality)
                    } else {
                        ActivityCompat.requestPermissions(this, requiredPermissions, permissionRequestCode)
                    }
                } else {
                    val result: Intent = Intent()
                    result.putExtra("is_from_qris", isFromQris)
                    setResult(Activity.RESULT_OK, result)
                    finish()
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled preview ends this screen without setting a result.
                finish()
            }
        }
    }

    /**
     * Binding waits for the asynchronous camera provider. The listener runs on the main executor,
     * so it can reach the view finder.
     */
    fun startCamera(quality: Quality) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            {
                val provider = cameraProviderFuture.get()
                cameraProvider = provider
                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                }
                val recorder = Recorder.Builder()
                    .setQualitySelector(QualitySelector.from(quality))
                    .build()
                val capture = VideoCapture.withOutput(recorder)
                videoCapture = capture
                // Unbinding first drops use cases from an earlier call, so each restart binds only
                // the new preview and capture to the front camera and this activity's lifecycle.
                provider.unbindAll()
                provider.bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, preview, capture)
            },
            ContextCompat.getMainExecutor(this)
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Re-checks the actual permission state rather than grantResults. If any permission is
        // still missing, a toast is shown and the screen closes.
        if (requestCode == permissionRequestCode) {
            var allPermissionsGranted = true
            for (permission in requiredPermissions) {
                if (ContextCompat.checkSelfPermission(
                        baseContext,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    allPermissionsGranted = false
                    break
                }
            }

            if (allPermissionsGranted) {
                startCamera(getQuality())
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.txt_permission_is_not_granted),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Back is ignored while countdownTimer is set, which lasts from the start of a recording
        // until resetUi.
        if (countdownTimer == null) super.onBackPressed()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Builds the launch intent under the keys this activity reads lazily. ktpImageUrl is
         * stored as ktp_name and read back as ktpName.
         */
        fun createIntent(
            activity: BaseWebviewActivity,
            docId: String?,
            isFromQris: Boolean?,
            token: String?,
            baseUrl: String?,
            ktpImageUrl: String?,
            authUrl: String?,
            sessionToken: String?,
            fileSizeLimit: Long,
            videoQuality: String,
            compressionQuality: String,
        ): Intent {
            val bundle = Intent(activity, VideoKycActivity::class.java)
            bundle.putExtra("doc_id", docId)
            bundle.putExtra("token", token)
            bundle.putExtra("is_from_qris", isFromQris)
            bundle.putExtra("base_url", baseUrl)
            bundle.putExtra("ktp_name", ktpImageUrl)
            bundle.putExtra("auth_url", authUrl)
            bundle.putExtra("session_token", sessionToken)
            bundle.putExtra("file_size_limit", fileSizeLimit)
            bundle.putExtra("video_quality", videoQuality)
            bundle.putExtra("compression_quality", compressionQuality)
            return bundle
        }
    }
}
