/*
 * Defers one of ten static BwWebInterface calls as a Runnable whose variant picks the call. Each
 * call takes a data string and a callback id. This class only forwards data and never parses or
 * checks it.
 */
package webview.jsinterface.tasks;

import com.garlazo.lib.webview.jsinterface.BwWebInterface;

public final class BwWebInterfaceTwoStringTask implements Runnable {
    // Selects which task this instance runs
    public final int variant;
    public final BwWebInterface bwi;
    public final String callbackId;
    public final String data;

    /**
     * Data comes before callbackId here and in every call that run makes.
     */
    public BwWebInterfaceTwoStringTask(BwWebInterface bwWebInterface, String data, String callbackId, int variant) {
        this.variant = variant;
        this.bwi = bwWebInterface;
        this.data = data;
        this.callbackId = callbackId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BwWebInterface bwWebInterface = this.bwi;
        String callbackId = this.callbackId;
        String data = this.data;
        // Variants 0 to 8 each map to one named call. Every other value, including negatives,
        // sends an event with parameters.
        switch (this.variant) {
            case 0:
                // Variant 0 hands data over as the properties for opening the camera.
                BwWebInterface.runOpenCameraWithProps(bwWebInterface, data, callbackId);
                return;
            case 1:
                // Variants 1, 3, 5, 6 and 8 and the default are event or tracking calls by name;
                // all receive data untouched.
                BwWebInterface.runSendMoengageEvent(bwWebInterface, data, callbackId);
                return;
            case 2:
                BwWebInterface.runOnQrisSubmit(bwWebInterface, data, callbackId);
                return;
            case 3:
                BwWebInterface.runOnTokokoEvent(bwWebInterface, data, callbackId);
                return;
            case 4:
                BwWebInterface.runOnSuccessWithMessage(bwWebInterface, data, callbackId);
                return;
            case 5:
                BwWebInterface.runSendAppsflyerEvent(bwWebInterface, data, callbackId);
                return;
            case 6:
                BwWebInterface.runTrackUserProperty(bwWebInterface, data, callbackId);
                return;
            case 7:
                // Variant 7 passes data to the share flow that opens the tray.
                BwWebInterface.runShareWithOpenTray(bwWebInterface, data, callbackId);
                return;
            case 8:
                BwWebInterface.runTrackEventOnLinkRunner(bwWebInterface, data, callbackId);
                return;
            default:
                BwWebInterface.runSendEventWithParams(bwWebInterface, data, callbackId);
                return;
        }
    }
}
