/*
 * Handles the two buttons of the reminder bottom sheet. Each click either marks the reminder as
 * reminded or starts checkout through the sheet's view model, using the number typed into the
 * binding's amount input. Which of the two happens depends on the action id and on whether the
 * sheet's reminder status is 1. The two actions mirror each other: a status of 1 swaps which
 * button marks and which checks out.
 */
package com.garlazo.payments.ppob.reminders.view;

import android.view.View;

import com.garlazo.databinding.BottomSheetReminderBinding;
import com.garlazo.payments.data.model.ppob.BillDetails;
import com.garlazo.payments.data.model.ppob.CheckBillResponse;
import com.garlazo.payments.data.model.ppob.Product;
import com.garlazo.payments.ppob.reminders.viewmodel.ReminderViewModel;

public final class ReminderBottomSheetClickListener implements View.OnClickListener {
    public final int actionId;
    public final ReminderBottomSheet sheet;
    public final BottomSheetReminderBinding binding;

    public ReminderBottomSheetClickListener(ReminderBottomSheet reminderBottomSheet, BottomSheetReminderBinding bottomSheetReminderBinding, int i) {
        this.actionId = i;
        this.sheet = reminderBottomSheet;
        this.binding = bottomSheetReminderBinding;
    }

    @Override
    public final void onClick(View view) {
        ReminderBottomSheet reminderBottomSheet = this.sheet;
        CheckBillResponse response = reminderBottomSheet.checkBillResponse;
        // Both guards drop the click silently, because without a bill response or its reminder id
        // there is no reminder to mark or pay.
        if (response == null) {
            return;
        }
        String reminderId = response.getReminderId();
        if (reminderId == null) {
            return;
        }
        Integer reminderStatus = reminderBottomSheet.reminderStatus;
        // A null status counts as not 1. For example, null status with action 0 marks as reminded,
        // and with action 1 checks out.
        boolean isStatusOne = reminderStatus != null && reminderStatus.intValue() == 1;
        if (this.actionId == 0) {
            if (!isStatusOne) {
                reminderBottomSheet.getViewModel().markAsReminded(reminderId, this.binding.amountInput.getNumberValue());
            } else {
                ReminderViewModel model = reminderBottomSheet.getViewModel();
                double amount = this.binding.amountInput.getNumberValue();
                String discountedAmount = getDiscountedAmount(reminderBottomSheet);
                String category = getCategory(reminderBottomSheet);
                model.checkout(reminderId, amount, discountedAmount, true, category);
            }
        } else {
            // Every action id other than 0 lands in this branch.
            if (!isStatusOne) {
                ReminderViewModel model = reminderBottomSheet.getViewModel();
                double amount = this.binding.amountInput.getNumberValue();
                String discountedAmount = getDiscountedAmount(reminderBottomSheet);
                boolean reminderEnabled = reminderBottomSheet.reminderEnabled;
                String category = getCategory(reminderBottomSheet);
                model.checkout(reminderId, amount, discountedAmount, reminderEnabled, category);
            } else {
                reminderBottomSheet.getViewModel().markAsReminded(reminderId, this.binding.amountInput.getNumberValue());
            }
        }
    }

    /**
     * Returns the discounted amount as text, for example 15000.0 becomes "15000.0". String.valueOf
     * on a null Double yields the string "null", not a null reference. Checkout therefore receives
     * "null" when the response, its bill detail or its discount is missing.
     */
    private static String getDiscountedAmount(ReminderBottomSheet reminderBottomSheet) {
        CheckBillResponse response = reminderBottomSheet.checkBillResponse;
        BillDetails billDetail;
        Double discountedAmount;
        if (response != null && (billDetail = response.getBillDetail()) != null) {
            discountedAmount = billDetail.getDiscountedAmount();
        } else {
            discountedAmount = null;
        }
        return String.valueOf(discountedAmount);
    }

    /**
     * Returns the category of the response's product, or null when the response or product is
     * absent. Checkout receives that null unchanged.
     */
    private static String getCategory(ReminderBottomSheet reminderBottomSheet) {
        CheckBillResponse response = reminderBottomSheet.checkBillResponse;
        Product product;
        if (response != null && (product = response.getProduct()) != null) {
            return product.getCategory();
        }
        return null;
    }
}
