package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding that exposes only its RelativeLayout root. No child view is kept as a field.
 */
public final class ActivityCreateBusinessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Stores the root unchecked. bind() is what guarantees it is non-null and of the right type.
   */
  public ActivityCreateBusinessBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The inflated root, not the parent, goes to bind().
    View root = inflater.inflate(2131558456, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBusinessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup below must succeed before the binding is returned, even though none of the
    // results is stored. The first null exits the block with id set to the view that failed, and
    // the views after it are not checked.
    missingId: {
      id = 2131362053;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = 2131362087;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = 2131362443;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = 2131362444;
      RelativeLayout layoutBusinessInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessInfo == null) {
        break missingId;
      }

      id = 2131362446;
      TextInputEditText layoutBusinessInfoTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessInfoTextInput == null) {
        break missingId;
      }

      id = 2131362455;
      ImageView layoutBusinessLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessLocation == null) {
        break missingId;
      }

      id = 2131362456;
      RelativeLayout layoutBusinessLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessLocationLayout == null) {
        break missingId;
      }

      id = 2131362458;
      TextInputEditText layoutBusinessLocationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessLocationTextInput == null) {
        break missingId;
      }

      id = 2131362944;
      TextInputLayout layoutBusinessLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessLocationTitle == null) {
        break missingId;
      }

      id = 2131363416;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131364415;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131364518;
      TextInputLayout textErrorBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (textErrorBusinessName == null) {
        break missingId;
      }

      id = 2131364532;
      RelativeLayout textNaturalLanguageDropdown = ViewBindings.findChildViewById(rootView, id);
      if (textNaturalLanguageDropdown == null) {
        break missingId;
      }

      id = 2131364535;
      TextInputEditText naturalLanguageEditText = ViewBindings.findChildViewById(rootView, id);
      if (naturalLanguageEditText == null) {
        break missingId;
      }

      id = 2131364536;
      ImageView textNaturalLanguageDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (textNaturalLanguageDropdownArrow == null) {
        break missingId;
      }

      id = 2131364800;
      EditText textNaturalLanguageDropdownField = ViewBindings.findChildViewById(rootView, id);
      if (textNaturalLanguageDropdownField == null) {
        break missingId;
      }

      id = 2131364801;
      ImageView naturalLanguageImageView = ViewBindings.findChildViewById(rootView, id);
      if (naturalLanguageImageView == null) {
        break missingId;
      }

      id = 2131364802;
      TextView textNaturalLanguageDropdownHint = ViewBindings.findChildViewById(rootView, id);
      if (textNaturalLanguageDropdownHint == null) {
        break missingId;
      }

      id = 2131364803;
      RelativeLayout textNaturalLanguageMain = ViewBindings.findChildViewById(rootView, id);
      if (textNaturalLanguageMain == null) {
        break missingId;
      }

      id = 2131364978;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131366028;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a RelativeLayout.
      return new ActivityCreateBusinessBinding((RelativeLayout) rootView);
    }
    // The message names the first missing view by its resource name. getResourceName throws if the
    // id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
