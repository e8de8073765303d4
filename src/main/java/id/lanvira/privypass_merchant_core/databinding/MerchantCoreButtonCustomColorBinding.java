/*
 * Declares the abstract binding for the custom-color button layout. It holds the layout's root
 * container, icon and label views as final fields and offers static factories. Each factory ends
 * in a library call that inflates or binds the layout by its resource id. That call returns
 * whatever binding the data-binding mapper registers for the layout, cast to this type. The
 * non-deprecated overloads pass a null component.
 */
package id.lanvira.privypass_merchant_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.garlazo.R;

public abstract class MerchantCoreButtonCustomColorBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    public final ImageView ivButton;

    public final TextView tvButton;

    public MerchantCoreButtonCustomColorBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        // The 0 tells the base class that this binding observes no local fields, so it registers
        // no change listeners.
        super(obj, view, 0);
        this.root = constraintLayout;
        this.ivButton = imageView;
        this.tvButton = textView;
    }

    public static MerchantCoreButtonCustomColorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Reading the mapper makes sure the binding utility class is initialized.
        DataBindingUtil.getDefaultComponent();
        // With z true the inflated root is also added to viewGroup; with false, viewGroup only
        // supplies its layout parameters.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static MerchantCoreButtonCustomColorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast throws ClassCastException if the mapper builds, for this layout id, a binding
        // that does not extend this class.
        return (MerchantCoreButtonCustomColorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.merchant_core_button_custom_color, viewGroup, z, obj);
    }

    public static MerchantCoreButtonCustomColorBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // No parent is given, so the root is not attached and gets no layout parameters from a
        // parent.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static MerchantCoreButtonCustomColorBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (MerchantCoreButtonCustomColorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.merchant_core_button_custom_color, null, false, obj);
    }

    public static MerchantCoreButtonCustomColorBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // The layout id, not the view, decides which binding class is built, and the result is
        // cast as in the inflate overloads.
        return (MerchantCoreButtonCustomColorBinding) ViewDataBinding.bind(null, view, R.layout.merchant_core_button_custom_color);
    }
}
