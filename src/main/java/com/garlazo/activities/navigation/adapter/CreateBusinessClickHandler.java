/*
 * Click listener that opens CreateBusinessActivity with MORE_BUSINESS as the event type. It uses
 * the NavigationAdapter's context both to build and to start the Intent.
 */
package com.garlazo.activities.navigation.adapter;

import android.content.Intent;
import android.view.View;

import com.garlazo.activities.business.CreateBusinessActivity;

final class CreateBusinessClickHandler implements View.OnClickListener {
    final NavigationAdapter adapter;

    public CreateBusinessClickHandler(NavigationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.getContext(), CreateBusinessActivity.class);
        intent.putExtra(CreateBusinessActivity.EVENT_TYPE, CreateBusinessActivity.MORE_BUSINESS);
        adapter.getContext().startActivity(intent);
    }
}
