/*
 * Lets one object act as either a window-insets listener or a tab configuration strategy, with the
 * int passed to the constructor deciding only what onApplyWindowInsets does. Kinds 10, 12 and 17
 * hand the view and insets to AddCustomerActivity.applyTopInset, and kind 18 sets a bottom margin
 * itself. Every other kind goes to CreateBusinessActivity.applyWindowInsets. onConfigureTab
 * ignores the kind and changes nothing.
 */
package androidx.camera.core.internal;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.garlazo.activities.addcustomer.detail.AddCustomerActivity;
import com.garlazo.activities.business.CreateBusinessActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * One class serves two callbacks. Field kind picks the window-insets behaviour. The switch has a
 * default branch, so an unlisted value falls through to that branch rather than failing.
 */
public final class InsetsAndTabLambdas implements OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Fixed at construction. Nothing checks the value, so any int is accepted.
     */
    public final int kind;

    public InsetsAndTabLambdas(int kind) {
        this.kind = kind;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // The screens' own strategies (15 HomeBnplFragment, 16 HomePaymentsBannerFragment,
        // 24 WelcomeActivity, 25 PaymentTabFragment, default ProfileTabFragment) leave the tab as
        // it is.
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The listed cases that call CreateBusinessActivity give the same result as the default
        // branch. An unlisted kind such as 99 ends there too.
        switch (this.kind) {
            case 10:
                return AddCustomerActivity.applyTopInset(view, windowInsetsCompat);
            case 11:
                return CreateBusinessActivity.applyWindowInsets(view, windowInsetsCompat);
            case 12:
                return AddCustomerActivity.applyTopInset(view, windowInsetsCompat);
            case 13:
                return CreateBusinessActivity.applyWindowInsets(view, windowInsetsCompat);
            case 14:
                return CreateBusinessActivity.applyWindowInsets(view, windowInsetsCompat);
            case 17:
                return AddCustomerActivity.applyTopInset(view, windowInsetsCompat);
            case 18: {
                // EditStockActivity's save button: a bottom margin above the navigation bar and
                // the keyboard.
                int bottom = Math.max(windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom,
                        windowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime()).bottom);
                // The margin is the larger of the two bottoms. With a 48 px navigation bar and a
                // 300 px keyboard it is 300; with the keyboard hidden (ime bottom 0) it drops back
                // to 48. A view whose params carry no margins is left as it is.
                if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    params.bottomMargin = bottom;
                    // Setting the params again requests a new layout, so the changed margin takes
                    // effect.
                    view.setLayoutParams(params);
                }
                // Nothing is consumed: the insets go on unchanged.
                return windowInsetsCompat;
            }
            case 19:
                return CreateBusinessActivity.applyWindowInsets(view, windowInsetsCompat);
            case 20:
                return CreateBusinessActivity.applyWindowInsets(view, windowInsetsCompat);
            case 21:
                return CreateBusinessActivity.applyWindowInsets(view, windowInsetsCompat);
            case 22:
                return CreateBusinessActivity.applyWindowInsets(view, windowInsetsCompat);
            case 23:
                return CreateBusinessActivity.applyWindowInsets(view, windowInsetsCompat);
            case 27:
                return CreateBusinessActivity.applyWindowInsets(view, windowInsetsCompat);
            case 28:
                return CreateBusinessActivity.applyWindowInsets(view, windowInsetsCompat);
            default:
                return CreateBusinessActivity.applyWindowInsets(view, windowInsetsCompat);
        }
    }
}
