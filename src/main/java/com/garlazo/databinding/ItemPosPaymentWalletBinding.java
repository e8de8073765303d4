/*
 * Binds the item_pos_payment_wallet layout, whose root is a LinearLayout holding a wallet icon and
 * a radio button. bind looks up the icon under id walletIcon and the radio button under id
 * rbWallet. It exposes the root twice, as rootView and as walletContainer.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ItemPosPaymentWalletBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconView;

    /**
     * When built by bind, this is the same LinearLayout instance as rootView, so changes through
     * one show through the other.
     */
    @NonNull
    public final LinearLayout walletContainer;

    @NonNull
    public final RadioButton radioButton;

    public ItemPosPaymentWalletBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView iconView,
                                       @NonNull LinearLayout walletContainer,
                                       @NonNull RadioButton radioButton) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.walletContainer = walletContainer;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPosPaymentWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPosPaymentWalletBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The layout is inflated without attaching and is added to parent only if asked. A null
        // parent with attachToParent true fails on addView.
        View root = inflater.inflate(R.layout.item_pos_payment_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPosPaymentWalletBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.walletIcon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            // Once the icon is found, the root is cast to LinearLayout before rbWallet is looked
            // up. So a root of another type throws ClassCastException even when rbWallet is also
            // missing.
            if (iconView != null) {
                // The root layout doubles as the wallet container.
                LinearLayout walletContainer = (LinearLayout) rootView;
                id = R.id.rbWallet;
                RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
                if (radioButton != null) {
                    return new ItemPosPaymentWalletBinding((LinearLayout) rootView, iconView,
                            walletContainer, radioButton);
                }
            } else {
                break missingId;
            }
        }
        // id is R.id.walletIcon when the break is taken and R.id.rbWallet when the radio button
        // lookup falls through.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
