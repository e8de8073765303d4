/*
 * Defers one of three static BwWebInterface calls as a Runnable, chosen by the variant. Each call
 * takes a key, a value and a callback id.
 */
package webview.jsinterface.tasks;

import com.garlazo.lib.webview.jsinterface.BwWebInterface;

public final class BwWebInterfaceStringTask implements Runnable {
    // Selects which task this instance runs
    public final int variant;
    public final BwWebInterface bwi;
    public final String callbackId;
    public final String key;
    public final String value;

    /**
     * Parameters arrive as key, value, callbackId, the same order run passes them on.
     */
    public BwWebInterfaceStringTask(BwWebInterface bwWebInterface, String key, String value, String callbackId, int variant) {
        this.variant = variant;
        this.bwi = bwWebInterface;
        this.key = key;
        this.value = value;
        this.callbackId = callbackId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BwWebInterface bwWebInterface = this.bwi;
        String callbackId = this.callbackId;
        String value = this.value;
        // Variant 0 sends a success with the value, variant 1 sends the value alone, and any other
        // variant sends a result with it. All three get identical arguments, so only the variant
        // changes the outcome.
        switch (this.variant) {
            case 0:
                BwWebInterface.sendSuccessWithValue(bwWebInterface, this.key, value, callbackId);
                return;
            case 1:
                BwWebInterface.sendValue(bwWebInterface, this.key, value, callbackId);
                return;
            default:
                BwWebInterface.sendResultWithValue(bwWebInterface, this.key, value, callbackId);
                return;
        }
    }
}
