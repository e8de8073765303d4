/*
 * Binds the add-supplier layout. bind looks up its children one by one, keeps twenty-four of them
 * plus the ConstraintLayout root, and checks six more only for presence before passing the kept
 * views to the constructor. An absent child stops the chain and the final throw names its id,
 * while a child of the wrong class fails its cast. Both inflate overloads inflate
 * activity_add_supplier and end in bind, and getRoot returns the stored root.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.ui_component.component.alert.BukuAlert;
import com.hbb20.CountryCodePicker;

/**
 * Holds typed references to the views bind found; all are final and set once. Field order does not
 * follow the constructor's parameter order, which is the order bind must use.
 */
public final class ActivityAddSupplierBinding implements ViewBinding {
    /**
     * Filled from the first_image id.
     */
    public final AppCompatImageView avatarImage;
    public final AppCompatImageButton clearNameButton;
    public final AppCompatImageButton clearPhoneButton;
    public final AppCompatButton firstButton;
    public final BukuAlert firstAlert;
    /**
     * Filled from save_button, while firstButton comes from first_button_7.
     */
    public final AppCompatButton secondButton;
    public final BukuAlert secondAlert;
    public final AppCompatEditText addressInput;
    public final CountryCodePicker countryPicker;
    /**
     * Filled from bank_list_progress_bar; pbProgress further down is a separate progress bar at
     * pb_progress.
     */
    public final ProgressBar loadingBar;
    public final AppCompatEditText nameInput;
    public final ConstraintLayout rootView;
    public final AppCompatTextView titleText;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText phoneInput;
    public final AppCompatEditText etStoreName;
    public final AppCompatEditText etShopLink;
    public final AppCompatEditText etShopLinkSecond;
    /**
     * A separate input from phoneInput: this one is bound to et_phone_number, while phoneInput
     * uses phone_input, and both must exist.
     */
    public final AppCompatEditText etPhoneNumber;
    public final ProgressBar pbProgress;
    public final AppCompatImageButton ibImportContact;
    /**
     * Typed AppCompatImageView even though it shares the ib prefix with the image button
     * ibImportContact.
     */
    public final AppCompatImageView ibLinkVerified;
    /**
     * tvWarning and tvSucces are BukuAlert views despite the tv prefix, bound to tv_warning and
     * tv_succes.
     */
    public final BukuAlert tvWarning;
    public final BukuAlert tvSucces;
    public final AppCompatTextView tvShopLinkSecond;

