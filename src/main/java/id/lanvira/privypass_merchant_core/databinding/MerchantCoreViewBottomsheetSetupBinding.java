/*
 * Declares the abstract binding for the setup bottom sheet layout, which includes the bottom sheet
 * item layout. It keeps the included item's own binding as a final field, so callers reach that
 * nested layout through it. Static factories inflate or bind this layout by resource id through
 * the library and cast the mapper's result to this type.
 */
package id.lanvira.privypass_merchant_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.garlazo.R;

public abstract class MerchantCoreViewBottomsheetSetupBinding extends ViewDataBinding {
    public final MerchantCoreItemBottomsheetBinding itemBottomsheet;

    public MerchantCoreViewBottomsheetSetupBinding(Object obj, View view, MerchantCoreItemBottomsheetBinding merchantCoreItemBottomsheetBinding, ViewPager2 viewPager2) {
        // The first argument is 1 here, while the bindings without a nested binding pass 0. The
        // Impl's onFieldChange() accepts only local field 0, which is this included binding.
        super(obj, view, 1);
        // The Impl passes in the included binding taken from slot 1 of its bindings array.
        this.itemBottomsheet = merchantCoreItemBottomsheetBinding;
    }

    public static MerchantCoreViewBottomsheetSetupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Reading the mapper makes sure the binding utility class is initialized.
        DataBindingUtil.getDefaultComponent();
        // z true attaches the inflated root to viewGroup; z false only borrows viewGroup's layout
        // parameters.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static MerchantCoreViewBottomsheetSetupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (MerchantCoreViewBottomsheetSetupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.merchant_core_view_bottomsheet_setup, viewGroup, z, obj);
    }

    public static MerchantCoreViewBottomsheetSetupBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // Detached inflate, with no parent and no component.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static MerchantCoreViewBottomsheetSetupBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (MerchantCoreViewBottomsheetSetupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.merchant_core_view_bottomsheet_setup, null, false, obj);
    }

    public static MerchantCoreViewBottomsheetSetupBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // The layout id chooses the binding; a mapper result of another class makes the cast
        // throw.
        return (MerchantCoreViewBottomsheetSetupBinding) ViewDataBinding.bind(null, view, R.layout.merchant_core_view_bottomsheet_setup);
    }
}
