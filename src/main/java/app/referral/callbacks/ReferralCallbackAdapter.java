/*
 * Adapts static handlers on two activities to the insets listener and the referral-code callback,
 * so that one small object can be registered for either role.
 */
package app.referral.callbacks;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.garlazo.activities.maintainance.MaintenanceActivity;
import com.garlazo.activities.referral.share.UploadReferralImageActivity;
import com.garlazo.database.repository.ReferralRepository;

/**
 * One object serves two callback interfaces. Only insets handling looks at kind;
 * onUserReferralCodeLoaded does the same thing for every kind.
 */
public final class ReferralCallbackAdapter implements OnApplyWindowInsetsListener, ReferralRepository.OnUserReferralCodeCallback {
    public final int kind;

    public ReferralCallbackAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Kind 1 delegates to the maintenance screen's handler. Any other value, including 0, uses
        // the upload-referral-image screen's handler, and the returned insets are whatever that
        // handler returns.
        switch (this.kind) {
            case 1:
                return MaintenanceActivity.applyWindowInsets(view, windowInsetsCompat);
            default:
                return UploadReferralImageActivity.applyWindowInsetsListener(view, windowInsetsCompat);
        }
    }

    @Override
    public final void onUserReferralCodeLoaded(String str) {
        // The code string is passed straight through to the upload screen's static handler, with
        // no checks here.
        UploadReferralImageActivity.onUserReferralCodeLoadedListener(str);
    }
}
