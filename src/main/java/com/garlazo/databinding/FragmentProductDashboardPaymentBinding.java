/*
 * Binds the children of the fragment_product_dashboard_payment layout, whose root is a CardView,
 * to typed final fields. inflate builds the view tree detached, optionally adds it to a parent and
 * passes the root to bind. bind looks up every required id in a fixed order, casting each result
 * to its field's type, and throws NullPointerException naming the first id it cannot find. Several
 * fields take views whose ids differ from the field names, so bind, not the names, is the map
 * between them. Once built, the binding holds only view references.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentProductDashboardPaymentBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Bound to subtitle_text, while the subtitleText field is bound to text_label. Check bind before
   * renaming either one, because the names cross over.
   */
  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorBottom;

  /**
   * Bound to the id icon; imageIcon comes from image_content.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final View indicatorFirst;

  @NonNull
  public final View indicatorSecond;

  /**
   * Bound to view_pager_5; valueText and labelText likewise come from value_text_2 and
   * label_text_9.
   */
  @NonNull
  public final ViewPager2 viewPager;
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvMenghemat;

  @NonNull
  public final View viewInfo;

  @NonNull
  public final ConstraintLayout clCard;


  public FragmentProductDashboardPaymentBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView textView, @NonNull ConstraintLayout layoutFirst,
      @NonNull ConstraintLayout layoutSecond, @NonNull View separatorTop,
      @NonNull View separatorBottom, @NonNull ImageView imageView,
      @NonNull AppCompatImageView imageIcon, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView labelText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView captionText,
      @NonNull View indicatorFirst, @NonNull View indicatorSecond,
      @NonNull ViewPager2 viewPager, @NonNull ImageView ivInfo, @NonNull TextView tvMenghemat, @NonNull View viewInfo, @NonNull ConstraintLayout clCard) {
    // Each parameter goes to the field of the same name, so the assignment order has no effect.
    // The constructor checks no argument, so a caller other than bind must supply the views
    // itself.
    this.ivInfo = ivInfo;
    this.tvMenghemat = tvMenghemat;
    this.viewInfo = viewInfo;
    this.clCard = clCard;
    this.rootView = rootView;
    this.textView = textView;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.imageView = imageView;
    this.imageIcon = imageIcon;
    this.tabLayout = tabLayout;
    this.valueText = valueText;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.indicatorFirst = indicatorFirst;
    this.indicatorSecond = indicatorSecond;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDashboardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from its XML layout attributes until
    // it is added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDashboardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout's own root, not the parent.
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_product_dashboard_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDashboardPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it names the first view not found; later views
    // are never searched.
    missingId: {
      id = R.id.subtitle_text;
      AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      ConstraintLayout layoutFirst = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout layoutSecond = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.separator;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_content;
      AppCompatImageView imageIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // image_modal_info must be present for bind to succeed, though no field keeps it; the same
      // holds for text_content0 and ui_component_static_view22 below.
      id = R.id.image_modal_info;
      AppCompatImageView imageModalInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageModalInfo == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_content0;
      AppCompatTextView textContent0 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textContent0 == null) {
        break missingId;
      }

      id = R.id.value_text_2;
      AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.label_text_9;
      AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.text_label;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.ui_component_static_view22;
      TextView textContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textContent1 == null) {
        break missingId;
      }

      id = R.id.caption_text;
      AppCompatTextView captionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.indicator_first;
      View indicatorFirst = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFirst == null) {
        break missingId;
      }

      id = R.id.indicator_second;
      View indicatorSecond = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSecond == null) {
        break missingId;
      }

      id = R.id.view_pager_5;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.iv_info;
      // The generic lookup takes ImageView from the assignment, so a view of another type under
      // this id fails with ClassCastException on this line instead of passing the null check.
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_menghemat;
      TextView tvMenghemat = ViewBindings.findChildViewById(rootView, id);
      if (tvMenghemat == null) {
        break missingId;
      }

      id = R.id.view_info;
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found, so a root of another type
      // shows up as ClassCastException only when no child is missing.
      return new FragmentProductDashboardPaymentBinding((CardView) rootView, textView, layoutFirst,
          layoutSecond, separatorTop, separatorBottom, imageView, imageIcon, tabLayout, valueText,
          labelText, subtitleText, captionText, indicatorFirst, indicatorSecond, viewPager, ivInfo, tvMenghemat, viewInfo, clCard);
    }
    // If tab_layout is absent, the checks through image_modal_info pass, id is left as
    // R.id.tab_layout, nothing after it is looked up, and the message ends in id/tab_layout. Only
    // the first gap is reported, so fixing one may expose the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
