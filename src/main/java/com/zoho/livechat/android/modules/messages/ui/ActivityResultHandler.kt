/*
 * Handles results that come back to the chat screen, choosing the work by request code and
 * ignoring any other code. Code 0 is a picked file, passed to handleActivityResult on
 * Dispatchers.IO. Code 1 is a camera capture stored at CameraCaptureUtil.imageUri: it is resolved
 * to a file, scanned into media and resized through checkImageDimension, and then either shared
 * or, depending on the chat state, preceded by a share-file question. Code 301 opens a system file
 * chooser whose result returns under code 0. Code 302 takes a picture when camera permission is
 * granted and otherwise may record the refusal in shared preferences.
 */
package com.zoho.livechat.android.modules.messages.ui

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat
import common.ServerClock
import com.garlazo.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.utils.CameraCaptureUtil
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.livechat.android.utils.SharedPreferencesProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds one result's request code, result code and intent; nothing runs until invoke is called.
 */
internal class ActivityResultHandler (
    private val requestCode: Int,
    private val resultCode: Int,
    private val fragment: ChatFragment,
    private val data: Intent?
) {


    suspend operator fun invoke() {

        when (requestCode) {
            0 -> {

                // A cancelled or failed pick returns without any work.
                if (resultCode != Activity.RESULT_OK)
                    return

                withContext(Dispatchers.IO) {
                    handleActivityResult(fragment, data)

                }

            }

            1 -> {
                // A non-OK result and a missing capture URI both stop the flow before any file is
                // touched.
                if (resultCode != Activity.RESULT_OK || CameraCaptureUtil.imageUri == null) {
                    return
                }

                // Observers of the capture URI are told the image changed before it is read back.
                fragment.activity?.contentResolver?.notifyChange(CameraCaptureUtil.imageUri, null)
                val imageFile = withContext(Dispatchers.IO) {
                    // On API 24 and above the file is found on disk by the name taken from the
                    // URI; older versions use the URI path directly as a file path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ImageUtils.getFileFromDisk(
                            ImageUtils.getFileNameFromUri(
                                CameraCaptureUtil.imageUri
                            )
                        )
                    } else {
                        val path = CameraCaptureUtil.imageUri.path

                        if (path != null) File(path) else null
                    }
                }


                // The scan is skipped when no file was resolved.
                if (imageFile != null) {
                    // The media scan makes the capture visible to other apps; its completion
                    // callback does nothing.
                    MediaScannerConnection.scanFile(fragment.getContext(), arrayOf<String?>(imageFile.absolutePath), null) { _, _ -> }
                }
                // These are declared outside the try so the second block can read them; if no file
                // resolves, file stays null and size stays 0.
                var mimeType: String? = null
                var size: Long = 0
                var fileName: String? = null
                var file: File? = null
                var messageTime: Long? = null
                try {
                    mimeType = MobilistenUtil.getMimeType(CameraCaptureUtil.imageUri)
                    messageTime = ServerClock.now()
                    fileName = imageFile?.getName()
                    withContext(Dispatchers.IO) {
                        // messageTime was assigned just above, so the non-null assertion holds;
                        // the new name combines the original file name with that time.
                        file = ImageUtils.checkImageDimension(imageFile, ImageUtils.getFileName(fileName, messageTime!!))
                        // A null result gives size 0, which passes the size limit below.
                        size = file?.length() ?: 0L

                    }
                } catch (e: Exception) {
                    LiveChatUtil.log(e)
                    // If the MIME lookup, the clock or the dimension step fails, nothing is sent.
                    return
                }
                try {
                    // Files of 50 MB or more are rejected
                    if (size < 50000000) {

                        // With no chat, or with status 7 or 6, a share-file question is sent and
                        // the session refreshed instead of uploading; only other statuses share
                        // the file.
                        val chat = fragment.salesIQChat
                        if (chat == null) {
                            fragment.startChatWithQuestion(
                                R.string.livechat_messages_sharefile_ques,
                                fragment.getString(R.string.livechat_messages_sharefile_ques)
                            )
                            fragment.updateQueueLayout()
                            fragment.applyChatSession()
                        } else if (chat.status == 7) {
                            fragment.sendQuestion(
                                R.string.livechat_messages_sharefile_ques,
                                fragment.getString(R.string.livechat_messages_sharefile_ques)
                            )
                            fragment.updateQueueLayout()
                            fragment.applyChatSession()
                        } else if (fragment.salesIQChat != null && fragment.salesIQChat!!.status == 6) {
                            fragment.sendFormQuestion(
                                R.string.livechat_messages_sharefile_ques,
                                fragment.getString(R.string.livechat_messages_sharefile_ques)
                            )
                            fragment.updateQueueLayout()
                            fragment.applyChatSession()
                        } else {
                            // This is the only branch that uploads, and the session is applied
                            // before the upload starts.
                            fragment.applyChatSession()
                            fragment.shareFileInBackground(
                                file, messageTime, null, fileName, size, mimeType, false
                            )
                        }
                    } else {
                        // The oversized processed file is deleted and a toast is shown through the
                        // application context; nothing is sent.
                        val oversizedFile = file
                        if (oversizedFile != null) {
                            oversizedFile.delete()
                        }
                        Toast.makeText(ZohoLiveChat.getApplicationManager()
                            ?.getContext(), R.string.mobilisten_file_upload_size_limit_exceeded, Toast.LENGTH_SHORT)
                            .show()
                    }
                } catch (ex: Exception) {
                    LiveChatUtil.log(ex)
                }
            }
            301 ->
                if (fragment.activity != null) {
                    val target = Intent(Intent.ACTION_GET_CONTENT)
                    target.type = "*/*"
                    target.addCategory(Intent.CATEGORY_OPENABLE)
                    try {
                        // The chooser uses request code 0, so its result follows the picked-file
                        // path above.
                        fragment.activity?.startActivityForResult(Intent.createChooser(target, "Select a File to Upload"), 0)
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(fragment.activity, "Please install a File Manager.", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            302 -> {
                // The SDK check limits the granted path to API 23 and above; below that, or
                // without the grant, control falls to the rationale check.
                if (fragment.activity != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 &&
                    ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    fragment.takePicture()
                } else if (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    // Remember that the camera permission can no longer be requested through the dialog
                    try {
                        // The permission name is stored under itself as the key.
                        val editor = SharedPreferencesProvider.preferences.edit()
                        editor.putString(
                            Manifest.permission.CAMERA,
                            Manifest.permission.CAMERA
                        )
                        editor.apply()
                    } catch (e: Exception) {
                        LiveChatUtil.log(e)
                    }
                }
            }
        }
    }


}
