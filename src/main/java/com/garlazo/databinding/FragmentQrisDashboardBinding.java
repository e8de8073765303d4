/*
 * Binds fragment_qris_dashboard, a ScrollView-rooted layout, to typed final fields. The fields
 * include a PieChart from the imported charting library, two image views, progress bars and many
 * label and value TextViews. Both inflate overloads produce the tree and pass its root to bind,
 * which resolves every required id in a fixed order. The first id that is not found stops the
 * search and produces a NullPointerException naming it. Nine ids are checked only for presence and
 * are not stored. Every other view becomes a constructor argument, so a binding from bind has no
 * null field.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.garlazo.R;

public final class FragmentQrisDashboardBinding implements ViewBinding {
  /**
   * The ScrollView root, returned by getRoot.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQr;

  /**
   * The PieChart found under the id chart; bind requires it to exist.
   */
  @NonNull
  public final PieChart chart;

  /**
   * Bound from progress_bar. progressBar below is looked up with the same id, so both fields hold
   * the same view.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView nominalLabel;

  @NonNull
  public final TextView nominalValue;

  @NonNull
  public final TextView qrisText;

  @NonNull
  public final TextView styleLabel;

  @NonNull
  public final TextView styleValue;

  @NonNull
  public final TextView transaction;

  @NonNull
  public final TextView transactionLabel;

  @NonNull
  public final TextView transactionProfitLabel;

  @NonNull
  public final TextView transactionProfitValue;

  @NonNull
  public final TextView transactionValue;

  /**
   * The four yesterdayView fields are typed as plain View, so any view class under those ids is
   * accepted.
   */
  @NonNull
  public final View yesterdayView;

  @NonNull
  public final View yesterdayView2;

  @NonNull
  public final View yesterdayView3;

  @NonNull
  public final View yesterdayView4;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueFive;

  /**
   * The same id as progress above is used, so changes made through either field affect one
   * ProgressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView logoImage;

  /**
   * Stores every argument without checks. Most parameters are TextViews, so a swapped argument in
   * bind would go unnoticed by the compiler, and the call must follow this order.
   */
  public FragmentQrisDashboardBinding(@NonNull ScrollView rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivQr, @NonNull PieChart chart, @NonNull ProgressBar progress,
      @NonNull TextView nameLabel, @NonNull TextView nameValue, @NonNull TextView nominalLabel,
      @NonNull TextView nominalValue, @NonNull TextView qrisText, @NonNull TextView styleLabel,
      @NonNull TextView styleValue, @NonNull TextView transaction,
      @NonNull TextView transactionLabel, @NonNull TextView transactionProfitLabel,
      @NonNull TextView transactionProfitValue, @NonNull TextView transactionValue,
      @NonNull View yesterdayView, @NonNull View yesterdayView2, @NonNull View yesterdayView3,
      @NonNull View yesterdayView4, @NonNull TextView labelThree, @NonNull TextView valueFour, @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueOne, @NonNull TextView valueTwo, @NonNull TextView valueThree, @NonNull TextView valueFive, @NonNull ProgressBar progressBar, @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivQr = ivQr;
    this.chart = chart;
    this.progress = progress;
    this.nameLabel = nameLabel;
    this.nameValue = nameValue;
    this.nominalLabel = nominalLabel;
    this.nominalValue = nominalValue;
    this.qrisText = qrisText;
    this.styleLabel = styleLabel;
    this.styleValue = styleValue;
    this.transaction = transaction;
    this.transactionLabel = transactionLabel;
    this.transactionProfitLabel = transactionProfitLabel;
    this.transactionProfitValue = transactionProfitValue;
    this.transactionValue = transactionValue;
    this.yesterdayView = yesterdayView;
    this.yesterdayView2 = yesterdayView2;
    this.yesterdayView3 = yesterdayView3;
    this.yesterdayView4 = yesterdayView4;
    this.labelThree = labelThree;
    this.valueFour = valueFour;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFive = valueFive;
    this.progressBar = progressBar;
    this.logoImage = logoImage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrisDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrisDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the ScrollView root itself; passing the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_qris_dashboard, parent, false);
    if (attachToParent) {
      // The root is added manually when requested. A true flag with a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrisDashboardBinding bind(@NonNull View rootView) {
    // Keeps the id being resolved, so that after a failed lookup the error path knows which view
    // was not found.
    int id;
    // A break anywhere in this labeled block skips the constructor and falls through to the throw,
    // so the first absent id in this order is the one reported.
    missingId: {
      id = R.id.constraint_layout_7;
      // A presence-only check: constraint_layout_7 must exist, but the result is not kept. The
      // same holds for image_view_21, image_view_31 and the text_view ids below.
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.image_view_21;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // A view under iv_logo that is not an ImageView fails this cast with a ClassCastException
      // rather than the missing-view error.
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.image_view_31;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.chart;
      PieChart chart = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Looks up progress_bar, the same id that progressBar uses further down. The second lookup
      // finds the same view again.
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.text_view_82;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.name_value;
      TextView nameValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.nominal_label_2;
      TextView nominalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nominalLabel == null) {
        break missingId;
      }

      id = R.id.nominal_value;
      TextView nominalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nominalValue == null) {
        break missingId;
      }

      id = R.id.text_view_83;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.qris_text;
      TextView qrisText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrisText == null) {
        break missingId;
      }

      id = R.id.style_label;
      TextView styleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (styleLabel == null) {
        break missingId;
      }

      id = R.id.style_value;
      TextView styleValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (styleValue == null) {
        break missingId;
      }

      id = R.id.text_view_121;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.transaction;
      TextView transaction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transaction == null) {
        break missingId;
      }

      id = R.id.transaction_label;
      TextView transactionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionLabel == null) {
        break missingId;
      }

      id = R.id.text_view_152;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.transaction_profit_label;
      TextView transactionProfitLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionProfitLabel == null) {
        break missingId;
      }

      id = R.id.text_view_158;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.transaction_profit_value;
      TextView transactionProfitValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionProfitValue == null) {
        break missingId;
      }

      id = R.id.transaction_value;
      TextView transactionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionValue == null) {
        break missingId;
      }

      id = R.id.text_view_164;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.yesterday_view;
      // No cast is needed: the variable is a plain View, and the generic lookup accepts any view
      // class for this id.
      View yesterdayView = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayView == null) {
        break missingId;
      }

      id = R.id.yesterday_view2;
      View yesterdayView2 = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayView2 == null) {
        break missingId;
      }

      id = R.id.yesterday_view3;
      View yesterdayView3 = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayView3 == null) {
        break missingId;
      }

      id = R.id.yesterday_view4;
      View yesterdayView4 = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayView4 == null) {
        break missingId;
      }

      id = R.id.label_three;
      // The generic lookup infers TextView from the variable, so a wrong view class fails at this
      // assignment.
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.value_four;
      TextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }


      // The fully qualified com.garlazo.R is the same class as the imported R, so these ids
      // resolve exactly as the shorter R.id ones do.
      id = com.garlazo.R.id.label_one;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = com.garlazo.R.id.label_two;
      TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = com.garlazo.R.id.label_four;
      TextView labelFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = com.garlazo.R.id.label_five;
      TextView labelFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = com.garlazo.R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.value_one;
      TextView valueOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = com.garlazo.R.id.value_two;
      TextView valueTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = com.garlazo.R.id.value_three;
      TextView valueThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = com.garlazo.R.id.value_five;
      TextView valueFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueFive == null) {
        break missingId;
      }

      id = com.garlazo.R.id.progress_bar;
      // Resolves progress_bar a second time. The result is the view already held in progress, and
      // both are passed to the constructor.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.garlazo.R.id.logo_image;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after every child lookup has passed. A root of any other
      // class throws a ClassCastException here.
      return new FragmentQrisDashboardBinding((ScrollView) rootView, ivLogo, ivQr, chart,
          progress, nameLabel, nameValue, nominalLabel, nominalValue, qrisText, styleLabel,
          styleValue, transaction, transactionLabel, transactionProfitLabel,
          transactionProfitValue, transactionValue, yesterdayView, yesterdayView2, yesterdayView3,
          yesterdayView4, labelThree, valueFour, labelOne, labelTwo, labelFour, labelFive, titleText, subtitleText, valueOne, valueTwo, valueThree, valueFive, progressBar, logoImage);
    }
    // Example: if all views through text_view_158 exist but transaction_profit_value does not, id
    // holds transaction_profit_value. The message shows it in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
