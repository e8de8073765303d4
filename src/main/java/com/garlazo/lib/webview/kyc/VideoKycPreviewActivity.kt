/*
 * Previews a recorded KYC video, given by file path in the launching intent, and lets the user
 * upload it, go back or leave. Every exit returns RESULT_OK, with extras that tell these exits
 * apart. onCreate builds the views, then hands clicks to VideoKycClickListener by action code and
 * view model events to NetworkEventHandler. Both helpers read and write this activity's public
 * fields, such as binder, viewModel, compressionDialog and the session values. Intent extras are
 * read lazily on first use and are null when absent.
 */
package com.garlazo.lib.webview.kyc

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.MediaController
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.garlazo.lib.webview.SimpleWebViewActivity
import com.garlazo.lib.webview.databinding.ActivityPreviewKycVideoBinding
import com.garlazo.lib.webview.dialog.CompressionDialog
import com.garlazo.lib.webview.util.AnalyticsUtil
import com.garlazo.ui_component.R

class VideoKycPreviewActivity : AppCompatActivity() {

    val videoPath: String? by lazy {
        intent.getStringExtra("filePath")
    }
    private val baseUrl: String? by lazy {
        intent.getStringExtra("base_url")
    }
    /**
     * Kept as the raw string extra and handed back unchanged in every result.
     */
    private val isFromQris by lazy {
        intent.getStringExtra("is_from_qris")
    }
    val kycRefId by lazy {
        intent.getStringExtra("doc_id")
    }
    val kycSessionId by lazy {
        intent.getStringExtra(SimpleWebViewActivity.SESSION_ID)
    }
    val kycUserRef by lazy {
        intent.getStringExtra(SimpleWebViewActivity.USER_REF)
    }
    val kycDocType by lazy {
        intent.getStringExtra(SimpleWebViewActivity.DOC_TYPE)
    }
    /**
     * Set at the start of onCreate; the helper classes must not touch this or viewModel before
     * then.
     */
    lateinit var binder: ActivityPreviewKycVideoBinding
    internal lateinit var viewModel: VideoKycPreviewViewModel
    /**
     * The helpers update the dialog only while this is non-null.
     */
    var compressionDialog: CompressionDialog? = null
    private var mediaController: MediaController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binder = ActivityPreviewKycVideoBinding.inflate(layoutInflater)
        setContentView(binder.root)
        viewModel = ViewModelProvider(this).get(VideoKycPreviewViewModel::class.java)
        // The base URL reaches the view model before any upload can be clicked.
        viewModel.setBaseUrl(baseUrl = baseUrl)

        binder.apply {
            videoView.apply {
                setVideoPath(videoPath)
                mediaController = MediaController(this@VideoKycPreviewActivity)
                setMediaController(mediaController)
                requestFocus()
                // Seeks 2 ms in without playing; playback starts only from the preview click.
                seekTo(2)
                setOnCompletionListener(VideoCompletionListener(binder))
            }

            toolbarBinding.apply {
                subtitleText.text = getString(R.string.kyc_video_info)
            }

            // Action codes: 0 is the preview, 1 the primary button, 2 the secondary button that
            // uploads, 3 the back icon and 4 the toolbar title that opens help.
            ivPreview.setOnClickListener(VideoKycClickListener(0,this@VideoKycPreviewActivity))
            btnPrimary.setOnClickListener(VideoKycClickListener(1,this@VideoKycPreviewActivity))
            btnSecondary.setOnClickListener(VideoKycClickListener(2,this@VideoKycPreviewActivity))
            toolbarBinding.backIcon.setOnClickListener(VideoKycClickListener(3,this@VideoKycPreviewActivity))
            toolbarBinding.titleText.setOnClickListener(VideoKycClickListener(4,this@VideoKycPreviewActivity))
            subtitleText.apply {
                val fullText = getString(R.string.kyc_video_info2)
                val linkName = getString(R.string.policy_link_name)

                // Opens the privacy policy in a Custom Tab tinted with the primary color. A toast
                // is shown if neither the tab nor a viewer app can be started.
                val span = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val activityContext: Context = this@VideoKycPreviewActivity
                        val url = "https://company.example/kebijakan-privacy-kyc/"
                        val customTabsIntent = CustomTabsIntent.Builder().apply {
                            setUrlBarHidingEnabled(true)
                            setToolbarColor(ContextCompat.getColor(activityContext, R.color.colorPrimary))
                        }.build()
                        try {
                            customTabsIntent.launchUrl(activityContext, Uri.parse(url))
                        } catch (exception: ActivityNotFoundException) {
                            // Fall back to any app that can view the link
                            try {
                                activityContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            } catch (fallbackException: ActivityNotFoundException) {
                                Toast.makeText(activityContext, R.string.no_browser_found, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Shows the link in the primary color without the default underline.
                        ds.isUnderlineText = false
                        ds.color = ContextCompat.getColor(this@VideoKycPreviewActivity, R.color.colorPrimary)
                    }
                }

                val ssb = SpannableStringBuilder().apply {
                    append(fullText)

                    // indexOf returns -1 when the link name is absent, so no span is set then; a
                    // match at position 0 still gets a span. For example, "Read privacy policy"
                    // with "privacy policy" gives 5 to 19.
                    if (linkName.isNotEmpty()) {
                        val startIndex = fullText.indexOf(linkName)
                        val endIndex = startIndex + linkName.length

                        if(startIndex >= 0 && endIndex > 0) {
                            setSpan(span, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        }
                    }
                }

                text = ssb
                // Without LinkMovementMethod, the span's onClick is never delivered; the
                // transparent highlight hides the tap flash.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }

            viewModel.observeDetail.observe(
                this@VideoKycPreviewActivity, Observer(NetworkEventHandler(1,this@VideoKycPreviewActivity))
            )
        }
    }

    /**
     * Logs the submit event with a single status entry, failed or success as NetworkEventHandler
     * passes it, run through AnalyticsUtil.toJsonString.
     */
    fun trackSubmit(status: String) {
        AnalyticsUtil.sendLogEvent(
            this,
            "kyc_video_submit_clicked",
            AnalyticsUtil.toJsonString(
                linkedMapOf(
                    "status" to status,
                )
            )
        )
    }

    /**
     * Every exit returns RESULT_OK. ACTION is true for exits by back, the back icon and the
     * primary button, and is absent after KYC success. is_from_qris is always put, even when it is
     * null.
     */
    fun finishWithResult(hasActionParam: Boolean) {
        val returnIntent = Intent()
        if (hasActionParam) {
            returnIntent.putExtra("ACTION", true)
        }
        returnIntent.putExtra("is_from_qris", isFromQris)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    override fun onBackPressed() {
        // Back skips the default handling and leaves with the same result as the back icon.
        finishWithResult(true)
    }

    companion object
}
