/*
 * Packs two click handlers for the train ticket details screen into one listener, picked by
 * lambdaId; both first hide the soft keyboard. Id 0 shows the webview exit dialog, wired to a
 * details event handler and a supplier. Any other id opens help: the in-app help center when the
 * app config enables it, otherwise a fixed web page.
 */
package com.garlazo.payments.ppob.train.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garlazo.activities.HelpCenterActivity;
import com.garlazo.datasync.restore.IndexedSupplier;
import com.garlazo.payments.ppob.train.dialog.TrainWebviewExitDialog;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.utils.InputUtils;
import com.garlazo.utils.RemoteConfigUtils;

public final class TrainTicketDetailsClickListener implements View.OnClickListener {
    // Selects which of the bundled click handlers runs
    public final int lambdaId;
    public final TrainTicketDetailsActivity activity;

    public TrainTicketDetailsClickListener(TrainTicketDetailsActivity trainTicketDetailsActivity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = trainTicketDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TrainTicketDetailsActivity trainTicketDetailsActivity = this.activity;
        switch (this.lambdaId) {
            case 0:
                InputUtils.hideSoftKeyboard(trainTicketDetailsActivity);
                // The event handler and the supplier are built with fixed ids that select their
                // behaviour inside those classes; the dialog is shown straight away and not kept.
                new TrainWebviewExitDialog(trainTicketDetailsActivity, new TrainTicketDetailsEventHandler(trainTicketDetailsActivity, 2), new IndexedSupplier(19)).show();
                return;
            default:
                InputUtils.hideSoftKeyboard(trainTicketDetailsActivity);
                // With the in-app help center on, the train ticket support URL from remote config
                // and a string resource title go to HelpCenterActivity as the "url" and "title"
                // extras.
                if (AppConfigManager.getInstance().isInAppHelpCenterEnabled()) {
                    Intent intent = new Intent(trainTicketDetailsActivity, HelpCenterActivity.class);
                    intent.putExtra("url", RemoteConfigUtils.getSupportConfig().getSupportUrls().getTrainTickets());
                    intent.putExtra("title", trainTicketDetailsActivity.getString(2131952870));
                    trainTicketDetailsActivity.startActivity(intent);
                    return;
                }
                // Fallback when the in-app help center is off: a generic VIEW intent, so whichever
                // installed app handles the link opens it.
                trainTicketDetailsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/bantuan/")));
                return;
        }
    }
}
