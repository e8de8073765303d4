/*
 * Declares the typed view fields for the liveness_toolbar layout and the static entry points that
 * build a binding for it. A binding is made either by inflating the layout or by attaching to a
 * view already inflated from it. Each non-deprecated entry point first calls
 * DataBindingUtil.getDefaultComponent, then reaches the library's bind or inflateInternal with
 * this layout's resource id. The concrete subclass supplies the actual views.
 */
package id.lanvira.privypass_liveness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.garlazo.R;

abstract public class LivenessToolbarBinding extends ViewDataBinding {
    public final ImageView ivLanguage;
    public LivenessToolbarBinding(Object _bindingComponent, View _root
        , ImageView ivLanguage
        , ImageView ivLogo
        , LinearLayout llLanguage
        , TextView tvLanguage
        ) {
        // The 0 tells the parent there are no observed fields to track, which matches the subclass
        // ignoring every field change.
        super(_bindingComponent, _root, 0);
        this.ivLanguage = ivLanguage;
        this.ivLogo = ivLogo;
        this.llLanguage = llLanguage;
        this.tvLanguage = tvLanguage;
    }
    public final ImageView ivLogo;
    public final LinearLayout llLanguage;
    public final TextView tvLanguage;

    /**
     * The view must be the root of a liveness_toolbar layout, because the library picks the
     * concrete binding from that view's tag.
     */
    public static LivenessToolbarBinding bind(View view) {
        // reading the field makes sure its class is initialised
        DataBindingUtil.getDefaultComponent();
        return (LivenessToolbarBinding)ViewDataBinding.bind(null, view, R.layout.liveness_toolbar);
    }

    public static LivenessToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the field makes sure its class is initialised
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LivenessToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LivenessToolbarBinding)inflateInternal(inflater, R.layout.liveness_toolbar, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    public static LivenessToolbarBinding inflate(LayoutInflater inflater) {
        // reading the field makes sure its class is initialised
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static LivenessToolbarBinding inflate(LayoutInflater inflater, Object component) {
        return (LivenessToolbarBinding)inflateInternal(inflater, R.layout.liveness_toolbar, null, false, component);
    }
}
