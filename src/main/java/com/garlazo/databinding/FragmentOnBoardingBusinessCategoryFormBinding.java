/*
 * Binds the onboarding business category form, a ConstraintLayout holding a list, a button, two
 * texts and a plain view, to typed fields. inflate builds the tree from
 * R.layout.fragment_on_boarding_business_category_form and hands the root to bind. bind casts the
 * root once up front, then looks up five ids in order. It throws a NullPointerException naming the
 * first missing one, or passes all five views to the constructor.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentOnBoardingBusinessCategoryFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view;

  @NonNull
  public final TextView descriptionText;

  public FragmentOnBoardingBusinessCategoryFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton button,
      @NonNull TextView titleText, @NonNull View view, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.button = button;
    this.titleText = titleText;
    this.view = view;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBusinessCategoryFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBusinessCategoryFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with attaching left to the attachToParent flag.
    View root = inflater.inflate(R.layout.fragment_on_boarding_business_category_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBusinessCategoryFormBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with a
    // ClassCastException even when every child is present.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.recycler_view_3;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.button_21;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The constructor receives these locals under other names: text from text_3 becomes the
      // titleText field, title from divider becomes view, and titleText from text_view22 becomes
      // descriptionText.
      id = R.id.text_3;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is read as a plain View, so any widget type under that id is accepted.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.text_view22;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All five found children are stored, so nothing checked in this bind is dropped.
      return new FragmentOnBoardingBusinessCategoryFormBinding(constraintLayout,
          recyclerView, button, text, title, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
