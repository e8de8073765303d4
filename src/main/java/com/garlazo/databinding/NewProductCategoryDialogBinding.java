/*
 * Binds the new_product_category_dialog layout to a LinearLayout root, a category input and two
 * MaterialButtons. inflate builds the tree and hands it to bind, which looks up each required
 * child. It also requires a TextInputLayout under custom_auto_complete_input that it does not
 * keep. If any lookup returns null, bind throws, so every returned binding has all its fields set.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.activities.productcategory.view.CustomAutoCompleteTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class NewProductCategoryDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomAutoCompleteTextView categoryInput;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * The parameter order differs from the field declaration order: the buttons come before
   * categoryInput. Callers must pass arguments in this order, as bind does.
   */
  public NewProductCategoryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull CustomAutoCompleteTextView categoryInput) {
    this.rootView = rootView;
    this.categoryInput = categoryInput;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewProductCategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProductCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so that bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.new_product_category_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewProductCategoryDialogBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing child in this
    // sequence.
    missingId: {
      id = R.id.btn_primary;
      MaterialButton btPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btPrimary == null) {
        break missingId;
      }

      // The button found under save_button becomes secondaryButton, and the one under btn_primary
      // becomes primaryButton.
      id = R.id.save_button;
      MaterialButton btSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btSecondary == null) {
        break missingId;
      }

      id = R.id.category_input;
      CustomAutoCompleteTextView categoryInput = ViewBindings.findChildViewById(rootView, id);
      if (categoryInput == null) {
        break missingId;
      }

      // This child is only checked for presence; removing it from the layout makes bind throw even
      // though no field refers to it.
      id = R.id.custom_auto_complete_input;
      TextInputLayout customAutoCompleteInput = ViewBindings.findChildViewById(rootView, id);
      if (customAutoCompleteInput == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with both buttons before categoryInput. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new NewProductCategoryDialogBinding((LinearLayout) rootView, btPrimary, btSecondary,
          categoryInput);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
