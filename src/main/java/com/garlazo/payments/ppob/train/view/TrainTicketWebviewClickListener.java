/*
 * Packs two click handlers for the train ticket webview screen into one listener, picked by
 * lambdaId; both first hide the soft keyboard. Id 0 shows the webview exit dialog. Any other id
 * opens help: the in-app help center when the app config enables it, otherwise a fixed web page.
 */
package com.garlazo.payments.ppob.train.view;

import com.garlazo.R;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garlazo.activities.HelpCenterActivity;
import com.garlazo.datasync.restore.IndexedSupplier;
import com.garlazo.payments.ppob.train.dialog.TrainWebviewExitDialog;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.utils.InputUtils;
import com.garlazo.utils.RemoteConfigUtils;

public final class TrainTicketWebviewClickListener implements View.OnClickListener {
    // Selects which of the bundled click handlers runs
    public final int lambdaId;
    public final TrainTicketWebviewActivity activity;

    public TrainTicketWebviewClickListener(TrainTicketWebviewActivity trainTicketWebviewActivity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = trainTicketWebviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TrainTicketWebviewActivity trainTicketWebviewActivity = this.activity;
        switch (this.lambdaId) {
            case 0:
                InputUtils.hideSoftKeyboard(trainTicketWebviewActivity);
                // Handler id 1 is the Boolean branch of TrainTicketWebviewEventHandler, so a false
                // result from the dialog finishes this activity and true keeps the webview open.
                new TrainWebviewExitDialog(trainTicketWebviewActivity, new TrainTicketWebviewEventHandler(trainTicketWebviewActivity, 1), new IndexedSupplier(20)).show();
                return;
            default:
                InputUtils.hideSoftKeyboard(trainTicketWebviewActivity);
                // With the in-app help center on, the train ticket support URL from remote config
                // and a string resource title go to HelpCenterActivity as the "url" and "title"
                // extras.
                if (AppConfigManager.getInstance().isInAppHelpCenterEnabled()) {
                    Intent intent = new Intent(trainTicketWebviewActivity, HelpCenterActivity.class);
                    intent.putExtra("url", RemoteConfigUtils.getSupportConfig().getSupportUrls().getTrainTickets());
                    intent.putExtra("title", trainTicketWebviewActivity.getString(R.string.assist_page_extra_reader_text));
                    trainTicketWebviewActivity.startActivity(intent);
                    return;
                }
                // Fallback when the in-app help center is off: a generic VIEW intent, so whichever
                // installed app handles the link opens it.
                trainTicketWebviewActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/bantuan/")));
                return;
        }
    }
}
