/*
 * Packages a call to one of three static BwWebInterface methods as a Runnable so it can run later.
 * Each method takes a name, a callback id and a private-flow flag, and the variant picks which one
 * runs.
 */
package webview.jsinterface.tasks;

import com.garlazo.lib.webview.jsinterface.BwWebInterface;

public final class BwWebInterfaceBooleanTask implements Runnable {
    // Selects which task this instance runs
    public final int variant;
    public final BwWebInterface bwi;
    public final String callbackId;
    public final boolean isPrivateFlow;
    public final String name;

    /**
     * General form: the variant chooses the target method only when run is called.
     */
    public BwWebInterfaceBooleanTask(BwWebInterface bwWebInterface, String name, String callbackId, boolean isPrivateFlow, int variant) {
        this.variant = variant;
        this.bwi = bwWebInterface;
        this.name = name;
        this.callbackId = callbackId;
        this.isPrivateFlow = isPrivateFlow;
    }

    /**
     * Shorthand that fixes the variant at 1, so run always starts the video flow.
     */
    public BwWebInterfaceBooleanTask(BwWebInterface bwi, String name, String callbackId, boolean isPrivateFlow) {
        this.variant = 1;
        this.bwi = bwi;
        this.name = name;
        this.isPrivateFlow = isPrivateFlow;
        this.callbackId = callbackId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The fields are copied into locals once, and the same values feed whichever branch runs.
        BwWebInterface bwWebInterface = this.bwi;
        String name = this.name;
        boolean privateFlow = this.isPrivateFlow;
        String callbackId = this.callbackId;
        // Variant 0 starts the payment detail redirect and variant 1 the video. Any other value
        // starts the Qris bank account add flow. Every branch passes the arguments in the order
        // name, callbackId, flag.
        switch (this.variant) {
            case 0:
                BwWebInterface.startPaymentDetailRedirect(bwWebInterface, name, callbackId, privateFlow);
                return;
            case 1:
                BwWebInterface.startVideo(bwWebInterface, name, callbackId, privateFlow);
                return;
            default:
                BwWebInterface.startQrisBankAccountAdd(bwWebInterface, name, callbackId, privateFlow);
                return;
        }
    }
}
