/*
 * Connects the views of the activity_product_dashboard_main layout to typed fields, so callers
 * need no id lookups of their own. The inflate overloads build the view tree and hand its root to
 * bind. bind finds each required child by id and throws a NullPointerException naming the first id
 * it cannot find; otherwise it passes the found views to the constructor. Several children are
 * looked up only to confirm they exist and are not kept as fields. Every field is final and set
 * once, so a binding always refers to the tree it was built from.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityProductDashboardMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout ROOT;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final Chip chip;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View divider;
  @NonNull
  public final TextView subHeadingTxt;


  /**
   * bind passes its arguments in exactly this order, with rootView first and subHeadingTxt last,
   * so reordering or adding parameters means changing that call too.
   */
  public ActivityProductDashboardMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull ExtendedFloatingActionButton fab, @NonNull Chip chip,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText, @NonNull ScrollView scrollView,
      @NonNull TextView subtitleText, @NonNull TextView descriptionText, @NonNull View divider, @NonNull TextView subHeadingTxt) {
    this.subHeadingTxt = subHeadingTxt;
    this.ROOT = rootView;
    this.icon = icon;
    this.fab = fab;
    this.chip = chip;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return ROOT;
  }

  @NonNull
  public static ActivityProductDashboardMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached; the
    // caller must place getRoot() in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDashboardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent; a non-null parent only supplies layout params, and attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_product_dashboard_main, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDashboardMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried.
    // The block ends in a return, so the code after it runs only on a missing view.
    missingId: {
      id = R.id.back_button;
      // A view of another class under this id makes the cast throw ClassCastException instead of
      // taking the missing-view path.
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.button_primary;
      ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.chip_4;
      Chip chip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a ConstraintLayout fails here
      // with ClassCastException even if later children are missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.inner_layout_2;
      ConstraintLayout innerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.third_icon;
      // third_icon, first_label_4, second_label_3, title, toolbar and subtitle_text2 are checked
      // for presence only; removing any of them from the layout still makes bind throw.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.first_label_4;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label_3;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.content_layout_11;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_text_15;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.scroll_view_7;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.subtitle_text_4;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text2;
      TextView subtitleText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText2 == null) {
        break missingId;
      }

      id = R.id.description_text_3;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.divider_5;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sub_heading_txt;
      // No cast is written because the generic return type is inferred from the variable; a view
      // of another type still fails with ClassCastException on assignment.
      TextView subHeadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (subHeadingTxt == null) {
        break missingId;
      }

      return new ActivityProductDashboardMainBinding(rootLayout, icon, fab, chip,
          contentLayout, titleText, scrollView, subtitleText, descriptionText, divider, subHeadingTxt);
    }
    // Example: if chip_4 is absent, the back_button and button_primary lookups succeed and id is
    // left at chip_4, so getResourceName returns a name of the form package:id/chip_4 and the
    // message reads "Missing required view with ID: package:id/chip_4".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so only the message tells a missing view apart from other
    // null failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
