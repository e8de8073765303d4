/*
 * Stores the chosen language under "language_active" before asking the view model to rebuild the
 * UI components, so the new value is already saved when getUiComponent runs.
 */
package id.lanvira.privypass_liveness.feature

import id.lanvira.privypass_merchant_core.utils.savePreference

internal class InitViewLanguageListener(
    private val activity: CameraAutoCaptureActivity
) : Function1<String, Unit> {
    override fun invoke(strLang: String) {
        activity.savePreference("language_active", strLang)

        activity.viewModel.getUiComponent(activity)
    }
}
