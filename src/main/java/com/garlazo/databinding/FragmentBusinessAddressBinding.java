/*
 * Gives typed access to the views of the business address fragment layout. inflate builds the view
 * tree and passes its root to bind. bind checks fourteen views for presence only, finds eighteen
 * more to keep, and builds the binding with the root cast to LinearLayout. A missing view ends the
 * nested checks with a NullPointerException naming the ID in id. getRoot returns LinearLayout
 * rather than View, so callers get the narrower type without casting.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlazo.R;

/**
 * View binding for the business address fragment layout.
 */

public final class FragmentBusinessAddressBinding implements ViewBinding {
    /**
     * Root of the layout, cast to LinearLayout when bind builds the result after every lookup
     * succeeds.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Filled from save_button, not an ID matching this field's name.
     */
    @NonNull
    public final MaterialButton btnContinue;
    /**
     * Text input found by html_eb_address.
     */
    @NonNull
    public final TextInputEditText htmlEbAddress;
    /**
     * Found by merchant_district. The other merchant fields below each come from the ID spelled
     * the same way as their names.
     */
    @NonNull
    public final AppCompatEditText merchantDistrict;
    @NonNull
    public final AppCompatEditText merchantDistrictCity;
    @NonNull
    public final AppCompatEditText merchantProvinceCity;
    @NonNull
    public final AppCompatEditText merchantSubDistrict;
    @NonNull
    public final AppCompatEditText merchantVillage;
    /**
     * Found by tv_previous.
     */
    @NonNull
    public final TextView tvPrevious;
    /**
     * Found by tv_skip_for_now_address.
     */
    @NonNull
    public final TextView tvSkipForNowAddress;
    /**
     * This field and the ones after it are found by generic IDs such as text_view and edit_text,
     * in the later part of bind.
     */
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final MaterialButton button;
    /**
     * Filled from edit_text. editText2 through editText5 come from edit_text2 through edit_text5.
     */
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final AppCompatEditText editText2;
    @NonNull
    public final AppCompatEditText editText3;
    @NonNull
    public final AppCompatEditText editText4;
    @NonNull
    public final AppCompatEditText editText5;
    /**
     * Filled from text_input. It is the last view bind looks up.
     */
    @NonNull
    public final TextInputEditText textInput;

