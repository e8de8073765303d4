package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.widget.LoyaltyHomeWidget;
import com.garlazo.widget.LoyaltyHomeWidgetWithSaldoBonus;

/**
 * Android View binding class for the loyalty view
 */
public final class ViewLoyaltyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Both widgets are required, so bind never returns a binding holding only one of them.
     */
    @NonNull
    public final LoyaltyHomeWidget loyaltyWidget;

    @NonNull
    public final LoyaltyHomeWidgetWithSaldoBonus loyaltyBonusWidget;

    /**
     * Loyalty  custom view 
     * @param  rootView  constraint layout
     * @param  loyaltyWidget  Loyalty widget
     * @param  loyaltyBonusWidget  Loyalty bonus widget
     */
    public ViewLoyaltyBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoyaltyHomeWidget loyaltyWidget,
            @NonNull LoyaltyHomeWidgetWithSaldoBonus loyaltyBonusWidget) {
        this.rootView = rootView;
        this.loyaltyWidget = loyaltyWidget;
        this.loyaltyBonusWidget = loyaltyBonusWidget;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * inflate Loyalty  custom view
     * @param  inflater  layout inflater 
     */
    @NonNull
    public static ViewLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * inflate Loyalty  custom view
     * @param inflater  inflater
     * @param parent      group
     * @param attachToParent   whether to add the view to the parent
     */
    @NonNull
    public static ViewLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand. A null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_loyalty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    /**
     * bind Loyalty  custom view
     * @param  rootView root view
     *
     */
    @NonNull
    public static ViewLoyaltyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The two ids are checked in this order, so when both views are missing the message
            // names this first id.
            id = R.id.loyalty_widget;
            LoyaltyHomeWidget loyaltyWidget = (LoyaltyHomeWidget) ViewBindings.findChildViewById(rootView, id);
            if (loyaltyWidget == null) {
                break missingId;
            }

            id = R.id.loyalty_widget_saldo_bonus;
            // The view must be a LoyaltyHomeWidgetWithSaldoBonus. A view of another class under
            // this id throws ClassCastException, not the missing-view error.
            LoyaltyHomeWidgetWithSaldoBonus loyaltyBonusWidget =
                    (LoyaltyHomeWidgetWithSaldoBonus) ViewBindings.findChildViewById(rootView, id);
            if (loyaltyBonusWidget == null) {
                break missingId;
            }

            // The root cast happens last, after both children are found.
            return new ViewLoyaltyBinding((ConstraintLayout) rootView, loyaltyWidget,
                loyaltyBonusWidget);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
