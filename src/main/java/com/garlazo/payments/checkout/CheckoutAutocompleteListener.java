/*
 * Logs an analytics event when the user picks a suggestion from an autocomplete list on the
 * checkout form, sending the chosen text as the "id" property.
 */
package com.garlazo.payments.checkout;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.garlazo.analytics.AppAnalytics;

public final class CheckoutAutocompleteListener implements AdapterView.OnItemClickListener {
    public final ArrayAdapter adapter;

    public CheckoutAutocompleteListener(ArrayAdapter arrayAdapter) {
        this.adapter = arrayAdapter;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ArrayAdapter arrayAdapter = this.adapter;
        AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
        String item = (String) arrayAdapter.getItem(position);
        // A null item at that position is sent as an empty string, so "id" always holds a string.
        propBuilder.putValue("id", item == null ? "" : item);
        AppAnalytics.logEventWithProps("payment_form_autocomplete", propBuilder, true, true);
    }
}
