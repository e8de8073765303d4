package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Android View binding class for the homepage call-to-action (CTA) view
 */
public final class ViewCtaHomepageBinding implements ViewBinding {

    /**
     * Root of the inflated layout. bind casts it to ConstraintLayout, so any other root type
     * throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView ctaText;

    /**
     * Cta custom view
     * @param  rootView  constraint layout
     * @param  ctaText  text view
     */
    public ViewCtaHomepageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ctaText) {
        this.rootView = rootView;
        this.ctaText = ctaText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * inflate Cta custom view
     * @param  inflater  layout inflater
     */
    @NonNull
    public static ViewCtaHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * inflate Cta custom view
     * @param inflater  inflater
     * @param parent      group
     * @param attachToParent   whether to add the view to the parent
     */
    @NonNull
    public static ViewCtaHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only supplies layout params. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_cta_homepage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    /**
     * bind Cta custom view
     * @param  rootView root view
     *
     */
    @NonNull
    public static ViewCtaHomepageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required child. id is set first so the error message can name it.
            id = R.id.cta_text;
            TextView ctaText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ctaText == null) {
                break missingId;
            }

            return new ViewCtaHomepageBinding((ConstraintLayout) rootView, ctaText);
        }
        // Reached only when the ctaText view is absent.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
