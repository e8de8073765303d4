/*
 * Runs one of several unrelated actions picked by the integer kind, using target, firstArg and
 * secondArg as that action's inputs. Each branch casts the three values to the types it needs, so
 * whoever builds the runnable must pair each kind with matching argument types, or run() throws
 * ClassCastException. The Firestore branch writes mutations locally and stores a completion source
 * in a per-user map. The camera branch binds a preview and video capture to an activity. The view
 * branch saves a PNG of a view and reports the result through a completion source, while other
 * kinds forward their arguments to chat helper methods.
 */
package androidx.camera.core.processing

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.core.content.FileProvider

import com.garlazo.Application
import com.garlazo.lib.webview.camera.VideoKycActivity
import com.garlazo.utils.Utility
import com.garlazo.utils.ViewToImageUtils
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.Timestamp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.core.AsyncEventListener
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.SyncEngine
import com.google.firebase.firestore.local.LocalDocumentsResult
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.model.mutation.Mutation
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.zoho.livechat.android.comm.ChatMessageHandler
import com.zoho.livechat.android.listeners.SalesIQChatListener
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.ui.fragments.PrechatFormFragment
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesImageViewHolder
import com.zoho.livechat.android.utils.LiveChatUtil

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Hashtable

import kotlin.jvm.internal.Ref

/**
 * Runs one of several captured actions, chosen by [kind], on [target] with [firstArg] and [secondArg].
 */
