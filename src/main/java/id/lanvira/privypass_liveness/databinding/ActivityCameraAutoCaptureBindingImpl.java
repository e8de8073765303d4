/*
 * Concrete binding for the auto-capture camera layout. mapBindings walks the root view and fills a
 * 24-slot array using viewIdMap, and the private constructor hands twenty of those slots, cast to
 * their types, to the parent. No variables or observables exist, so the binding only tracks a
 * single dirty flag that invalidateAll sets and executeBindings clears.
 */
package id.lanvira.privypass_liveness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.lanvira.privypass_liveness.core.view.ErrorPageView;
import id.lanvira.privypass_liveness.core.view.ToolbarLiveness;
import id.lanvira.privypass_merchant_core.view.ButtonCustomColor;

public final class ActivityCameraAutoCaptureBindingImpl extends ActivityCameraAutoCaptureBinding  {

    /**
     * Twenty-three ids are mapped to slots 1 to 23, and slot 0 is the root. Adding a view to the
     * layout means extending this table and the array size below together.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.garlazo.R.id.toolbar, 1);
        viewIdMap.put(com.garlazo.R.id.ns_view, 2);
        viewIdMap.put(com.garlazo.R.id.ll_capture, 3);
        viewIdMap.put(com.garlazo.R.id.tv_title, 4);
        viewIdMap.put(com.garlazo.R.id.tv_subtitle, 5);
        viewIdMap.put(com.garlazo.R.id.view_finder, 6);
        viewIdMap.put(com.garlazo.R.id.v_face, 7);
        viewIdMap.put(com.garlazo.R.id.tv_info_capture, 8);
        viewIdMap.put(com.garlazo.R.id.ll_image_preview, 9);
        viewIdMap.put(com.garlazo.R.id.cv_preview_1, 10);
        viewIdMap.put(com.garlazo.R.id.iv_preview_1, 11);
        viewIdMap.put(com.garlazo.R.id.v_separate_result, 12);
        viewIdMap.put(com.garlazo.R.id.cv_preview_2, 13);
        viewIdMap.put(com.garlazo.R.id.iv_preview_2, 14);
        viewIdMap.put(com.garlazo.R.id.v_liveness_cover, 15);
        viewIdMap.put(com.garlazo.R.id.iv_liveness_status, 16);
        viewIdMap.put(com.garlazo.R.id.rv_boarding, 17);
        viewIdMap.put(com.garlazo.R.id.btn_action, 18);
        viewIdMap.put(com.garlazo.R.id.tv_repeat_capture, 19);
        viewIdMap.put(com.garlazo.R.id.tv_back, 20);
        viewIdMap.put(com.garlazo.R.id.cv_redirect, 21);
        viewIdMap.put(com.garlazo.R.id.tv_redirect, 22);
        viewIdMap.put(com.garlazo.R.id.error_page_view, 23);
    }

    public ActivityCameraAutoCaptureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 = the root slot plus the 23 ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdMap));
    }
    private ActivityCameraAutoCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot comes from viewIdMap. For example, btnAction uses 18 because
        // btn_action maps to 18, errorPageView uses 23, and toolbar uses 1.
        super(bindingComponent, root
            , (ButtonCustomColor) bindings[18]
            , (CardView) bindings[13]
            , (CardView) bindings[21]
            , (ErrorPageView) bindings[23]
            , (ImageView) bindings[16]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[17]
            , (ToolbarLiveness) bindings[1]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[7]
            , (View) bindings[15]
            , (View) bindings[12]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be looked up again
        // from the view.
        root.setTag(com.garlazo.R.id.dataBinding, this);

        // mDirtyFlags already holds -1 here, because field initialisers run before this
        // constructor body; invalidateAll sets it to 1.
        invalidateAll();
    }
    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 1. Only executeBindings() brings it to 0.
     */
    public long mDirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is the whole binding step.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until executeBindings() runs.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        // Only the flag update is synchronized. requestRebind() is called outside the lock.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is observed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because this layout declares no variables.
        return false;
    }
}
