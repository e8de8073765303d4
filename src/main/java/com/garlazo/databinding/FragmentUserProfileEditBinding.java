/*
 * Wraps an inflated fragment_user_profile_edit layout, whose root is a ScrollView, and gives typed
 * references to its views. Both inflate methods end in bind, and bind can also be called on a view
 * tree the caller already has. bind finds each required child by id, stops at the first one that
 * is absent, and builds the binding only when all of them are present. The fields are final and
 * set once in the constructor, so a binding keeps pointing at the same views. Several views are
 * only checked for presence and are never kept as fields.
 */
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
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * which layout this is.
 */
public final class FragmentUserProfileEditBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the passed root to that type before building the
   * binding, and getRoot returns this same object.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Comes from the id back_button, so the field name does not match its id; when you edit the
   * layout, follow the id used in bind, not the field name.
   */
  @NonNull
  public final ImageView btnLeading;

  @NonNull
  public final TextInputEditText etSetProfileName;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final TextInputEditText phoneNumberValue;

  /**
   * Looked up by the id setup2_fl.
   */
  @NonNull
  public final ConstraintLayout rlContent;

  /**
   * Looked up by the id third_image.
   */
  @NonNull
  public final ImageView rlSelectProfileImage;

  /**
   * Looked up by the id second_button.
   */
  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final PowerSpinnerView spinnerDropdown;

  /**
   * Looked up by the id toolbar.
   */
  @NonNull
  public final Toolbar toolbarUserProfile;

  /**
   * This field and the next three are edit fields, each looked up together with a TextInputLayout
   * id of the same stem; bind requires those layouts to exist but does not keep them.
   */
  @NonNull
  public final TextInputEditText userProfileLabelBusinesssAddressValue;

  @NonNull
  public final TextInputEditText userProfileLabelBusinesssCityValue;

  @NonNull
  public final TextInputEditText userProfileLabelBusinesssPostalCodeValue;

  @NonNull
  public final TextInputEditText userProfileLabelBusinesssTypeValue;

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

  /**
   * Returns the ScrollView stored at construction, the same object on every call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static FragmentUserProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater only so the root's layout params can be built from it;
   * attaching is handled separately below.
   */
  @NonNull
  public static FragmentUserProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.fragment_user_profile_edit, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it. The view is
    // added before bind runs, so if bind throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns the id first and then checks the result. A view that exists but has
   * another type throws ClassCastException at the typed assignment, not the NullPointerException
   * below.
   */
  @NonNull
  public static FragmentUserProfileEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of the labeled block to the single throw after it. The block
    // ends in a return, so code after it runs only when a lookup failed.
    missingId: {
      id = R.id.back_button;
      ImageView btnLeading = ViewBindings.findChildViewById(rootView, id);
      if (btnLeading == null) {
        break missingId;
      }

      // description_2 and the edit_name layout below are required to exist but are not stored.
      id = R.id.description_2;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextInputLayout editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.et_set_profile_name;
      TextInputEditText etSetProfileName = ViewBindings.findChildViewById(rootView, id);
      if (etSetProfileName == null) {
        break missingId;
      }

      id = R.id.iv_close_icon;
      ImageView ivCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseIcon == null) {
        break missingId;
      }

      // Both business text views are checked for presence only.
      id = R.id.ll_business_name;
      TextView llBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessName == null) {
        break missingId;
      }

      id = R.id.ll_business_type;
      TextView llBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessType == null) {
        break missingId;
      }

      // third_icon and phone_number_layout are required to exist but are not passed to the
      // constructor.
      id = R.id.third_icon;
      ImageView phoneNumberImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberImage == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_value;
      TextInputEditText phoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberValue == null) {
        break missingId;
      }

      // data_text and profile_update_currency_text are checked for presence only.
      id = R.id.data_text;
      TextView profileCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (profileCurrencyText == null) {
        break missingId;
      }

      id = R.id.profile_update_currency_text;
      TextView profileUpdateCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (profileUpdateCurrencyText == null) {
        break missingId;
      }

      id = R.id.setup2_fl;
      ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView rlSelectProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectProfileImage == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.spinner_dropdown;
      PowerSpinnerView spinnerDropdown = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropdown == null) {
        break missingId;
      }

      // title is required but not stored.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbarUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUserProfile == null) {
        break missingId;
      }

      id = R.id.user_profile_label_businesss_address_layout;
      TextInputLayout userProfileLabelBusinesssAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLabelBusinesssAddressLayout == null) {
        break missingId;
      }

      id = R.id.user_profile_label_businesss_address_value;
      TextInputEditText userProfileLabelBusinesssAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLabelBusinesssAddressValue == null) {
        break missingId;
      }

      id = R.id.user_profile_label_businesss_city_layout;
      TextInputLayout userProfileLabelBusinesssCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLabelBusinesssCityLayout == null) {
        break missingId;
      }

      id = R.id.user_profile_label_businesss_city_value;
      TextInputEditText userProfileLabelBusinesssCityValue = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLabelBusinesssCityValue == null) {
        break missingId;
      }

      id = R.id.user_profile_label_businesss_postal_code_layout;
      TextInputLayout userProfileLabelBusinesssPostalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLabelBusinesssPostalCodeLayout == null) {
        break missingId;
      }

      id = R.id.user_profile_label_businesss_postal_code_value;
      TextInputEditText userProfileLabelBusinesssPostalCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLabelBusinesssPostalCodeValue == null) {
        break missingId;
      }

      id = R.id.user_profile_label_businesss_type_layout;
      TextInputLayout userProfileLabelBusinesssTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLabelBusinesssTypeLayout == null) {
        break missingId;
      }

      id = R.id.user_profile_label_businesss_type_value;
      TextInputEditText userProfileLabelBusinesssTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLabelBusinesssTypeValue == null) {
        break missingId;
      }

      // The last required view; like the four TextInputLayouts above, it is checked for presence
      // but not kept.
      id = R.id.user_profile_label_businesss_type_value_title;
      TextView userProfileLabelBusinesssTypeValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLabelBusinesssTypeValueTitle == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a root that is not a ScrollView
      // fails with ClassCastException only once all child ids are found.
      return new FragmentUserProfileEditBinding((ScrollView) rootView, btnLeading, etSetProfileName,
          ivCloseIcon, phoneNumberValue, rlContent, rlSelectProfileImage, saveBtn, spinnerDropdown,
          toolbarUserProfile, userProfileLabelBusinesssAddressValue,
          userProfileLabelBusinesssCityValue, userProfileLabelBusinesssPostalCodeValue,
          userProfileLabelBusinesssTypeValue);
    }
    // Example: if et_set_profile_name is absent, id still holds R.id.et_set_profile_name at the
    // break. getResourceName then gives a name of the form package:id/et_set_profile_name, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so code that catches binding failures has to catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
