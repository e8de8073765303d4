/*
 * Gives the e-wallet billers activity three no-argument callbacks in one class, picked by the
 * label fixed in the constructor. They go back through the activity's back handling, open the
 * e-money help page, or read the biller parcelable from the launching intent. The back and help
 * actions return Unit, while the biller lookup returns the Biller or null.
 */
package com.garlazo.payments.ppob.base.view;

import android.content.Intent;
import android.net.Uri;

import com.garlazo.R;
import com.garlazo.activities.HelpCenterActivity;
import com.garlazo.payments.constants.PpobConst;
import com.garlazo.payments.data.model.Biller;
import com.garlazo.preference.AppConfigManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Goes back, opens the e-money help page or reads the selected biller, chosen by label.
public final class EwalletBillersAction implements Function0 {
    public final int label;
    public final EwalletBillersActivity activity;

    public EwalletBillersAction(EwalletBillersActivity ewalletBillersActivity, int label) {
        this.label = label;
        this.activity = ewalletBillersActivity;
    }

    private Object goBack() {
        int unused = EwalletBillersActivity.DEFAULT_CODE;
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }

    private Object openHelp() {
        int unused = EwalletBillersActivity.DEFAULT_CODE;
        boolean useWebView = AppConfigManager.getInstance().useWebView();
        String fallback = "";
        // The app config decides the viewer. With web view on, the URL and a localized title go to
        // HelpCenterActivity as extras; otherwise an ACTION_VIEW intent lets the system choose an
        // app for the URL.
        if (useWebView) {
            Intent intent = new Intent(this.activity, HelpCenterActivity.class);
            // Both branches look up the EMONEY key in the support URL map and substitute the empty
            // string when it is missing.
            String url = (String) PpobConst.INSTANCE.getSupportUrls().get("EMONEY");
            intent.putExtra("url", url != null ? url : fallback);
            intent.putExtra("title", this.activity.getString(R.string.about_this_feature));
            this.activity.startActivity(intent);
        } else {
            String url = (String) PpobConst.INSTANCE.getSupportUrls().get("EMONEY");
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url != null ? url : fallback)));
        }
        return Unit.INSTANCE;
    }

    private Object getSelectedBiller() {
        int unused = EwalletBillersActivity.DEFAULT_CODE;
        Intent intent = this.activity.getIntent();
        // A null intent or a missing extra yields null instead of throwing.
        Biller biller = intent == null ? null : (Biller) intent.getParcelableExtra("selected_biller");
        if (biller instanceof Biller) {
            return biller;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        switch (this.label) {
            case 0:
                return goBack();
            case 1:
                return openHelp();
            default:
                return getSelectedBiller();
        }
    }
}
