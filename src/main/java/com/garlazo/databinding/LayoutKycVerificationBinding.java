/*
 * Binds layout_kyc_verification. Its ConstraintLayout root is exposed twice, as rootView and
 * contentLayout, along with a progress bar, six TextViews and a banner ConstraintLayout. inflate
 * builds the tree and calls bind, which walks a fixed list of ids and breaks out of the labelled
 * block at the first absent one, so the exception names exactly that id. The root's cast fails
 * differently: it comes right after the first lookup and throws ClassCastException if the root is
 * not a ConstraintLayout.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutKycVerificationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final ConstraintLayout bannerLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvVerificationStatus;

    /**
     * rootView and contentLayout are separate parameters, but bind passes the same
     * ConstraintLayout for both. The constructor does no checks of its own.
     */
    public LayoutKycVerificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progressBar,
            @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView thirdText, @NonNull ConstraintLayout bannerLayout, @NonNull TextView tvTitle, @NonNull TextView tvMessage, @NonNull TextView tvVerificationStatus) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.bannerLayout = bannerLayout;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.tvVerificationStatus = tvVerificationStatus;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutKycVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutKycVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent by hand, so parent may be
        // null only when attachToParent is false.
        View root = inflater.inflate(R.layout.layout_kyc_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutKycVerificationBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with its id so the error can name the missing view.
        int id;
        missingId: {
            // iv_arrow is the first required id; if it is absent, the exception names it before
            // any other view is tried.
            id = R.id.iv_arrow;
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a ConstraintLayout passes the
            // iv_arrow check and then throws ClassCastException here.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.progress_bar_11;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.first_text_8;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text_6;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.third_text_7;
            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.banner_layout;
            // These lookups rely on the generic return type of findChildViewById, so the cast to
            // the target type happens implicitly in the assignment. A view of the wrong class
            // still fails with ClassCastException.
            ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
              break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
              break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
              break missingId;
            }

            id = R.id.tv_verification_status;
            TextView tvVerificationStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvVerificationStatus == null) {
              break missingId;
            }

            // Example: if tv_message is absent, id holds R.id.tv_message at the break, and the
            // message ends with that id's full resource name.
            return new LayoutKycVerificationBinding(contentLayout,
                    contentLayout, progressBar, firstText, secondText,
                    thirdText, bannerLayout, tvTitle, tvMessage, tvVerificationStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
