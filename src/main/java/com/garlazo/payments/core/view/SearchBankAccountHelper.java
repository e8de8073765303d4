/*
 * A single callback does three jobs for the bank account search screen, chosen by the action code.
 * Code 0 builds the screen's list adapter, and code 1 closes the screen and reports success to
 * whatever started it. Any other code opens the payments help page. An app config flag decides
 * where that page opens: in the in-app help center with the url and a title passed as extras, or
 * through a plain view intent for that url.
 */
package com.garlazo.payments.core.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.garlazo.R;
import com.garlazo.activities.HelpCenterActivity;
import com.garlazo.payments.core.adapter.PaymentBankAccountItemAdapter;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.utils.RemoteConfigUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchBankAccountHelper implements Function0 {
    /**
     * 0 returns an adapter, 1 finishes with RESULT_OK, and anything else opens the help page.
     */
    public final int action;
    public final SearchBankAccountActivity activity;

    public SearchBankAccountHelper(SearchBankAccountActivity searchBankAccountActivity, int action) {
        this.action = action;
        this.activity = searchBankAccountActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SearchBankAccountActivity searchBankAccountActivity = this.activity;
        switch (this.action) {
            case 0:
                // Unlike the other branches, this one returns the adapter itself instead of Unit,
                // so the caller must cast the result.
                return new PaymentBankAccountItemAdapter(false, searchBankAccountActivity, true);
            case 1:
                // RESULT_OK is set before finish() so the launching screen receives it.
                searchBankAccountActivity.setResult(Activity.RESULT_OK);
                searchBankAccountActivity.finish();
                return unit;
            default:
                RemoteConfigUtils remoteConfigUtils = RemoteConfigUtils.INSTANCE;
                // The url is read from app config each time the branch runs, not cached in this
                // object.
                String payments = RemoteConfigUtils.getAppConfig().getSupportUrls().getPayments();
                // Open the help page in-app or fall back to an external browser
                if (AppConfigManager.getInstance().isInAppHelpCenterEnabled()) {
                    Intent intent = new Intent(searchBankAccountActivity, HelpCenterActivity.class);
                    // The extras carry the page address and the localized help title to the in-app
                    // screen.
                    intent.putExtra("url", payments);
                    intent.putExtra("title", searchBankAccountActivity.getString(R.string.help_text_bank));
                    searchBankAccountActivity.startActivity(intent);
                } else {
                    // Without the in-app flag, the url goes to the system as a view intent, and an
                    // app that handles that url opens it.
                    searchBankAccountActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(payments)));
                }
                return unit;
        }
    }
}
