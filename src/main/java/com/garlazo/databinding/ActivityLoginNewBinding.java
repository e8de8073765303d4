/*
 * Gives typed access to the views of the phone-number login screen, so callers never look children
 * up by id themselves. A caller either calls inflate, which inflates activity_login_new and passes
 * the root to bind, or calls bind on a view it has already inflated. bind checks the required
 * children in a fixed order and builds the object only when every one is found. If any is absent,
 * it throws an exception naming the first id it could not find. Every field is final and set once
 * in the constructor, so a binding always refers to the views of a single inflated tree.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public final class ActivityLoginNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested binding, not a plain View: bind builds it from the included view under
   * binding_user_count, so its children are reached as userCount's own fields.
   */
  @NonNull
  public final UserCountLayoutBinding userCount;

  /**
   * The parameters come in a different order from the field declarations, so a direct caller must
   * follow this order. The view found under terms_condition arrives here as checkBox.
   */
  public ActivityLoginNewBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull ScrollView scrollView, @NonNull CountryCodePicker countryPicker,
      @NonNull EditText phoneInput, @NonNull CheckBox checkBox,
      @NonNull UserCountLayoutBinding userCount, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.button = button;
    this.scrollView = scrollView;
    this.countryPicker = countryPicker;
    this.phoneInput = phoneInput;
    this.checkBox = checkBox;
    this.userCount = userCount;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params without
    // adding the view yet. Adding it is a separate step, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any break leaves this block early and skips the constructor, landing on the throw below. At
    // that point id still holds the id that failed. For example, if edit_text is absent, the seven
    // earlier checks pass, id equals R.id.edit_text at the break, and the message names that
    // resource.
    missingId: {
      id = R.id.material_button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.scroll_view_2;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      // This container, dropDownIcon, icPhone, inputLayoutPhone, textView and textView2 must all
      // exist for bind to succeed, even though none of them is handed to the constructor.
      ConstraintLayout selectCountryCode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectCountryCode == null) {
        break missingId;
      }

      id = R.id.country_code_picker;
      CountryCodePicker countryPicker = (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.drop_down_icon;
      ImageView dropDownIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dropDownIcon == null) {
        break missingId;
      }

      id = R.id.ic_phone;
      ImageView icPhone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icPhone == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      TextInputLayout inputLayoutPhone = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText phoneInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.terms_condition;
      CheckBox termsCondition = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (termsCondition == null) {
        break missingId;
      }

      id = R.id.text_footer;
      TextView textFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFooter == null) {
        break missingId;
      }

      id = R.id.text_view_142;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.binding_user_count;
      View userCount = ViewBindings.findChildViewById(rootView, id);
      if (userCount == null) {
        break missingId;
      }
      // Runs only after the container was found; any failure inside the nested bind propagates out
      // of this method.
      UserCountLayoutBinding binding_userCount = UserCountLayoutBinding.bind(userCount);

      id = R.id.footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException after all the lookups have passed.
      return new ActivityLoginNewBinding((LinearLayout) rootView, button, scrollView, countryPicker,
          phoneInput, termsCondition, binding_userCount, footerText);
    }
    // Reached only through a break; the numeric id is turned back into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