class DispatchRunnable(
    val target: Any?,
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Runnable {

    /**
     * Branches share no state beyond the four constructor values, and each call runs exactly one
     * branch.
     */
    override fun run() {
        when (kind) {
            // The key and container go to the consumer unchanged and in that order.
            15 -> {
                val parameterKey = firstArg as String
                val container = secondArg as ConfigContainer
                val bi = target as BiConsumer<Any?, Any?>
                bi.accept(parameterKey, container)
            }
            9 -> {
                val exception = secondArg as FirebaseFirestoreException
                val listener = target as AsyncEventListener<Any?>
                // The exception is forwarded only while listener.c is false; otherwise this branch
                // does nothing.
                if (!listener.c) {
                    listener.b.a(firstArg, exception)
                }
            }
            // The completion source is stored here and is not completed anywhere in this branch.
            10 -> {
                val client = target as FirestoreClient
                val rawCompletion = secondArg as TaskCompletionSource<Void?>
                val mutations = firstArg as List<Mutation>
                val syncEngine: SyncEngine = client.g
                syncEngine.g("writeMutations")
                val localStore: LocalStore = syncEngine.a
                // The timestamp is taken once, so every mutation in this batch gets the same local
                // write time.
                val localWriteTime = Timestamp(Date())
                // A set collapses repeated keys; for example, three mutations touching two
                // documents give a set of size 2.
                val keys = HashSet<Any?>()
                for (mutation in mutations) {
                    keys.add(mutation.a)
                }
                val write = com.google.firebase.firestore.local.k(localStore, keys, mutations, localWriteTime)
                val result = localStore.a.j("Locally write mutations", write) as LocalDocumentsResult
                val userId = syncEngine.l
                // The per-user map is created on the first write for this user id and stored back,
                // so later writes reuse it.
                var mutationTasks = syncEngine.i[userId]
                if (mutationTasks == null) {
                    mutationTasks = HashMap()
                    syncEngine.i.put(userId, mutationTasks)
                }
                // A later write whose result.a is equal replaces the completion source stored
                // earlier under that entry.
                mutationTasks[result.a] = rawCompletion
                syncEngine.h(result.b, null)
                syncEngine.b.b()
            }
            3 -> {
                val activity = target as VideoKycActivity
                val cameraProviderFuture = firstArg as ListenableFuture<Any?>
                var key = VideoKycActivity.DEFAULT_VALUE
                // get() blocks until the provider future finishes and is outside the try, so a
                // failed future makes run() throw instead of showing the Toast.
                var value = cameraProviderFuture.get() as ProcessCameraProvider
                activity.cameraProvider = value
                val build = CameraSelector.Builder().apply {
                    this.requireLensFacing(0)
                }.build()
                val previewBuilder = Preview.Builder().build()
                // Preview frames are sent to the surface of the activity's previewView.
                previewBuilder.setSurfaceProvider(activity.binding.previewView.surfaceProvider)
                val cameraPreviewUseCase = previewBuilder
                val quality = secondArg as Quality
                // from() throws when quality is not a known quality; the selector then holds that
                // single quality with no fallback strategy.
                val selector = QualitySelector.from(quality)
                val recorderBuilder = Recorder.Builder()
                recorderBuilder.setQualitySelector(selector)
                val recorder = recorderBuilder.build()
                val videoCaptureBuilder = VideoCapture.Builder(recorder)
                // The capture is stored on the activity before binding, so the instance bound
                // below is the one the activity later uses.
                activity.videoCapture = videoCaptureBuilder.build()
                val preview = cameraPreviewUseCase
                try {
                    value = activity.cameraProvider
                    // Unbinding first removes any use cases bound earlier through this provider,
                    // so only this preview and capture stay bound.
                    value.unbindAll()
                    activity.cameraProvider.bindToLifecycle(
                        activity,
                        build,
                        preview,
                        activity.videoCapture
                    )
                } catch (e: Exception) {
                    // Binding errors surface only as a short Toast, and activity.videoCapture stays
                    // assigned.
                    Toast.makeText(activity, "Error: " + e.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            }
            4 -> {
                var view = target as View
                val fileName = firstArg as String
                val task = secondArg as TaskCompletionSource<Uri?>
                try {
                    // The bitmap takes the view's current size, so a view not yet laid out, with a
                    // width or height of 0, makes createBitmap throw; the outer catch turns that
                    // into a failed task.
                    val bitmap = Bitmap.createBitmap(
                        view.width,
                        view.height,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    val background = view.background
                    // The background is drawn before the view, so areas the view leaves empty
                    // are white rather than transparent.
                    if (background != null) {
                        background.draw(canvas)
                    } else {
                        canvas.drawColor(Color.WHITE)
                    }
                    view.draw(canvas)
                    // mkdirs creates the cache directory if it is missing, and a second save with
                    // the same fileName overwrites the earlier file.
                    val dir: File = Utility.imageCacheDir
                    dir.mkdirs()
                    val file = File(dir, fileName)
                    val stream = FileOutputStream(file)
                    // PNG is lossless, so the quality value of 100 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.close()
                    // getUriForFile throws when the file lies outside the paths set for that
                    // authority, and the outer catch handles it.
                    val contentUri = FileProvider.getUriForFile(
                        Application.appContext,
                        "com.garlazo.drod",
                        file
                    )
                        ?: throw Exception("Invalid URI")
                    // On API level 29 and below, the cached file is copied into the public
                    // Downloads directory and the task is passed to copyFile. The return ends
                    // run() without this branch completing the task.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        ViewToImageUtils.copyFile(
                            file,
                            File(
                                Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DOWNLOADS
                                ),
                                fileName
                            ),
                            task
                        )
                        return
                    } else {
                        // On newer API levels, the bitmap is compressed a second time straight
                        // into a MediaStore Downloads entry, and the recorded size comes from the
                        // cached file.
                        val values = ContentValues().apply {
                            put("_display_name", fileName)
                            put("mime_type", "image/*")
                            put("is_pending", 0)
                            put("_size", java.lang.Long.valueOf(file.length()))
                        }
                        val resolver = Application.appContext.contentResolver
                        val collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI
                        // If insert returns null, the thrown exception reaches the outer catch and
                        // fails the task.
                        val uri = resolver.insert(collection, values)
                        if (uri != null) {
                            try {
                                val outputStream: OutputStream? = resolver.openOutputStream(uri)
                                if (outputStream != null) {
                                    bitmap.compress(
                                        Bitmap.CompressFormat.PNG,
                                        100,
                                        outputStream
                                    )
                                    outputStream.close()
                                }
                                // trySetResult does not throw if the task is already complete.
                                task.trySetResult(uri)
                            } catch (e: FileNotFoundException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                task.setException(e)
                            }
                        } else {
                            throw Exception("Invalid URI")
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // setException throws on a source that is already complete, so the check stops
                    // a second completion when the inner catch has already failed the task.
                    if (!task.task.isComplete) {
                        task.setException(e)
                    }
                }
            }
            16 -> {
                // The casts are nullable, so null values pass through to the helper unchecked.
                ChatMessageHandler.a(
                    target as Array<SalesIQChat?>?,
                    firstArg as String?,
                    secondArg as Hashtable<*, *>?
                )
            }
            17 -> {
                // The department from firstArg comes before the name from secondArg in the call.
                val name = secondArg as String?
                PrechatFormFragment.B(
                    target as PrechatFormFragment,
                    firstArg as Channel.Department?,
                    name
                )
            }
            18 -> {
                // The message from firstArg is the second argument, and the reference from
                // secondArg is the last.
                val mSelectedMessage = secondArg as Ref.ObjectRef<Any?>?
                val viewHolder = target as MessagesImageViewHolder
                val message = firstArg as Message?
                MessagesImageViewHolder.o(viewHolder, message, mSelectedMessage)
            }
            19 -> {
                // The long reference from firstArg comes before the message from secondArg.
                val message1 = secondArg as Message?
                MessagesImageViewHolder.m(
                    target as MessagesImageViewHolder,
                    firstArg as Ref.LongRef?,
                    message1
                )
            }
            else -> {
                // Every kind not matched above, such as 0 or 5, lands here, and null values are
                // accepted for all three arguments.
                val listener = secondArg as SalesIQChatListener?
                LiveChatUtil.d(
                    target as SalesIQChat?,
                    firstArg as String?,
                    listener
                )
            }
        }
    }
}
