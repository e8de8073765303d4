package com.garlazo.activities.onboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.garlazo.databinding.LayoutLoginTncBinding
import com.garlazo.dialogs.base.BaseDialog

/**
 * The login screen's terms or privacy page in a dialog (layout_login_tnc): the page at link in a
 * WebView and a button that accepts it, which runs onAccept and closes the dialog.
 */
class LoginTncDialog(
    private val link: String,
    context: Context,
    private val onAccept: () -> Unit
) : BaseDialog(context) {

    private lateinit var binding: LayoutLoginTncBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setUseFullWidth(true)
        setCancellable(true)

        super.onCreate(savedInstanceState)

        binding = LayoutLoginTncBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A plain WebViewClient keeps followed links inside this WebView.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(link)
        binding.button.setOnClickListener { handleClick(this, it) }
    }

    override fun getResId(): Int = 0

    companion object {
        /** The accept button: the page counts as accepted and the dialog closes. */
        @JvmStatic
        fun handleClick(dialog: LoginTncDialog, view: View) {
            dialog.onAccept()
            dialog.dismiss()
        }
    }
}
