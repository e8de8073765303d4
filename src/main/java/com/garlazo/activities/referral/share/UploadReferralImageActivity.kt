/*
 * Shows a referral card built from intent extras (business name, owner name, points), then renders
 * that card to an image and shares it. A button tap runs uploadReferralImage, which shows a
 * loading dialog, reads a config flag and may wait for the user's referral code before calling
 * uploadImage. uploadImage hides the button, starts the render-and-share task, and after 500 ms
 * dismisses the dialog and shows the button again. The share gets a PendingIntent aimed at
 * ReferralUploadReceiver, which logs the chosen share target. A result with request code 11
 * replaces the names and shares again.
 */
package com.garlazo.activities.referral.share

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.garlazo.R
import com.garlazo.activities.superclasses.AppActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.repository.ReferralRepository
import com.garlazo.databinding.LayoutShareReferralBinding
import com.garlazo.dialogs.loading.LoadingDialog
import com.garlazo.preference.AppConfigManager
import com.garlazo.share.ShareLayoutImage
import com.garlazo.utils.ImageUtils
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.button.MaterialButton

@StabilityInferred(parameters = 8)
class UploadReferralImageActivity : AppActivity() {
    companion object {
        const val BUSINESS_NAME_PARAM = "businessName"
        const val OWNER_NAME_PARAM = "ownerName"
        const val POINT_PARAM = "point"
        /**
         * Stores each value under the companion key that setupView reads back.
         */
        fun getNewIntent(
            origin: Activity,
            businessName: String,
            ownerName: String,
            point: Int
        ): Intent {
            val intent = Intent(origin, UploadReferralImageActivity::class.java)
            intent.putExtra(BUSINESS_NAME_PARAM, businessName)
            intent.putExtra(OWNER_NAME_PARAM, ownerName)
            intent.putExtra(POINT_PARAM, point)
            return intent
        }
    }

    /**
     * Assigned only in setupView, which onCreate calls, so every other use must come after
     * onCreate.
     */
    private lateinit var binding: LayoutShareReferralBinding

    private fun generateAndShareViewImage(context: Context, layout: View, imageUrl: String?) {
        try {
            AppAnalytics.trackConditionalEvent(true, true, true, "share_referral_upload")
            // Produces a task for the image of the layout; the ShareLayoutImage continuation runs
            // on the main thread with the image URL, context and broadcast PendingIntent.
            val task = ImageUtils.saveLayoutConvertedImage(layout, false)
            var intent = Intent(this, ReferralUploadReceiver::class.java)
            var pendingIntent: PendingIntent
            // From Android 12 on, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
            // added there. Request code 0 with FLAG_UPDATE_CURRENT makes repeated shares reuse one
            // PendingIntent.
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            task.continueWith(
                TaskExecutors.MAIN_THREAD,
                ShareLayoutImage(imageUrl, context, pendingIntent)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupView() {
        binding = LayoutShareReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pad the content so it is not drawn under the system bars
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(android.R.id.content)!!
        ) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            windowInsets
        }
        val businessName = intent.getStringExtra(BUSINESS_NAME_PARAM)
        val ownerName = intent.getStringExtra(OWNER_NAME_PARAM)
        // A missing points extra becomes 0, and the label then shows "0".
        val point = intent.getIntExtra(POINT_PARAM, 0)

        binding.firstText.text = businessName
        binding.secondText.text = ownerName
        binding.label.text = point.toString()

        binding.button.setOnClickListener {
            uploadReferralImage()
        }
    }

    private fun uploadReferralImage() {
        val dialog = LoadingDialog(this)
        dialog.show()
        var referralSharingEnabled = AppConfigManager
            .getInstance()
            .preferences
            .getBoolean("referral_sharing_active", true)
        // If the key is absent, sharing counts as enabled; when it is disabled, or the repository
        // call throws, the image is shared at once without waiting for the referral code.
        if (referralSharingEnabled != null && referralSharingEnabled == true) {
            try {
                // The card is shared once the user's referral code is loaded; the code itself is
                // not used here
                ReferralRepository
                    .getInstance()
                    .getUserReferralCode { uploadImage(dialog, null) }
            } catch (e: Exception) {
                Log.e("UploadReferral", "Exception", e)
                uploadImage(dialog, null)
            }
        } else {
            uploadImage(dialog, null)
        }
    }

    private fun uploadImage(dialog: LoadingDialog, imageUrl: String?) {
        // Hiding the button first keeps it out of the rendered image.
        binding.mainContainer.findViewById<MaterialButton>(R.id.button).visibility = View.GONE
        generateAndShareViewImage(this, binding.mainContainer, imageUrl)
        // The dialog and the button stay in this state for 500 ms, and the callback then restores
        // them, whether or not the share has finished.
        Handler().postDelayed({
            dialog.dismiss()
            binding.button.visibility = View.VISIBLE
        }, 500)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 11 is handled; a missing name extra sets that
        // text to null before the card is shared again.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            val businessName = data?.getStringExtra(BUSINESS_NAME_PARAM)
            val ownerName = data?.getStringExtra(OWNER_NAME_PARAM)
            binding.firstText.text = businessName
            binding.secondText.text = ownerName
            uploadReferralImage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars; the insets listener in setupView pads it back
        // out.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setupView()
    }
}
