/*
 * Binds the create-book form layout. bind makes twenty-one lookups by ID in a fixed order, three
 * of them included heading sections wrapped through AdditionalInfoSectionHeadingBinding, and fails
 * on the first absent ID with a NullPointerException naming it. Fifteen of the results, plus the
 * ConstraintLayout root, reach the constructor; the other six are checked only for presence and
 * type. Field names differ from the layout IDs, so the mapping between them lives in the order of
 * the final constructor call.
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

public final class LayoutCreateBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * coverImage holds the view with ID additionalFields, and saveButton holds the one with ID
   * addButton.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * headerDivider holds the view with ID divider.
   */
  @NonNull
  public final View headerDivider;

  /**
   * nameInput, descriptionInput and priceInput hold the edit texts with IDs itemName,
   * itemDescription and itemNumber, in that order.
   */
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText descriptionInput;

  @NonNull
  public final TextInputEditText priceInput;

  /**
   * formLayout holds the view with ID fieldsLayout, and separatorView holds the one with ID
   * myBillHeaderDivider.
   */
  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextInputLayout nameLayout;

  /**
   * labelText holds the view with ID text, and hintText holds the one with ID textView.
   */
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  /**
   * Each heading field is a nested binding whose root is the included view, so its children are
   * reached through that binding rather than through this one.
   */
  @NonNull
  public final AdditionalInfoSectionHeadingBinding headingSection1;

  @NonNull
  public final AdditionalInfoSectionHeadingBinding headingSection2;

  @NonNull
  public final AdditionalInfoSectionHeadingBinding headingSection3;

  /**
   * footerText holds the view with ID walletTransferLogo.
   */
  @NonNull
  public final TextView footerText;

  /**
   * Arguments are positional and several share a type, so swapping two TextView or View arguments
   * at a call site compiles and quietly points fields at other views.
   */
  public LayoutCreateBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage,
      @NonNull MaterialButton saveButton, @NonNull View headerDivider,
      @NonNull TextInputEditText nameInput, @NonNull TextInputEditText descriptionInput,
      @NonNull TextInputEditText priceInput, @NonNull ConstraintLayout formLayout,
      @NonNull View separatorView, @NonNull TextInputLayout nameLayout, @NonNull TextView labelText,
      @NonNull TextView hintText, @NonNull AdditionalInfoSectionHeadingBinding headingSection1,
      @NonNull AdditionalInfoSectionHeadingBinding headingSection2,
      @NonNull AdditionalInfoSectionHeadingBinding headingSection3, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.saveButton = saveButton;
    this.headerDivider = headerDivider;
    this.nameInput = nameInput;
    this.descriptionInput = descriptionInput;
    this.priceInput = priceInput;
    this.formLayout = formLayout;
    this.separatorView = separatorView;
    this.nameLayout = nameLayout;
    this.labelText = labelText;
    this.hintText = hintText;
    this.headingSection1 = headingSection1;
    this.headingSection2 = headingSection2;
    this.headingSection3 = headingSection3;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_create_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.additionalFields;
      ImageView additionalFields = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (additionalFields == null) {
        break missingId;
      }

      id = R.id.addButton;
      MaterialButton addButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextInputEditText itemName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemDescription;
      TextInputEditText itemDescription = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.itemNumber;
      TextInputEditText itemNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.itemNumberLayout;
      // itemNumberLayout must be present and must be a ScrollView, but it is not kept; a view of
      // another type raises ClassCastException rather than the missing-view error.
      ScrollView itemNumberLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (itemNumberLayout == null) {
        break missingId;
      }

      id = R.id.fieldsLayout;
      ConstraintLayout fieldsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      id = R.id.myBillHeaderDivider;
      View myBillHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (myBillHeaderDivider == null) {
        break missingId;
      }

      id = R.id.custom_auto_complete_input;
      // The result is cast and compared with null without being stored, so the layout must still
      // contain a TextInputLayout under this ID for binding to succeed.
      if ((TextInputLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.input_layout;
      if ((TextInputLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // materialToolbar, passwordHelperText and bookPriceLabel are likewise required by bind but
      // not exposed by the binding.
      id = R.id.materialToolbar;
      Toolbar materialToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.passwordHelperText;
      TextView passwordHelperText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordHelperText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.bookPriceLabel;
      TextView bookPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookPriceLabel == null) {
        break missingId;
      }

      id = R.id.headingSection1;
      View headingSection1 = ViewBindings.findChildViewById(rootView, id);
      if (headingSection1 == null) {
        break missingId;
      }
      // The included heading view becomes the root of its own binding; an exception thrown by that
      // bind leaves this method before the later IDs are checked.
      AdditionalInfoSectionHeadingBinding binding_headingSection1 = AdditionalInfoSectionHeadingBinding.bind(headingSection1);

      id = R.id.headingSection2;
      View headingSection2 = ViewBindings.findChildViewById(rootView, id);
      if (headingSection2 == null) {
        break missingId;
      }
      AdditionalInfoSectionHeadingBinding binding_headingSection2 = AdditionalInfoSectionHeadingBinding.bind(headingSection2);

      // The third heading is looked up under the ID headingSection, with no number, although its
      // field is named headingSection3.
      id = R.id.headingSection;
      View headingSection3 = ViewBindings.findChildViewById(rootView, id);
      if (headingSection3 == null) {
        break missingId;
      }
      AdditionalInfoSectionHeadingBinding binding_headingSection3 = AdditionalInfoSectionHeadingBinding.bind(headingSection3);

      id = R.id.walletTransferLogo;
      TextView walletTransferLogo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (walletTransferLogo == null) {
        break missingId;
      }

      return new LayoutCreateBookBinding((ConstraintLayout) rootView, additionalFields,
          addButton, divider, itemName, itemDescription, itemNumber, fieldsLayout, myBillHeaderDivider,
          nameLayout, text, textView, binding_headingSection1, binding_headingSection2, binding_headingSection3,
          walletTransferLogo);
    }
    // Reached only by a break, so id is the first missing ID; for example, if divider is absent,
    // lookups stop after addButton and the message names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
