/*
 * Binds the activity_notes_mission layout, whose root is a ConstraintLayout, to typed references
 * for two buttons, an icon, three product images, two labels, four value texts, and three fields
 * typed only as View. Both inflate overloads inflate the layout and hand its root to bind, which
 * checks twenty-nine IDs one at a time in a fixed order. The binding is built only when every
 * checked view exists. Otherwise the first absent ID ends the search and is reported by resource
 * name in a NullPointerException.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityNotesMissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * MaterialButton with ID btn_add.
   */
  @NonNull
  public final MaterialButton button;

  /**
   * ImageView with ID back_button.
   */
  @NonNull
  public final ImageView icon;

  /**
   * View with ID line_indicator; any view type satisfies its lookup.
   */
  @NonNull
  public final View divider;

  /**
   * image1, image2 and image3 are product_image1, product_image2 and product_image3 in that order.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  /**
   * label1 is product_name and label2 is product_price.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  /**
   * MaterialButton with ID secondary_btn.
   */
  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * value1 to value4 are txt_desc1 to txt_desc4 in order; the desc_label views looked up between
   * txt_desc2 and txt_desc3 do not shift this mapping.
   */
  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  /**
   * separator1 is view4_2 and separator2 is view5_3, both typed only as View.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  public ActivityNotesMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView icon, @NonNull View divider,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull MaterialButton secondaryButton,
      @NonNull TextView value1, @NonNull TextView value2, @NonNull TextView value3,
      @NonNull TextView value4, @NonNull View separator1, @NonNull View separator2) {
    // Fields are final and set only here, so each reference stays fixed to the view passed in for
    // the life of the binding.
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.divider = divider;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.label1 = label1;
    this.label2 = label2;
    this.secondaryButton = secondaryButton;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.separator1 = separator1;
    this.separator2 = separator2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root is the view that bind was called on, and it is what callers place on screen.
    return rootView;
  }

  @NonNull
  public static ActivityNotesMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and is left detached for the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params and does not attach, so attaching
    // happens below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notes_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesMissionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the ID just tried; for
    // example, if product_image2 is missing, the first eight checks have passed, id is
    // R.id.product_image2, and none of the twenty-one later IDs are looked up.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.constraint_layout6;
      // Typed lookups like this one require the found view to have that exact type or a subclass,
      // or the cast throws ClassCastException rather than reaching the missing-view path.
      ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_layout6);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraint_layout7;
      ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_layout7);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_button);
      if (icon == null) {
        break missingId;
      }

      id = R.id.second_inner_layout;
      // second_inner_layout must resolve to a ConstraintLayout for this cast to succeed.
      ConstraintLayout linearLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.second_inner_layout);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.line_indicator;
      View lineIndicator = ViewBindings.findChildViewById(rootView, R.id.line_indicator);
      if (lineIndicator == null) {
        break missingId;
      }

      id = R.id.linear_layout5;
      ConstraintLayout linearLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout5);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.product_image1;
      ImageView productImage1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.product_image1);
      if (productImage1 == null) {
        break missingId;
      }

      id = R.id.product_image2;
      ImageView productImage2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.product_image2);
      if (productImage2 == null) {
        break missingId;
      }

      id = R.id.product_image3;
      ImageView productImage3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.product_image3);
      if (productImage3 == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, R.id.product_name);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.product_price);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.top_icon;
      // top_icon must be an ImageView for this cast to succeed.
      ImageView progressBar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.top_icon);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondary_btn;
      MaterialButton secondaryBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.secondary_btn);
      if (secondaryBtn == null) {
        break missingId;
      }

      id = R.id.subtitle_3;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_3);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text_view16_2;
      // text_view16_2 must be a ConstraintLayout, not a TextView, for this cast to succeed.
      ConstraintLayout textView16 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.text_view16_2);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.text_view21;
      TextView textView21 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view21);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.text_view22_2;
      TextView textView22 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view22_2);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.txt_desc1;
      TextView txtDesc1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_desc1);
      if (txtDesc1 == null) {
        break missingId;
      }

      id = R.id.txt_desc2;
      TextView txtDesc2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_desc2);
      if (txtDesc2 == null) {
        break missingId;
      }

      // The three desc_label checks come between txt_desc2 and txt_desc3, so a missing desc_label
      // is reported before txt_desc3 or txt_desc4 is ever looked up.
      id = R.id.desc_label1;
      TextView descLabel1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.desc_label1);
      if (descLabel1 == null) {
        break missingId;
      }

      id = R.id.desc_label2;
      TextView descLabel2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.desc_label2);
      if (descLabel2 == null) {
        break missingId;
      }

      id = R.id.desc_label3;
      TextView descLabel3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.desc_label3);
      if (descLabel3 == null) {
        break missingId;
      }

      id = R.id.txt_desc3;
      TextView txtDesc3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_desc3);
      if (txtDesc3 == null) {
        break missingId;
      }

      id = R.id.txt_desc4;
      TextView txtDesc4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_desc4);
      if (txtDesc4 == null) {
        break missingId;
      }

      id = R.id.view4_2;
      // As with line_indicator, only presence is checked for view4_2 and view5_3, and any View
      // type passes.
      View view4 = ViewBindings.findChildViewById(rootView, R.id.view4_2);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5_3;
      View view5 = ViewBindings.findChildViewById(rootView, R.id.view5_3);
      if (view5 == null) {
        break missingId;
      }

      // Arguments follow constructor order, so btnAdd, icon and lineIndicator lead, and the first
      // cast needs the bound view to be a ConstraintLayout.
      return new ActivityNotesMissionBinding((ConstraintLayout) rootView, btnAdd, icon, lineIndicator,
          productImage1, productImage2, productImage3, productName, productPrice, secondaryBtn,
          txtDesc1, txtDesc2, txtDesc3, txtDesc4, view4, view5);
    }
    // getResourceName gives the package:type/entry form, such as com.garlazo:id/product_image2,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
