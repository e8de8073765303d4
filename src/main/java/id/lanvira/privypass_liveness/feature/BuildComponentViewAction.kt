/*
 * When invoked, moves the capture activity to step "1D-1", unless the activity is currently at
 * step "1E-2".
 */
package id.lanvira.privypass_liveness.feature

internal class BuildComponentViewAction(
    private val activity: CameraAutoCaptureActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.currentStep != "1E-2") {
            activity.changeStep("1D-1")
        }
    }
}
