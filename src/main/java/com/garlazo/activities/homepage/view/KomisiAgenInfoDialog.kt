/*
 * Shows a fixed-width, non-cancellable popup about agent commission. Each of its two actions
 * closes it and opens a remote-config URL in WebviewActivity. The binding is inflated lazily on
 * first use in onCreate, and creating the popup clears a stored display flag.
 */
package com.garlazo.activities.homepage.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garlazo.activities.WebviewActivity
import com.garlazo.databinding.DialogKomisiAgenInfoBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.dialogs.base.BaseDialogType
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.singleClick

class KomisiAgenInfoDialog(context: Context): BaseDialog(context, BaseDialogType.POPUP_ROUND_CORNERED) {

    /**
     * First access inflates the layout and hands its root to setupViewBinding.
     */
    private val binding: DialogKomisiAgenInfoBinding by lazy(::createBinding)

    init {
        setUseFullWidth(false)
        setCancellable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val widthPixels = context.resources.displayMetrics.widthPixels
        // Width is 90% of the screen, truncated, so 1080 px gives 972; it is set as a minimum
        // before super.onCreate runs.
        val dialogWidth = (widthPixels * 0.9).toInt()
        setMinWidth(dialogWidth)
        super.onCreate(savedInstanceState)
        // The show_komisi_agen_dialog flag is cleared on creation, before either action is tapped.
        FeaturePrefManager
            .getInstance()
            .editor
            .putBoolean("show_komisi_agen_dialog", false)
            .apply()
        binding.textView.singleClick(action = onTermsClick)
        binding.button.singleClick(action = onDashboardClick)
    }

    private fun createBinding() = DialogKomisiAgenInfoBinding
        .inflate(layoutInflater)
        .also { setupViewBinding(it.root) }

    override fun getResId(): Int = 0

    private val onTermsClick: () -> Unit = {
        dismiss()
        openWebView(RemoteConfigUtils.getRemoteConfig().getString("komisi_agen_terms_and_conditions"))
    }

    /**
     * Appends entryPoint=SAMPLEAPP as a query parameter to the remote-config dashboard URL.
     */
    private val onDashboardClick: () -> Unit = {
        dismiss()
        openWebView("${RemoteConfigUtils.getRemoteConfig().getString("komisi_agen_dashboard")}?entryPoint=SAMPLEAPP")
    }

    private fun openWebView(redirectionUrl: String) {
        context.startActivity(Intent(context, WebviewActivity::class.java).apply {
            // The target URL is passed under the link extra.
            putExtras(Bundle().apply {
                putString("link", redirectionUrl)
            })
        })
    }

}
