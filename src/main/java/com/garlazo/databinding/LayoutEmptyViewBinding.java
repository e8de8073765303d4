/*
 * Binds layout_empty_view, a ConstraintLayout root holding an action button and an empty-state
 * text. inflate builds the tree and calls bind, which checks the required child ids one by one and
 * throws NullPointerException naming the first one that is absent. If all are found, bind passes
 * the root, the button and the text to the constructor.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding for layout_empty_view.xml
 */
public final class LayoutEmptyViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bound to id action_button_6.
     */
    @NonNull
    public final MaterialButton actionButton;

  /**
   * Bound to id empty_text.
   */
  @NonNull
  public final TextView emptyText;

    public LayoutEmptyViewBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton actionButton, @NonNull TextView emptyText) {
    // All three fields are final and set once here, so the order of these assignments has no
    // effect.
    this.emptyText = emptyText;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller adds getRoot() to a container if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; when attachToParent is true it must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order, so when several ids are missing only the earliest absent one
        // is reported.
        id = R.id.action_button_6;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.icon_image_10;
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.title_text_24;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.message_text_7;
        TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        // The generic findChildViewById returns a TextView here without a cast. The error text is
        // built with concat rather than String.format but carries the same message.
        TextView emptyText = ViewBindings.findChildViewById(rootView, R.id.empty_text);
        if (emptyText == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.empty_text)));
        }

        // Root must be a ConstraintLayout or this cast throws ClassCastException.
        return new LayoutEmptyViewBinding(
                (ConstraintLayout) rootView,
                actionButton, emptyText);
    }

}
