/*
 * Declares the single progress-bar field of the asset layout, plus static factories that inflate
 * or bind that layout through ViewDataBinding. The non-deprecated overloads touch DataBindingUtil
 * and then pass a null component to the deprecated ones.
 */
package id.lanvira.privypass_liveness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.garlazo.R;

public abstract class ActivityImplementAssetBinding extends ViewDataBinding {

    /**
     * Filled by the Impl from array slot 1, the view with id progress.
     */
    public final ProgressBar progressBar;

    public ActivityImplementAssetBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar) {
        // The 0 is the count of observed fields; none are observed.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
    }

    /**
     * Reads DataBindingUtil's default component before delegating with a null component. The deprecated overload does not.
     */
    public static ActivityImplementAssetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
        // Triggers the static initialisation of DataBindingUtil.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityImplementAssetBinding inflate(LayoutInflater inflater,
    ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.activity_implement_asset. The cast succeeds because the mapper builds
        // ActivityImplementAssetBindingImpl for this layout's tag.
        return (ActivityImplementAssetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_implement_asset, root, attachToRoot, component);
    }

    public static ActivityImplementAssetBinding inflate(LayoutInflater inflater) {
        // Triggers the static initialisation of DataBindingUtil.
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the overload below, which uses no parent.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityImplementAssetBinding inflate(LayoutInflater inflater,
    Object component) {
        // No parent and no attach, so the tree is returned detached.
        return (ActivityImplementAssetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_implement_asset, null, false, component);
    }

    public static ActivityImplementAssetBinding bind(View view) {
        // Triggers the static initialisation of DataBindingUtil.
        DataBindingUtil.getDefaultComponent();
        // The view must carry the tag "layout/activity_implement_asset_0", or the mapper throws.
        return (ActivityImplementAssetBinding)ViewDataBinding.bind(null, view, R.layout.activity_implement_asset);
    }
}
