package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * Holds the views of one inflated profile-edit layout. Every field is set once in the constructor
 * and never reassigned, and the root is the layout's top ScrollView.
 */
public final class FragmentUserProfileEditBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView btnLeading;

  @NonNull
  public final TextInputEditText etSetProfileName;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final TextInputEditText phoneNumberValue;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final ImageView rlSelectProfileImage;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final PowerSpinnerView spinnerDropdown;

  @NonNull
  public final Toolbar toolbarUserProfile;

  @NonNull
  public final TextInputEditText userProfileLabelBusinesssAddressValue;

  @NonNull
  public final TextInputEditText userProfileLabelBusinesssCityValue;

  @NonNull
  public final TextInputEditText userProfileLabelBusinesssPostalCodeValue;

  @NonNull
  public final TextInputEditText userProfileLabelBusinesssTypeValue;

  /**
   * Stores the views exactly as passed and does no lookup or null check of its own, so bind is
   * what ensures every field refers to a view found under the root.
   */
  public FragmentUserProfileEditBinding(@NonNull ScrollView rootView, @NonNull ImageView btnLeading,
      @NonNull TextInputEditText etSetProfileName, @NonNull ImageView ivCloseIcon,
      @NonNull TextInputEditText phoneNumberValue, @NonNull ConstraintLayout rlContent,
      @NonNull ImageView rlSelectProfileImage, @NonNull MaterialButton saveBtn,
      @NonNull PowerSpinnerView spinnerDropdown, @NonNull Toolbar toolbarUserProfile,
      @NonNull TextInputEditText userProfileLabelBusinesssAddressValue,
      @NonNull TextInputEditText userProfileLabelBusinesssCityValue,
      @NonNull TextInputEditText userProfileLabelBusinesssPostalCodeValue,
      @NonNull TextInputEditText userProfileLabelBusinesssTypeValue) {
    this.rootView = rootView;
    this.btnLeading = btnLeading;
    this.etSetProfileName = etSetProfileName;
    this.ivCloseIcon = ivCloseIcon;
    this.phoneNumberValue = phoneNumberValue;
    this.rlContent = rlContent;
    this.rlSelectProfileImage = rlSelectProfileImage;
    this.saveBtn = saveBtn;
    this.spinnerDropdown = spinnerDropdown;
    this.toolbarUserProfile = toolbarUserProfile;
    this.userProfileLabelBusinesssAddressValue = userProfileLabelBusinesssAddressValue;
    this.userProfileLabelBusinesssCityValue = userProfileLabelBusinesssCityValue;
    this.userProfileLabelBusinesssPostalCodeValue = userProfileLabelBusinesssPostalCodeValue;
    this.userProfileLabelBusinesssTypeValue = userProfileLabelBusinesssTypeValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflate would then return the parent
    // instead of the inflated root, and bind would search and cast the wrong view. Attaching is
    // left to addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(2131558855, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Every lookup must succeed. The first null breaks out of this block, skips the return, and
    // leaves id naming that view. Lookups run in this order, so when several views are absent only
    // the first one is reported.
    missingId: {
      id = 2131362088;
      ImageView btnLeading = ViewBindings.findChildViewById(rootView, id);
      if (btnLeading == null) {
        break missingId;
      }

      id = 2131363032;
      // description, editName and several views below are checked but not stored. The layout must
      // still contain them or bind throws, even though no field exposes them.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = 2131363038;
      TextInputLayout editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = 2131363040;
      TextInputEditText etSetProfileName = ViewBindings.findChildViewById(rootView, id);
      if (etSetProfileName == null) {
        break missingId;
      }

      id = 2131363163;
      ImageView ivCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseIcon == null) {
        break missingId;
      }

      id = 2131363183;
      TextView llBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessName == null) {
        break missingId;
      }

      id = 2131363439;
      TextView llBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessType == null) {
        break missingId;
      }

      id = 2131363612;
      ImageView phoneNumberImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberImage == null) {
        break missingId;
      }

      id = 2131364323;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = 2131364329;
      TextInputEditText phoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberValue == null) {
        break missingId;
      }

      id = 2131364379;
      TextView profileCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (profileCurrencyText == null) {
        break missingId;
      }

      id = 2131364634;
      TextView profileUpdateCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (profileUpdateCurrencyText == null) {
        break missingId;
      }

      id = 2131364725;
      ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = 2131364726;
      ImageView rlSelectProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectProfileImage == null) {
        break missingId;
      }

      id = 2131364963;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = 2131365722;
      PowerSpinnerView spinnerDropdown = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropdown == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131366028;
      Toolbar toolbarUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUserProfile == null) {
        break missingId;
      }

      id = 2131367182;
      TextInputLayout userProfileLabelBusinesssAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLabelBusinesssAddressLayout == null) {
        break missingId;
      }

      id = 2131367183;
      TextInputEditText userProfileLabelBusinesssAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLabelBusinesssAddressValue == null) {
        break missingId;
      }

      id = 2131367184;
      TextInputLayout userProfileLabelBusinesssCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLabelBusinesssCityLayout == null) {
        break missingId;
      }

      id = 2131367185;
      TextInputEditText userProfileLabelBusinesssCityValue = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLabelBusinesssCityValue == null) {
        break missingId;
      }

      id = 2131367186;
      TextInputLayout userProfileLabelBusinesssPostalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLabelBusinesssPostalCodeLayout == null) {
        break missingId;
      }

      id = 2131367187;
      TextInputEditText userProfileLabelBusinesssPostalCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLabelBusinesssPostalCodeValue == null) {
        break missingId;
      }

      id = 2131367377;
      TextInputLayout userProfileLabelBusinesssTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLabelBusinesssTypeLayout == null) {
        break missingId;
      }

      id = 2131367378;
      TextInputEditText userProfileLabelBusinesssTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLabelBusinesssTypeValue == null) {
        break missingId;
      }

      id = 2131367380;
      TextView userProfileLabelBusinesssTypeValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLabelBusinesssTypeValueTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a ScrollView fails
      // here with ClassCastException rather than with the missing-view error.
      return new FragmentUserProfileEditBinding((ScrollView) rootView, btnLeading, etSetProfileName,
          ivCloseIcon, phoneNumberValue, rlContent, rlSelectProfileImage, saveBtn, spinnerDropdown,
          toolbarUserProfile, userProfileLabelBusinesssAddressValue,
          userProfileLabelBusinesssCityValue, userProfileLabelBusinesssPostalCodeValue,
          userProfileLabelBusinesssTypeValue);
    }
    // Reached only through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
