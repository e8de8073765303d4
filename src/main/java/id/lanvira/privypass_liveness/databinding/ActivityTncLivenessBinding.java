/*
 * Declares the image, text and web-view fields of the terms layout, plus static factories that
 * inflate or bind it through ViewDataBinding. The non-deprecated overloads touch DataBindingUtil
 * and then pass a null component to the deprecated ones.
 */
package id.lanvira.privypass_liveness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.garlazo.R;

public abstract class ActivityTncLivenessBinding extends ViewDataBinding {

    /**
     * These views are set once through the constructor, in the order ivTncImage, tvTncText, wvTnc.
     */
    public final ImageView ivTncImage;
    public final TextView tvTncText;
    public final WebView wvTnc;

    public ActivityTncLivenessBinding(Object _bindingComponent, View _root,
      ImageView ivTncImage, TextView tvTncText,
      WebView wvTnc) {
        // The 0 is the count of observed fields; none are observed.
        super(_bindingComponent, _root, 0);
        this.ivTncImage = ivTncImage;
        this.tvTncText = tvTncText;
        this.wvTnc = wvTnc;
    }

    /**
     * Reads DataBindingUtil's default component, then delegates with a null component.
     */
    public static ActivityTncLivenessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
        // Triggers the static initialisation of DataBindingUtil.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityTncLivenessBinding inflate(LayoutInflater inflater,
    ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.activity_tnc_liveness. The cast succeeds because the mapper builds
        // ActivityTncLivenessBindingImpl for that layout's tag.
        return (ActivityTncLivenessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tnc_liveness, root, attachToRoot, component);
    }

    public static ActivityTncLivenessBinding inflate(LayoutInflater inflater) {
        // Triggers the static initialisation of DataBindingUtil.
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the overload below, which uses no parent.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityTncLivenessBinding inflate(LayoutInflater inflater,
    Object component) {
        // No parent and no attach, so the inflated tree stands alone.
        return (ActivityTncLivenessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tnc_liveness, null, false, component);
    }

    public static ActivityTncLivenessBinding bind(View view) {
        // Triggers the static initialisation of DataBindingUtil.
        DataBindingUtil.getDefaultComponent();
        // The view must be this layout's root tagged "layout/activity_tnc_liveness_0", or the
        // mapper throws.
        return (ActivityTncLivenessBinding)ViewDataBinding.bind(null, view, R.layout.activity_tnc_liveness);
    }
}
