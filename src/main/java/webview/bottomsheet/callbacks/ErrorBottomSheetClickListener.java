/*
 * Handles clicks on an error bottom sheet. Every branch dismisses the sheet first and then may run
 * its callback's action. The variant decides whether the sheet's callActionOnDismiss flag gates
 * that action.
 */
package webview.bottomsheet.callbacks;

import android.view.View;

import com.garlazo.lib.webview.bottomsheet.ErrorBottomSheet;

public final class ErrorBottomSheetClickListener implements View.OnClickListener {
    // Selects which click action this instance performs
    public final int variant;
    public final ErrorBottomSheet sheet;

    public ErrorBottomSheetClickListener(ErrorBottomSheet errorBottomSheet, int variant) {
        this.variant = variant;
        this.sheet = errorBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ErrorBottomSheet bottomSheet = this.sheet;
        // Variants 0 and 1 behave identically, calling the action only when callActionOnDismiss is
        // true. Every other variant calls it unconditionally.
        switch (this.variant) {
            case 0:
                // Dismiss is requested before the action runs, so the action executes after the
                // sheet is told to close.
                bottomSheet.dismiss();
                // The flag is read through getValue at click time, then cast to Boolean and
                // unboxed.
                if (((Boolean) bottomSheet.callActionOnDismiss.getValue()).booleanValue()) {
                    ErrorBottomSheet.Callback callback = bottomSheet.callback;
                    // A null callback means the click does nothing beyond the dismiss.
                    if (callback != null) {
                        callback.action();
                        break;
                    }
                }
                break;
            case 1:
                bottomSheet.dismiss();
                if (((Boolean) bottomSheet.callActionOnDismiss.getValue()).booleanValue()) {
                    ErrorBottomSheet.Callback callback2 = bottomSheet.callback;
                    if (callback2 != null) {
                        callback2.action();
                        break;
                    }
                }
                break;
            default:
                bottomSheet.dismiss();
                // Here the action does not depend on callActionOnDismiss; it runs whenever a
                // callback is set.
                ErrorBottomSheet.Callback callback3 = bottomSheet.callback;
                if (callback3 != null) {
                    callback3.action();
                    break;
                }
                break;
        }
    }
}
