/*
 * Handles the buttons of the payment filter bottom sheet, sharing the sheet's selectedTypes,
 * selectedStatuses, filter and callback fields. Code 0 resets the selection to every type and
 * status and redraws the boxes. Code 1 closes the sheet as not applied. Any other code confirms:
 * it copies the current filter with the selection, submits the copy to the view model, closes the
 * sheet and reports the copy.
 */
package com.garlazo.payments;

import android.view.View;

import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.payments.data.model.PaymentFilterDto;
import com.garlazo.payments.data.model.PaymentFilterDtoKt;
import com.garlazo.payments.viewmodels.PaymentHistoryPagerViewModel;

import java.util.ArrayList;

public final class PaymentFilterClickListener
implements View.OnClickListener {
    public final int type;
    public final PaymentFilterBottomSheet sheet;

    public PaymentFilterClickListener(PaymentFilterBottomSheet paymentFilterBottomSheet, int type) {
        this.type = type;
        this.sheet = paymentFilterBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        PaymentFilterBottomSheet paymentFilterBottomSheet2 = this.sheet;
        PaymentFilterBottomSheet.Callback callback;
        switch (this.type) {
            case 0: {
                ArrayList<String> listOfAllTypes = PaymentFilterDtoKt.getListOfAllTypes();
                paymentFilterBottomSheet2.selectedTypes = listOfAllTypes;
                paymentFilterBottomSheet2.selectedStatuses = PaymentFilterDtoKt.getListOfAllStatus();
                // The boxes must be synced after both lists are replaced, or they keep showing the
                // old selection.
                paymentFilterBottomSheet2.syncCheckBoxes();
                return;
            }
            case 1: {
                paymentFilterBottomSheet2.dismiss();
                callback = paymentFilterBottomSheet2.callback;
                if (callback != null) {
                    callback.onFilterApplied(false, null);
                }
                return;
            }
        }
        AnalyticsHelper.logEventWithProp("id", "filter_confirm", "payment_pembayaran_lookup", true, true);
        PaymentFilterDto object3 = paymentFilterBottomSheet2.filter;
        PaymentFilterDto object;
        // With no filter on the sheet nothing is submitted, yet the callback below still reports
        // applied, with a null filter.
        if (object3 != null) {
            object = object3.copy(paymentFilterBottomSheet2.selectedTypes, paymentFilterBottomSheet2.selectedStatuses);
            paymentFilterBottomSheet2.getViewModel$app_prodRelease().submitFilter(object);
        } else {
            object = null;
        }
        paymentFilterBottomSheet2.dismiss();
        callback = paymentFilterBottomSheet2.callback;
        if (callback != null) {
            callback.onFilterApplied(true, object);
        }
    }
}
