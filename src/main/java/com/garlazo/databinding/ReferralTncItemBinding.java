/*
 * Binds the referral terms item layout to typed fields. inflate builds the view tree from the
 * layout and hands it to bind. bind looks up each required child by id and creates the holder only
 * when every one is found. A missing child ends in a NullPointerException that names its resource.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlazo.R;

public final class ReferralTncItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the view found under number_text.
     */
    @NonNull
    public final TextView tvReferralTncFirst;

    /**
     * Holds the view found under title_text_7.
     */
    @NonNull
    public final TextView tvReferralTncSecond;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public ReferralTncItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReferralTncFirst, @NonNull TextView tvReferralTncSecond, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.tvReferralTncFirst = tvReferralTncFirst;
        this.tvReferralTncSecond = tvReferralTncSecond;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReferralTncItemBinding bind(@NonNull View rootView) {
        // id2 is set to each id just before that id is looked up, so the shared throw at the end
        // names the first of number_text and title_text_7 that was not found.
        int id2 = R.id.number_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.number_text);
        if (textView != null) {
            id2 = R.id.title_text_7;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text_7);
            if (textView2 != null) {
                // first_text and second_text have their own throws, because the shared throw below
                // only reports the id stored in id2.
                TextView firstText = ViewBindings.findChildViewById(rootView, R.id.first_text);
                if (firstText == null) {
                  throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.first_text)));
                }

                TextView secondText = ViewBindings.findChildViewById(rootView, R.id.second_text);
                if (secondText == null) {
                  throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.second_text)));
                }

                // The cast needs the layout root to be a LinearLayout; any other root type fails
                // here with a ClassCastException.
                return new ReferralTncItemBinding((LinearLayout) rootView, textView, textView2, firstText, secondText);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id2));
    }

    @NonNull
    public static ReferralTncItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralTncItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so parent only supplies layout params, then added by
        // hand. parent must be non-null when attachToParent is true, because addView is called on
        // it directly.
        View root = inflater.inflate(R.layout.referral_tnc_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
