/*
 * Dismisses the stored BookDeletionBottomSheet on click. Both branches of the kind test call
 * dismiss(), so every kind value closes the sheet.
 */
package com.garlazo.activities.profile.businessprofile;

import android.view.View;

public final class BookDeletionClickListener implements View.OnClickListener {
    // Selects which handler onClick() forwards to.
    public final int kind;
    public final BookDeletionBottomSheet sheet;

    public BookDeletionClickListener(BookDeletionBottomSheet bookDeletionBottomSheet, int kind) {
        this.kind = kind;
        this.sheet = bookDeletionBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind != 0) {
            this.sheet.dismiss();
        } else {
            this.sheet.dismiss();
        }
    }
}
