/*
 * Displays a web page at full height in a bottom sheet, titled by its link type and optionally
 * offering an accept button. newInstance packs the URL, entry point, link type and button flag
 * into arguments, which onCreateView reads to load the WebView and set up the title and buttons.
 * Sizing happens in two steps: onActivityCreated stretches the dialog window to match the parent,
 * and the show listener from onCreateDialog sets the sheet's height to the display height and
 * expands it. The optional onDismiss callback gets true when the user accepts and false when they
 * decline.
 */
package com.garlazo.activities.onboarding

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.button.MaterialButton
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.garlazo.database.repository.FirebaseRepository
import com.garlazo.databinding.BottomsheetLoginTncBinding
import com.garlazo.ui_component.R
import com.garlazo.utils.visibilityOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TnCWebViewBottomSheet(
    private val onDismiss: ((Boolean) -> Unit)? = null
) : BottomSheetDialogFragment() {
    private lateinit var binding: BottomsheetLoginTncBinding

    override fun getTheme(): Int {
        return R.style.SimpleBottomSheetDialog
    }

    private fun getBottomSheetDialogDefaultHeight(): Int {
        return getWindowHeight()
    }

    /**
     * The height is the default display's height in pixels, read through the hosting activity's
     * window manager.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet frame is looked up at show time, after the dialog's content has been set.
        dialog.setOnShowListener { di ->
            val d = di as BottomSheetDialog
            setupRatio(d)
        }
        return dialog
    }

    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        // design_bottom_sheet is the Material library's frame that holds the sheet content, and
        // the !! assumes it is present.
        val bottomSheet: FrameLayout =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
        val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
        layoutParams.height = getBottomSheetDialogDefaultHeight()
        bottomSheet.layoutParams = layoutParams
        // Expanding skips the collapsed peek state, so the full-height sheet opens fully.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setFullScreen(this)
    }

    private fun setFullScreen(fragment: BottomSheetDialogFragment) {
        // The dialog window takes the whole screen; setupRatio sizes the sheet inside it on show.
        fragment.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    /**
     * Reports false before closing; InAppTnCBottomSheet keeps its own sheet open on false.
     */
    fun onDeclineClick() {
        onDismiss?.invoke(false)
        dismiss()
    }

    /**
     * Stores agreement first, then reports true so the caller can react (InAppTnCBottomSheet
     * closes itself), and finally closes this dialog.
     */
    internal fun onAcceptButtonClick(button: MaterialButton, view: View) {
        FirebaseRepository.getInstance(button.context).setAgreedTnC(true)
        onDismiss?.invoke(true)
        dialog?.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetLoginTncBinding.inflate(inflater, container, false)

        val url: String = arguments?.getString(url_key).toString()
        // A missing flag counts as false, which hides the accept button.
        val showAcceptButton = arguments?.getBoolean(show_accept_button_key) == true
        val linkType: String? = arguments?.getString(link_type)
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        val webViewClient: WebViewClient = WebViewClient()

        binding.webViewPolicy.apply {
            this.webViewClient = webViewClient
            loadUrl(url)
        }

        binding.buttonDismiss.apply {
            visibility = visibilityOf(showAcceptButton)
            setOnClickListener { onAcceptButtonClick(this, it) }
        }
        binding.imageView.apply {
            setOnClickListener { onDeclineClick() }
        }
        binding.textViewTitle.apply {
            val isPrivacyPolicy: Boolean = linkType == "privacy_policy"
            // An unknown or missing link type leaves the title empty.
            text = when {
                isPrivacyPolicy -> context.getString(R.string.txt_priv_pol)
                linkType == "tnc" -> context.getString(R.string.txt_tnc)
                else -> ""
            }
        }

        return binding.root
    }

    companion object {
        const val TAG = "LoginTnCBottomSheet"
        const val url_key = "url"
        const val entry_point = "entry_point"
        const val show_accept_button_key = "show_accept_button"
        const val link_type = "link_type"
        /**
         * The callback goes to the constructor because a function cannot be stored in the Bundle,
         * while all other inputs travel as arguments.
         */
        fun newInstance(
            url: String,
            entryPoint: String,
            linkType: String,
            showAcceptButton: Boolean,
            onDismiss: ((Boolean) -> Unit)? = null
        ): TnCWebViewBottomSheet =
            TnCWebViewBottomSheet(onDismiss).apply {
                val bundle = Bundle()
                bundle.putString(url_key, url)
                bundle.putString(entry_point, entryPoint)
                bundle.putString(link_type, linkType)
                bundle.putBoolean(show_accept_button_key, showAcceptButton)
                arguments = bundle
            }
    }
}
