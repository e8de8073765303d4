/*
 * Binds the bank-account item layout, whose root is itself a BankAccountDetailView holding one
 * more BankAccountDetailView child. bind first requires the account_detail_copy child, then casts
 * the root and stores it both as the root and as accountDetail.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.payments.widget.BankAccountDetailView;

public final class LayoutPaymentBankAccountItemBinding implements ViewBinding {
    public final BankAccountDetailView rootView;
    /**
     * Same object as rootView when built by bind.
     */
    public final BankAccountDetailView accountDetail;

    @NonNull
    public final BankAccountDetailView accountDetailCopy;

    /**
     * Only stores references; bind supplies the root twice, as rootView and as accountDetail.
     */
    public LayoutPaymentBankAccountItemBinding(BankAccountDetailView rootView, BankAccountDetailView accountDetail,
      @NonNull BankAccountDetailView accountDetailCopy) {
        this.rootView = rootView;
        this.accountDetail = accountDetail;
        this.accountDetailCopy = accountDetailCopy;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPaymentBankAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPaymentBankAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind gets the layout root; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.layout_payment_bank_account_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPaymentBankAccountItemBinding bind(@NonNull View rootView) {
        // Checked before the root cast, so a missing child is reported even though the cast has
        // not yet run.
        BankAccountDetailView accountDetailCopy = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.account_detail_copy);
        if (accountDetailCopy == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.account_detail_copy)));
        }
        if (rootView != null) {
            // The root view is itself the account detail view.
            BankAccountDetailView accountDetail = (BankAccountDetailView) rootView;
            // The cast requires the layout root to be a BankAccountDetailView, or it throws
            // ClassCastException.
            return new LayoutPaymentBankAccountItemBinding(accountDetail, accountDetail, accountDetailCopy);
        }
        throw new NullPointerException("rootView");
    }
}
