/*
 * Binds layout_loyalty_and_referral, which holds two CardViews plus three included sub-layouts,
 * each wrapped in its own binding. bind finds each include's root by id and hands it to the nested
 * class's bind, so the outer binding owns a tree of bindings over the same views. A missing
 * include root is reported by this class, while a view missing inside an include is reported by
 * the nested bind, which throws from within this call. Both shimmer fields use the same binding
 * class over two separate included roots.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutLoyaltyAndReferralBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final LayoutLoyaltyReferralItemBinding referralItem;

    @NonNull
    public final LayoutUserTierShimmerBinding firstShimmer;

    @NonNull
    public final LayoutUserTierShimmerBinding secondShimmer;

    /**
     * The nested bindings arrive already bound; the constructor only stores them.
     */
    public LayoutLoyaltyAndReferralBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView firstCard, @NonNull CardView secondCard,
            @NonNull LayoutLoyaltyReferralItemBinding referralItem,
            @NonNull LayoutUserTierShimmerBinding firstShimmer,
            @NonNull LayoutUserTierShimmerBinding secondShimmer) {
        this.rootView = rootView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.referralItem = referralItem;
        this.firstShimmer = firstShimmer;
        this.secondShimmer = secondShimmer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoyaltyAndReferralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoyaltyAndReferralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to parent only when attachToParent is true; parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.layout_loyalty_and_referral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoyaltyAndReferralBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with its id so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.first_card;
            CardView firstCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }

            id = R.id.second_card;
            CardView secondCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            id = R.id.binding_referral_item;
            // Kept as a plain View. Its concrete type is left to
            // LayoutLoyaltyReferralItemBinding.bind, which casts it to ConstraintLayout before any
            // lookup.
            View referralItem = ViewBindings.findChildViewById(rootView, id);
            if (referralItem == null) {
                break missingId;
            }
            // Binding the include right away means a fault inside it throws before the shimmer
            // includes are checked.
            LayoutLoyaltyReferralItemBinding binding_referralItem = LayoutLoyaltyReferralItemBinding.bind(referralItem);

            id = R.id.binding_first_shimmer;
            View firstShimmer = ViewBindings.findChildViewById(rootView, id);
            if (firstShimmer == null) {
                break missingId;
            }
            // Each shimmer field wraps the view found under its own id, binding_first_shimmer here
            // and binding_second_shimmer below, through the same
            // LayoutUserTierShimmerBinding.bind.
            LayoutUserTierShimmerBinding binding_firstShimmer = LayoutUserTierShimmerBinding.bind(firstShimmer);

            id = R.id.binding_second_shimmer;
            View secondShimmer = ViewBindings.findChildViewById(rootView, id);
            if (secondShimmer == null) {
                break missingId;
            }
            LayoutUserTierShimmerBinding binding_secondShimmer = LayoutUserTierShimmerBinding.bind(secondShimmer);

            // The root is cast last, after all five lookups and the three nested binds have
            // succeeded.
            return new LayoutLoyaltyAndReferralBinding((ConstraintLayout) rootView, firstCard,
                    secondCard, binding_referralItem, binding_firstShimmer, binding_secondShimmer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