    /**
     * Stores each argument without checks. Seven parameters are AppCompatEditText and several are
     * TextView, so bind's argument order must match this list exactly, or fields receive the wrong
     * views without a compile error.
     */
    public FragmentBusinessAddressBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton btnContinue,
            @NonNull TextInputEditText htmlEbAddress,
            @NonNull AppCompatEditText merchantDistrict,
            @NonNull AppCompatEditText merchantDistrictCity,
            @NonNull AppCompatEditText merchantProvinceCity,
            @NonNull AppCompatEditText merchantSubDistrict,
            @NonNull AppCompatEditText merchantVillage,
            @NonNull TextView tvPrevious,
            @NonNull TextView tvSkipForNowAddress, @NonNull TextView textView, @NonNull TextView textView2, @NonNull MaterialButton button, @NonNull AppCompatEditText editText, @NonNull AppCompatEditText editText2, @NonNull AppCompatEditText editText3, @NonNull AppCompatEditText editText4, @NonNull AppCompatEditText editText5, @NonNull TextInputEditText textInput) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.htmlEbAddress = htmlEbAddress;
        this.merchantDistrict = merchantDistrict;
        this.merchantDistrictCity = merchantDistrictCity;
        this.merchantProvinceCity = merchantProvinceCity;
        this.merchantSubDistrict = merchantSubDistrict;
        this.merchantVillage = merchantVillage;
        this.tvPrevious = tvPrevious;
        this.tvSkipForNowAddress = tvSkipForNowAddress;
        this.textView = textView;
        this.textView2 = textView2;
        this.button = button;
        this.editText = editText;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.textInput = textInput;
    }

    /**
     * Overrides with the narrower LinearLayout return type, which ViewBinding's View return type
     * allows.
     */
    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so no container's layout parameters are applied
     * to the root.
     */
    @NonNull
    public static FragmentBusinessAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and then adds the root to parent only when attachToParent is true, which
     * requires a non-null parent in that case. The layout's own root is passed to bind either way.
     */
    @NonNull
    public static FragmentBusinessAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_business_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs thirty-two lookups in a fixed order. id is set before each lookup, so when one returns
     * null, control falls out of the nesting with id still naming that view. For example, if
     * text_input_layout_5 is missing, the checks for text_input_layout_6 onward never run, and the
     * error names R.id.text_input_layout_5.
     */
    @NonNull
    public static FragmentBusinessAddressBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.text_view_3;
        // text_view_3 is required but not stored. It is the first check.
        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.save_button;
            MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue != null) {
                id = R.id.text_view_13;
                // text_view_13 and text_view_24 are presence-only checks.
                if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                    id = R.id.text_view_24;
                    if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                        id = R.id.html_eb_address;
                        TextInputEditText htmlEbAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                        if (htmlEbAddress != null) {
                            id = R.id.merchant_district;
                            AppCompatEditText merchantDistrict = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                            if (merchantDistrict != null) {
                                id = R.id.merchant_district_city;
                                AppCompatEditText merchantDistrictCity = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                                if (merchantDistrictCity != null) {
                                    id = R.id.merchant_province_city;
                                    AppCompatEditText merchantProvinceCity = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                                    if (merchantProvinceCity != null) {
                                        id = R.id.merchant_sub_district;
                                        AppCompatEditText merchantSubDistrict = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                                        if (merchantSubDistrict != null) {
                                            id = R.id.merchant_village;
                                            AppCompatEditText merchantVillage = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                                            if (merchantVillage != null) {
                                                id = R.id.guideline2;
                                                // From guideline2 through text_input_layout_8, every
                                                // view is checked for presence and then discarded.
                                                if ((Guideline) ViewBindings.findChildViewById(rootView, id) != null) {
                                                    id = R.id.linear_layout_14;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                                                        id = R.id.text_view_53;
                                                        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                            id = R.id.text_view_56;
                                                            if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                id = R.id.first_layout;
                                                                // The text input layouts must all exist, but only
                                                                // the edit texts inside the layout, found by their
                                                                // own IDs, are exposed.
                                                                if ((TextInputLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                    id = R.id.text_input_layout_3;
                                                                    if ((TextInputLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                        id = R.id.text_input_layout_4;
                                                                        if ((TextInputLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                            id = R.id.text_input_layout_5;
                                                                            if ((TextInputLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                id = R.id.text_input_layout_6;
                                                                                if ((TextInputLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                    id = R.id.text_input_layout_8;
                                                                                    if ((TextInputLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                        id = R.id.tv_previous;
                                                                                        TextView tvPrevious = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvPrevious != null) {
                                                                                            id = R.id.tv_skip_for_now_address;
                                                                                            TextView tvSkipForNowAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvSkipForNowAddress != null) {
                                                                                                id = R.id.text_view_174;
                                                                                                // text_view_174 is the last presence-only check.
                                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                                    id = R.id.text_view;
                                                                                                    // The lookup passes the R.id constant directly, but
                                                                                                    // id was just set to the same value, so the error
                                                                                                    // path still reports the right name. The generic
                                                                                                    // findChildViewById infers the target type, so a
                                                                                                    // view of another class would throw
                                                                                                    // ClassCastException on assignment.
                                                                                                    TextView textView = ViewBindings.findChildViewById(rootView, R.id.text_view);
                                                                                                    if(textView != null) {
                                                                                                        id = R.id.text_view2;
                                                                                                        TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.text_view2);
                                                                                                        if(textView2 != null) {
                                                                                                            id = R.id.button;
                                                                                                            // Same direct-constant pattern. id must be assigned
                                                                                                            // before each lookup to keep the final message
                                                                                                            // accurate.
                                                                                                            MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.button);
                                                                                                            if(button != null) {
                                                                                                                id = R.id.edit_text;
                                                                                                                AppCompatEditText editText = ViewBindings.findChildViewById(rootView, R.id.edit_text);
                                                                                                                if(editText != null) {
                                                                                                                    id = R.id.edit_text2;
                                                                                                                    AppCompatEditText editText2 = ViewBindings.findChildViewById(rootView, R.id.edit_text2);
                                                                                                                    if(editText2 != null) {
                                                                                                                        id = R.id.edit_text3;
                                                                                                                        AppCompatEditText editText3 = ViewBindings.findChildViewById(rootView, R.id.edit_text3);
                                                                                                                        if(editText3 != null) {
                                                                                                                            id = R.id.edit_text4;
                                                                                                                            AppCompatEditText editText4 = ViewBindings.findChildViewById(rootView, R.id.edit_text4);
                                                                                                                            if(editText4 != null) {
                                                                                                                                id = R.id.edit_text5;
                                                                                                                                AppCompatEditText editText5 = ViewBindings.findChildViewById(rootView, R.id.edit_text5);
                                                                                                                                if(editText5 != null) {
                                                                                                                                    id = R.id.text_input;
                                                                                                                                    // Last lookup. Only when it succeeds is the binding
                                                                                                                                    // built.
                                                                                                                                    TextInputEditText textInput = ViewBindings.findChildViewById(rootView, R.id.text_input);
                                                                                                                                    if(textInput != null) {
                                                                                                                                        // The root is cast to LinearLayout only here, after
                                                                                                                                        // every lookup. A root of another type therefore
                                                                                                                                        // throws ClassCastException only once all views are
                                                                                                                                        // found.
                                                                                                                                        return new FragmentBusinessAddressBinding(
                                                                                                            (LinearLayout) rootView,
                                                                                                            btnContinue,
                                                                                                            htmlEbAddress,
                                                                                                            merchantDistrict,
                                                                                                            merchantDistrictCity,
                                                                                                            merchantProvinceCity,
                                                                                                            merchantSubDistrict,
                                                                                                            merchantVillage,
                                                                                                            tvPrevious,
                                                                                                            tvSkipForNowAddress, textView, textView2, button, editText, editText2, editText3, editText4, editText5, textInput);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id holds that lookup's ID, and getResourceName
        // turns it into the full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses the same message prefix as the other bindings, so callers can handle a missing view
        // the same way whichever layout was bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
