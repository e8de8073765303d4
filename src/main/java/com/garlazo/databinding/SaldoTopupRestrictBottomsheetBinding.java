/*
 * Binds the saldo top-up restriction bottom sheet. inflate builds the layout, and bind requires
 * five children by id. bind stores one TextView, one MaterialButton and the ConstraintLayout root.
 * The first missing id ends the chain with a NullPointerException that names it.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class SaldoTopupRestrictBottomsheetBinding implements ViewBinding {

    /**
     * Holds the button found under material_button_3.
     */
    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the view found under btn_delete_2, which is looked up as a TextView.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order is title, root, button, and bind passes them in that order.
     */
    public SaldoTopupRestrictBottomsheetBinding(@NonNull TextView tvTitle, @NonNull ConstraintLayout rootView, @NonNull MaterialButton btnContinue) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.btnContinue = btnContinue;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SaldoTopupRestrictBottomsheetBinding bind(@NonNull View rootView) {
        // id2 is updated before every lookup. For example, if img_icon is missing, btn_delete_2
        // and material_button_3 were found and the message names img_icon.
        int id2 = R.id.btn_delete_2;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_delete_2);
        if (textView != null) {
            id2 = R.id.material_button_3;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.material_button_3);
            if (materialButton != null) {
                id2 = R.id.img_icon;
                // img_icon, total_price_text and title_text must be present but are dropped after
                // the check.
                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.img_icon)) != null) {
                    id2 = R.id.total_price_text;
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.total_price_text)) != null) {
                        id2 = R.id.title_text;
                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.title_text)) != null) {
                            // The cast requires the layout root to be a ConstraintLayout.
                            return new SaldoTopupRestrictBottomsheetBinding(textView, (ConstraintLayout) rootView, materialButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }

    @NonNull
    public static SaldoTopupRestrictBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaldoTopupRestrictBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand when asked. parent must then be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.saldo_topup_restrict_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
