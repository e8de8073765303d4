/*
 * Binds R.layout.item_select_product, a ConstraintLayout root with a checkbox and six text views
 * kept as fields. bind looks up eight children in a fixed order and throws at the first one
 * missing. One child is only checked for presence and is not kept. Several field names differ from
 * the ids they are bound to, so the mapping in bind is the reference for which on-screen view each
 * field holds.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ItemSelectProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView tvChecklistCategoryCD;

  /**
   * Holds the view with id thirdText, while the thirdText field holds the view with id promo_text.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView thirdText;

  /**
   * Kept, unlike tvChecklistSubCategoryCD, which bind only checks for presence.
   */
  @NonNull
  public final TextView tvChecklistSubCategoryUpdateCD;
  @NonNull
  public final TextView secondText;
  @NonNull
  public final TextView fourthText;

  public ItemSelectProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView tvChecklistCategoryCD,
      @NonNull TextView firstText, @NonNull TextView thirdText,
      @NonNull TextView tvChecklistSubCategoryUpdateCD, @NonNull TextView secondText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvChecklistCategoryCD = tvChecklistCategoryCD;
    this.firstText = firstText;
    this.thirdText = thirdText;
    this.tvChecklistSubCategoryUpdateCD = tvChecklistSubCategoryUpdateCD;
    this.secondText = secondText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by resource name.
    int id;
    // Labelled block of eight lookups, seven of them kept; a failed lookup leaves id naming that
    // view for the error path below.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvChecklistCategoryCD;
      TextView tvChecklistCategoryCD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChecklistCategoryCD == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.promo_text;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Checked for presence only; not kept as a field.
      id = R.id.tvChecklistSubCategoryCD;
      TextView tvChecklistSubCategoryCD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChecklistSubCategoryCD == null) {
        break missingId;
      }

      id = R.id.tvChecklistSubCategoryUpdateCD;
      TextView tvChecklistSubCategoryUpdateCD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChecklistSubCategoryUpdateCD == null) {
        break missingId;
      }

      id = R.id.second_text;
      // The constant is passed directly, but id already holds the same value, so a missing
      // second_text is still named correctly; the generic lookup infers TextView.
      TextView secondText = ViewBindings.findChildViewById(rootView, R.id.second_text);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, R.id.fourth_text);
      if (fourthText == null) {
        break missingId;
      }
      // Six of the arguments are TextViews, so putting them in the wrong order would still
      // compile; the order must follow the constructor's parameter list.
      return new ItemSelectProductBinding((ConstraintLayout) rootView, checkbox,
          tvChecklistCategoryCD, firstText, thirdText, tvChecklistSubCategoryUpdateCD, secondText, fourthText);
    }
    // The message carries the full resource name, such as one ending in id/promo_text when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
