/*
 * Exposes the root LinearLayout of merchant_core_view_pin as rootLayout. It creates the binding
 * either by inflating that layout through ViewDataBinding.inflateInternal or by binding a view
 * already built from it. The overloads without a component forward a null one.
 */
package id.lanvira.privypass_merchant_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlazo.R;

public abstract class MerchantCoreViewPinBinding extends ViewDataBinding {
    /**
     * The subclass passes slot 0, the root itself, so this is the same view as the binding's root.
     */
    public final LinearLayout rootLayout;

    /**
     * No observed fields are declared, and the view is stored with no null check.
     */
    public MerchantCoreViewPinBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    /**
     * Delegates with a null component.
     */
    public static MerchantCoreViewPinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    public static MerchantCoreViewPinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MerchantCoreViewPinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.merchant_core_view_pin, root, attachToRoot, component);
    }


    public static MerchantCoreViewPinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }


    @Deprecated
    public static MerchantCoreViewPinBinding inflate(LayoutInflater inflater, Object component) {
        return (MerchantCoreViewPinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.merchant_core_view_pin, null, false, component);
    }


    /**
     * Binds an existing view of this layout with no component.
     */
    public static MerchantCoreViewPinBinding bind(View view) {
        return (MerchantCoreViewPinBinding) ViewDataBinding.bind(null, view, R.layout.merchant_core_view_pin);
    }

}
