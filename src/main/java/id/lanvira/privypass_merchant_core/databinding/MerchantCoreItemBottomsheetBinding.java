/*
 * Declares the abstract binding for the bottom sheet item layout; it keeps no view fields, only
 * static factories. Each factory inflates or binds the layout by its resource id through the
 * library and casts the binding the mapper returns to this type. A null component is passed unless
 * a deprecated overload supplies one.
 */
package id.lanvira.privypass_merchant_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.garlazo.R;

public abstract class MerchantCoreItemBottomsheetBinding extends ViewDataBinding {

    public MerchantCoreItemBottomsheetBinding(Object obj, View view) {
        // No view references are stored, and 0 means no local fields are observed.
        super(obj, view, 0);
    }

    public static MerchantCoreItemBottomsheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Reading the mapper makes sure the binding utility class is initialized.
        DataBindingUtil.getDefaultComponent();
        // z decides whether the inflated root is added to viewGroup or only takes its layout
        // parameters from it.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static MerchantCoreItemBottomsheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (MerchantCoreItemBottomsheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.merchant_core_item_bottomsheet, viewGroup, z, obj);
    }

    public static MerchantCoreItemBottomsheetBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, so nothing is attached.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static MerchantCoreItemBottomsheetBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (MerchantCoreItemBottomsheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.merchant_core_item_bottomsheet, null, false, obj);
    }

    public static MerchantCoreItemBottomsheetBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return (MerchantCoreItemBottomsheetBinding) ViewDataBinding.bind(null, view, R.layout.merchant_core_item_bottomsheet);
    }
}
