/*
 * Holds typed references to the views of the business profile form layout so callers avoid
 * repeated lookups. inflate builds the view tree from the layout resource and hands its root to
 * bind, and bind can also be called directly on a tree that is already inflated. bind checks every
 * listed id in a fixed order inside a labeled block. It either builds the binding from the views
 * it found or, at the first absent id, throws a NullPointerException naming that id. All fields
 * are final and set once in the constructor, so the binding is a fixed snapshot of the tree it was
 * bound to.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.EditText;

public final class ActivityBusinessProfileFormBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind fills it by casting the view it
   * receives to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the view with id first_input_2. Several fields take their views from ids whose
   * names differ from the field names, so check bind before renaming either.
   */
  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final LinearLayout firstLayout;

  /**
   * bind sets this from the same root object as rootView rather than from a separate lookup, so
   * both fields refer to one view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout businessProfileRoot;

  @NonNull
  public final EditText ownerNameInput;

  @NonNull
  public final TextView ownerNameError;

  @NonNull
  public final EditText businessNameInput;

  @NonNull
  public final TextView businessNameError;

  @NonNull
  public final EditText businessTypeInput;

  @NonNull
  public final TextView businessTypeError;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton deleteButton;

  /**
   * Stores each view as given, with no checks; bind is the path that makes sure every argument was
   * found before calling this.
   */
  public ActivityBusinessProfileFormBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText firstInput, @NonNull LinearLayout firstLayout,
      @NonNull RelativeLayout mainLayout, @NonNull TextInputEditText secondInput,
      @NonNull LinearLayout secondLayout, @NonNull MaterialButton firstButton,
      @NonNull TextInputEditText thirdInput, @NonNull LinearLayout thirdLayout,
      @NonNull MaterialButton secondButton, @NonNull Toolbar toolbar, @NonNull ConstraintLayout businessProfileRoot, @NonNull EditText ownerNameInput, @NonNull TextView ownerNameError, @NonNull EditText businessNameInput, @NonNull TextView businessNameError, @NonNull EditText businessTypeInput, @NonNull TextView businessTypeError, @NonNull MaterialButton saveButton, @NonNull MaterialButton deleteButton) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.firstLayout = firstLayout;
    this.mainLayout = mainLayout;
    this.secondInput = secondInput;
    this.secondLayout = secondLayout;
    this.firstButton = firstButton;
    this.thirdInput = thirdInput;
    this.thirdLayout = thirdLayout;
    this.secondButton = secondButton;
    this.toolbar = toolbar;
    this.businessProfileRoot = businessProfileRoot;
    this.ownerNameInput = ownerNameInput;
    this.ownerNameError = ownerNameError;
    this.businessNameInput = businessNameInput;
    this.businessNameError = businessNameError;
    this.businessTypeInput = businessTypeInput;
    this.businessTypeError = businessTypeError;
    this.saveButton = saveButton;
    this.deleteButton = deleteButton;
  }

  /**
   * Returns rootView, the object bind received after its cast, which is the same instance held in
   * mainLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityBusinessProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the root's layout params are
   * generated for that parent, then adds the view by hand only when asked. When attachToParent is
   * true, parent must not be null because addView is called on it.
   */
  @NonNull
  public static ActivityBusinessProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_profile_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessProfileFormBinding bind(@NonNull View rootView) {
    // id is set just before each lookup so that, after a break out of the block, it still holds
    // the id that failed and can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first missing view ends the search, so only that
      // one id is reported even when later ones are absent too.
      id = R.id.check_animation;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none of them carries the id.
      ImageView checkAnimation = ViewBindings.findChildViewById(rootView, R.id.check_animation);
      if (checkAnimation == null) {
        break missingId;
      }

      id = R.id.check_business_material_card_view;
      RelativeLayout checkBusinessMaterialCardView = ViewBindings.findChildViewById(rootView, R.id.check_business_material_card_view);
      if (checkBusinessMaterialCardView == null) {
        break missingId;
      }

      id = R.id.first_input_2;
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, R.id.first_input_2);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.et_business_name_holder_layout;
      RelativeLayout etBusinessNameHolderLayout = ViewBindings.findChildViewById(rootView, R.id.et_business_name_holder_layout);
      if (etBusinessNameHolderLayout == null) {
        break missingId;
      }

      id = R.id.first_layout_4;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, R.id.first_layout_4);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.image_info;
      ImageView fieldIcon = ViewBindings.findChildViewById(rootView, R.id.image_info);
      if (fieldIcon == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a RelativeLayout fails
      // here with a ClassCastException rather than the missing-id error, even if later views are
      // absent.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.second_input;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, R.id.second_input);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.button_row;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, R.id.button_row);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.layout_business_location_title;
      TextInputLayout firstName = ViewBindings.findChildViewById(rootView, R.id.layout_business_location_title);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_button_12;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, R.id.first_button_12);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.txt_usage_value;
      ImageView memberPlusImageView = ViewBindings.findChildViewById(rootView, R.id.txt_usage_value);
      if (memberPlusImageView == null) {
        break missingId;
      }

      id = R.id.recovery_email;
      TextInputLayout recoveryEmail = ViewBindings.findChildViewById(rootView, R.id.recovery_email);
      if (recoveryEmail == null) {
        break missingId;
      }

      id = R.id.third_input;
      TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, R.id.third_input);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.third_layout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, R.id.third_layout);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.setpinrlayout;
      RelativeLayout setpinrlayout = ViewBindings.findChildViewById(rootView, R.id.setpinrlayout);
      if (setpinrlayout == null) {
        break missingId;
      }

      id = R.id.setup2_fl;
      LinearLayout setup2FL = ViewBindings.findChildViewById(rootView, R.id.setup2_fl);
      if (setup2FL == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, R.id.second_button);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.business_profile_root;
      // From here on the lookups pass the local id instead of repeating the constant; the value is
      // the same, so the error reporting still matches.
      ConstraintLayout businessProfileRoot = ViewBindings.findChildViewById(rootView, id);
      if (businessProfileRoot == null) {
        break missingId;
      }

      id = R.id.owner_name_input;
      EditText ownerNameInput = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameInput == null) {
        break missingId;
      }

      id = R.id.owner_name_error;
      TextView ownerNameError = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameError == null) {
        break missingId;
      }

      id = R.id.business_name_input;
      EditText businessNameInput = ViewBindings.findChildViewById(rootView, id);
      if (businessNameInput == null) {
        break missingId;
      }

      id = R.id.business_name_error;
      TextView businessNameError = ViewBindings.findChildViewById(rootView, id);
      if (businessNameError == null) {
        break missingId;
      }

      id = R.id.business_type_input;
      EditText businessTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (businessTypeInput == null) {
        break missingId;
      }

      id = R.id.business_type_error;
      TextView businessTypeError = ViewBindings.findChildViewById(rootView, id);
      if (businessTypeError == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // rootView1 fills both rootView and mainLayout. Arguments must follow the constructor's
      // parameter order exactly, because many parameters share a type and a swap would still
      // compile.
      return new ActivityBusinessProfileFormBinding(rootView1, firstInput,
          firstLayout, rootView1, secondInput, secondLayout, firstButton, thirdInput, thirdLayout,
          secondButton, toolbar, businessProfileRoot, ownerNameInput, ownerNameError, businessNameInput, businessNameError, businessTypeInput, businessTypeError, saveButton, deleteButton);
    }
    // Example: if save_button is absent, id still holds R.id.save_button and the message ends with
    // that resource's full name in package:type/entry form. getResourceName itself throws if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
