/*
 * A callback removes one entry from a recent-and-favourite list item, bound to that item's
 * fragment and the entry it was built for. invoke() takes the account id from the entry's account
 * detail and passes it to the fragment's view model. Action 0 deletes the bank account, and any
 * other action deletes the favourite. Both paths return Unit.
 */
package com.garlazo.payments.core.view;

import com.garlazo.payments.core.model.AccountDetail;
import com.garlazo.payments.core.model.BankAccountDetail;
import com.garlazo.payments.core.viewmodel.PaymentRecentAndFavouriteViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentRecentAndFavAction implements Function0 {
    /**
     * 0 deletes the bank account; every other value removes the favourite.
     */
    public final int action;
    public final PaymentRecentAndFavItemFragment fragment;
    /**
     * The account detail is read from this entry at invoke time, not at construction.
     */
    public final BankAccountDetail bankAccountDetail;

    public PaymentRecentAndFavAction(PaymentRecentAndFavItemFragment paymentRecentAndFavItemFragment, BankAccountDetail bankAccountDetail, int action) {
        this.action = action;
        this.fragment = paymentRecentAndFavItemFragment;
        this.bankAccountDetail = bankAccountDetail;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PaymentRecentAndFavItemFragment paymentRecentAndFavItemFragment = this.fragment;
        BankAccountDetail bankAccountDetail = this.bankAccountDetail;
        switch (this.action) {
            case 0: {
                PaymentRecentAndFavouriteViewModel viewModel = paymentRecentAndFavItemFragment.getViewModel();
                AccountDetail accountDetail = bankAccountDetail.getAccountDetail();
                // A missing account detail or a null id becomes an empty string, so the view model
                // never receives null; for example, a detail whose getId() is null sends "".
                String accountId = accountDetail != null ? accountDetail.getId() : null;
                if (accountId == null) {
                    accountId = "";
                }
                viewModel.deleteBankAccount(accountId);
                return unit;
            }
            default: {
                PaymentRecentAndFavouriteViewModel viewModel = paymentRecentAndFavItemFragment.getViewModel();
                AccountDetail accountDetail = bankAccountDetail.getAccountDetail();
                // This is the same id lookup as the delete branch, with the same empty-string
                // fallback.
                String accountId = accountDetail != null ? accountDetail.getId() : null;
                if (accountId == null) {
                    accountId = "";
                }
                viewModel.deleteFavourite(accountId);
                return unit;
            }
        }
    }
}
