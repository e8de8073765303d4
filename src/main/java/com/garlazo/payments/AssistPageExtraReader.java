/*
 * Supplies the assist page with a value chosen by the type code fixed at construction. Codes 0 to
 * 6 each read one string extra from the activity's launch intent, and any other code opens the
 * help page instead. invoke returns the extra's value, or null when the activity has no intent or
 * the extra is absent. The help branch returns Unit, so callers must know which code they built in
 * order to read the result.
 */
package com.garlazo.payments;

import android.content.Intent;
import android.net.Uri;

import com.garlazo.activities.HelpCenterActivity;
import com.garlazo.preference.AppConfigManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AssistPageExtraReader
implements Function0<Object> {
    /**
     * Selects the branch taken in invoke and never changes for the object's life.
     */
    public final int type;
    public final AssistPageActivity activity;

    public AssistPageExtraReader(AssistPageActivity assistPageActivity, int type) {
        this.type = type;
        this.activity = assistPageActivity;
    }

    @Override
    public final Object invoke() {
        AssistPageActivity assistPageActivity = this.activity;
        Intent intent;
        switch (this.type) {
            default: {
                // When the in-app help center is enabled, the page loads inside HelpCenterActivity
                // with a title from resources. Otherwise a VIEW intent hands the same address to
                // whichever app handles it.
                if (AppConfigManager.getInstance().isInAppHelpCenterEnabled()) {
                    Intent helpIntent = new Intent(assistPageActivity, HelpCenterActivity.class);
                    helpIntent.putExtra("url", "https://help.example/bantuan/");
                    helpIntent.putExtra("title", assistPageActivity.getString(R.string.assist_page_extra_reader_text));
                    assistPageActivity.startActivity(helpIntent);
                } else {
                    assistPageActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://help.example/bantuan/")));
                }
                // This branch performs an action rather than reading a value, so it returns Unit
                // instead of a string.
                return Unit.INSTANCE;
            }
            case 6: {
                intent = assistPageActivity.getIntent();
                return intent != null ? intent.getStringExtra("transaction_title") : null;
            }
            case 5: {
                intent = assistPageActivity.getIntent();
                return intent != null ? intent.getStringExtra("qris_order_id") : null;
            }
            case 4: {
                intent = assistPageActivity.getIntent();
                return intent != null ? intent.getStringExtra("ledger_account_id") : null;
            }
            case 3: {
                intent = assistPageActivity.getIntent();
                return intent != null ? intent.getStringExtra("order_id") : null;
            }
            case 2: {
                intent = assistPageActivity.getIntent();
                return intent != null ? intent.getStringExtra("customer_name") : null;
            }
            case 1: {
                intent = assistPageActivity.getIntent();
                return intent != null ? intent.getStringExtra("disbursable_type") : null;
            }
            // Code 0 has no body and leaves the switch, so it reaches the payment_type read below.
            case 0: 
        }
        intent = assistPageActivity.getIntent();
        return intent != null ? intent.getStringExtra("payment_type") : null;
    }
}
