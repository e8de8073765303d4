/*
 * Gives typed access to the views of the siq_item_msg_widget_multiple_product layout: a connector
 * view, the root ConstraintLayout and an inner ConstraintLayout. inflate creates the layout and
 * calls bind, or bind runs on an existing root; bind needs two children by id and throws with the
 * name of the first one missing.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMsgWidgetMultipleProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View connectorView;
    /**
     * The root view itself, identical to what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout siqChatCardTypeMultipleProductParent;
    @NonNull
    public final ConstraintLayout siqWidgetMultipleProductFlexParent;

    private SiqItemMsgWidgetMultipleProductBinding(@NonNull ConstraintLayout rootView, @NonNull View connectorView,
            @NonNull ConstraintLayout siqChatCardTypeMultipleProductParent,
            @NonNull ConstraintLayout siqWidgetMultipleProductFlexParent) {
        this.rootView = rootView;
        this.connectorView = connectorView;
        this.siqChatCardTypeMultipleProductParent = siqChatCardTypeMultipleProductParent;
        this.siqWidgetMultipleProductFlexParent = siqWidgetMultipleProductFlexParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SiqItemMsgWidgetMultipleProductBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is neither given container layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SiqItemMsgWidgetMultipleProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; addView below attaches it, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.siq_item_msg_widget_multiple_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SiqItemMsgWidgetMultipleProductBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that could not be found.
        missingId: {
            id = R.id.connector_view;
            View connectorView = ViewBindings.findChildViewById(rootView, id);
            if (connectorView == null) {
                break missingId;
            }

            // Cast before the second lookup, so a non-ConstraintLayout root throws
            // ClassCastException before siq_widget_multipleProduct_flex_parent is checked.
            ConstraintLayout siqChatCardTypeMultipleProductParent = (ConstraintLayout) rootView;

            id = R.id.siq_widget_multipleProduct_flex_parent;
            // If connector_view exists but this view does not, id holds
            // R.id.siq_widget_multipleProduct_flex_parent at the break and that name is reported.
            ConstraintLayout siqWidgetMultipleProductFlexParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (siqWidgetMultipleProductFlexParent == null) {
                break missingId;
            }

            return new SiqItemMsgWidgetMultipleProductBinding((ConstraintLayout) rootView, connectorView,
                    siqChatCardTypeMultipleProductParent, siqWidgetMultipleProductFlexParent);
        }
        // getResourceName gives the id's package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
