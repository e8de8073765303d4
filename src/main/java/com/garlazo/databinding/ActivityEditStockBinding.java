/*
 * Binds the edit-stock screen's inflated layout to typed view references, so callers can reach
 * each widget without doing their own lookups. Callers either use one of the two inflate
 * overloads, which both end in bind, or pass an existing root straight to bind. bind looks up each
 * required child id in a fixed order and throws on the first one that is absent, so a binding
 * returned by bind holds a non-null reference in each of its thirty fields. Several ids are only
 * checked for presence and are not kept as fields. After construction the instance holds nothing
 * but these final references.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.keyboard.CustomKeyboardView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityEditStockBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind obtains it by casting the view it was
   * given, so the layout root must be a ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final MaterialButton saveButton;

  public final View dividerView;

  public final ImageView backImage;

  public final View overlayView;

  public final TextView label1Text;

  /**
   * Filled from R.id.amount_input_3. Field names here do not always match their ids, so check bind
   * for the id that each field comes from.
   */
  public final TextInputEditText amountInput;

  public final TextInputEditText dateInput;

  public final TextInputEditText quantityInput;

  public final TextInputEditText priceInput;

  public final TextInputEditText costInput;

  public final TextInputEditText nameInput;

  public final TextInputEditText codeInput;

  public final FrameLayout keyboardContainer;

  public final View shadowView;

  public final ImageView searchIcon;

  public final CustomKeyboardView keyboard;

  /**
   * Holds the AppCompatTextView found under R.id.badge.
   */
  public final AppCompatTextView statusText;

  public final TextInputLayout categoryLayout;

  public final LinearLayout unitLayout;

  public final LinearLayout sourceLayout;

  public final AppCompatRadioButton alternateRadio;

  public final AppCompatRadioButton stockOptionRadio;

  public final RadioGroup optionGroup;

  public final TextView titleText;

  public final TextView label2Text;

  public final TextView label3Text;

  /**
   * Filled from R.id.text6 rather than from an id named like the other labels.
   */
  public final TextView label4Text;

  public final TextView label5Text;

  /**
   * Stores the given references as they are, with no null checks; bind is the path that confirms
   * each view exists before calling this. The barrier, image_content, the six input layouts, the
   * header RelativeLayout, the scroll view, the toolbar and text_view_mobile are looked up in bind
   * but have no parameter here.
   */
  public ActivityEditStockBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton saveButton, @NonNull View dividerView, @NonNull ImageView backImage,
      @NonNull View overlayView, @NonNull TextView label1Text,
      @NonNull TextInputEditText amountInput, @NonNull TextInputEditText dateInput,
      @NonNull TextInputEditText quantityInput, @NonNull TextInputEditText priceInput,
      @NonNull TextInputEditText costInput, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText codeInput, @NonNull FrameLayout keyboardContainer,
      @NonNull View shadowView, @NonNull ImageView searchIcon,
      @NonNull CustomKeyboardView keyboard, @NonNull AppCompatTextView statusText,
      @NonNull TextInputLayout categoryLayout, @NonNull LinearLayout unitLayout,
      @NonNull LinearLayout sourceLayout, @NonNull AppCompatRadioButton alternateRadio,
      @NonNull AppCompatRadioButton stockOptionRadio, @NonNull RadioGroup optionGroup,
      @NonNull TextView titleText, @NonNull TextView label2Text, @NonNull TextView label3Text,
      @NonNull TextView label4Text, @NonNull TextView label5Text) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.saveButton = saveButton;
    this.dividerView = dividerView;
    this.backImage = backImage;
    this.overlayView = overlayView;
    this.label1Text = label1Text;
    this.amountInput = amountInput;
    this.dateInput = dateInput;
    this.quantityInput = quantityInput;
    this.priceInput = priceInput;
    this.costInput = costInput;
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.keyboardContainer = keyboardContainer;
    this.shadowView = shadowView;
    this.searchIcon = searchIcon;
    this.keyboard = keyboard;
    this.statusText = statusText;
    this.categoryLayout = categoryLayout;
    this.unitLayout = unitLayout;
    this.sourceLayout = sourceLayout;
    this.alternateRadio = alternateRadio;
    this.stockOptionRadio = stockOptionRadio;
    this.optionGroup = optionGroup;
    this.titleText = titleText;
    this.label2Text = label2Text;
    this.label3Text = label3Text;
    this.label4Text = label4Text;
    this.label5Text = label5Text;
  }

  @Override
  public final View getRoot() {
    // Returns the same root on every call, because the field is final.
    return rootView;
  }

  @NonNull
  public static ActivityEditStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to build
    // layout params. Attaching is done separately by addView, which means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands all lookups to bind, so both inflate overloads fail the same way when an id is
    // missing.
    return bind(root);
  }

  @NonNull
  public static ActivityEditStockBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for. It is set before each lookup, so after a break it
    // still names the view that was not found.
    int id;
    // Labeled block used as a jump target. Any null lookup breaks out to the throw below, while
    // the success path returns from inside the block and never reaches it.
    missingId: {
      id = R.id.app_bar;
      // Each lookup searches the views under rootView for the id and yields null when none
      // matches.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrier_5;
      // Found only to confirm it exists; the barrier is not passed to the binding.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.save_button;
      // Example: if app_bar and barrier_5 are found but save_button is not, id holds
      // R.id.save_button at the break. The exception message then ends with that id's resource
      // name, and no later ids are checked.
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.icon_image;
      // The back image comes from icon_image, while image_content below is required but discarded.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.bottom_spacer;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.label1_text;
      TextView label1Text = ViewBindings.findChildViewById(rootView, id);
      if (label1Text == null) {
        break missingId;
      }

      id = R.id.amount_input_3;
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.date_input;
      TextInputEditText dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.quantity_input_2;
      TextInputEditText quantityInput = ViewBindings.findChildViewById(rootView, id);
      if (quantityInput == null) {
        break missingId;
      }

      id = R.id.price_input;
      TextInputEditText priceInput = ViewBindings.findChildViewById(rootView, id);
      if (priceInput == null) {
        break missingId;
      }

      id = R.id.cost_input;
      TextInputEditText costInput = ViewBindings.findChildViewById(rootView, id);
      if (costInput == null) {
        break missingId;
      }

      id = R.id.name_input_3;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.code_input;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.keyboard_container;
      FrameLayout keyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardContainer == null) {
        break missingId;
      }

      id = R.id.filter_view_divider;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.image_content;
      // Presence check only; iconImage is not passed to the constructor.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.search_icon_2;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      CustomKeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.badge;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.category_layout;
      TextInputLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.input_layout2_2;
      // The six input layouts, from input_layout2_2 through input_layout7, must exist but are not
      // kept in the binding.
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.input_layout3;
      TextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = R.id.input_layout4;
      TextInputLayout inputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout4 == null) {
        break missingId;
      }

      id = R.id.input_layout5;
      TextInputLayout inputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout5 == null) {
        break missingId;
      }

      id = R.id.input_layout6;
      TextInputLayout inputLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout6 == null) {
        break missingId;
      }

      id = R.id.input_layout7;
      TextInputLayout inputLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout7 == null) {
        break missingId;
      }

      id = R.id.unit_layout;
      LinearLayout unitLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitLayout == null) {
        break missingId;
      }

      id = R.id.source_layout;
      LinearLayout sourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceLayout == null) {
        break missingId;
      }

      id = R.id.alternate_radio;
      AppCompatRadioButton alternateRadio = ViewBindings.findChildViewById(rootView, id);
      if (alternateRadio == null) {
        break missingId;
      }

      id = R.id.stock_option_radio;
      AppCompatRadioButton stockOptionRadio = ViewBindings.findChildViewById(rootView, id);
      if (stockOptionRadio == null) {
        break missingId;
      }

      id = R.id.rg_payment_method;
      RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = R.id.layout_center_header_left;
      // The RelativeLayout and the NestedScrollView that follows are required yet dropped once
      // they are found.
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.garlazo.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.garlazo.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is checked here, but the binding exposes appBar instead of this view.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.label2_text;
      TextView label2Text = ViewBindings.findChildViewById(rootView, id);
      if (label2Text == null) {
        break missingId;
      }

      id = R.id.label3_text;
      TextView label3Text = ViewBindings.findChildViewById(rootView, id);
      if (label3Text == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView label4Text = ViewBindings.findChildViewById(rootView, id);
      if (label4Text == null) {
        break missingId;
      }

      id = R.id.label5_text;
      TextView label5Text = ViewBindings.findChildViewById(rootView, id);
      if (label5Text == null) {
        break missingId;
      }

      id = R.id.text_view_mobile;
      // Last required id. A layout that lacks text_view_mobile fails binding even though the view
      // is not kept.
      TextView label6Text = ViewBindings.findChildViewById(rootView, id);
      if (label6Text == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, so a swap would still compile but bind the wrong widget.
      return new ActivityEditStockBinding((ConstraintLayout) rootView, appBar, saveButton,
          dividerView, backImage, overlayView, label1Text, amountInput, dateInput, quantityInput,
          priceInput, costInput, nameInput, codeInput, keyboardContainer, shadowView, searchIcon,
          keyboard, statusText, categoryLayout, unitLayout, sourceLayout, alternateRadio,
          stockOptionRadio, optionGroup, titleText, label2Text, label3Text, label4Text,
          label5Text);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException naming the missing id, so a layout that drops or renames any
    // required view fails at bind time rather than later when the view is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
