/*
 * Shows the terms and conditions in the stored language, as plain text and as an HTML asset in a
 * WebView. The asset is wrapped in a page that sets the font and body style. Tapping the image
 * closes the screen. An application setup request is made at the start, and its result reaches a
 * TncObserver.
 */
package id.lanvira.privypass_liveness.feature

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import id.lanvira.privypass_merchant_core.base.BaseActivity
import com.garlazo.R
import com.garlazo.activities.businessdashboard.view.TncObserver
import id.lanvira.privypass_liveness.core.viewmodelfactory.LivenessViewModelFactory
import id.lanvira.privypass_liveness.databinding.ActivityTncLivenessBinding
import id.lanvira.privypass_liveness.feature.viewmodel.LivenessViewModel
import id.lanvira.privypass_merchant_core.utils.getPreferenceString

class TncLivenessActivity : BaseActivity<ActivityTncLivenessBinding>() {

    val viewModelFactory = LivenessViewModelFactory()

    val viewModel: LivenessViewModel by viewModels {
        viewModelFactory
    }

    override fun setUpVariable() {
        // LiveData gives a new observer its latest value once the activity is active, so attaching
        // the observer after this request still delivers the result.
        viewModel.getApplicationSetup(this)
        binding.ivTncImage.setOnClickListener {
            finish()
        }
        // The text and the file both check for "english". With no stored language, or any
        // other value, the Indonesian text and tnc.html are used.
        binding.tvTncText.text =
            if (this.getPreferenceString("language_active").orEmpty() == "english") {
                getString(R.string.tnc_en)
            } else {
                getString(R.string.tnc_id)
            }

        viewModel.applicationSetup.observe(this, TncObserver(this, 15))

        val fileName = if (
            this.getPreferenceString("language_active"
            ) != "english"
        ) {
            "tnc.html"
        } else {
            "tnc_en.html"
        }

        // Reads the whole asset into memory, and use closes the reader. A missing file throws an
        // IOException that is not caught here.
        val text = application.assets.open(fileName).bufferedReader().use { it.readText() }

        // The asset text is inserted as raw markup between the body tags, so it must be an HTML
        // fragment, not a full document.
        val textCss =
            "<html>" +
                "<head>" +
                "<style type=\"text/css\">" +
                "@font-face {" +
                "font-family: MyFont;" +
                "src: url(\"privypass-liveness/src/main/res/font/regular.ttf\")}" +
                "body {font-family: MyFont;font-size: 14px;text-align: left;}" +
                "</style></head>" +
                "<body>" +
                text +
                "</body>" +
                "</html>"

        // The page is loaded from the string with an empty base and history URL, as text/html in
        // UTF-8.
        binding.wvTnc.loadDataWithBaseURL("", textCss, "text/html", "UTF-8", "");
    }

    fun setUpListeners() {
    }

    fun setUpObservers() {
    }

    override fun internetAvailable() {}

    override fun internetUnAvailable() {}

    override fun setViewBinding() =
        DataBindingUtil.setContentView<ActivityTncLivenessBinding>(this, R.layout.activity_tnc_liveness)

    companion object {
        const val initialFlag = 0
    }
}
