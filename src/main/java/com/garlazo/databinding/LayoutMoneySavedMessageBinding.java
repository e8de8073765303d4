/*
 * Binds layout_money_saved_message, exposing an icon, two TextViews and a nested ConstraintLayout.
 * The root ConstraintLayout is stored three times, as rootView, container and rootLayout. inflate
 * builds the tree and calls bind, which looks up icon_9, message_text_4, layout_money_saved and
 * text_secondary in that order and throws naming the first one absent.
 */
package com.garlazo.databinding;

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

import com.garlazo.R;

public final class LayoutMoneySavedMessageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ConstraintLayout layoutMoneySaved;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textSecondary;

    /**
     * Three parameters share the ConstraintLayout type, so a swapped argument still compiles. bind
     * passes the root for rootView, container and rootLayout, and the found child for
     * layoutMoneySaved.
     */
    public LayoutMoneySavedMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icon, @NonNull TextView messageText,
            @NonNull ConstraintLayout container, @NonNull ConstraintLayout layoutMoneySaved, @NonNull ConstraintLayout rootLayout, @NonNull TextView textSecondary) {
        this.rootView = rootView;
        this.icon = icon;
        this.messageText = messageText;
        this.container = container;
        this.layoutMoneySaved = layoutMoneySaved;
        this.rootLayout = rootLayout;
        this.textSecondary = textSecondary;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMoneySavedMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMoneySavedMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attachToParent true adds the root to parent afterwards and so needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_money_saved_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMoneySavedMessageBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with its id so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.icon_9;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.message_text_4;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root is cast between lookups, so a root that is not a ConstraintLayout fails
            // with ClassCastException after the icon and message text are found but before
            // layout_money_saved is sought.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.layout_money_saved;
            // layout_money_saved is found by a lookup under the root rather than taken from the
            // cast, so it is the one ConstraintLayout field that can differ from rootView.
            ConstraintLayout layoutMoneySaved = ViewBindings.findChildViewById(rootView, id);
            if (layoutMoneySaved == null) {
              break missingId;
            }

            id = R.id.text_secondary;
            TextView textSecondary = ViewBindings.findChildViewById(rootView, id);
            if (textSecondary == null) {
              break missingId;
            }

            // rootLayout is the root container too.
            return new LayoutMoneySavedMessageBinding(container, icon,
                    messageText, container, layoutMoneySaved, container, textSecondary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
