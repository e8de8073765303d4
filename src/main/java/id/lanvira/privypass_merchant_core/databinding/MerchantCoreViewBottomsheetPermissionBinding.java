/*
 * Declares the abstract binding for the permission bottom sheet layout, with no stored views and
 * only static factories. The shorter inflate overloads delegate to the deprecated ones with a null
 * component, and those call the library's inflateInternal with this layout's resource id. bind()
 * goes straight to the library. Each result is the mapper's binding for the layout, cast to this
 * type.
 */
package id.lanvira.privypass_merchant_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.garlazo.R;

public abstract class MerchantCoreViewBottomsheetPermissionBinding extends ViewDataBinding {

    public MerchantCoreViewBottomsheetPermissionBinding(Object obj, View view) {
        // 0 observed local fields.
        super(obj, view, 0);
    }

    public static MerchantCoreViewBottomsheetPermissionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Reading the mapper makes sure the binding utility class is initialized.
        DataBindingUtil.getDefaultComponent();
        // With z true the inflated root is attached to viewGroup, and the call still returns the
        // binding rather than the parent.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static MerchantCoreViewBottomsheetPermissionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (MerchantCoreViewBottomsheetPermissionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.merchant_core_view_bottomsheet_permission, viewGroup, z, obj);
    }

    public static MerchantCoreViewBottomsheetPermissionBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static MerchantCoreViewBottomsheetPermissionBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Always detached, because parent is null and attach is false.
        return (MerchantCoreViewBottomsheetPermissionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.merchant_core_view_bottomsheet_permission, null, false, obj);
    }

    public static MerchantCoreViewBottomsheetPermissionBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return (MerchantCoreViewBottomsheetPermissionBinding) ViewDataBinding.bind(null, view, R.layout.merchant_core_view_bottomsheet_permission);
    }
}
