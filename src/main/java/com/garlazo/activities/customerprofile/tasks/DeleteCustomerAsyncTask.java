package com.garlazo.activities.customerprofile.tasks;

import android.os.AsyncTask;

import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.Application;
import com.garlazo.activities.superclasses.AppActivity;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.session.User;

// deletion
public class DeleteCustomerAsyncTask extends AsyncTask<CustomerEntity, Void, Void> {
    private final AppActivity activity;

    public DeleteCustomerAsyncTask(AppActivity activity) {
        this.activity = activity;
    }

    /**
     * Marks the given customer as deleted in the background without
     * blocking the main thread.
     *
     * @param params - the customer to delete
     * @return always null
     */
    @Override
    public Void doInBackground(CustomerEntity... params) {
        // Only the first customer is used. Calling with no arguments throws.
        CustomerEntity customer = params[0];

        // the last argument 1 flags the customer as deleted
        CustomerRepository.getInstance(Application.appContext)
                .updateExistingCustomer(
                        User.getUserId(),
                        User.getDeviceId(),
                        customer.customerId,
                        customer.name,
                        customer.address,
                        customer.phone,
                        customer.countryCode,
                        1);

        return null;
    }

    /**
     * Runs on the main thread after doInBackground returns, so the screen closes only once the
     * deletion update has been made.
     */
    @Override
    public void onPostExecute(Void result) {
        AnalyticsHelper.logEventWithProp("update_type", "delete", "customer_details_update", true, true);

        if (activity != null) {
            activity.finish();
        }
    }
}
