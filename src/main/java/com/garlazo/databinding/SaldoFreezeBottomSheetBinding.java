/*
 * Binds the saldo freeze bottom sheet layout. inflate builds it, and bind checks five child ids in
 * order, keeping three of them plus the ConstraintLayout root as fields. A missing child stops the
 * chain, and bind throws a NullPointerException naming that id.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlazo.R;

public final class SaldoFreezeBottomSheetBinding implements ViewBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the view found under subtitle_view.
     */
    @NonNull
    public final TextView tvFreezeMessage;

    @NonNull
    public final TextView messageText;

    /**
     * Arguments arrive as divider, message view, root, messageText, which differs from the field
     * order. bind passes them in exactly this order.
     */
    public SaldoFreezeBottomSheetBinding(@NonNull View divider, @NonNull TextView tvFreezeMessage, @NonNull ConstraintLayout rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvFreezeMessage = tvFreezeMessage;
        this.messageText = messageText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SaldoFreezeBottomSheetBinding bind(@NonNull View rootView) {
        // id2 holds the id currently being looked up, so the throw reports the first one that is
        // missing. For example, if text_view11 is absent, the divider, ui_component_static_view22
        // and subtitle_view checks have passed and the message names text_view11.
        int id2 = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider != null) {
            id2 = R.id.ui_component_static_view22;
            // ui_component_static_view22 and text_view11 must exist but are not kept.
            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.ui_component_static_view22)) != null) {
                id2 = R.id.subtitle_view;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_view);
                if (textView != null) {
                    id2 = R.id.text_view11;
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view11)) != null) {
                        id2 = R.id.message_text;
                        // This lookup uses id2 itself, which was just set to message_text.
                        TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id2);
                        if (messageText != null) {
                            // The cast requires the layout root to be a ConstraintLayout.
                            return new SaldoFreezeBottomSheetBinding(divider, textView, (ConstraintLayout) rootView, messageText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }

    @NonNull
    public static SaldoFreezeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaldoFreezeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.saldo_freeze_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
