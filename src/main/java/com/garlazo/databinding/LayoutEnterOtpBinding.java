/*
 * Binds layout_enter_otp, giving typed access to the code input and to the phone, timer, resend
 * and help texts under a ConstraintLayout root. inflate creates the tree and delegates to bind.
 * bind searches for each required id in turn and throws NullPointerException with the resource
 * name of the first one missing. The included view_secure_info section is checked by running
 * LayoutSecureInfoBinding.bind over it, so a missing child inside that section also makes this
 * bind fail.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * ViewBinding for layout_enter_otp.xml
 */
public final class LayoutEnterOtpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bound to id otp_input; the entered code is read from this EditText.
     */
    @NonNull
    public final EditText otpInput;

    /**
     * Bound to id phone_text_2.
     */
    @NonNull
    public final TextView phoneText;

    /**
     * Bound to id timer_text.
     */
    @NonNull
    public final TextView timerText;

    /**
     * Bound to id resend_text.
     */
    @NonNull
    public final TextView resendText;

    /**
     * Bound to id help_text.
     */
    @NonNull
    public final TextView helpText;

    public LayoutEnterOtpBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull EditText otpInput,
            @NonNull TextView phoneText,
            @NonNull TextView timerText,
            @NonNull TextView resendText,
            @NonNull TextView helpText) {
        this.rootLayout = rootLayout;
        this.otpInput = otpInput;
        this.phoneText = phoneText;
        this.timerText = timerText;
        this.resendText = resendText;
        this.helpText = helpText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEnterOtpBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated against parent for layout params but not attached. addView below attaches it,
        // and that requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_enter_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEnterOtpBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.otp_input;
        EditText otpInput = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (otpInput == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.view_secure_info;
        View viewSecureInfo = ViewBindings.findChildViewById(rootView, id);
        if (viewSecureInfo == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        // Binding the nested section runs its own required-child checks, so any child it lacks
        // throws from inside this call.
        LayoutSecureInfoBinding.bind(viewSecureInfo);
        id = R.id.phone_text_2;
        TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (phoneText == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.timer_text;
        TextView timerText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (timerText == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.resend_text;
        TextView resendText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (resendText == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.help_text;
        TextView helpText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (helpText == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        // Root must be a ConstraintLayout or this cast throws ClassCastException.
        return new LayoutEnterOtpBinding(
                (ConstraintLayout) rootView,
                otpInput,
                phoneText,
                timerText,
                resendText,
                helpText);
    }

}
