/*
 * Holds the single tvFailed text view of merchant_core_view_failed and creates the binding by
 * inflating the layout or by binding an existing view. The short inflate overloads pass a null
 * component to the deprecated ones. Those call ViewDataBinding.inflateInternal with this layout
 * id.
 */
package id.lanvira.privypass_merchant_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlazo.R;

public abstract class MerchantCoreViewFailedBinding extends ViewDataBinding {

    /**
     * Set once by the constructor; the subclass passes slot 1 of its mapped views.
     */
    public final TextView tvFailed;

    /**
     * Zero tells the superclass that no fields are observed.
     */
    public MerchantCoreViewFailedBinding(Object _bindingComponent, View _root, TextView tvFailed) {
        super(_bindingComponent, _root, 0);
        this.tvFailed = tvFailed;
    }

    /**
     * Forwards with a null component.
     */
    public static MerchantCoreViewFailedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    public static MerchantCoreViewFailedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MerchantCoreViewFailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.merchant_core_view_failed, root, attachToRoot, component);
    }


    /**
     * No parent is given, so the result is not attached anywhere.
     */
    public static MerchantCoreViewFailedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }


    @Deprecated
    public static MerchantCoreViewFailedBinding inflate(LayoutInflater inflater, Object component) {
        return (MerchantCoreViewFailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.merchant_core_view_failed, null, false, component);
    }


    /**
     * Wraps an existing view of this layout with no component.
     */
    public static MerchantCoreViewFailedBinding bind(View view) {
        return (MerchantCoreViewFailedBinding) ViewDataBinding.bind(null, view, R.layout.merchant_core_view_failed);
    }

}
