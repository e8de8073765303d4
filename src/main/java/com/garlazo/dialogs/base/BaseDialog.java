/*
 * Base for plain dialogs whose theme, background, size and cancelability come from a
 * BaseDialogType and a few settings. The constructor chooses the theme: FULL_SCREEN gets
 * FullScreenDialogTheme and every other type the bottom sheet theme. configureWindow applies the
 * settings and runs from onCreate, and again from setupViewBinding when a binding's root becomes
 * the content. The setters only store values, so they must be called before either of those runs.
 * Subclasses give their content either through getResId() or through the binding delegate.
 */
package com.garlazo.dialogs.base;

import com.garlazo.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

public abstract class BaseDialog extends Dialog {

    /**
     * -1 means no window feature is requested.
     */
    private int optionalWindowFeature = -1;
    private boolean isCancellable = false;
    private boolean useFullWidth = true;
    /**
     * 0 means no minimum width is set, and the width falls back to WRAP_CONTENT.
     */
    private int minWidth = 0;
    private final BaseDialogType type;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.BaseBottomSheetDialogTheme);
        // A dialog built without a type behaves as POPUP.
        type = BaseDialogType.POPUP;
    }

    public BaseDialog(@NonNull Context context, BaseDialogType type) {
        super(context, type == BaseDialogType.FULL_SCREEN ? R.style.FullScreenDialogTheme : R.style.BaseBottomSheetDialogTheme);
        this.type = type;
    }

    public final void configureWindow() {
        if (optionalWindowFeature >= 0) {
            requestWindowFeature(optionalWindowFeature);
        }

        // A getResId() of 0 means no layout is set here, which leaves content supplied through
        // setupViewBinding in place. Any other id makes this call replace the content.
        if (getResId() != 0) {
            setContentView(getResId());
        }

        if (getWindow() != null) {
            // Only POPUP and POPUP_ROUND_CORNERED get a drawable background; FULL_SCREEN keeps the
            // one from its theme.
            if (type == BaseDialogType.POPUP) {
                getWindow().setBackgroundDrawableResource(R.drawable.base_icon);
            } else if (type == BaseDialogType.POPUP_ROUND_CORNERED) {
                getWindow().setBackgroundDrawableResource(R.drawable.base_icon_2);
            }

            // Only FULL_SCREEN fills the screen's height; the other types wrap their content.
            int height = type == BaseDialogType.FULL_SCREEN ?
                    ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            // For example, setUseFullWidth(false) and setMinWidth(600) give a window 600 pixels
            // wide, while minWidth 0 gives WRAP_CONTENT.
            int width = minWidth == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : minWidth;

            getWindow().setLayout(useFullWidth ?
                    ViewGroup.LayoutParams.MATCH_PARENT : width, height);
        }

        // Dialogs stay non-cancellable unless setCancellable(true) was called beforehand.
        setCancelable(isCancellable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureWindow();
    }

    public void setCancellable(boolean cancellable) {
        isCancellable = cancellable;
    }

    // only used when useFullWidth is false
    public void setMinWidth(int width) {
        minWidth = width;
    }

    public void setOptionalWindowFeature(int feature) {
        optionalWindowFeature = feature;
    }

    public void setUseFullWidth(boolean useFullWidth) {
        this.useFullWidth = useFullWidth;
    }

    public abstract int getResId();

    /**
     * Sets the view first, then reapplies the window settings, so layout and background also hold
     * for content added after onCreate.
     */
    public void setupViewBinding(@NonNull View view){
        setContentView(view);
        configureWindow();
    }

    /**
     * Delegate for a subclass's binding (`val binding by binding(XBinding::inflate)`): inflates it
     * on first read and sets its root as the content through setupViewBinding.
     */
    protected final <T extends ViewBinding> Lazy<T> binding(@NonNull Function1<LayoutInflater, T> inflate) {
        return LazyKt.lazy(() -> {
            T viewBinding = inflate.invoke(getLayoutInflater());
            setupViewBinding(viewBinding.getRoot());
            return viewBinding;
        });
    }
}
