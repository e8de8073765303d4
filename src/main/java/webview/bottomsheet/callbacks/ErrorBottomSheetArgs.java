/*
 * Reads one launch argument of an error bottom sheet from its Bundle, as a Function0 that returns
 * it on demand. The variant picks which key is read and what fallback applies.
 */
package webview.bottomsheet.callbacks;

import android.os.BaseBundle;
import android.os.Bundle;

import com.garlazo.lib.webview.bottomsheet.ErrorBottomSheet;

import kotlin.jvm.functions.Function0;

public final class ErrorBottomSheetArgs implements Function0 {
    // Selects which argument this instance reads
    public final int variant;
    public final ErrorBottomSheet sheet;

    public ErrorBottomSheetArgs(ErrorBottomSheet errorBottomSheet, int variant) {
        this.variant = variant;
        this.sheet = errorBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ErrorBottomSheet bottomSheet = this.sheet;
        // Each branch calls getArguments afresh and returns a fallback when the Bundle is null.
        switch (this.variant) {
            case 0:
                Bundle arguments = bottomSheet.getArguments();
                // With no Bundle at all, the service is treated as not down (false).
                return Boolean.valueOf(arguments != null ? arguments.getBoolean("is_service_down") : false);
            case 1:
                BaseBundle arguments2 = bottomSheet.getArguments();
                // With no Bundle, the message is null rather than an empty string.
                return arguments2 != null ? arguments2.getString("message") : null;
            case 2:
                Bundle arguments3 = bottomSheet.getArguments();
                // The primitive boolean is autoboxed to Boolean because invoke returns Object.
                return arguments3 != null ? arguments3.getBoolean("call_action_on_dismiss") : false;
            default:
                Bundle arguments4 = bottomSheet.getArguments();
                // This fallback of true applies only when there is no Bundle. A Bundle without the
                // key still yields false from getBoolean, so the sheet is then not cancellable.
                return Boolean.valueOf(arguments4 != null ? arguments4.getBoolean("set_cancellable") : true);
        }
    }
}
