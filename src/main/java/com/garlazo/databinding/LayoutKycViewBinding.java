/*
 * Binds layout_kyc_view, whose root is itself a KycVerificationView, so rootView and kycView are
 * the same object and no child lookup is needed. inflate builds the view and passes it to bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlazo.R;
import com.garlazo.payments.widget.KycVerificationView;

public final class LayoutKycViewBinding implements ViewBinding {

    @NonNull
    public final KycVerificationView rootView;

    @NonNull
    public final KycVerificationView kycView;

    public LayoutKycViewBinding(@NonNull KycVerificationView rootView,
            @NonNull KycVerificationView kycView) {
        this.rootView = rootView;
        this.kycView = kycView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutKycViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutKycViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attachToParent true adds the root afterwards and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_kyc_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutKycViewBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException whose message is just the parameter
        // name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here; no id is checked.
        KycVerificationView kycView = (KycVerificationView) rootView;

        return new LayoutKycViewBinding(kycView, kycView);
    }
}