    /**
     * Parameters come in the order bind supplies them, not the field order. Runs of the same type,
     * such as the four AppCompatEditText inputs from nameInput to addressInput and the four from
     * etStoreName to etPhoneNumber, compile in any arrangement, so a swap silently binds the wrong
     * view.
     */
    public ActivityAddSupplierBinding(ConstraintLayout rootView, AppCompatButton firstButton, AppCompatButton secondButton, CountryCodePicker countryPicker, AppCompatEditText nameInput, AppCompatEditText phoneInput, AppCompatEditText emailInput, AppCompatEditText addressInput, AppCompatImageButton clearNameButton, AppCompatImageButton clearPhoneButton, AppCompatImageView avatarImage, ProgressBar loadingBar, AppCompatTextView titleText, BukuAlert firstAlert, BukuAlert secondAlert, AppCompatEditText etStoreName, AppCompatEditText etShopLink, AppCompatEditText etShopLinkSecond, AppCompatEditText etPhoneNumber, ProgressBar pbProgress, AppCompatImageButton ibImportContact, AppCompatImageView ibLinkVerified, BukuAlert tvWarning, BukuAlert tvSucces, AppCompatTextView tvShopLinkSecond) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.countryPicker = countryPicker;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.clearNameButton = clearNameButton;
        this.clearPhoneButton = clearPhoneButton;
        this.avatarImage = avatarImage;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
        this.firstAlert = firstAlert;
        this.secondAlert = secondAlert;
        this.etStoreName = etStoreName;
        this.etShopLink = etShopLink;
        this.etShopLinkSecond = etShopLinkSecond;
        this.etPhoneNumber = etPhoneNumber;
        this.pbProgress = pbProgress;
        this.ibImportContact = ibImportContact;
        this.ibLinkVerified = ibLinkVerified;
        this.tvWarning = tvWarning;
        this.tvSucces = tvSucces;
        this.tvShopLinkSecond = tvShopLinkSecond;
    }

    /**
     * Checks children in a fixed order, with one nested if per child; the first absent one
     * abandons the rest and falls to the throw at the end. The root must be a ConstraintLayout,
     * and it is cast only once everything else is found.
     */
    @NonNull
    public static ActivityAddSupplierBinding bind(@NonNull View view) {
        // id tracks the child being looked up and is reassigned before every call, so the throw
        // can name the absent one.
        int id = R.id.first_button_7;
        AppCompatButton firstButton = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.first_button_7);
        if(firstButton != null) {
            id = R.id.save_button;
            AppCompatButton secondButton = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.save_button);
            if(secondButton != null) {
                id = R.id.country_code_picker;
                // The picker class comes from the com.hbb20 library, so the layout must declare
                // that class or a subclass at country_code_picker.
                CountryCodePicker countryPicker = (CountryCodePicker)ViewBindings.findChildViewById(view, R.id.country_code_picker);
                if(countryPicker != null) {
                    id = R.id.name_input_2;
                    // nameInput comes from name_input_2.
                    AppCompatEditText nameInput = (AppCompatEditText)ViewBindings.findChildViewById(view, R.id.name_input_2);
                    if(nameInput != null) {
                        id = R.id.phone_input;
                        AppCompatEditText phoneInput = (AppCompatEditText)ViewBindings.findChildViewById(view, R.id.phone_input);
                        if(phoneInput != null) {
                            id = R.id.email_input;
                            AppCompatEditText emailInput = (AppCompatEditText)ViewBindings.findChildViewById(view, R.id.email_input);
                            if(emailInput != null) {
                                id = R.id.address_input;
                                AppCompatEditText addressInput = (AppCompatEditText)ViewBindings.findChildViewById(view, R.id.address_input);
                                if(addressInput != null) {
                                    id = R.id.clear_name_button;
                                    // clearNameButton and clearPhoneButton are both
                                    // AppCompatImageButton, at clear_name_button and
                                    // clear_phone_button; the constructor takes them in that
                                    // order.
                                    AppCompatImageButton clearNameButton = (AppCompatImageButton)ViewBindings.findChildViewById(view, R.id.clear_name_button);
                                    if(clearNameButton != null) {
                                        id = R.id.clear_phone_button;
                                        AppCompatImageButton clearPhoneButton = (AppCompatImageButton)ViewBindings.findChildViewById(view, R.id.clear_phone_button);
                                        if(clearPhoneButton != null) {
                                            id = R.id.first_image;
                                            AppCompatImageView avatarImage = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.first_image);
                                            if(avatarImage != null) {
                                                id = R.id.bank_list_progress_bar;
                                                ProgressBar loadingBar = (ProgressBar)ViewBindings.findChildViewById(view, R.id.bank_list_progress_bar);
                                                if(loadingBar != null) {
                                                    // This id comes from the imported com.garlazo.R.
                                                    // This text view is required but not stored;
                                                    // titleText is read from 2131366893 below.
                                                    id = R.id.title;
                                                    if(((AppCompatTextView)ViewBindings.findChildViewById(view, R.id.title)) != null) {
                                                        id = R.id.toolbar;
                                                        // Like the title above, the toolbar and the text
                                                        // views at app_compat_text_view_2, extra_text5,
                                                        // app_compat_text_view_3 and app_compat_text_view_4
                                                        // are required here but kept in no field.
                                                        if(((Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar)) != null) {
                                                            id = R.id.app_compat_text_view_2;
                                                            if(((AppCompatTextView)ViewBindings.findChildViewById(view, R.id.app_compat_text_view_2)) != null) {
                                                                id = R.id.extra_text5;
                                                                if(((AppCompatTextView)ViewBindings.findChildViewById(view, R.id.extra_text5)) != null) {
                                                                    id = R.id.app_compat_text_view_3;
                                                                    if(((AppCompatTextView)ViewBindings.findChildViewById(view, R.id.app_compat_text_view_3)) != null) {
                                                                        id = R.id.title_text_37;
                                                                        AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.title_text_37);
                                                                        if(titleText != null) {
                                                                            id = R.id.app_compat_text_view_4;
                                                                            if(((AppCompatTextView)ViewBindings.findChildViewById(view, R.id.app_compat_text_view_4)) != null) {
                                                                                id = R.id.first_alert;
                                                                                // firstAlert and secondAlert are both BukuAlert, as
                                                                                // are tvWarning and tvSucces, so each must land in
                                                                                // its own constructor slot.
                                                                                BukuAlert firstAlert = (BukuAlert)ViewBindings.findChildViewById(view, R.id.first_alert);
                                                                                if(firstAlert != null) {
                                                                                    id = R.id.second_alert;
                                                                                    BukuAlert secondAlert = (BukuAlert)ViewBindings.findChildViewById(view, R.id.second_alert);
                                                                                    if(secondAlert != null) {
                                                                                        id = R.id.et_store_name;
                                                                                        // From here on the generic lookup is used without
                                                                                        // casts. The target type comes from the assignment,
                                                                                        // so the effect is the same as the casts above.
                                                                                        AppCompatEditText etStoreName = ViewBindings.findChildViewById(view, R.id.et_store_name);
                                                                                        if(etStoreName != null) {
                                                                                            id = R.id.et_shop_link;
                                                                                            AppCompatEditText etShopLink = ViewBindings.findChildViewById(view, R.id.et_shop_link);
                                                                                            if(etShopLink != null) {
                                                                                                id = R.id.et_shop_link_second;
                                                                                                // etShopLink and etShopLinkSecond are distinct
                                                                                                // inputs, and tvShopLinkSecond further down is a
                                                                                                // text view at its own id.
                                                                                                AppCompatEditText etShopLinkSecond = ViewBindings.findChildViewById(view, R.id.et_shop_link_second);
                                                                                                if(etShopLinkSecond != null) {
                                                                                                    id = R.id.et_phone_number;
                                                                                                    AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(view, R.id.et_phone_number);
                                                                                                    if(etPhoneNumber != null) {
                                                                                                        id = R.id.pb_progress;
                                                                                                        ProgressBar pbProgress = ViewBindings.findChildViewById(view, R.id.pb_progress);
                                                                                                        if(pbProgress != null) {
                                                                                                            id = R.id.ib_import_contact;
                                                                                                            AppCompatImageButton ibImportContact = ViewBindings.findChildViewById(view, R.id.ib_import_contact);
                                                                                                            if(ibImportContact != null) {
                                                                                                                id = R.id.ib_link_verified;
                                                                                                                AppCompatImageView ibLinkVerified = ViewBindings.findChildViewById(view, R.id.ib_link_verified);
                                                                                                                if(ibLinkVerified != null) {
                                                                                                                    id = R.id.tv_warning;
                                                                                                                    BukuAlert tvWarning = ViewBindings.findChildViewById(view, R.id.tv_warning);
                                                                                                                    if(tvWarning != null) {
                                                                                                                        id = R.id.tv_succes;
                                                                                                                        BukuAlert tvSucces = ViewBindings.findChildViewById(view, R.id.tv_succes);
                                                                                                                        if(tvSucces != null) {
                                                                                                                            id = R.id.tv_shop_link_second;
                                                                                                                            AppCompatTextView tvShopLinkSecond = ViewBindings.findChildViewById(view, R.id.tv_shop_link_second);
                                                                                                                            if(tvShopLinkSecond != null) {
                                                                                                                                // Reached only when every lookup succeeded. The
                                                                                                                                // arguments follow the constructor's parameter
                                                                                                                                // order, and the root cast is the last check.
                                                                                                                                return new ActivityAddSupplierBinding(((ConstraintLayout)view), firstButton, secondButton, countryPicker, nameInput, phoneInput, emailInput, addressInput, clearNameButton, clearPhoneButton, avatarImage, loadingBar, titleText, firstAlert, secondAlert, etStoreName, etShopLink, etShopLinkSecond, etPhoneNumber, pbProgress, ibImportContact, ibLinkVerified, tvWarning, tvSucces, tvShopLinkSecond);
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
        // Worked case: if etShopLink is absent, id was set to R.id.et_shop_link just before the
        // lookup, so the message reports the resource name ending in et_shop_link.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @NonNull
    public static ActivityAddSupplierBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached.
        return ActivityAddSupplierBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here. Attaching is done below so that bind
        // gets the root view, which inflate with attach set to true would not return.
        View root = inflater.inflate(R.layout.activity_add_supplier, parent, false);
        if(attachToParent) {
            // addView is called on parent directly, so attachToParent true needs a non-null
            // parent.
            parent.addView(root);
        }
        // bind runs after the attach, so an absent child throws with the root already in parent.
        return ActivityAddSupplierBinding.bind(root);
    }

    /**
     * Returns the root that bind cast and stored.
     */
    @Override  // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
