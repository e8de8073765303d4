/*
 * Binds the top card layout, which must contain four child views with the IDs looked up below,
 * though only the title text and the ConstraintLayout root are kept on the binding. bind checks
 * the IDs in a fixed order and throws on the first one missing.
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

public final class LayoutCashbackTopCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  public LayoutCashbackTopCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashbackTopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashbackTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cashback_top_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashbackTopCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cardTitle, closeCardButton and titleTextLabel are only checked for presence and type; a
      // layout lacking any of them fails binding even though the binding never exposes them.
      id = R.id.cardTitle;
      AppCompatTextView cardTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.closeCardButton;
      AppCompatImageView closeCardButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeCardButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleTextLabel;
      AppCompatTextView titleTextLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextLabel == null) {
        break missingId;
      }

      return new LayoutCashbackTopCardBinding((ConstraintLayout) rootView, titleText);
    }
    // Reached only through a break, so id is the first ID in lookup order that was not found;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
