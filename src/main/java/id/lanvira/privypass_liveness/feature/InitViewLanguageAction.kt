/*
 * Unless the activity is at step "1E-2", shows a language dialog whose title follows the stored
 * "language_active" preference. Each selection goes to InitViewLanguageListener.
 */
package id.lanvira.privypass_liveness.feature

import com.garlazo.R

import dialog.LanguageDialogView as LanguageDialog

import id.lanvira.privypass_merchant_core.utils.getPreferenceString

internal class InitViewLanguageAction(
    private val activity: CameraAutoCaptureActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.currentStep != "1E-2") {
            val dialog = LanguageDialog(activity)
            val lang = activity.getPreferenceString("language_active")
            // With no saved language (null or empty), the dialog keeps its default title.
            if (!lang.isNullOrEmpty()) {
                // Any stored value other than "english" selects the title_language_id string.
                val strLanguage = if (lang == "english") {
                    activity.getString(R.string.title_language_en)
                } else {
                    activity.getString(R.string.title_language_id)
                }
                dialog.setTitle(strLanguage)
            }
            dialog.alertDialog.show()
            dialog.setOnClick(InitViewLanguageListener(activity))
        }
    }
}
