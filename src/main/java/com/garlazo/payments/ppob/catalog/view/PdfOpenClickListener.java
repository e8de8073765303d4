/*
 * Click listener that asks the system to show the held uri as a PDF in another app. It shows a
 * short toast instead when no installed app can handle it.
 */
package com.garlazo.payments.ppob.catalog.view;

import com.garlazo.R;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class PdfOpenClickListener implements View.OnClickListener {

    public final PromotionActivity activity;

    public final Uri pdfUri;

    public PdfOpenClickListener(PromotionActivity promotionActivity, Uri uri) {
        this.activity = promotionActivity;
        this.pdfUri = uri;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Context context = this.activity;
        Intent intent = new Intent("android.intent.action.VIEW");
        // NEW_TASK lets the viewer start in a task of its own; NO_HISTORY keeps it off the back
        // stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Read permission is granted so the receiving app can open a content uri it does not own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.setDataAndType(this.pdfUri, "application/pdf");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(context, R.string.click_dispatch_toast, Toast.LENGTH_SHORT).show();
        }
    }
}
