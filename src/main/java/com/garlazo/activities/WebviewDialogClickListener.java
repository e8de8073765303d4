/*
 * Adapts one of four WebviewActivity dialog handlers to a DialogInterface.OnClickListener,
 * choosing by the id given at construction and passing the dialog and the clicked button value
 * through unchanged.
 */
package com.garlazo.activities;

import android.content.DialogInterface;

public final class WebviewDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final WebviewActivity activity;

    public WebviewDialogClickListener(WebviewActivity webviewActivity, int caseId) {
        this.caseId = caseId;
        this.activity = webviewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Ids 0 to 2 pick their own handler; 3 and any other value fall through to the dismissed
        // handler.
        switch (this.caseId) {
            case 0:
                WebviewActivity.onOpenAppSettingsClick(this.activity, dialogInterface, which);
                return;
            case 1:
                WebviewActivity.onLocationDenyCancelledClick(this.activity, dialogInterface, which);
                return;
            case 2:
                WebviewActivity.onRequestCoarseLocationClick(this.activity, dialogInterface, which);
                return;
            default:
                WebviewActivity.onLocationDenyDismissedClick(this.activity, dialogInterface, which);
                return;
        }
    }
}
