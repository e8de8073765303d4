/*
 * Holds a cashback item with a ConstraintLayout root and four AppCompatTextViews for title,
 * subtitle, amount and value. bind requires seven ids under the root. Three of them
 * (cashback_icon, inner_image and view) are checked and cast but not stored, so their absence
 * still makes bind throw. The first missing id is reported in a NullPointerException.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ItemCashbackBindingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Takes only the four texts; the three other checked views have no parameter.
   */
  public ItemCashbackBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashbackBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashbackBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_cashback_binding; with attachToParent true, a null parent throws
    // NullPointerException on addView below.
    View root = inflater.inflate(R.layout.item_cashback_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashbackBindingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cashback_icon;
      // The cast requires an AppCompatImageView; an ImageView of any other class under this id
      // throws ClassCastException.
      AppCompatImageView cashbackIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cashbackIcon == null) {
        break missingId;
      }

      id = R.id.inner_image;
      AppCompatImageView innerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (innerImage == null) {
        break missingId;
      }

      id = R.id.cashback_title_text;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cashback_subtitle_text;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.cashback_amount_text;
      AppCompatTextView amountText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.cashback_value_text;
      AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The view id must resolve to an AppCompatTextView because the result is cast to it, though
      // nothing keeps it after the null check.
      id = R.id.view;
      AppCompatTextView view = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only once all seven lookups returned non-null; the root is cast to
      // ConstraintLayout here.
      return new ItemCashbackBindingBinding((ConstraintLayout) rootView, titleText, subtitleText,
          amountText, valueText);
    }
    // id still holds the failed id; for example, it is R.id.inner_image when the first lookup
    // succeeded but the second did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
