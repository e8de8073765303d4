package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Android View binding class for the OTP picker layout
 */
public final class DormeLixOtpBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Both sections are required, so bind never returns with either one null.
     */
    @NonNull
    public final LinearLayout otpFirstSection;

    @NonNull
    public final LinearLayout otpSecondSection;

    /**
     * OTP layout view
     * @param  rootView root view
     * @param  otpFirstSection  view
     * @param  otpSecondSection  view
     */
    public DormeLixOtpBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout otpFirstSection, @NonNull LinearLayout otpSecondSection) {
        this.rootView = rootView;
        this.otpFirstSection = otpFirstSection;
        this.otpSecondSection = otpSecondSection;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
    /**
     * inflate OTP layout view
     * @param  inflater  layout inflater
     */
    @NonNull
    public static DormeLixOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate OTP layout view
     * @param  inflater  layout inflater
     * @param parent  view group
     * @param attachToParent whether to add the view to the parent
     */
    @NonNull
    public static DormeLixOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dorme_lix_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind OTP layout view
     * @param  rootView root view
     *
     */
    @NonNull
    public static DormeLixOtpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The sections are checked in this order. A missing first section is reported without
            // looking up the second.
            id = R.id.otp_first_section;
            LinearLayout otpFirstSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (otpFirstSection == null) {
                break missingId;
            }

            id = R.id.otp_second_section;
            LinearLayout otpSecondSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (otpSecondSection == null) {
                break missingId;
            }

            // The root is cast to LinearLayout after both sections are found. Any other root type
            // throws ClassCastException.
            return new DormeLixOtpBinding((LinearLayout) rootView, otpFirstSection,
                otpSecondSection);
        }
        // Reached only through a break. id then holds the first section that was absent.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
