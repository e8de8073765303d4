/*
 * Logs the "payment_form_autocomplete" analytics event, the same event used on the checkout form,
 * when a suggestion is chosen on a payment confirmation form. The chosen text is sent as "id".
 */
package com.garlazo.payments.core.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.garlazo.analytics.AppAnalytics;

public final class ConfirmationAutocompleteListener implements AdapterView.OnItemClickListener {
    public final ArrayAdapter adapter;

    public ConfirmationAutocompleteListener(ArrayAdapter arrayAdapter) {
        this.adapter = arrayAdapter;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ArrayAdapter arrayAdapter = this.adapter;
        AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
        String item = (String) arrayAdapter.getItem(position);
        // If the adapter holds null at the tapped position, an empty string is sent instead, so
        // the property is never null.
        propBuilder.putValue("id", item == null ? "" : item);
        AppAnalytics.logEventWithProps("payment_form_autocomplete", propBuilder, true, true);
    }
}
