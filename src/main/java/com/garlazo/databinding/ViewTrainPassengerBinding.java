/*
 * Binds the train passenger layout by finding an expandable bill detail view and a title text view
 * under a ConstraintLayout root. inflate builds the tree and calls bind. bind checks
 * passenger_view first and then tv_passenger_title, and throws a NullPointerException naming the
 * first one that is absent. Otherwise it returns a binding that holds both views.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.payments.compoundviews.BillDetailExpandableView;

/**
 * Android view binding class for train passenger information
 */
public final class ViewTrainPassengerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BillDetailExpandableView passengerView;

    @NonNull
    public final TextView tvPassengerTitle;
    /**
     * passenger information view
     * @param  rootView  constraint layout
     * @param  passengerView  expandable view
     */
    public ViewTrainPassengerBinding(@NonNull ConstraintLayout rootView,
            @NonNull BillDetailExpandableView passengerView, @NonNull TextView tvPassengerTitle) {
        this.rootView = rootView;
        this.passengerView = passengerView;
        this.tvPassengerTitle = tvPassengerTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTrainPassengerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTrainPassengerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not asked to attach. When attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.view_train_passenger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTrainPassengerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.passenger_view;
            // Checked first, so when both ids are missing the error names passenger_view.
            BillDetailExpandableView passengerView = (BillDetailExpandableView) ViewBindings.findChildViewById(rootView, id);
            if (passengerView == null) {
                break missingId;
            }


            id = R.id.tv_passenger_title;
            // No cast is written here; the generic findChildViewById takes its return type from
            // the TextView variable.
            TextView tvPassengerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengerTitle == null) {
              break missingId;
            }

            // The root cast to ConstraintLayout happens only after both lookups succeed.
            return new ViewTrainPassengerBinding((ConstraintLayout) rootView, passengerView, tvPassengerTitle);
        }
        // id still holds the id whose lookup failed, which gives the full resource name for the
        // message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
