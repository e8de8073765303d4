/*
 * Holds the toolbar layout's back image and title text and creates the binding in one of two ways:
 * by inflating merchant_core_view_custom_toolbar, with or without a parent, or by binding a view
 * that already exists. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. The overloads that take no component pass null to the deprecated ones. The
 * constructor only stores the views it is given, and the subclass decides which mapped slots those
 * views come from.
 */
package id.lanvira.privypass_merchant_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlazo.R;

/**
 * Base type for merchant_core_view_custom_toolbar, with the views the Impl maps (iv_back, tv_toolbar).
 */
public abstract class MerchantCoreViewCustomToolbarBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final TextView tvToolbar;

    /**
     * Passes 0 to ViewDataBinding as the count of locally observed fields, because the layout
     * observes none; both views are stored as given, with no null check.
     */
    public MerchantCoreViewCustomToolbarBinding(Object _bindingComponent, View _root, ImageView ivBack, TextView tvToolbar) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.tvToolbar = tvToolbar;
    }

    /**
     * Delegates with a null component; when attachToRoot is true, the inflated view is added to
     * root.
     */
    public static MerchantCoreViewCustomToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    public static MerchantCoreViewCustomToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MerchantCoreViewCustomToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.merchant_core_view_custom_toolbar, root, attachToRoot, component);
    }


    /**
     * No parent is given, so the view is not attached and a parent's layout params are not
     * applied.
     */
    public static MerchantCoreViewCustomToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }


    @Deprecated
    public static MerchantCoreViewCustomToolbarBinding inflate(LayoutInflater inflater, Object component) {
        return (MerchantCoreViewCustomToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.merchant_core_view_custom_toolbar, null, false, component);
    }


    /**
     * Binds a view already built from this layout, using the layout id and a null component.
     */
    public static MerchantCoreViewCustomToolbarBinding bind(View view) {
        return (MerchantCoreViewCustomToolbarBinding) ViewDataBinding.bind(null, view, R.layout.merchant_core_view_custom_toolbar);
    }

}
