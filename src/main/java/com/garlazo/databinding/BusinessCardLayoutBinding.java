/*
 * Declares the data-binding base type for business_card_layout. It holds final references to the
 * card's views and offers static inflate() and bind() entry points. All of these go through
 * ViewDataBinding with that layout id. The concrete subclass supplies constructor arguments from
 * the mapped view array, and this base constructor registers no observable fields. Each
 * non-deprecated overload forwards to a deprecated one, passing a null binding component.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BusinessCardLayoutBinding extends ViewDataBinding {
    /**
     * cardView receives the layout root itself. cardContainer and the remaining fields receive
     * descendants found by id.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout cardContainer;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout ownerContainer;
    @NonNull
    public final LinearLayout phoneContainer;
    @NonNull
    public final LinearLayout emailContainer;
    @NonNull
    public final LinearLayout addressContainer;
    @NonNull
    public final View cardBackground;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView caption;
    @NonNull
    public final TextView owner;
    @NonNull
    public final TextView email;
    @NonNull
    public final TextView address;
    @NonNull
    public final LinearLayout ownerNameLayout;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final LinearLayout emailLayout;
    @NonNull
    public final TextView tvBusinessName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvTagline;
    @NonNull
    public final TextView tvOwnerName;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View cardLayout;
    @NonNull
    public final View layoutBusinessCard;
    @NonNull
    public final View viewRowB;

    /**
     * Parameter order differs from field declaration order, and many parameters share a type.
     * Positional callers must match this list exactly: swapping two TextView arguments would
     * compile and wire the wrong view. The 0 passed to super is the local field count, so no
     * observable fields are tracked.
     */
    public BusinessCardLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            LinearLayout contentLayout, TextView titleText,
            CardView cardView, ConstraintLayout cardContainer,
            TextView headerText, TextView labelText,
            LinearLayout detailsLayout, TextView phoneText,
            LinearLayout addressLayout, TextView addressText,
            TextView footerText, LinearLayout footerLayout, LinearLayout ownerContainer, LinearLayout phoneContainer, LinearLayout emailContainer, LinearLayout addressContainer, View cardBackground, TextView name, TextView phone, TextView caption, TextView owner, TextView email, TextView address,
            LinearLayout ownerNameLayout, LinearLayout phoneLayout, LinearLayout emailLayout, TextView tvBusinessName, TextView tvPhone, TextView tvEmail, TextView tvAddress, TextView tvTagline, TextView tvOwnerName, View viewDivider, View cardLayout, View layoutBusinessCard, View viewRowB) {
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.cardView = cardView;
        this.cardContainer = cardContainer;
        this.headerText = headerText;
        this.labelText = labelText;
        this.detailsLayout = detailsLayout;
        this.phoneText = phoneText;
        this.addressLayout = addressLayout;
        this.addressText = addressText;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.ownerContainer = ownerContainer;
        this.phoneContainer = phoneContainer;
        this.emailContainer = emailContainer;
        this.addressContainer = addressContainer;
        this.cardBackground = cardBackground;
        this.name = name;
        this.phone = phone;
        this.caption = caption;
        this.owner = owner;
        this.email = email;
        this.address = address;
        this.ownerNameLayout = ownerNameLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.tvBusinessName = tvBusinessName;
        this.tvPhone = tvPhone;
        this.tvEmail = tvEmail;
        this.tvAddress = tvAddress;
        this.tvTagline = tvTagline;
        this.tvOwnerName = tvOwnerName;
        this.viewDivider = viewDivider;
        this.cardLayout = cardLayout;
        this.layoutBusinessCard = layoutBusinessCard;
        this.viewRowB = viewRowB;
    }

    /**
     * attachToRoot true adds the inflated tree to root. The returned binding is still the one
     * created for the business_card_layout views.
     */
    @NonNull
    public static BusinessCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The deprecated overload that does the work. inflateInternal inflates business_card_layout
     * and returns the binding created for it, cast to this type.
     */
    @NonNull
    @Deprecated
    public static BusinessCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (BusinessCardLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.business_card_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attaching, through the two-argument deprecated overload.
     */
    @NonNull
    public static BusinessCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static BusinessCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (BusinessCardLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.business_card_layout, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view. The view must come from business_card_layout, because the
     * layout id passed along selects which binding class is created.
     */
    public static BusinessCardLayoutBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return (BusinessCardLayoutBinding) ViewDataBinding.bind(null, view, R.layout.business_card_layout);
    }
}
