/*
 * Wraps one of sixteen no-argument static BwWebInterface operations in a Runnable so it can be run
 * later by whoever receives it. The variant given at construction picks the operation, and nothing
 * else is stored.
 */
package webview.jsinterface.tasks;

import com.garlazo.lib.webview.jsinterface.BwWebInterface;

public final class BwWebInterfaceNoArgTask implements Runnable {
    // Selects which task this instance runs
    public final int variant;
    public final BwWebInterface bwi;

    public BwWebInterfaceNoArgTask(BwWebInterface bwWebInterface, int variant) {
        this.variant = variant;
        this.bwi = bwWebInterface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BwWebInterface bwWebInterface = this.bwi;
        // Variants 0 to 14 each map to one named operation. Any value of 15 or more, or a negative
        // one, reaches the default branch and requests camera and location.
        switch (this.variant) {
            case 0:
                BwWebInterface.showTrackEventFailed(bwWebInterface);
                return;
            case 1:
                // Variants 1, 9, 12 and 14 send a token, API token, user UUID or app version. What
                // is sent, and where, is decided inside BwWebInterface.
                BwWebInterface.sendJwtToken(bwWebInterface);
                return;
            case 2:
                BwWebInterface.focusAndShowKeyboard(bwWebInterface);
                return;
            case 3:
                BwWebInterface.reportTimerFinished(bwWebInterface);
                return;
            case 4:
                // Variants 4 and 8 deliver a gallery or contact result respectively.
                BwWebInterface.dispatchGalleryResult(bwWebInterface);
                return;
            case 5:
                BwWebInterface.postUiAction(bwWebInterface);
                return;
            case 6:
                BwWebInterface.launchRefundBankPage(bwWebInterface);
                return;
            case 7:
                // Variants 7 and 10 both end the web view, but through different methods.
                BwWebInterface.closeWebviewNow(bwWebInterface);
                return;
            case 8:
                BwWebInterface.dispatchContactResult(bwWebInterface);
                return;
            case 9:
                BwWebInterface.sendUserApiToken(bwWebInterface);
                return;
            case 10:
                BwWebInterface.dismissWebview(bwWebInterface);
                return;
            case 11:
                BwWebInterface.openPhysicalVisit(bwWebInterface);
                return;
            case 12:
                BwWebInterface.sendUserUuid(bwWebInterface);
                return;
            case 13:
                BwWebInterface.postSecondaryUiAction(bwWebInterface);
                return;
            case 14:
                BwWebInterface.sendAppVersion(bwWebInterface);
                return;
            default:
                BwWebInterface.requestCameraAndLocation(bwWebInterface);
                return;
        }
    }
}
