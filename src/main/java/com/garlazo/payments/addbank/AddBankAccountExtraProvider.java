/*
 * Supplies one launch value of AddBankAccountActivity per instance, reading the activity's intent
 * afresh on every invoke call, and returns it as Object for the caller to cast. The which code
 * picks the extra and its fallback, so that a missing intent or extra yields 0, SELF, an empty
 * string, the session business id, false, true or null depending on the case.
 */
package com.garlazo.payments.addbank;

import android.content.Intent;

import com.garlazo.constants.PaymentConst;
import com.garlazo.session.SessionManager;
import com.garlazo.utils.ExtensionsKt;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

/**
 * Lazily reads one launch extra of the activity; {@code which} selects the extra.
 */
public final class AddBankAccountExtraProvider implements Function0 {
    public final int which;
    public final AddBankAccountActivity activity;

    public AddBankAccountExtraProvider(AddBankAccountActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        // getIntent may be null here, and every case checks for that before reading.
        Intent intent = this.activity.getIntent();
        switch (which) {
            case 0: {
                String stringExtra;
                int paymentType;
                // A missing intent or missing paymentType extra gives 0; the result is boxed to
                // Integer on return.
                if (intent != null && (stringExtra = intent.getStringExtra("paymentType")) != null) {
                    paymentType = ExtensionsKt.toIntSafely(stringExtra);
                } else {
                    paymentType = 0;
                }
                return paymentType;
            }
            case 1: {
                Serializable serializableExtra;
                if (intent != null) {
                    serializableExtra = intent.getSerializableExtra("adding_qris_bank_for");
                } else {
                    serializableExtra = null;
                }
                // An extra of any other type is ignored like a missing one, so the result becomes
                // SELF.
                if (serializableExtra instanceof PaymentConst.BankAccountOwner) {
                    result = (PaymentConst.BankAccountOwner) serializableExtra;
                }
                return result == null ? PaymentConst.BankAccountOwner.SELF : result;
            }
            case 2: {
                if (intent != null) {
                    result = intent.getStringExtra("redirection_url");
                }
                return result == null ? "" : result;
            }
            case 3: {
                if (intent != null) {
                    String bookId = intent.getStringExtra("bookId");
                    if (bookId != null) {
                        return bookId;
                    }
                }
                // Without a bookId extra, the current session's business id is used instead.
                return SessionManager.getInstance().getBusinessId();
            }
            case 4:
                return intent != null ? intent.getStringExtra("customerId") : result;
            case 5:
                // Only the exact string "true" gives true; null, "TRUE" or "1" all give false,
                // since the comparison is case-sensitive and starts from the literal.
                return "true".equals(intent != null ? intent.getStringExtra("showTutorial") : result);
            case 6:
                return "true".equals(intent != null ? intent.getStringExtra("hasBankAccount") : result);
            case 7:
                return intent != null ? intent.getStringExtra("bank_type") : result;
            case 8:
                // Returns a boxed Double that is 0.0 when the key is absent, and null only when
                // there is no intent.
                return intent != null ? Double.valueOf(intent.getDoubleExtra("amount", 0.0d)) : result;
            case 9:
                // Unlike the other flags, this one defaults to true both without an intent and
                // without the extra.
                return intent != null ? intent.getBooleanExtra("set_qris_bank", true) : true;
            case 10:
                return intent != null ? intent.getStringExtra("product") : result;
            // Every which outside 0 to 10 reads transaction_id.
            default:
                return intent != null ? intent.getStringExtra("transaction_id") : result;
        }
    }
}
