/*
 * Declares typed fields for the view_error_page layout, namely a retry button, an error image and
 * three text views, plus the static ways to obtain a binding for it. The non-deprecated methods
 * call DataBindingUtil.getDefaultComponent first, then reach ViewDataBinding.bind or
 * inflateInternal with the view_error_page resource id. The field values come from the concrete
 * subclass constructor.
 */
package id.lanvira.privypass_liveness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.garlazo.R;

import id.lanvira.privypass_merchant_core.view.ButtonCustomColor;

abstract public class ViewErrorPageBinding extends ViewDataBinding {
    public final ButtonCustomColor btnRetry;
    public final ImageView ivError;
    public ViewErrorPageBinding(Object _bindingComponent, View _root
        , ButtonCustomColor btnRetry
        , ImageView ivError
        , TextView tvDescError
        , TextView tvErrorCode
        , TextView tvTitleError
        ) {
        // No observed fields are registered, so nothing on this page updates itself from bound
        // data.
        super(_bindingComponent, _root, 0);
        this.btnRetry = btnRetry;
        this.ivError = ivError;
        this.tvDescError = tvDescError;
        this.tvErrorCode = tvErrorCode;
        this.tvTitleError = tvTitleError;
    }
    public final TextView tvDescError;
    public final TextView tvErrorCode;
    public final TextView tvTitleError;

    public static ViewErrorPageBinding bind(View view) {
        // reading the field makes sure its class is initialised
        DataBindingUtil.getDefaultComponent();
        return (ViewErrorPageBinding)ViewDataBinding.bind(null, view, R.layout.view_error_page);
    }

    /**
     * With attachToRoot false the parent only supplies layout params; with true the inflated root
     * is added to it. The binding is returned either way.
     */
    public static ViewErrorPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the field makes sure its class is initialised
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ViewErrorPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewErrorPageBinding)inflateInternal(inflater, R.layout.view_error_page, root, attachToRoot, component);
    }

    public static ViewErrorPageBinding inflate(LayoutInflater inflater) {
        // reading the field makes sure its class is initialised
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The component argument is passed through untyped, and the non-deprecated overloads always
     * pass null here.
     */
    @Deprecated
    public static ViewErrorPageBinding inflate(LayoutInflater inflater, Object component) {
        return (ViewErrorPageBinding)inflateInternal(inflater, R.layout.view_error_page, null, false, component);
    }
}
