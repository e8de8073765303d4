/*
 * Base for bottom sheet dialogs that applies the settings subclasses choose during onCreate: an
 * optional window feature, the content view and the window width. Content comes from getBinding()
 * when it is not null, otherwise from the layout id in getResId(). The setters only store values,
 * so they must be called before the dialog is created, which usually means before show(). The
 * dialog is not cancellable unless setCancellable(true) is called.
 */
package com.garlazo.dialogs.base;

import com.garlazo.R;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public abstract class BaseBottomSheetDialog extends BottomSheetDialog {

    /**
     * -1 means no feature is requested; onCreate only requests values of 0 or more.
     */
    private int optionalWindowFeature = -1;
    private boolean isCancellable = false;
    private boolean useFullWidth = true;
    private final BaseDialogType type = BaseDialogType.POPUP;

    public BaseBottomSheetDialog(Context context) {
        super(context, R.style.BaseBottomSheetDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, since Android rejects window features requested after
        // the content is set.
        if (optionalWindowFeature >= 0) {
            requestWindowFeature(optionalWindowFeature);
        }

        // A subclass that returns a binding gets its root view as content, and getResId() is then
        // not used.
        if (getBinding() != null) {
            setContentView(getBinding().getRoot());
        } else {
            setContentView(getResId());
        }

        if (getWindow() != null) {
            // Height is always WRAP_CONTENT; only the width depends on useFullWidth, MATCH_PARENT
            // when true and WRAP_CONTENT when false.
            getWindow().setLayout(useFullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        setCancelable(isCancellable);
    }

    public void setCancellable(boolean cancellable) {
        isCancellable = cancellable;
    }

    public void setOptionalWindowFeature(int feature) {
        optionalWindowFeature = feature;
    }

    public void setUseFullWidth(boolean useFullWidth) {
        this.useFullWidth = useFullWidth;
    }

    public abstract ViewBinding getBinding();

    public abstract int getResId();
}
