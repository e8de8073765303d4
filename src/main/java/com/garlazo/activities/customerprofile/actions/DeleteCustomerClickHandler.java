/*
 * Handles deleting a customer from the detail screen. A click opens a DeleteCstDialog that is
 * given a SwitchDispatchFunction built from selector 5, the activity and the customer. The static
 * onDeletionConfirmed does the work on a positive answer: it starts DeleteCustomerAsyncTask, logs
 * a delete_customer event and sends the user to the main screen's customer tab.
 */
package com.garlazo.activities.customerprofile.actions;

import android.view.View;

import com.garlazo.activities.bulktransaction.view.SwitchDispatchFunction;
import com.garlazo.activities.customerprofile.CustomerDetailActivity;
import com.garlazo.activities.customerprofile.tasks.DeleteCustomerAsyncTask;
import com.garlazo.activities.home.MainActivity;
import com.garlazo.activities.home.TabName;
import com.garlazo.activities.superclasses.AppActivity;
import com.garlazo.activities.transaction.customer.reminder.DeleteCstDialog;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.database.entity.CustomerEntity;

import kotlin.Unit;

public class DeleteCustomerClickHandler implements View.OnClickListener {
    final CustomerDetailActivity customerDetailActivity;
    final CustomerEntity customer;

    public DeleteCustomerClickHandler(
            CustomerDetailActivity customerDetailActivity,
            CustomerEntity customer) {
        this.customerDetailActivity = customerDetailActivity;
        this.customer = customerDetailActivity.customer;
    }

    private final void showDeletionDialog(AppActivity appActivity) {
        // Reads the customer when the dialog opens, so the dialog gets the activity's customer at
        // click time.
        CustomerEntity customer = CustomerDetailActivity.getCustomer(customerDetailActivity);

        new DeleteCstDialog(appActivity, (kotlin.jvm.functions.Function1) new SwitchDispatchFunction(5, appActivity, customer)).show();
    }

    @Override
    public final void onClick(View v) {
        this.showDeletionDialog(this.customerDetailActivity);
    }

    public static Unit onDeletionConfirmed(
            AppActivity activity,
            CustomerEntity customer,
            Boolean confirm
    ) {
        // A false answer does nothing; confirm is unboxed here, so it must not be null.
        if (confirm) {
            // The task runs in the background, so the lines below run before the deletion is
            // saved; the task finishes the activity once it completes.
            new DeleteCustomerAsyncTask(activity).execute(new CustomerEntity[]{customer});
            AppAnalytics.trackConditionalEvent(true, true, true, "delete_customer");
            // Opens the customer tab in single-top mode while the deletion is still in progress.
            MainActivity.startActivitySingleTopToTab(activity, TabName.CUSTOMER);
        }

        return null;
    }
}
