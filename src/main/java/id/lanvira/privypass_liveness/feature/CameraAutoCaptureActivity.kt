/*
 * Drives a front-camera face liveness flow whose screens are server-defined steps selected by a
 * step code. setCurrentStep stores the code and asks the view model for UI components, and
 * renderState applies the matching step's texts, colours and buttons, choosing English or
 * Indonesian from the "language_active" preference. CameraX binds preview, still capture, analysis
 * and video use cases to the activity lifecycle. The face analyzer's callback starts a video
 * recording, and the view model's error and retry events switch to a full error page or a
 * connection dialog. Step codes and the isProcessing, isResultShown and hasError flags are shared
 * state that every callback reads.
 */
package id.lanvira.privypass_liveness.feature

import id.lanvira.privypass_liveness.core.utils.FaceAnalyzer
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import id.lanvira.privypass_liveness.core.utils.Utils
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import id.lanvira.privypass_liveness.core.utils.createSignature
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.LivenessBaseActivity
import com.garlazo.R
import com.google.common.util.concurrent.ListenableFuture
import dialog.ErrorDialogView
import id.lanvira.privypass_liveness.core.viewmodelfactory.LivenessViewModelFactory
import id.lanvira.privypass_liveness.core.constant.LivenessLib
import id.lanvira.privypass_liveness.core.model.LivenessDataArguments
import id.lanvira.privypass_liveness.databinding.ActivityCameraAutoCaptureBinding
import id.lanvira.privypass_liveness.feature.viewmodel.LivenessViewModel
import id.lanvira.privypass_merchant_core.utils.getPreferenceString
import id.lanvira.privypass_merchant_core.utils.hide
import id.lanvira.privypass_merchant_core.utils.loadImage
import id.lanvira.privypass_merchant_core.utils.show
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.ErrorState
import model.InstructionState
import model.TextItem
import model.UiComponentResponse
import recycler.InstructionAdapter

/**
 * Its binding comes from createBinding, and initViews has to run before any camera or step work,
 * because it reads the intent arguments and registers the observers that feed renderState.
 */
class CameraAutoCaptureActivity : LivenessBaseActivity<ActivityCameraAutoCaptureBinding>() {
    private val viewModelFactory = LivenessViewModelFactory()
    /**
     * Scoped to the activity through viewModels, so the same instance survives configuration
     * changes and the factory is used only on first creation.
     */
    internal val viewModel: LivenessViewModel by viewModels { viewModelFactory }

    /**
     * Set in initViews; later uses guard with isInitialized because onResume and the default step
     * branch can run before or around that assignment.
     */
    private lateinit var viewFinder: PreviewView
    /**
     * Both capture use cases are rebuilt on every bindCameraUseCases call, so any reference held
     * from an earlier binding goes stale after a rebind.
     */
    private var imageCapture: ImageCapture? = null
    private var videoCapture: VideoCapture<Recorder>? = null

    /**
     * A non-null value means a recording is in progress; startRecording uses this to decide
     * between starting and stopping.
     */
    internal var activeRecording: Recording? = null
    /**
     * Created lazily on first use so one background thread runs every frame analysis; onDestroy
     * shuts it down, so it cannot be reused after the activity is destroyed.
     */
    private val cameraExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    private var errorDialog: ErrorDialogView? = null
    private lateinit var faceAnalyzer: FaceAnalyzer

    private lateinit var args: LivenessDataArguments
    /**
     * Local paths of captured images; the confirm step reads index 0, and index 1 when its flag is
     * enabled, and deleteCapturedPhotos removes the files behind them.
     */
    internal val photos = arrayListOf<String>()
    /**
     * Step code that renderState matches against each server step's code, for example "1B-1" or
     * "1C-2"; an empty value matches nothing until a step is set.
     */
    internal var currentStep: String = ""
    /**
     * Stays empty until a server colour containing "#" arrives; while it is empty, the error page
     * and action button fall back to their defaults.
     */
    private var themeColor = ""

    internal val stateHolder: ErrorState = ErrorState(0)
    internal val instructionState: InstructionState = InstructionState(0)
    private var adapter: InstructionAdapter? = null
    /**
     * Backing list shared with the adapter; the default step branch refills it with instruction_1
     * to instruction_4 items, and renderState notifies the adapter at its end.
     */
    private val instructions = arrayListOf<TextItem>()

