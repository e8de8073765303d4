/*
 * Binds the item_transaction_success layout, a LinearLayout root holding a Lottie animation view
 * and a message text. bind looks up those two children, success_animation first, and stores both.
 * A missing one stops it with a NullPointerException naming the id, and inflate just builds the
 * tree and defers to bind.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemTransactionSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView successAnimation;

    @NonNull
    public final TextView messageText;

    public ItemTransactionSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView successAnimation, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.successAnimation = successAnimation;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout parameters. The flag
        // below decides whether to call addView, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_transaction_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransactionSuccessBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.success_animation;
            // The cast requires the success_animation view to be a LottieAnimationView from the
            // Lottie library; any other type throws ClassCastException.
            LottieAnimationView successAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (successAnimation == null) {
                break missingId;
            }

            id = R.id.message_text_5;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // Only reached when both lookups succeed. The root must be a LinearLayout for the
            // cast.
            return new ItemTransactionSuccessBinding((LinearLayout) rootView, successAnimation,
                    messageText);
        }
        // Reached by break only, with id still set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
