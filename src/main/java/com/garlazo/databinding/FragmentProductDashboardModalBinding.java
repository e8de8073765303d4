/*
 * Binds the fragment_product_dashboard_modal layout, rooted in a CardView, to typed final fields,
 * including a nested LayoutBusinessDashboardEmptyInfoBinding for its empty_info child. inflate
 * builds the tree and passes the root to bind. bind looks up each id in a fixed order and either
 * builds the binding or throws NullPointerException naming the first id it cannot find.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProductDashboardModalBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final LayoutBusinessDashboardEmptyInfoBinding emptyInfo;

  public FragmentProductDashboardModalBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView textView, @NonNull TextView textLabel, @NonNull View divider,
      @NonNull LayoutBusinessDashboardEmptyInfoBinding emptyInfo) {
    this.rootView = rootView;
    this.textView = textView;
    this.textLabel = textLabel;
    this.divider = divider;
    this.emptyInfo = emptyInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDashboardModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDashboardModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be generated against it, and
    // attaching is done separately, so bind always works on the same detached root. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_product_dashboard_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDashboardModalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before testing the result. A break therefore
    // leaves id holding exactly the first missing view, and no later id is looked up.
    missingId: {
      id = R.id.cat;
      // The textView field is filled from the id cat, not from an id matching its name; textLabel
      // comes from subtitle_text and divider from separator.
      AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView textLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.separator;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_info;
      View emptyInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyInfo == null) {
        break missingId;
      }
      LayoutBusinessDashboardEmptyInfoBinding binding_emptyInfo = LayoutBusinessDashboardEmptyInfoBinding.bind(emptyInfo);

      id = R.id.icon_4;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new FragmentProductDashboardModalBinding((CardView) rootView, textView, textLabel,
          divider, binding_emptyInfo);
    }
    // If subtitle_text is absent, id still holds R.id.subtitle_text here, and the message ends in
    // its package:type/entry name, id/subtitle_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
