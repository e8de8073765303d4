/*
 * Binds the langauge_list_item layout, which has a LinearLayout root. bind confirms that a
 * MaterialButton with id language_button exists, then returns a binding that holds only the root,
 * so the button has no field of its own.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class LangaugeListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LangaugeListItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LangaugeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LangaugeListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. The flag below decides whether to add the root to the parent, which
        // then must not be null.
        View root = inflater.inflate(R.layout.langauge_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LangaugeListItemBinding bind(@NonNull View rootView) {
        // A view with this id that is not a MaterialButton fails the cast with ClassCastException
        // before the null check is reached.
        MaterialButton languageButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.language_button);
        if (languageButton == null) {
            // With a single required view, no labeled block is used and the id is named directly
            // in the message.
            String missingId = rootView.getResources().getResourceName(R.id.language_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LangaugeListItemBinding((LinearLayout) rootView);
    }
}
