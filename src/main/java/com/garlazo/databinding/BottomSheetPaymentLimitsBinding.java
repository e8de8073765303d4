/*
 * Binds the bottom_sheet_payment_limits layout: four named buttons, three named texts, a title, a
 * divider, and four more numbered buttons and texts. inflate creates the layout and passes its
 * root to bind. bind looks up eighteen ids under the root in order and throws a
 * NullPointerException naming the first one it cannot find. Several fields are filled from ids
 * that do not match their names, so the lookups in bind, not the field names, decide which view
 * each field holds. All fields are final and set once.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetPaymentLimitsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id btn_add.
   */
  @NonNull
  public final MaterialButton btnHundredMillion;

  @NonNull
  public final MaterialButton btnOneHundredForty;

  @NonNull
  public final MaterialButton btnOneMillion;

  @NonNull
  public final MaterialButton btnSeventySix;

  /**
   * Filled from id tv_header.
   */
  @NonNull
  public final TextView title;

  /**
   * Filled from id tv_desc_one.
   */
  @NonNull
  public final TextView tvHundredMillion;

  @NonNull
  public final TextView tvOneHundredForty;

  /**
   * Filled from id tv_title, not an id matching this field's name.
   */
  @NonNull
  public final TextView tvOneMillion;

  /**
   * Filled from id v_divider.
   */
  @NonNull
  public final View v1;

  /**
   * firstButton through fourthButton and firstText through fourthText come from ids named the same
   * way, in the second half of bind.
   */
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final MaterialButton fourthButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Only assigns. With eighteen parameters, many sharing a type, a swapped argument would compile
   * and silently point two fields at each other's views, so the call in bind must keep this exact
   * order.
   */
  public BottomSheetPaymentLimitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnHundredMillion, @NonNull MaterialButton btnOneHundredForty,
      @NonNull MaterialButton btnOneMillion, @NonNull MaterialButton btnSeventySix,
      @NonNull TextView title, @NonNull TextView tvHundredMillion,
      @NonNull TextView tvOneHundredForty, @NonNull TextView tvOneMillion,
      @NonNull View v1, @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull MaterialButton thirdButton, @NonNull MaterialButton fourthButton,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.btnHundredMillion = btnHundredMillion;
    this.btnOneHundredForty = btnOneHundredForty;
    this.btnOneMillion = btnOneMillion;
    this.btnSeventySix = btnSeventySix;
    this.title = title;
    this.tvHundredMillion = tvHundredMillion;
    this.tvOneHundredForty = tvOneHundredForty;
    this.tvOneMillion = tvOneMillion;
    this.v1 = v1;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root stored at construction, the ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off; the next lines attach the root when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentLimitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any lookup that finds nothing breaks out of this block to the shared reporting code after
    // it.
    missingId: {
      // The barrier id is checked first, so a tree missing both barrier and btn_add reports
      // barrier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_add;
      // The view with id btn_add becomes btnHundredMillion.
      MaterialButton btnHundredMillion = ViewBindings.findChildViewById(rootView, R.id.btn_add);
      if (btnHundredMillion == null) {
        break missingId;
      }

      id = R.id.btn_one_hundred_forty;
      MaterialButton btnOneHundredForty = ViewBindings.findChildViewById(rootView, R.id.btn_one_hundred_forty);
      if (btnOneHundredForty == null) {
        break missingId;
      }

      id = R.id.btn_one_million;
      MaterialButton btnOneMillion = ViewBindings.findChildViewById(rootView, R.id.btn_one_million);
      if (btnOneMillion == null) {
        break missingId;
      }

      id = R.id.btn_seventy_six;
      MaterialButton btnSeventySix = ViewBindings.findChildViewById(rootView, R.id.btn_seventy_six);
      if (btnSeventySix == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_header);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_desc_one;
      TextView tvHundredMillion = ViewBindings.findChildViewById(rootView, R.id.tv_desc_one);
      if (tvHundredMillion == null) {
        break missingId;
      }

      id = R.id.tv_one_hundred_forty;
      TextView tvOneHundredForty = ViewBindings.findChildViewById(rootView, R.id.tv_one_hundred_forty);
      if (tvOneHundredForty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The view with id tv_title becomes tvOneMillion; in the KYC/KYB layout, the same id feeds a
      // field with a different name.
      TextView tvOneMillion = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvOneMillion == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View v1 = ViewBindings.findChildViewById(rootView, R.id.v_divider);
      if (v1 == null) {
        break missingId;
      }

      // From here on, each lookup passes the variable id, which was just set to the same constant.
      id = R.id.first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourth_button;
      MaterialButton fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout. Argument order matches the constructor one for one.
      return new BottomSheetPaymentLimitsBinding((ConstraintLayout) rootView, btnHundredMillion,
          btnOneHundredForty, btnOneMillion, btnSeventySix, title, tvHundredMillion,
          tvOneHundredForty, tvOneMillion, v1, firstButton, secondButton, thirdButton,
          fourthButton, firstText, secondText, thirdText, fourthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id, for example a tree
    // without v_divider reports com.garlazo:id/v_divider.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