    /**
     * Guard that keeps the analyzer callback from starting more than one recording; it is cleared
     * only when the success or default step is rendered.
     */
    internal var isProcessing = false
    /**
     * While true, onBackPressed ignores the back press; result, action and confirm steps set it
     * and the default step clears it.
     */
    private var isResultShown = false
    /**
     * Nothing in this class resets it to false, so once an error response arrives, every later
     * renderState call keeps showing the error page.
     */
    private var hasError = false
    private var errorCode = 0
    /**
     * Kept so a failed-verification render can cancel a previous timer before starting a new one;
     * it is also cancelled when the flow restarts and on destroy.
     */
    private var autoCloseTimer: CountDownTimer? = null

    /**
     * DataBindingUtil.setContentView both inflates the layout and sets it as the activity content,
     * so no separate setContentView call is needed.
     */
    override fun createBinding(): ActivityCameraAutoCaptureBinding {
        return DataBindingUtil.setContentView(
            this@CameraAutoCaptureActivity,
            R.layout.activity_camera_auto_capture
        )
    }

    /**
     * Order matters: the arguments and token are set first, then the camera request is posted,
     * then setCurrentStep("1B-1") triggers the first fetch, whose result reaches renderState
     * through the observer registered just after it.
     */
    override fun initViews() {
        // API 33 added the typed getSerializableExtra overload; on that path a missing extra falls
        // back to default arguments.
        if (Build.VERSION.SDK_INT >= 33) {
            args = intent.getSerializableExtra(
                "key_args_liveness_data",
                LivenessDataArguments::class.java
            ) ?: LivenessDataArguments()
        } else {
            args = intent.getSerializableExtra("key_args_liveness_data") as LivenessDataArguments
        }

        // Signs the app id and app secret joined by a colon; the view model receives the result as
        // its token before any UI component request is made.
        val token = createSignature(
            "",
            "${LivenessLib.livenessAppId()}:${LivenessLib.livenessAppSecret()}"
        )

        viewModel.setToken(token)

        errorDialog = ErrorDialogView(this@CameraAutoCaptureActivity)
        viewFinder = findViewById(R.id.view_finder)
        // Posting defers the camera request until the view is attached and laid out, so the
        // preview surface provider exists when it is bound.
        viewFinder.post {
            requestCameraProvider()
        }
        // Switching language re-requests the current step so its texts are reloaded in the newly
        // chosen language.
        binding.toolbar.onClickLanguange = {
            setCurrentStep(currentStep)
        }
        setCurrentStep("1B-1")
        viewModel.uiComponent.observe(this@CameraAutoCaptureActivity) {
            renderState(it)
        }

        // Records the server error code and raises hasError so showErrorPage, and every later
        // renderState, shows the error page in place of the capture layout.
        viewModel.errorResponse.observe(this@CameraAutoCaptureActivity) {
            errorCode = it.code
            hasError = true
            showErrorPage()
        }

        // A retry event shows the connection dialog and restarts the flow from the first step; a
        // failure event only shows the dialog.
        viewModel.retryEvent.observe(this@CameraAutoCaptureActivity) {
            showConnectionError()
            setCurrentStep("1B-1")
        }
        viewModel.failureEvent.observe(this@CameraAutoCaptureActivity) {
            showConnectionError()
        }

        // The adapter wraps the same instructions list that renderState fills, so changes show
        // only after its notifyDataSetChanged call.
        binding.rvBoarding.layoutManager = LinearLayoutManager(this@CameraAutoCaptureActivity)
        adapter = InstructionAdapter(this@CameraAutoCaptureActivity, instructions)
        binding.rvBoarding.adapter = adapter
    }

    /**
     * Runs on the main executor as the provider future's listener, so get() returns an already
     * completed provider and does not block.
     */
    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        val cameraProvider = cameraProviderFuture.get()
        // COMPATIBLE makes the preview render through a TextureView, which lets it be hidden,
        // shown and overlaid like an ordinary view.
        viewFinder.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        val preview = Preview.Builder().build().also {
            it.setSurfaceProvider(viewFinder.surfaceProvider)
        }

