/*
 * Dispatches three actions for a PpobSendMessageBottomSheet by integer code. Code 0 passes the
 * current message text to the callback for a preview, and code 1 passes it for sending. Each of
 * these then dismisses the sheet and returns Unit. Any other code returns the "PHONE_NUMBER"
 * string from the sheet's arguments, or null, and leaves the sheet open.
 */
package com.garlazo.payments.bottomsheet;

import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PpobSendMessageSheetLambda implements Function0 {
    public final int action;
    public final PpobSendMessageBottomSheet sheet;

    public PpobSendMessageSheetLambda(PpobSendMessageBottomSheet ppobSendMessageBottomSheet, int action) {
        this.action = action;
        this.sheet = ppobSendMessageBottomSheet;
    }

    @Override
    public final Object invoke() {
        PpobSendMessageBottomSheet ppobSendMessageBottomSheet = this.sheet;
        int action = this.action;
        // Read once before branching; when it is null, codes 0 and 1 skip the callback and only
        // dismiss.
        PpobSendMessageBottomSheet.CallBack callBack = ppobSendMessageBottomSheet.callBack;
        if (action != 0) {
            String text = "";
            if (action == 1) {
                if (callBack != null) {
                    // A null message value is sent as the empty string set just above, so the
                    // callback never gets null.
                    String message = (String) ppobSendMessageBottomSheet.messageText.getValue();
                    if (message != null) {
                        text = message;
                    }
                    callBack.onSendMessage(text);
                }
                ppobSendMessageBottomSheet.dismiss();
                return Unit.INSTANCE;
            }
            // Reached for every code except 0 and 1, and it returns without dismissing.
            BaseBundle arguments = ppobSendMessageBottomSheet.getArguments();
            if (arguments != null) {
                return arguments.getString("PHONE_NUMBER");
            }
            return null;
        } else if (callBack != null) {
            String message = (String) ppobSendMessageBottomSheet.messageText.getValue();
            if (message == null) {
                message = "";
            }
            callBack.onPreviewMessage(message);
        }
        ppobSendMessageBottomSheet.dismiss();
        return Unit.INSTANCE;
    }
}
