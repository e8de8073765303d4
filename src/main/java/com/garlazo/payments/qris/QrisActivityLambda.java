/*
 * Serves as three no-argument callbacks for QrisActivity, chosen by the branch number fixed at
 * construction. Branch 0 reads the QRIS data parcel from the launching intent, branch 1 reads the
 * entry-point string, and any other value opens the QRIS info page. The two readers return null
 * when the activity has no intent or the extra is absent; the page opener returns Unit.
 */
package com.garlazo.payments.qris;

import android.content.Intent;
import android.net.Uri;

import com.garlazo.R;
import com.garlazo.activities.HelpCenterActivity;
import com.garlazo.payments.data.model.QrisResponse;
import com.garlazo.preference.AppConfigManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QrisActivityLambda implements Function0<Object> {
    public final QrisActivity activity;
    /**
     * Selects the callback body; every value other than 0 and 1 falls through to the info-page
     * path.
     */
    public final int branch;

    public QrisActivityLambda(QrisActivity qrisActivity, int branch) {
        this.branch = branch;
        this.activity = qrisActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int branch = this.branch;
        QrisActivity qrisActivity = this.activity;
        switch (branch) {
            case 0: {
                int tab = QrisActivity.initialTab;
                Intent intent = qrisActivity.getIntent();
                if (intent != null) {
                    return (QrisResponse) intent.getParcelableExtra("qris_data");
                }
                return null;
            }
            case 1: {
                int tab = QrisActivity.initialTab;
                Intent intent2 = qrisActivity.getIntent();
                if (intent2 != null) {
                    return intent2.getStringExtra("entry_point");
                }
                return null;
            }
            default: {
                int tab = QrisActivity.initialTab;
                // Config decides where the page opens: the in-app help screen, given the page
                // address and the QRIS payment title, or a VIEW intent that the system routes to
                // whichever app handles the address.
                if (AppConfigManager.getInstance().useWebView()) {
                    Intent intent3 = new Intent(qrisActivity, HelpCenterActivity.class);
                    intent3.putExtra("url", "https://payments.example/qris-info");
                    intent3.putExtra("title", qrisActivity.getString(R.string.payment_qris));
                    qrisActivity.startActivity(intent3);
                } else {
                    qrisActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://payments.example/qris-info")));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
