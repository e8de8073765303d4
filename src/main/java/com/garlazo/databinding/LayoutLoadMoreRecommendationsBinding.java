/*
 * Binds layout_load_more_recommendations, whose whole layout is a single TextView that serves as
 * the root; the binding holds only that reference.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlazo.R;

public final class LayoutLoadMoreRecommendationsBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    public LayoutLoadMoreRecommendationsBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadMoreRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadMoreRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent afterwards only when attachToParent is true, which then
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_load_more_recommendations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadMoreRecommendationsBinding bind(@NonNull View rootView) {
        // Null is rejected up front, with the parameter name as the message, before the cast is
        // attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup is needed because the root is the view itself; a root that is not a TextView
        // throws ClassCastException.
        TextView loadMoreText = (TextView) rootView;

        return new LayoutLoadMoreRecommendationsBinding(loadMoreText);
    }
}
