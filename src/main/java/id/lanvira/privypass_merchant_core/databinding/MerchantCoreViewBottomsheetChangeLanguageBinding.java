/*
 * Declares the abstract binding for the language-choice bottom sheet layout; it stores no view
 * fields and exposes only static factories. Every factory resolves the layout by its resource id
 * through the library's inflate or bind call. It then casts the binding the mapper builds to this
 * type, so the mapper, not this class, chooses the concrete class behind it.
 */
package id.lanvira.privypass_merchant_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.garlazo.R;

public abstract class MerchantCoreViewBottomsheetChangeLanguageBinding extends ViewDataBinding {

    public MerchantCoreViewBottomsheetChangeLanguageBinding(Object obj, View view) {
        // 0 local fields, so the binding observes no data.
        super(obj, view, 0);
    }

    public static MerchantCoreViewBottomsheetChangeLanguageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Reading the mapper makes sure the binding utility class is initialized.
        DataBindingUtil.getDefaultComponent();
        // With z false the root is returned unattached; with true it is appended to viewGroup.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static MerchantCoreViewBottomsheetChangeLanguageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (MerchantCoreViewBottomsheetChangeLanguageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.merchant_core_view_bottomsheet_change_language, viewGroup, z, obj);
    }

    public static MerchantCoreViewBottomsheetChangeLanguageBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // The null selects the overload below with no component.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static MerchantCoreViewBottomsheetChangeLanguageBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (MerchantCoreViewBottomsheetChangeLanguageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.merchant_core_view_bottomsheet_change_language, null, false, obj);
    }

    public static MerchantCoreViewBottomsheetChangeLanguageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Throws ClassCastException if the mapper builds a binding of another class for this
        // layout id.
        return (MerchantCoreViewBottomsheetChangeLanguageBinding) ViewDataBinding.bind(null, view, R.layout.merchant_core_view_bottomsheet_change_language);
    }
}
