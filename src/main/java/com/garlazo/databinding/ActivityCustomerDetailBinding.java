/*
 * Binds the customer detail screen's layout, whose root is a RelativeLayout, after confirming that
 * 24 required descendant views are present. Both inflate overloads inflate the layout and pass the
 * new view to bind. bind checks the required ids in a fixed order and returns a binding only when
 * every one is found. The binding keeps just the root and stores none of the checked children, so
 * the checks exist to fail early with a named id instead of later with a null view.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;

/**
 * Holds only the root view, which getRoot returns. The constructor does no checking, so building
 * one directly skips the required-view checks that bind performs.
 */
public final class ActivityCustomerDetailBinding implements ViewBinding {
    /**
     * The root passed to the constructor; bind supplies the same view it checked, cast to
     * RelativeLayout.
     */
    public final RelativeLayout rootLayout;

    public ActivityCustomerDetailBinding(RelativeLayout relativeLayout) {
        this.rootLayout = relativeLayout;
    }

    /**
     * Looks up each required id with ViewBindings.findChildViewById, which searches the root's
     * children and their descendants. Each check is nested inside the previous one, so the first
     * missing id stops the walk and the remaining ids are never looked up. A view that exists
     * under the right id but has a different class fails its cast with ClassCastException instead
     * of the missing-view error. The view must itself be a RelativeLayout or the final cast
     * throws.
     */
    @NonNull
    public static ActivityCustomerDetailBinding bind(@NonNull View view) {
        // i always holds the id being checked, so a missing view can be reported by name
        int i = R.id.edit_text_2;
        // Order matters only for which id gets reported: if both edit_text_2 and toolbar were
        // missing, the error names edit_text_2 because it is checked first.
        if ((EditText) ViewBindings.findChildViewById(view, R.id.edit_text_2) != null) {
            i = R.id.image_view_2;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.image_view_2) != null) {
                i = R.id.text_view_2;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_2) != null) {
                    i = R.id.et_add_category_description;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.et_add_category_description) != null) {
                        i = R.id.image_view_8;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.image_view_8) != null) {
                            i = R.id.country_code_picker;
                            if ((CountryCodePicker) ViewBindings.findChildViewById(view, R.id.country_code_picker) != null) {
                                i = R.id.sp_net_payment_term_options;
                                if ((Spinner) ViewBindings.findChildViewById(view, R.id.sp_net_payment_term_options) != null) {
                                    i = R.id.text_view_19;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_19) != null) {
                                        i = R.id.tax_customer_id;
                                        if ((EditText) ViewBindings.findChildViewById(view, R.id.tax_customer_id) != null) {
                                            i = R.id.linear_category_associator_button;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_category_associator_button) != null) {
                                                i = R.id.txt_usage;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_usage) != null) {
                                                    i = R.id.material_button_7;
                                                    if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.material_button_7) != null) {
                                                        i = R.id.til_cust_address;
                                                        if ((EditText) ViewBindings.findChildViewById(view, R.id.til_cust_address) != null) {
                                                            i = R.id.til_img_granst_site;
                                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.til_img_granst_site) != null) {
                                                                i = R.id.text_view_41;
                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_41) != null) {
                                                                    i = R.id.txt_usage_value;
                                                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.txt_usage_value) != null) {
                                                                        i = R.id.text_view_42;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_42) != null) {
                                                                            i = R.id.content_frame;
                                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.content_frame) != null) {
                                                                                i = R.id.third_image;
                                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.third_image) != null) {
                                                                                    i = R.id.second_button;
                                                                                    if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.second_button) != null) {
                                                                                        i = R.id.text_view_64;
                                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_64) != null) {
                                                                                            i = R.id.switch_2;
                                                                                            if ((Switch) ViewBindings.findChildViewById(view, R.id.switch_2) != null) {
                                                                                                i = R.id.title_view;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.title_view) != null) {
                                                                                                    i = R.id.toolbar;
                                                                                                    if ((Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                                                                                                        // Reached only when all 24 lookups returned
                                                                                                        // non-null; the found children are discarded and
                                                                                                        // only the root is wrapped.
                                                                                                        return new ActivityCustomerDetailBinding((RelativeLayout) view);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Falling out of the nest means the last value assigned to i is the id that failed.
        // Example: with edit_text_2 through text_view_2 present but et_add_category_description
        // absent, i was set to R.id.et_add_category_description just before its lookup, so
        // getResourceName yields a package:type/entry name ending in
        // id/et_add_category_description.
        String resourceName = view.getResources().getResourceName(i);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // binding for a screen with missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same RelativeLayout instance given to the constructor; the field is final
        // and never replaced.
        return this.rootLayout;
    }

    @NonNull
    public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root; the parent,
        // when given, only supplies layout params for it.
        View inflate = layoutInflater.inflate(R.layout.activity_customer_detail, viewGroup, false);
        // Attaching is done by hand after inflation, so a true flag requires a non-null viewGroup.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The required-view checks run after any attach, so a failure here leaves the inflated
        // view already added to viewGroup.
        return bind(inflate);
    }
}
