/*
 * Handles two unrelated clicks through one class by storing the target as Object. Each branch
 * casts the target, so its runtime type must match the variant.
 */
package webview.bottomsheet.callbacks;

import android.view.View;

import com.garlazo.activities.referral.share.UploadReferralImageActivity;
import com.garlazo.lib.webview.bottomsheet.SizeLimitErrorBS;

public final class ErrorDialogClickListener implements View.OnClickListener {
    // Selects which click action this instance performs
    public final int variant;
    public final Object target;

    public ErrorDialogClickListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // Variant 0 requires a SizeLimitErrorBS target; any other type fails the cast with
                // ClassCastException.
                SizeLimitErrorBS sizeLimitSheet = (SizeLimitErrorBS) this.target;
                SizeLimitErrorBS.Callback callback = sizeLimitSheet.callback;
                // The confirm callback runs before the sheet is dismissed, and a null callback
                // still lets the dismiss happen.
                if (callback != null) {
                    callback.onConfirm();
                }
                sizeLimitSheet.dismiss();
                return;
            default:
                // Every variant other than 0 expects the target to be the upload activity.
                UploadReferralImageActivity.onUploadClick((UploadReferralImageActivity) this.target, view);
                return;
        }
    }
}
