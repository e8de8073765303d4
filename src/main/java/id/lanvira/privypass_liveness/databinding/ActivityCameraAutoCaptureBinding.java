/*
 * Declares twenty typed view fields for the auto-capture camera layout, plus static factories that
 * inflate or bind it. The factories reach ActivityCameraAutoCaptureBindingImpl through the
 * module's mapper, which matches the tag "layout/activity_camera_auto_capture_0". The
 * non-deprecated overloads touch DataBindingUtil first and then pass a null component to the
 * deprecated ones.
 */
package id.lanvira.privypass_liveness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;

import id.lanvira.privypass_liveness.core.view.ErrorPageView;
import id.lanvira.privypass_liveness.core.view.ToolbarLiveness;
import id.lanvira.privypass_merchant_core.view.ButtonCustomColor;

public abstract class ActivityCameraAutoCaptureBinding extends ViewDataBinding {

    /**
     * The constructor takes these views by position. Swapping two of the same type, such as the
     * seven TextViews, still compiles but binds the wrong view.
     */
    public final ButtonCustomColor btnAction;
    public final CardView cvPreview2;
    public final CardView cvRedirect;
    public final ErrorPageView errorPageView;
    public final ImageView ivLivenessStatus;
    public final ImageView ivPreview1;
    public final ImageView ivPreview2;
    public final LinearLayout llCapture;
    public final LinearLayout llImagePreview;
    public final RecyclerView rvBoarding;
    public final ToolbarLiveness toolbar;
    public final TextView tvBack;
    public final TextView tvInfoCapture;
    public final TextView tvRedirect;
    public final TextView tvRepeatCapture;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final View vFace;
    public final View vLivenessCover;
    public final View vSeparateResult;

    public ActivityCameraAutoCaptureBinding(Object _bindingComponent, View _root,
      ButtonCustomColor btnAction, CardView cvPreview2,
      CardView cvRedirect, ErrorPageView errorPageView,
      ImageView ivLivenessStatus, ImageView ivPreview1, ImageView ivPreview2,
      LinearLayout llCapture, LinearLayout llImagePreview,
      RecyclerView rvBoarding, ToolbarLiveness toolbar, TextView tvBack,
      TextView tvInfoCapture, TextView tvRedirect, TextView tvRepeatCapture,
      TextView tvSubtitle, TextView tvTitle, View vFace,
      View vLivenessCover, View vSeparateResult) {
        // The 0 is the count of observed fields; none are observed.
        super(_bindingComponent, _root, 0);
        this.btnAction = btnAction;
        this.cvPreview2 = cvPreview2;
        this.cvRedirect = cvRedirect;
        this.errorPageView = errorPageView;
        this.ivLivenessStatus = ivLivenessStatus;
        this.ivPreview1 = ivPreview1;
        this.ivPreview2 = ivPreview2;
        this.llCapture = llCapture;
        this.llImagePreview = llImagePreview;
        this.rvBoarding = rvBoarding;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvInfoCapture = tvInfoCapture;
        this.tvRedirect = tvRedirect;
        this.tvRepeatCapture = tvRepeatCapture;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.vFace = vFace;
        this.vLivenessCover = vLivenessCover;
        this.vSeparateResult = vSeparateResult;
    }

    /**
     * Reads DataBindingUtil's default component, then inflates with a null component.
     */
    public static ActivityCameraAutoCaptureBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
        // Triggers the static initialisation of DataBindingUtil.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityCameraAutoCaptureBinding inflate(LayoutInflater inflater,
    ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only because the mapper builds the Impl for this layout. A view tagged
        // for another layout throws inside the mapper instead.
        return (ActivityCameraAutoCaptureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera_auto_capture, root, attachToRoot, component);
    }

    public static ActivityCameraAutoCaptureBinding inflate(LayoutInflater inflater) {
        // Triggers the static initialisation of DataBindingUtil.
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the overload below, which uses no parent.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityCameraAutoCaptureBinding inflate(LayoutInflater inflater,
    Object component) {
        // No parent and no attach, so the inflated tree is returned detached.
        return (ActivityCameraAutoCaptureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera_auto_capture, null, false, component);
    }

    public static ActivityCameraAutoCaptureBinding bind(View view) {
        // Triggers the static initialisation of DataBindingUtil.
        DataBindingUtil.getDefaultComponent();
        // The view must be this layout's root with its "_0" tag. A view without a tag raises
        // RuntimeException from the mapper.
        return (ActivityCameraAutoCaptureBinding)ViewDataBinding.bind(null, view, R.layout.activity_camera_auto_capture);
    }
}
