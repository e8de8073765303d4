/*
 * Declares the typed view fields of the boarding layout, plus static factories that inflate or
 * bind it. Every factory goes through ViewDataBinding, and the module's mapper builds an
 * ActivityBoardingLivenessBindingImpl for this layout's tag, so the cast to this type succeeds.
 * The non-deprecated overloads touch DataBindingUtil first and then delegate to the deprecated
 * ones with a null component.
 */
package id.lanvira.privypass_liveness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;

import id.lanvira.privypass_liveness.core.view.ToolbarLiveness;
import id.lanvira.privypass_merchant_core.view.ButtonCustomColor;

public abstract class ActivityBoardingLivenessBinding extends ViewDataBinding {

    /**
     * Each field is final and set once by the constructor. The Impl fills them from the array of
     * mapped views.
     */
    public final ButtonCustomColor btnNext;
    public final ImageView ivBack;
    public final RecyclerView rvBoarding;
    public final ToolbarLiveness toolbar;
    public final TextView tvFootNote;
    public final TextView tvTitlePreview;

    public ActivityBoardingLivenessBinding(Object _bindingComponent, View _root,
      ButtonCustomColor btnNext, ImageView ivBack, RecyclerView rvBoarding,
      ToolbarLiveness toolbar, TextView tvFootNote, TextView tvTitlePreview) {
        // The 0 is the number of observable fields this binding watches; this layout has none.
        super(_bindingComponent, _root, 0);
        this.btnNext = btnNext;
        this.ivBack = ivBack;
        this.rvBoarding = rvBoarding;
        this.toolbar = toolbar;
        this.tvFootNote = tvFootNote;
        this.tvTitlePreview = tvTitlePreview;
    }

    /**
     * Reads DataBindingUtil's default component before delegating with a null component. The deprecated overloads skip that
     * read.
     */
    public static ActivityBoardingLivenessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
        // Triggers the static initialisation of DataBindingUtil.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityBoardingLivenessBinding inflate(LayoutInflater inflater,
    ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the inflated
        // tree is not added to it.
        return (ActivityBoardingLivenessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_boarding_liveness, root, attachToRoot, component);
    }

    public static ActivityBoardingLivenessBinding inflate(LayoutInflater inflater) {
        // Triggers the static initialisation of DataBindingUtil.
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the overload below, which uses no parent.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityBoardingLivenessBinding inflate(LayoutInflater inflater,
    Object component) {
        // No parent and no attach, so the returned tree stands alone.
        return (ActivityBoardingLivenessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_boarding_liveness, null, false, component);
    }

    public static ActivityBoardingLivenessBinding bind(View view) {
        // Triggers the static initialisation of DataBindingUtil.
        DataBindingUtil.getDefaultComponent();
        // The view must be this layout's root and carry the tag
        // "layout/activity_boarding_liveness_0", or the mapper throws.
        return (ActivityBoardingLivenessBinding)ViewDataBinding.bind(null, view, R.layout.activity_boarding_liveness);
    }
}
