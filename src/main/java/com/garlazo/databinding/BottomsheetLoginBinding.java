/*
 * Binds the login bottom sheet layout, rooted in a NestedScrollView, to its pager, buttons,
 * country code picker, phone field and text views. inflate creates the layout unattached and
 * passes the root to bind. bind checks a long, fixed list of ids, several of which are required
 * but not stored, and builds the binding once all are found. The first missing id stops the
 * search, and its resource name goes into a NullPointerException.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public final class BottomsheetLoginBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final Group clGroup;

  @NonNull
  public final ConstraintLayout clSpinner;

  @NonNull
  public final MaterialButton cpMBButton;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final TextView textViewChange;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTnc;

  @NonNull
  public final ViewPager vpItems;
  public final TextView errorText;
  public final MaterialButton firstButton;
  public final TextView firstText;
  public final MaterialButton secondButton;
  public final TextView secondText;

  /**
   * The argument order starts with vpItems and ends with the five unannotated views, which differs
   * from the field order. countryCodePicker arrives from a lookup whose local is named
   * editTextCpPicker.
   */
  public BottomsheetLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewPager vpItems, @NonNull MaterialButton buttonContinue,
      @NonNull MaterialButton cpMBButton, @NonNull CountryCodePicker countryCodePicker,
      @NonNull ConstraintLayout clSpinner, @NonNull Group clGroup, @NonNull EditText editTextPhone,
      @NonNull TextView textViewTitle, @NonNull TextView textViewChange,
      @NonNull TextView textViewTnc, TextView errorText, MaterialButton firstButton, TextView firstText, MaterialButton secondButton, TextView secondText) {
    this.rootView = rootView;
    this.vpItems = vpItems;
    this.buttonContinue = buttonContinue;
    this.cpMBButton = cpMBButton;
    this.countryCodePicker = countryCodePicker;
    this.clSpinner = clSpinner;
    this.clGroup = clGroup;
    this.editTextPhone = editTextPhone;
    this.textViewTitle = textViewTitle;
    this.textViewChange = textViewChange;
    this.textViewTnc = textViewTnc;
    this.errorText = errorText;
    this.firstButton = firstButton;
    this.firstText = firstText;
    this.secondButton = secondButton;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does it only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // vp_items is checked first, so a layout missing both it and button_continue reports vp_items.
    missingId: {
      id = R.id.vp_items;
      ViewPager vpItems = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpItems == null) {
        break missingId;
      }

      id = R.id.button_continue;
      MaterialButton buttonContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.cp_mb_button;
      MaterialButton cpMBButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cpMBButton == null) {
        break missingId;
      }

      // dv_background must exist for bind to succeed but is not kept in the binding.
      id = R.id.dv_background;
      ImageView dvBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dvBackground == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens after four lookups. It throws ClassCastException for
      // any other root type.
      NestedScrollView rootView_ = (NestedScrollView) rootView;

      // The CountryCodePicker found here becomes the countryCodePicker field despite its local
      // name.
      id = R.id.country_code_picker;
      CountryCodePicker editTextCpPicker = (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
      if (editTextCpPicker == null) {
        break missingId;
      }

      // The Spinner under sp_net_payment_term_options is required, but only its presence matters;
      // it is not passed on.
      id = R.id.sp_net_payment_term_options;
      Spinner editTextCpPicker2 = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (editTextCpPicker2 == null) {
        break missingId;
      }

      // The ConstraintLayout with id layout becomes clSpinner. The Group with id group becomes
      // clGroup.
      id = R.id.layout;
      ConstraintLayout clSpinner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSpinner == null) {
        break missingId;
      }

      id = R.id.group;
      Group clGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      // phone_input_layout must be present but is not stored. The EditText under edit_text is
      // stored as editTextPhone.
      id = R.id.phone_input_layout;
      TextInputLayout phoneInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editTextPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      // progress_bar is a required ProgressBar that the binding does not expose.
      id = R.id.progress_bar;
      ProgressBar pbLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      // title is the same id constant used by the contact-permission and terms bindings, and it is
      // stored here as textViewTitle.
      id = R.id.title;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // text_view_country_code and text_view_extra are required TextViews that are not kept.
      id = R.id.text_view_country_code;
      TextView textViewCountryCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCountryCode == null) {
        break missingId;
      }

      id = R.id.text_view_change;
      TextView textViewChange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewChange == null) {
        break missingId;
      }

      id = R.id.text_view_extra;
      TextView textViewExtra = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewExtra == null) {
        break missingId;
      }

      // footer_text is exposed as textViewTnc.
      id = R.id.footer_text;
      TextView textViewTnc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTnc == null) {
        break missingId;
      }
      // The last five lookups name R by its full path; it is the same class as the imported one.
      // Each still stops bind when absent.
      id = com.garlazo.R.id.error_text;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }
      id = com.garlazo.R.id.first_button;
      MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }
      id = com.garlazo.R.id.first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = com.garlazo.R.id.second_button;
      MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }
      id = com.garlazo.R.id.second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }






      // All sixteen arguments are non-null at this point, because every preceding lookup broke out
      // of the block on null.
      return new BottomsheetLoginBinding(rootView_, vpItems, buttonContinue, cpMBButton,
          editTextCpPicker, clSpinner, clGroup, editTextPhone, textViewTitle, textViewChange,
          textViewTnc, errorText, firstButton, firstText, secondButton, secondText);
    }
    // The id left in the variable is the failing one, and its resource name is put in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
