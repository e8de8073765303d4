package androidx.camera.core.impl.utils.futures

import android.animation.ValueAnimator
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.graphics.drawable.InsetDrawable
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.util.GLUtils
import androidx.viewpager2.widget.ViewPager2
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.garlazo.lib.webview.util.Utils
import com.garlazo.session.AuthHelper
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import com.zoho.livechat.android.ui.fragments.ArticleFragment
import com.zoho.livechat.android.ui.fragments.`ArticleFragment$handleActionBarContent$1`
import com.zoho.livechat.android.ui.fragments.ConversationFragment
import kotlin.jvm.internal.Ref

/**
 * Runs one of several unrelated tasks chosen by taskIndex. The target and argument are cast only
 * inside the chosen branch, so a pair that doesn't match the index throws ClassCastException when
 * run, not when constructed. Any index outside 0..28 falls through to the else branch, which
 * expects a ConversationFragment and a Function0.
 */
class DispatchRunnable(val taskIndex: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (taskIndex) {
            0 -> {
                val completer = target as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
                val future = argument as com.google.common.util.concurrent.ListenableFuture<*>
                completer.b(null)
                // The completer is called before the future is cancelled. The true flag lets
                // cancel interrupt the future's work if it is already running.
                future.cancel(true)
            }
            1 -> {
                val processor = target as DualSurfaceProcessor
                val executor = processor.c
                val surfaceOutput = argument as SurfaceOutput
                val surface = surfaceOutput.C0(executor, androidx.camera.core.internal.b_2(1, processor, surfaceOutput))
                processor.a.g(surface)
                // The created surface is stored under its SurfaceOutput, so it can later be found
                // by that same output.
                processor.i.put(surfaceOutput, surface)
            }
            2 -> {
                val processor = target as DualSurfaceProcessor
                processor.e++
                val request = argument as SurfaceRequest
                val renderer = processor.a
                GLUtils.d(true, renderer.a)
                GLUtils.c(renderer.c)
                val usePrimary = request.f
                // The same request.f flag picks the texture name here, the field that keeps the
                // texture, and whether a frame listener is attached. The three must stay in step.
                val textureName = if (usePrimary) renderer.n else renderer.o
                val texture = SurfaceTexture(textureName)
                val size = request.b
                // Sizes the texture's buffers to the requested resolution before the Surface
                // wrapping it is handed out. For example, a 1920x1080 request yields 1920x1080
                // buffers.
                texture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(texture)
                request.a(surface, processor.c, androidx.camera.core.processing.concurrent.a_2(processor, texture, surface))
                if (usePrimary) {
                    processor.j = texture
                } else {
                    processor.m = texture
                    // Only the non-primary texture gets a frame-available listener, and its
                    // callbacks run on handler processor.d.
                    texture.setOnFrameAvailableListener(processor, processor.d)
                }
            }
            3 -> {
                val n = target as androidx.core.content.res.ResourcesCompat.FontCallback
                val typeface = argument as android.graphics.Typeface
                n.c(typeface)
            }
            4 -> {
                val n = target as androidx.lifecycle.DispatchQueue
                val tasks = argument as Runnable
                // If the queue refuses the runnable, this throws instead of silently dropping it.
                // n.a() is reached only after a successful enqueue.
                if (!n.d.offer(tasks)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                n.a()
            }
            5 -> {
                val n = target as androidx.room.MultiInstanceInvalidationClient
                val fromTables = argument as Array<String>
                val array = java.util.Arrays.copyOf(fromTables, fromTables.size)
                throw NullPointerException()
            }
            6 -> {
                val n = target as Runnable
                val commandExecutor = argument as androidx.room.TransactionExecutor
                // The finally block makes commandExecutor.a() run even when the task throws, and
                // the exception still propagates afterwards.
                try {
                    n.run()
                } finally {
                    commandExecutor.a()
                }
            }
            7 -> {
                val n = target as com.garlazo.activities.expense.ProductListActivity
                val products = argument as List<*>
                com.garlazo.activities.expense.ProductListActivity.updateAdapterData(n, products)

            }
            8 -> {
                val n = target as ValueAnimator
                val b = argument as com.garlazo.databinding.ItemBnplFragmentBinding
                com.garlazo.activities.homepage.view.HomeBnplFragment.resumeSaldoAnimation(n, b)
            }
            9 -> {
                val n = target as ValueAnimator
                val b = argument as com.garlazo.databinding.ItemBukumodalEntryPointBinding
                com.garlazo.activities.homepage.view.HomeSaldoBukumodalAdapter.HomeSaldoBukumodalViewHolder.resumeEntryPointAnimation(n, b)
            }
            10 -> {
                val n = target as com.garlazo.activities.livelinesscheck.CameraLivelinessActivity
                val future = argument as com.google.common.util.concurrent.ListenableFuture<*>
                com.garlazo.activities.livelinesscheck.CameraLivelinessActivity.onCameraProviderReady(n, future)
            }
            11 -> {
                val n = target as com.garlazo.activities.onboarding.GeneralLoadingDialog
                val deepLinkIntent = argument as Intent?
                com.garlazo.activities.onboarding.GeneralLoadingDialog.launchMainAndDismiss(n, deepLinkIntent)
            }
            12 -> {
                val n = target as com.garlazo.activities.payment.PaymentTabFragment
                val message = argument as String?
                com.garlazo.activities.payment.PaymentTabFragment.showSuccessSnackbarFor(n, message)
            }
            13 -> {
                val n = target as com.garlazo.activities.payment.PaymentTabFragment
                val pager2 = argument as ViewPager2?
                com.garlazo.activities.payment.`PaymentTabFragment$onViewCreated$1$2`.scrollToNextPage(n, pager2)
            }
            14 -> {
                val n = target as com.garlazo.lib.webview.DefaultWebViewClient
                val url = argument as String
                val hostActivity = n.hostActivity
                hostActivity?.onUrlChange(url)
            }
            15 -> {
                val n = target as com.garlazo.lib.webview.camera.CameraKycActivity
                val cameraProviderFuture = argument as com.google.common.util.concurrent.ListenableFuture<*>
                // get() blocks until the provider future completes. It sits outside the try below,
                // so a failed future propagates to the caller instead of being logged.
                n.cameraProvider = cameraProviderFuture.get() as androidx.camera.lifecycle.ProcessCameraProvider
                val cameraSelector = androidx.camera.core.CameraSelector.Builder().requireLensFacing(n.titleMode).build()
                val preview = Preview.Builder().build().also { preview ->
                    preview.setSurfaceProvider(n.preview.surfaceProvider)
                }
                val imageCaptureBuilder = ImageCapture.Builder()
                imageCaptureBuilder.a.k(androidx.camera.core.impl.ImageCaptureConfig.I, n.defaultMode)
                n.imageCapture = imageCaptureBuilder.build()
                try {
                    n.cameraProvider.unbindAll()
                    ImageAnalysis.Builder().let { builder ->
                        val config = androidx.camera.core.impl.ImageAnalysisConfig(androidx.camera.core.impl.OptionsBundle.R(builder.a))
                        androidx.camera.core.impl.e_2.f(config)
                        n.imageAnalysis = ImageAnalysis(config)
                    }
                    // The luminosity analyzer is attached only when this flag is true. Otherwise
                    // the analysis use case is bound with no analyzer.
                    if (n.hintLazy.getValue() == true) {
                        n.imageAnalysis?.also { analysis ->
                            analysis.setAnalyzer(n.cameraExecutor, n.luminosityAnalyzer)
                        }
                    }
                    // If binding throws, the error is only logged and n.camera keeps whatever
                    // value it had before.
                    n.camera = n.cameraProvider.bindToLifecycle(n, cameraSelector, preview, n.imageCapture, n.imageAnalysis)
                } catch (exc: Exception) {
                    Log.e("CameraXBasic", "Use case binding failed", exc)
                }
            }
            16 -> {
                val n = target as com.garlazo.lib.webview.camera.CameraKycV2Activity
                val cameraProviderFuture = argument as com.google.common.util.concurrent.ListenableFuture<*>
                n.cameraProvider = cameraProviderFuture.get() as androidx.camera.lifecycle.ProcessCameraProvider
                val cameraSelector = androidx.camera.core.CameraSelector.Builder().requireLensFacing(0).build()
                val preview = Preview.Builder().build().also { preview ->
                    preview.setSurfaceProvider(n.binding.previewView.surfaceProvider)
                }
                val imageCaptureBuilder = ImageCapture.Builder()
                imageCaptureBuilder.a.k(androidx.camera.core.impl.ImageCaptureConfig.I, n.retryLimit)
                n.imageCapture = imageCaptureBuilder.build()
                try {
                    n.cameraProvider.unbindAll()
                    ImageAnalysis.Builder().let { builder ->
                        val config = androidx.camera.core.impl.ImageAnalysisConfig(androidx.camera.core.impl.OptionsBundle.R(builder.a))
                        androidx.camera.core.impl.e_2.f(config)
                        n.imageAnalysis = ImageAnalysis(config)
                    }
                    // Unlike the variant above, attaching the analyzer here also requires
                    // cameraExecutor to be non-null.
                    if (n.lazyW.value == true) {
                        n.cameraExecutor?.let { executor ->
                            n.imageAnalysis?.also { analysis ->
                                analysis.setAnalyzer(executor, n.luminosityAnalyzer)
                            }
                        }
                    }
                    n.cameraProvider.bindToLifecycle(n, cameraSelector, preview, n.imageCapture, n.imageAnalysis)
                    // The capture button is enabled only after binding succeeds. On failure the
                    // error text is shown and the button is disabled.
                    n.binding.captureButton.setEnabled(true)
                } catch (exc: Exception) {
                    // Log error and display error message
                    Utils.broadcastLogException(n, exc)
                    n.binding.errorText.let { textView ->
                        textView.setVisibility(View.VISIBLE)
                        textView.setText(n.getString(2131951870))
                    }
                    n.binding.captureButton.setEnabled(false)
                }
            }
            17 -> {
                val ref = target as Ref.IntRef
                val n = argument as com.garlazo.lib.webview.camera.VideoKycActivity
                // A negative count ends the countdown: the timer is cancelled and recording is
                // toggled. Any value of zero or more, such as 3, is passed to updateTimerText
                // instead.
                if (ref.element < 0) {
                    n.countdownTimer?.cancel()
                    n.toggleRecording()
                } else {
                    n.updateTimerText(ref.element)
                }
            }
            18 -> {
                val n = target as RequestQueue
                val requests = argument as JsonObjectRequest
                AuthHelper.addToRequestQueue(n, requests)
            }
            19 -> {
                val n = target as JobInfoSchedulerService
                val params = argument as JobParameters
                // Passing false tells JobScheduler the job does not need to be rescheduled.
                n.jobFinished(params, false)
            }
            20 -> {
                AudioRendererEventListener.EventDispatcher.c(target as AudioRendererEventListener.EventDispatcher, argument as String?)
            }
            21 -> {
               NetworkTypeObserver.a(target as NetworkTypeObserver, argument as NetworkTypeObserver.Listener?)
            }
            22 -> {
                VideoRendererEventListener.EventDispatcher.f(target as VideoRendererEventListener.EventDispatcher, argument as VideoSize?)
            }
            23 -> {
                VideoRendererEventListener.EventDispatcher.j(target as VideoRendererEventListener.EventDispatcher, argument as String?)
            }
            24 -> {
                VideoRendererEventListener.EventDispatcher.b(target as VideoRendererEventListener.EventDispatcher, argument as Exception?)
            }
            25 -> {
                SphericalGLSurfaceView.b(target as SphericalGLSurfaceView, argument as SurfaceTexture?)
            }
            26 -> {
                val cacheManager = target as DeviceCacheManager
                val context = argument as Context?
                if (cacheManager.a == null && context != null) {
                    cacheManager.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            27 -> {
                val trace = target as AppStartTrace
                // The builder is built into a TraceMetric before being passed on.
                val metric = (argument as TraceMetric.Builder).t() as TraceMetric
                trace.b.c(metric, ApplicationProcessState.FOREGROUND_BACKGROUND)
            }
            28 -> {
                `ArticleFragment$handleActionBarContent$1`.a(target as ArticleFragment, argument as InsetDrawable?)
            }
            else -> {
                ConversationFragment.F(target as ConversationFragment, argument as Function0<*>)
            }
        }
    }
}
