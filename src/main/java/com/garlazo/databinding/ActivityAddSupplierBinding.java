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
 * Fields hold the views that bind() finds. Six required views are checked but not stored: the
 * R.id.title text, the Toolbar, and four more AppCompatTextViews.
 */
public final class ActivityAddSupplierBinding implements ViewBinding {
    public final AppCompatImageView avatarImage;
    public final AppCompatImageButton clearNameButton;
    public final AppCompatImageButton clearPhoneButton;
    public final AppCompatButton firstButton;
    public final BukuAlert firstAlert;
    public final AppCompatButton secondButton;
    public final BukuAlert secondAlert;
    public final AppCompatEditText addressInput;
    public final CountryCodePicker countryPicker;
    public final ProgressBar loadingBar;
    public final AppCompatEditText nameInput;
    public final ConstraintLayout rootView;
    public final AppCompatTextView titleText;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText phoneInput;
    public final AppCompatEditText etStoreName;
    public final AppCompatEditText etShopLink;
    public final AppCompatEditText etShopLinkSecond;
    public final AppCompatEditText etPhoneNumber;
    public final ProgressBar pbProgress;
    public final AppCompatImageButton ibImportContact;
    public final AppCompatImageView ibLinkVerified;
    public final BukuAlert tvWarning;
    public final BukuAlert tvSucces;
    public final AppCompatTextView tvShopLinkSecond;

    /**
     * Parameter order differs from field declaration order, and bind() passes arguments by
     * position. Views of the same type (two buttons, four edit texts, two image buttons, two
     * alerts) would swap silently if their order changed on only one side.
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

    @NonNull
    public static ActivityAddSupplierBinding bind(@NonNull View view) {
        // Checks the ids in a fixed order and stops at the first null result. id is set just
        // before each lookup, so the exception names that first missing view.
        int id = 2131362323;
        AppCompatButton firstButton = (AppCompatButton)ViewBindings.findChildViewById(view, 2131362323);
        if(firstButton != null) {
            id = 2131362392;
            AppCompatButton secondButton = (AppCompatButton)ViewBindings.findChildViewById(view, 2131362392);
            if(secondButton != null) {
                id = 2131362909;
                CountryCodePicker countryPicker = (CountryCodePicker)ViewBindings.findChildViewById(view, 2131362909);
                if(countryPicker != null) {
                    id = 2131363264;
                    AppCompatEditText nameInput = (AppCompatEditText)ViewBindings.findChildViewById(view, 2131363264);
                    if(nameInput != null) {
                        id = 2131363278;
                        AppCompatEditText phoneInput = (AppCompatEditText)ViewBindings.findChildViewById(view, 2131363278);
                        if(phoneInput != null) {
                            id = 2131363279;
                            AppCompatEditText emailInput = (AppCompatEditText)ViewBindings.findChildViewById(view, 2131363279);
                            if(emailInput != null) {
                                id = 2131363281;
                                AppCompatEditText addressInput = (AppCompatEditText)ViewBindings.findChildViewById(view, 2131363281);
                                if(addressInput != null) {
                                    id = 2131363577;
                                    AppCompatImageButton clearNameButton = (AppCompatImageButton)ViewBindings.findChildViewById(view, 2131363577);
                                    if(clearNameButton != null) {
                                        id = 2131363579;
                                        AppCompatImageButton clearPhoneButton = (AppCompatImageButton)ViewBindings.findChildViewById(view, 2131363579);
                                        if(clearPhoneButton != null) {
                                            id = 2131363787;
                                            AppCompatImageView avatarImage = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131363787);
                                            if(avatarImage != null) {
                                                id = 2131364611;
                                                ProgressBar loadingBar = (ProgressBar)ViewBindings.findChildViewById(view, 2131364611);
                                                if(loadingBar != null) {
                                                    // This id comes from the imported com.garlazo.R.
                                                    // This text view is required but not stored;
                                                    // titleText is read from 2131366893 below.
                                                    id = R.id.title;
                                                    if(((AppCompatTextView)ViewBindings.findChildViewById(view, R.id.title)) != null) {
                                                        id = 2131366028;
                                                        if(((Toolbar)ViewBindings.findChildViewById(view, 2131366028)) != null) {
                                                            id = 2131366385;
                                                            if(((AppCompatTextView)ViewBindings.findChildViewById(view, 2131366385)) != null) {
                                                                id = 2131366716;
                                                                if(((AppCompatTextView)ViewBindings.findChildViewById(view, 2131366716)) != null) {
                                                                    id = 2131366892;
                                                                    if(((AppCompatTextView)ViewBindings.findChildViewById(view, 2131366892)) != null) {
                                                                        id = 2131366893;
                                                                        AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131366893);
                                                                        if(titleText != null) {
                                                                            id = 2131366925;
                                                                            if(((AppCompatTextView)ViewBindings.findChildViewById(view, 2131366925)) != null) {
                                                                                id = 2131366945;
                                                                                // Both alerts are required. firstAlert and
                                                                                // secondAlert differ only by the id they are read
                                                                                // from.
                                                                                BukuAlert firstAlert = (BukuAlert)ViewBindings.findChildViewById(view, 2131366945);
                                                                                if(firstAlert != null) {
                                                                                    id = 2131367084;
                                                                                    BukuAlert secondAlert = (BukuAlert)ViewBindings.findChildViewById(view, 2131367084);
                                                                                    if(secondAlert != null) {
                                                                                        // The root is cast, so the layout's top element must
                                                                                        // be a ConstraintLayout or this throws
                                                                                        // ClassCastException.
                                                                                        id = R.id.et_store_name;
                                                                                        AppCompatEditText etStoreName = ViewBindings.findChildViewById(view, R.id.et_store_name);
                                                                                        if(etStoreName != null) {
                                                                                            id = R.id.et_shop_link;
                                                                                            AppCompatEditText etShopLink = ViewBindings.findChildViewById(view, R.id.et_shop_link);
                                                                                            if(etShopLink != null) {
                                                                                                id = R.id.et_shop_link_second;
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
        // Reached only when a required lookup returned null. The message gives the resource name
        // of that id.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @NonNull
    public static ActivityAddSupplierBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAddSupplierBinding.inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static ActivityAddSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, not parent. The parent
        // still supplies layout params, and bind() receives the root.
        View root = inflater.inflate(2131558432, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return ActivityAddSupplierBinding.bind(root);
    }

    @Override  // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
