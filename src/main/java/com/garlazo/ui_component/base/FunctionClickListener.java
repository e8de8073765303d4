/*
 * Runs a stored Kotlin Function0 when a view is clicked, with the constructor's kind code choosing
 * the route. Codes 2 to 15 invoke the function directly and discard its result. Codes 0 and 1 pass
 * the view and function to BaseSearchView's icon handlers, 16 passes them to
 * BukuInputView.runDropDownAction, and every other code passes them to
 * OnBoardingCategoryViewHolder.invokeRootClick. Both fields are final, so a listener's route never
 * changes after it is created.
 */
package com.garlazo.ui_component.base;

import android.view.View;

import com.garlazo.feature.onboarding.form.fragment.adapter.OnBoardingCategoryViewHolder;
import com.garlazo.ui_component.component.inputview.BukuInputView;
import com.garlazo.widget.LoyaltyHomeWidget;
import com.garlazo.widget.LoyaltyHomeWidgetWithSaldoBonus;
import com.garlazo.widget.LoyaltyWidget;
import com.garlazo.widget.LoyaltyWidgetWithSaldoBonus;

import kotlin.jvm.functions.Function0;

public final  class FunctionClickListener implements View.OnClickListener {
    // Selects which click handler runs the action.
    public final int kind;
    /**
     * Takes no arguments, so the direct branches cannot tell which view was clicked.
     */
    public final Function0 action;

    public FunctionClickListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        Function0 function0 = this.action;
        // Cases are matched by exact value; the order they appear in has no effect on which one
        // runs.
        switch(kind) {
            case 3:
                int id = LoyaltyHomeWidget.stabilityInfo;
                function0.invoke();
                break;
            case 4:
                id = LoyaltyHomeWidget.stabilityInfo;
                function0.invoke();
                break;
            case 5:
                id = LoyaltyHomeWidget.stabilityInfo;
                function0.invoke();
                break;
            case 6:
                id = LoyaltyHomeWidgetWithSaldoBonus.stabilityInfo;
                function0.invoke();
                break;
            case 7:
                id = LoyaltyHomeWidgetWithSaldoBonus.stabilityInfo;
                function0.invoke();
                break;
            case 8:
                id = LoyaltyHomeWidgetWithSaldoBonus.stabilityInfo;
                function0.invoke();
                break;
            case 9:
                id = LoyaltyWidget.stabilityInfo;
                function0.invoke();
                break;
            case 10:
                id = LoyaltyWidget.stabilityInfo;
                function0.invoke();
                break;
            case 11:
                id = LoyaltyWidget.stabilityInfo;
                function0.invoke();
                break;
            case 12:
                id = LoyaltyWidgetWithSaldoBonus.stableVersion;
                function0.invoke();
                break;
            case 13:
                id = LoyaltyWidgetWithSaldoBonus.stableVersion;
                function0.invoke();
                break;
            case 14:
                id = LoyaltyWidgetWithSaldoBonus.stableVersion;
                function0.invoke();
                break;
            case 15:
                id = LoyaltyWidgetWithSaldoBonus.stableVersion;
                function0.invoke();
                break;
            // Kinds 0, 1, 16 and the default give the helper both the view and the action, so
            // whether and when the action runs is left to that helper rather than to this switch.
            case 0:
                BaseSearchView.onLeftIconClick(it, action);
                break;
            case 1:
                BaseSearchView.onRightIconClick(it, action);
                break;
            // Kind 2 is the bare path: nothing is read before the action is invoked.
            case 2:
                function0.invoke();
                break;
            case 16:
                BukuInputView.runDropDownAction(it, action);
                break;
            // Any code not matched above, including negatives and values over 16, ends up here.
            default:
                OnBoardingCategoryViewHolder.invokeRootClick(it, action);
        }
    }
}