        imageCapture = ImageCapture.Builder().build()
        videoCapture = VideoCapture.withOutput(Recorder.Builder().build())

        // The analyzer of an earlier binding is replaced below, so its detector is released.
        if (::faceAnalyzer.isInitialized) faceAnalyzer.close()
        // The lambda may be invoked from the analysis thread, so it hops to the UI thread before
        // touching isProcessing or starting a recording; the flag makes repeated callbacks start
        // only one recording.
        faceAnalyzer = FaceAnalyzer {
            runOnUiThread {
                if (!isProcessing) {
                    isProcessing = true
                    startRecording()
                }
            }
        }

        // Frames for this use case are delivered on cameraExecutor, off the main thread.
        val imageAnalyzer = ImageAnalysis.Builder().build()
        imageAnalyzer.setAnalyzer(cameraExecutor, faceAnalyzer)

        // Only a front-facing lens is accepted; a device without one makes bindToLifecycle throw,
        // which the catch below handles.
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            .build()
        // Unbind use cases before rebinding
        try {
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageCapture,
                imageAnalyzer,
                videoCapture
            )
        } catch (e: Exception) {
            // Binding failures are only printed, so the preview simply stays empty and no analyzer
            // callbacks arrive.
            e.printStackTrace()
        }
    }

    /**
     * Acts as a toggle: with a recording active it stops it and returns without starting a new
     * one, and otherwise it starts one into a new temporary file.
     */
    @SuppressLint("MissingPermission")
    @Throws(IOException::class)
    fun startRecording() {
        // get the camera and prepare capture environment
        val videoCapture = this.videoCapture ?: return

        // stop the active recording session if there is one
        val activeRecording = activeRecording
        if (activeRecording != null) {
            activeRecording.stop()
            this.activeRecording = null
            return
        }

        val name = System.currentTimeMillis().toString()
        val formatter =
            SimpleDateFormat(name, Locale.getDefault())
        val filename = formatter.format(System.currentTimeMillis())

        // Recordings go to the app's private data directory; the .nomedia marker created there
        // keeps media scanners from indexing it.
        val dir = File("/" + applicationInfo.dataDir)
        val nameMedia = dir.absolutePath + File.separator + ".nomedia"
        val f = File(nameMedia)
        if (!f.exists()) f.createNewFile()

        // createTempFile adds its own random characters between prefix and suffix, so two
        // recordings never share a file name.
        val file = File.createTempFile(filename, ".mp4", dir)

        val outputOptions = FileOutputOptions
            .Builder(file)
            .build()

        // Recording events come back on the main executor; only Finalize is handled, so the path
        // is stored after the file has been written out.
        this.activeRecording = videoCapture.output
            .prepareRecording(this, outputOptions)
            .start(ContextCompat.getMainExecutor(this)) { event ->
                if (event is VideoRecordEvent.Finalize) {
                    // The stored path is what deleteCapturedPhotos later removes; a URI without a
                    // path stores an empty string, which that method skips.
                    viewModel.filePath = event.outputResults.outputUri.path ?: ""
                }
            }
    }

    /**
     * With hasError false it only hides the error page and shows the capture layout, which is why
     * renderState can call it on every render.
     */
    fun showErrorPage() {
        // Only the value "indonesia" selects Indonesian texts here; any other value, including a
        // missing preference, gives English.
        val str: String = getPreferenceString("language_active") ?: ""
        if (hasError) {
            binding.llCapture.hide()
            binding.errorPageView.show()
            // Color.parseColor throws on a malformed value, but themeColor is only set after
            // renderState has checked for "#".
            if (themeColor.isNotEmpty()) {
                val colorTheme = Color.parseColor(themeColor)
                binding.errorPageView.setButtonColor(colorTheme)
            }

            // Retry on the error page closes the activity instead of repeating the request.
            binding.errorPageView.onRetry = {
                finish()
            }

            val errorPageView = binding.errorPageView
            val errorBinding = errorPageView.binding
            val context = errorPageView.context
            errorBinding.tvErrorCode.text =
                context.getString(R.string.error_code, errorCode.toString())
            // Only 404 and 503 have their own texts; every other code uses the 504 texts, so for
            // example code 500 shows the 504 title and description.
            when (errorCode) {
                404 -> {
                    if (str == "indonesia") {
                        errorBinding.tvTitleError.text = context.getString(R.string.title_error_404_id)
                        errorBinding.tvDescError.text = context.getString(R.string.desc_error_404_id)
                        errorBinding.btnRetry.setText(context.getString(R.string.btn_error_liveness_id))
                    } else {
                        errorBinding.tvTitleError.text = context.getString(R.string.title_error_404_en)
                        errorBinding.tvDescError.text = context.getString(R.string.desc_error_404_en)
                        errorBinding.btnRetry.setText(context.getString(R.string.btn_error_liveness_en))
                    }
                    errorBinding.ivError.loadImage(
                        ContextCompat.getDrawable(context, R.drawable.ic_error_liveness2)
                    )
                }
                503 -> {
                    if (str == "indonesia") {
                        errorBinding.tvTitleError.text = context.getString(R.string.title_error_503_id)
                        errorBinding.tvDescError.text = context.getString(R.string.desc_error_503_id)
                        errorBinding.btnRetry.setText(context.getString(R.string.btn_error_liveness_id))
                    } else {
                        errorBinding.tvTitleError.text = context.getString(R.string.title_error_503_en)
                        errorBinding.tvDescError.text = context.getString(R.string.desc_error_503_en)
                        errorBinding.btnRetry.setText(context.getString(R.string.btn_error_liveness_en))
                    }
                    errorBinding.ivError.loadImage(
                        ContextCompat.getDrawable(context, R.drawable.ic_error_liveness)
                    )
                }
                else -> {
                    if (str == "indonesia") {
                        errorBinding.tvTitleError.text = context.getString(R.string.title_error_504_id)
                        errorBinding.tvDescError.text = context.getString(R.string.desc_error_504_id)
                        errorBinding.btnRetry.setText(context.getString(R.string.btn_error_liveness_id))
                    } else {
                        errorBinding.tvTitleError.text = context.getString(R.string.title_error_504_en)
                        errorBinding.tvDescError.text = context.getString(R.string.desc_error_504_en)
                        errorBinding.btnRetry.setText(context.getString(R.string.btn_error_liveness_en))
                    }
                    errorBinding.ivError.loadImage(
                        ContextCompat.getDrawable(context, R.drawable.ic_error_liveness)
                    )
                }
            }
        } else {
            // With no error the capture layout is restored, undoing the swap made in the branch
            // above.
            binding.errorPageView.hide()
            binding.llCapture.show()
        }
    }

    /**
     * Resets shared visibilities to the instruction layout first, then applies only the steps
     * whose code equals currentStep, so any view a step branch does not touch keeps the reset
     * value.
     */
    private fun renderState(uiComponent: UiComponentResponse) {
        // Runs first so a recorded error keeps the error page on top of whatever step is rendered
        // afterwards.
        showErrorPage()
        val str: String? = getPreferenceString("language_active")

        // Unlike showErrorPage, this branch only runs when a language preference exists; "english"
        // picks English and any other stored value picks Indonesian.
        if (str != null) {
            if (str == "english") {
                binding.toolbar.setLanguageEn()
                val closeButtonText = args.closeTextOnFailedVerificationEN
                binding.tvBack.text = closeButtonText
            } else {
                binding.toolbar.setLanguageId()
                val closeButtonText = args.closeTextOnFailedVerificationID
                binding.tvBack.text = closeButtonText
            }
        }

        val appSetup = uiComponent.applicationSetup
        // An empty logo leaves the toolbar's current logo unchanged.
        if (appSetup.logo.isNotEmpty()) {
            binding.toolbar.setupLogo(appSetup.logo)
        }

        // The adapter receives the colour even when it fails the "#" check below; only views in
        // this activity are guarded by that check.
        val colorAccent = appSetup.color
        adapter?.themeColor = colorAccent
        // Colors other than "#RRGGBB" or "#AARRGGBB" can still fail in parseColor, because the
        // check only looks for the "#" character.
        if (colorAccent.isNotEmpty() && colorAccent.contains("#")) {
            setThemeColor(colorAccent)
            binding.tvTitle.setTextColor(Color.parseColor(colorAccent))
            binding.tvRepeatCapture.setTextColor(Color.parseColor(colorAccent))
            binding.tvBack.setTextColor(Color.parseColor(colorAccent))

            themeColor = colorAccent
        }

        val data = uiComponent.componentConfig

        binding.vLivenessCover.isVisible = false
        binding.ivLivenessStatus.isVisible = false
        binding.rvBoarding.isVisible = true
        binding.btnAction.isVisible = true
        binding.tvRepeatCapture.isVisible = false
        binding.tvSubtitle.isVisible = false
        binding.btnAction.setTextColor(ContextCompat.getColor(this, R.color.white))
        // return@forEach only skips to the next step, so if several steps share the current code,
        // each of them is applied in list order.
        data.steps.forEach { uiLiveness ->
            if (currentStep != uiLiveness.code) return@forEach

            when (currentStep) {
                "1C-1" -> {
                    // Success result: hides the instruction list, shows the status cover, and
                    // wires the action button to close the activity.
                    val successContent = uiLiveness.content

                    binding.rvBoarding.isVisible = false
                    binding.vLivenessCover.isVisible = true
                    binding.ivLivenessStatus.isVisible = true
                    binding.tvSubtitle.isVisible = true
                    // Setting this also disables back navigation while the result is on screen.
                    isResultShown = true

                    val languageActive = getPreferenceString("language_active") ?: ""
                    successContent.items.forEach {
                        if (languageActive == "english") {
                            when (it.key) {
                                "title_success" -> {
                                    binding.tvTitle.text = it.textEn
                                }
                                "description_success" -> {
                                    binding.tvSubtitle.text = it.textEn
                                }
                                "button_success" -> {
                                    setActionButton(null, it.textEn, true)
                                }
                            }
                        } else {
                            when (it.key) {
                                "title_success" -> {
                                    binding.tvTitle.text = it.textId
                                }
                                "description_success" -> {
                                    binding.tvSubtitle.text = it.textId
                                }
                                "button_success" -> {
                                    setActionButton(null, it.textId, true)
                                }
                            }
                        }
                    }
                    binding.ivLivenessStatus.loadImage(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_success_liveness
                        )
                    )
                    // Clearing the flag here lets a new recording start if the analyzer fires
                    // again.
                    isProcessing = false
                    binding.btnAction.onClick = {
                        finish()
                    }
                }

                "1C-2" -> {
                    // Failed result: the retry link is shown only when closing on failure is
                    // disabled, and otherwise the screen either counts down to close or offers a
                    // close link.
                    val failedContent = uiLiveness.content

                    binding.tvInfoCapture.isInvisible = true
                    binding.btnAction.isVisible = false

                    if (!args.isCloseOnFailedVerification) {
                        binding.tvRepeatCapture.isVisible = true
                    }
                    binding.rvBoarding.isVisible = false
                    binding.vLivenessCover.isVisible = true
                    binding.ivLivenessStatus.isVisible = true
                    binding.tvSubtitle.isVisible = true
                    isResultShown = true

                    val languageActive = getPreferenceString("language_active") ?: ""
                    failedContent.items.forEach {
                        if (languageActive == "english") {
                            when (it.key) {
                                "title_failed" -> {
                                    binding.tvTitle.text = it.textEn
                                }
                                "description_failed" -> {
                                    binding.tvSubtitle.text = it.textEn
                                }
                                "button_failed" -> {
                                    binding.tvRepeatCapture.text = it.textEn
                                }
                            }
                        } else {
                            when (it.key) {
                                "title_failed" -> {
                                    binding.tvTitle.text = it.textId
                                }
                                "description_failed" -> {
                                    binding.tvSubtitle.text = it.textId
                                }
                                "button_failed" -> {
                                    binding.tvRepeatCapture.text = it.textId
                                }
                            }
                        }
                    }

                    binding.ivLivenessStatus.loadImage(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_failed_liveness
                        )
                    )
                    // Retry restarts the flow from the first step, which is rendered by the
                    // default branch and deletes the captured files.
                    binding.tvRepeatCapture.setOnClickListener {
                        setCurrentStep("1B-1")
                    }

                    if (args.isCloseOnFailedVerification) {
                        if (args.autoCloseOnErrorVerification) {
                            binding.cvRedirect.visibility = View.VISIBLE
                            autoCloseTimer?.cancel()
                            // Any earlier timer is cancelled first so two countdowns never run at
                            // once; AutoCloseTimer receives the activity and the configured time.
                            autoCloseTimer = AutoCloseTimer(this, args.autoCloseTime).also { it.start() }
                        } else {
                            binding.tvBack.visibility = View.VISIBLE
                            binding.tvBack.setOnClickListener {
                                finish()
                            }
                        }
                    }
                }

                "1D-1" -> {
                    // First action step: the button gets the fixed light_10 background and stays
                    // disabled, and the hint comes from the face_instruction_1 item.
                    val stepActionContent = uiLiveness.content
                    binding.tvInfoCapture.isVisible = true
                    // Black_20 text on a disabled button; the default branch's reset at the top of
                    // renderState turns it back to white.
                    val colorAccent = ContextCompat.getColor(this, R.color.black_20)
                    binding.btnAction.setTextColor(colorAccent)

                    isResultShown = true

                    val languageActive = getPreferenceString("language_active") ?: ""
                    stepActionContent.items.forEach {
                        if (languageActive == "english") {
                            when (it.key) {
                                "hero" -> {
                                    binding.tvTitle.text = it.textEn
                                }
                                "face_instruction_1" -> {
                                    binding.tvInfoCapture.text = it.textEn
                                }
                                "button_follow_instruction" -> {
                                    setActionButton(
                                        R.color.light_10,
                                        it.textEn,
                                        false
                                    )
                                }
                            }
                        } else {
                            when (it.key) {
                                "hero" -> {
                                    binding.tvTitle.text = it.textId
                                }
                                "face_instruction_1" -> {
                                    binding.tvInfoCapture.text = it.textId
                                }
                                "button_follow_instruction" -> {
                                    setActionButton(
                                        R.color.light_10,
                                        it.textId,
                                        false
                                    )
                                }
                            }
                        }
                    }
                }

                "1D-2" -> {
                    // Same as 1D-1 except that the hint text comes from the face_instruction_2
                    // item.
                    val stepActionContent = uiLiveness.content
                    binding.tvInfoCapture.isVisible = true
                    val colorAccent = ContextCompat.getColor(this, R.color.black_20)
                    binding.btnAction.setTextColor(colorAccent)

                    isResultShown = true

                    val languageActive = getPreferenceString("language_active") ?: ""
                    stepActionContent.items.forEach {
                        if (languageActive == "english") {
                            when (it.key) {
                                "hero" -> {
                                    binding.tvTitle.text = it.textEn
                                }
                                "face_instruction_2" -> {
                                    binding.tvInfoCapture.text = it.textEn
                                }
                                "button_follow_instruction" -> {
                                    setActionButton(
                                        R.color.light_10,
                                        it.textEn,
                                        false
                                    )
                                }
                            }
                        } else {
                            when (it.key) {
                                "hero" -> {
                                    binding.tvTitle.text = it.textId
                                }
                                "face_instruction_2" -> {
                                    binding.tvInfoCapture.text = it.textId
                                }
                                "button_follow_instruction" -> {
                                    setActionButton(
                                        R.color.light_10,
                                        it.textId,
                                        false
                                    )
                                }
                            }
                        }
                    }
                }

                "1E-2" -> {
                    // Confirm step: swaps the camera preview for image previews, unbinds the
                    // camera, and starts verification on an IO coroutine.
                    val confirmActionContent = uiLiveness.content
                    // A missing flag counts as disabled, so only a single preview is shown.
                    val isPreview2Exist = uiLiveness.flag?.isEnabled ?: false

                    binding.tvInfoCapture.isInvisible = true
                    viewFinder.isInvisible = true
                    binding.vFace.isInvisible = true
                    binding.llImagePreview.isVisible = true
                    val colorAccent = ContextCompat.getColor(this, R.color.black_20)
                    binding.btnAction.setTextColor(colorAccent)

                    isResultShown = true

                    val languageActive = getPreferenceString("language_active") ?: ""

                    // Requires at least one captured path; with the flag enabled it also requires
                    // a second, or the indexing below throws.
                    binding.ivPreview1.setImageBitmap(Utils.loadImageLocal(photos[0]))
                    if (isPreview2Exist) {
                        binding.vSeparateResult.isVisible = true
                        binding.cvPreview2.isVisible = true
                        binding.ivPreview2.setImageBitmap(Utils.loadImageLocal(photos[1]))
                    } else {
                        binding.vSeparateResult.isVisible = false
                        binding.cvPreview2.isVisible = false
                    }

                    confirmActionContent.items.forEach {
                        if (languageActive == "english") {
                            when (it.key) {
                                "hero" -> {
                                    binding.tvTitle.text = it.textEn
                                }
                                "button_verify" -> {
                                    setActionButton(
                                        R.color.blue_10,
                                        it.textEn,
                                        false
                                    )
                                }
                            }
                        } else {
                            when (it.key) {
                                "hero" -> {
                                    binding.tvTitle.text = it.textId
                                }
                                "button_verify" -> {
                                    setActionButton(
                                        R.color.blue_10,
                                        it.textId,
                                        false
                                    )
                                }
                            }
                        }
                    }

                    // Unbinding all use cases stops preview, analysis and recording while the
                    // captured images are being verified.
                    val provider = ProcessCameraProvider.getInstance(this)

                    provider.addListener(
                        {
                            provider.get().unbindAll()
                        }, ContextCompat.getMainExecutor(this)
                    )

                    // Tied to lifecycleScope, so the verification coroutine is cancelled when the
                    // activity is destroyed.
                    lifecycleScope.launch(Dispatchers.IO) {
                        verifyImage(this)
                    }
                }

                else -> {
                    // Default branch, used for the starting step "1B-1": rebinds the camera,
                    // clears every capture-related state, and splits the server items into
                    // instruction rows and screen texts.
                    val confirmActionContent = uiLiveness.content

                    // Rebinding here brings the camera back after the confirm step unbound it.
                    if (::viewFinder.isInitialized) {
                        viewFinder.post { requestCameraProvider() }
                    }

                    binding.tvInfoCapture.isInvisible = true
                    binding.llImagePreview.isVisible = false
                    viewFinder.isVisible = true
                    binding.vFace.isVisible = true
                    isResultShown = false
                    isProcessing = false
                    // Files are deleted before the list is cleared, because deletion walks the
                    // list's paths.
                    deleteCapturedPhotos()
                    photos.clear()
                    instructions.clear()
                    autoCloseTimer?.cancel()

                    val languageActive = getPreferenceString("language_active") ?: ""
                    // Any key containing instruction_1 to instruction_4 becomes a row in the
                    // instruction list; a key such as "face_instruction_1" also matches and goes
                    // to the list.
                    confirmActionContent.items.forEach {
                        if (!it.key.contains("instruction_1") && !it.key
                                .contains("instruction_2") && !it.key
                                .contains("instruction_3") && !it.key
                                .contains("instruction_4")
                        ) {

                            if (languageActive == "english") {
                                when (it.key) {
                                    "hero" -> {
                                        binding.tvTitle.text = it.textEn
                                    }
                                    "submit_button" -> {
                                        setActionButton(null, it.textEn, true)
                                    }
                                }
                            } else {
                                when (it.key) {
                                    "hero" -> {
                                        binding.tvTitle.text = it.textId
                                    }
                                    "submit_button" -> {
                                        setActionButton(null, it.textId, true)
                                    }
                                }
                            }

                        } else {
                            instructions.add(it)
                        }
                    }

                    // Analysis is paused while the instructions are on screen; the action button
                    // turns it back on and moves to the first action step.
                    if (::faceAnalyzer.isInitialized) {
                        faceAnalyzer.isAnalyzing = false
                    }

                    binding.btnAction.onClick = {
                        if (::faceAnalyzer.isInitialized) {
                            faceAnalyzer.isAnalyzing = true
                        }
                        setCurrentStep("1D-1")
                    }
                }
            }

        }

        // Runs after every render, so the list shows whatever the default branch put into
        // instructions, or the unchanged list for other steps.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Re-fetches UI components on every call, even when the step code does not change, so the
     * language toggle can reuse it to reload texts.
     */
    fun setCurrentStep(stepState: String) {
        this.currentStep = stepState
        viewModel.getUiComponent(this)
    }

    /**
     * The stored error message is always the English text, whatever language the dialog uses, and
     * the dialog is skipped when no language preference exists.
     */
    fun showConnectionError() {
        stateHolder.errorMessage = getString(R.string.desc_error_connection_en)
        val str: String? = getPreferenceString("language_active")

        if (str != null) {
            if (str == "english") {
                errorDialog?.show(
                    getString(R.string.title_error_connection_en),
                    getString(R.string.desc_error_connection_en),
                    null
                )
            } else {
                errorDialog?.show(
                    getString(R.string.title_error_connection_id),
                    getString(R.string.desc_error_connection_id),
                    null
                )
            }
        }
    }

    /**
     * Deletes only files that still exist; the recording path is cleared only when its file was
     * found and deleted.
     */
    fun deleteCapturedPhotos() {
        if (photos.isNotEmpty()) {
            photos.forEach {
                val file = File(it)
                if (file.exists()) file.delete()
            }
        }

        if (viewModel.filePath.isNotEmpty()) {
            val file = File(viewModel.filePath)
            if (file.exists()) {
                file.delete()
                viewModel.filePath = ""
            }
        }
    }

    /**
     * A colour resource wins when given; with null, the theme colour is used, or liveness_accent
     * when no theme colour has been set.
     */
    fun setActionButton(resToColor: Int?, text: String, enabled: Boolean) {
        binding.btnAction.setText(text)
        binding.btnAction.isEnabled = enabled
        resToColor?.let {
            val colorAccent = ContextCompat.getColor(this, it)
            binding.btnAction.setBackground(colorAccent)
        } ?: runCatching {
            // Wrapped in runCatching, so a parse failure is swallowed and the button keeps its
            // previous background.
            if (themeColor.isNotEmpty()) {
                binding.btnAction.setBackground(
                    Color.parseColor(themeColor)
                )
            } else {
                val colorAccent = ContextCompat.getColor(this, R.color.liveness_accent)
                binding.btnAction.setBackground(colorAccent)
            }
        }
    }

    /**
     * Each call asks for the shared provider and rebinds all use cases once it is ready; repeated
     * calls are tolerated because binding unbinds everything first.
     */
    fun requestCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            {
                bindCameraUseCases(cameraProviderFuture)
            }, ContextCompat.getMainExecutor(this)
        )
    }

    /**
     * While a result, action or confirm screen is showing, back presses do nothing; otherwise the
     * captured files are deleted before leaving.
     */
    override fun onBackPressed() {
        if (!isResultShown) {
            deleteCapturedPhotos()
            super.onBackPressed()
        }
    }

    /**
     * After shutdown the lazy executor cannot take new analyzer work, so the camera must not be
     * rebound after this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The analyzer executor and detector and the pending auto-close timer are released together
        // with the activity.
        cameraExecutor.shutdown()
        if (::faceAnalyzer.isInitialized) faceAnalyzer.close()
        autoCloseTimer?.cancel()
        autoCloseTimer = null
    }

    /**
     * Coming back during an action step restarts the flow from the first step, and the camera is
     * rebound because the lifecycle may have released it.
     */
    override fun onResume() {
        super.onResume()

        if (currentStep == "1D-1" || currentStep == "1D-2") {
            setCurrentStep("1B-1")
        }

        if (::viewFinder.isInitialized) {
            viewFinder.post { requestCameraProvider() }
        }
    }

    /**
     * Loading callbacks from the base class are deliberately left without any visible indicator on
     * this screen.
     */
    override fun onShowLoading() {
        // no-ops
    }

    override fun onHideLoading() {
        // no-ops
    }

    companion object {
        @JvmField
        var resultListener: ((Boolean, String) -> Unit)? = null
    }
}
