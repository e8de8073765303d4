/*
 * Handles a tap inside the bottom-sheet dialog by opening the dialog's url through a VIEW intent.
 * The intent is pinned to one of two target packages, chosen by kind. The dialog is then closed
 * and the intent is launched from the dialog's context. The intent is cached on the dialog itself,
 * so every listener attached to the same dialog shares it.
 */
package app.dormelix.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garlazo.dialogs.wa_picker.DormeLixBottomSheetDialog;

public final class DormeLixClickListener implements View.OnClickListener {
    public final int kind;
    public final DormeLixBottomSheetDialog dialog;

    public DormeLixClickListener(DormeLixBottomSheetDialog dormeLixBottomSheetDialog, int i) {
        this.kind = i;
        this.dialog = dormeLixBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        DormeLixBottomSheetDialog dialog = this.dialog;
        // Opens the link in WhatsApp (kind 0) or WhatsApp Business (otherwise).
        switch (this.kind) {
            case 0: {
                try {
                    // The intent is built once and stored on the dialog. Later taps reuse it, and
                    // the setPackage call below overwrites whatever package an earlier tap of the
                    // other kind set.
                    if (dialog.intent == null) {
                        dialog.intent = new Intent("android.intent.action.VIEW", Uri.parse(dialog.url));
                    }
                    Intent intent = dialog.intent;
                    if (intent != null) {
                        intent.setPackage("com.whatsapp");
                    }
                    // Dismiss runs before startActivity. If the launch throws (for example
                    // ActivityNotFoundException when the package is absent), the catch only prints
                    // the trace, and the dialog stays closed.
                    dialog.dismiss();
                    dialog.getContext().startActivity(dialog.intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Any kind other than 0, including negative values, targets com.whatsapp.w4b.
            default: {
                try {
                    if (dialog.intent == null) {
                        dialog.intent = new Intent("android.intent.action.VIEW", Uri.parse(dialog.url));
                    }
                    Intent intent = dialog.intent;
                    if (intent != null) {
                        intent.setPackage("com.whatsapp.w4b");
                    }
                    dialog.dismiss();
                    dialog.getContext().startActivity(dialog.intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
