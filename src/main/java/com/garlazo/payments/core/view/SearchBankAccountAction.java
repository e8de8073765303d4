/*
 * A callback deletes a bank account or a favourite from the bank account search screen, chosen by
 * the action code. invoke() reads the id with getAccountId (the recent-and-favourite callback uses
 * getId) and replaces a missing value with an empty string. It then passes the id to the search
 * screen's view model. Code 0 calls deleteBankAccount and every other code calls deleteFavourite;
 * both return Unit.
 */
package com.garlazo.payments.core.view;

import com.garlazo.payments.core.model.AccountDetail;
import com.garlazo.payments.core.model.BankAccountDetail;
import com.garlazo.payments.core.viewmodel.SearchBankAccountItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchBankAccountAction implements Function0 {
    /**
     * 0 deletes the bank account; any other value removes the favourite.
     */
    public final int action;
    public final SearchBankAccountActivity activity;
    public final BankAccountDetail bankAccountDetail;

    public SearchBankAccountAction(SearchBankAccountActivity searchBankAccountActivity, BankAccountDetail bankAccountDetail, int action) {
        this.action = action;
        this.activity = searchBankAccountActivity;
        this.bankAccountDetail = bankAccountDetail;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int defaultMode;
        Unit unit = Unit.INSTANCE;
        SearchBankAccountActivity searchBankAccountActivity = this.activity;
        BankAccountDetail bankAccountDetail = this.bankAccountDetail;
        switch (this.action) {
            case 0: {
                defaultMode = SearchBankAccountActivity.DEFAULT_MODE;
                SearchBankAccountItemViewModel viewModel = searchBankAccountActivity.getViewModel();
                AccountDetail accountDetail = bankAccountDetail.getAccountDetail();
                // A null detail or a null account id yields "", so deleteBankAccount never
                // receives null.
                String str = accountDetail != null ? accountDetail.getAccountId() : null;
                if (str == null) {
                    str = "";
                }
                viewModel.deleteBankAccount(str);
                return unit;
            }
            default: {
                defaultMode = SearchBankAccountActivity.DEFAULT_MODE;
                SearchBankAccountItemViewModel viewModel = searchBankAccountActivity.getViewModel();
                AccountDetail accountDetail = bankAccountDetail.getAccountDetail();
                // This uses the same null-to-empty fallback as the delete branch, but sends the id
                // to deleteFavourite instead.
                String str2 = accountDetail != null ? accountDetail.getAccountId() : null;
                if (str2 == null) {
                    str2 = "";
                }
                viewModel.deleteFavourite(str2);
                return unit;
            }
        }
    }
}
