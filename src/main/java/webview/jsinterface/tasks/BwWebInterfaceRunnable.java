/*
 * Wraps one of eleven static BwWebInterface methods that each take only a callback id into a
 * Runnable. The variant set at construction picks the method, and run passes the stored id
 * unchanged.
 */
package webview.jsinterface.tasks;

import com.garlazo.lib.webview.jsinterface.BwWebInterface;

public final class BwWebInterfaceRunnable implements Runnable {
    // Selects which task this instance runs
    public final int variant;
    public final BwWebInterface bwi;
    public final String callbackId;

    /**
     * The callback id is stored as given; no null check is made here, so whatever was supplied
     * reaches the chosen method.
     */
    public BwWebInterfaceRunnable(BwWebInterface bwWebInterface, String callbackId, int variant) {
        this.variant = variant;
        this.bwi = bwWebInterface;
        this.callbackId = callbackId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BwWebInterface bwWebInterface = this.bwi;
        String callbackId = this.callbackId;
        // Variants 0 to 9 each name one method. Anything else, including negative values, runs
        // succeedCallback.
        switch (this.variant) {
            case 0:
                BwWebInterface.confirmCallback(bwWebInterface, callbackId);
                return;
            case 1:
                BwWebInterface.acknowledgeCallback(bwWebInterface, callbackId);
                return;
            case 2:
                BwWebInterface.resolveCallback(bwWebInterface, callbackId);
                return;
            case 3:
                // Variant 3 is the only method not named with a Callback suffix, yet it receives
                // the same single argument as the rest.
                BwWebInterface.sendSettingScreenType(bwWebInterface, callbackId);
                return;
            case 4:
                BwWebInterface.completeCallback(bwWebInterface, callbackId);
                return;
            case 5:
                BwWebInterface.finishCallback(bwWebInterface, callbackId);
                return;
            case 6:
                BwWebInterface.approveCallback(bwWebInterface, callbackId);
                return;
            case 7:
                BwWebInterface.answerCallback(bwWebInterface, callbackId);
                return;
            case 8:
                BwWebInterface.replyCallback(bwWebInterface, callbackId);
                return;
            case 9:
                BwWebInterface.notifyCallback(bwWebInterface, callbackId);
                return;
            default:
                BwWebInterface.succeedCallback(bwWebInterface, callbackId);
                return;
        }
    }
}
