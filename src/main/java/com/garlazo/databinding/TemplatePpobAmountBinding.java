/*
 * Binds the PPOB amount template layout and exposes many of its child views, plus its
 * ConstraintLayout root, as public final fields. inflate builds the view tree and hands it to
 * bind. bind looks up each required ID in a fixed order, stops at the first one it cannot find,
 * and throws a NullPointerException naming that resource. When every lookup succeeds, bind passes
 * the found views positionally to the constructor, which stores each in its field. Some IDs are
 * only checked for presence and never kept, so the layout must still contain them although no
 * field refers to them.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.baseui.CurrencyEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garlazo.R;

public final class TemplatePpobAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.card_add_catalog_product, not from an ID matching this name. A layout change
   * to that ID must be matched in bind's lookup, not in this field.
   */
  @NonNull
  public final MaterialButton buttonFilter;

  /**
   * inputAmount here and amountEditText further down are both CurrencyEditText fields. They are
   * bound from two separate IDs, input_amount and amount_edit_text, so the layout must provide two
   * such views.
   */
  @NonNull
  public final CurrencyEditText inputAmount;

  /**
   * Bound from R.id.layou_local_denomination. A ConstraintLayout Group applies its visibility to
   * the views it references, so hiding this field hides those views rather than a container.
   */
  @NonNull
  public final Group layouLocalDenomination;

  @NonNull
  public final Group layoutAiCustom;

  @NonNull
  public final Group layoutRecentAmount;

  @NonNull
  public final ImageView layoutRecommendHeaderIcon;

  /**
   * Filled from R.id.iv_logo, whose name differs from this field's.
   */
  @NonNull
  public final ImageView layoutRecommendHeaderIconCustomAmount;

  @NonNull
  public final ImageView layoutRecommendHeaderIconInputAmount;

  /**
   * Filled from R.id.iv_qr despite its name, while layoutTitleCustomAmount just below is bound
   * from an ID that does match its name.
   */
  @NonNull
  public final ImageView layoutTitle;

  @NonNull
  public final ImageView layoutTitleCustomAmount;

  @NonNull
  public final SwitchMaterial switchRecommended;

  @NonNull
  public final TextView textList0;

  @NonNull
  public final TextView textList1;

  @NonNull
  public final TextView textListRecommendCustomAmount0;

  @NonNull
  public final TextView textListRecommendCustomAmount1;

  @NonNull
  public final TextView textListRecommendCustomAmountPrice0;

  @NonNull
  public final TextView textListRecommendCustomAmountPrice1;

  @NonNull
  public final TextView textLocalDenominationEmpty;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final TextView textNominalWarning;

  @NonNull
  public final TextView textRecentAmount0;

  @NonNull
  public final TextView textRecentAmount1;

  @NonNull
  public final TextView textRecommendCustomAmount;

  /**
   * Filled from R.id.title_text.
   */
  @NonNull
  public final TextView textTitle;

  /**
   * Declared as plain View, so callers must cast it before using any subtype-specific methods.
   */
  @NonNull
  public final View viewAiDetection;

  @NonNull
  public final CurrencyEditText amountEditText;

  @NonNull
  public final MaterialButton button;

  /**
   * group1 to group3 are Group helpers. Setting visibility or elevation on one affects every view
   * it references in the layout, not the Group alone.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  /**
   * The last constructor argument. bind's call must end with it in the same position.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * Takes every view positionally, in the same order as the fields. bind's call must match that
   * order exactly. Many arguments share TextView or ImageView, so a swapped pair still compiles
   * and silently binds each field to the other's view.
   */
  public TemplatePpobAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonFilter, @NonNull CurrencyEditText inputAmount,
      @NonNull Group layouLocalDenomination, @NonNull Group layoutAiCustom,
      @NonNull Group layoutRecentAmount, @NonNull ImageView layoutRecommendHeaderIcon,
      @NonNull ImageView layoutRecommendHeaderIconCustomAmount,
      @NonNull ImageView layoutRecommendHeaderIconInputAmount,
      @NonNull ImageView layoutTitle, @NonNull ImageView layoutTitleCustomAmount,
      @NonNull SwitchMaterial switchRecommended,
      @NonNull TextView textList0, @NonNull TextView textList1,
      @NonNull TextView textListRecommendCustomAmount0,
      @NonNull TextView textListRecommendCustomAmount1,
      @NonNull TextView textListRecommendCustomAmountPrice0,
      @NonNull TextView textListRecommendCustomAmountPrice1,
      @NonNull TextView textLocalDenominationEmpty, @NonNull TextView textNoData,
      @NonNull TextView textNominalWarning, @NonNull TextView textRecentAmount0,
      @NonNull TextView textRecentAmount1, @NonNull TextView textRecommendCustomAmount,
      @NonNull TextView textTitle,
      @NonNull View viewAiDetection, @NonNull CurrencyEditText amountEditText,
      @NonNull MaterialButton button, @NonNull Group group1, @NonNull Group group2,
      @NonNull Group group3, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull CheckBox checkBox) {
    // Only stores references and does no null checks. The @NonNull promise on each field therefore
    // rests on bind having found every view before calling here.
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.inputAmount = inputAmount;
    this.layouLocalDenomination = layouLocalDenomination;
    this.layoutAiCustom = layoutAiCustom;
    this.layoutRecentAmount = layoutRecentAmount;
    this.layoutRecommendHeaderIcon = layoutRecommendHeaderIcon;
    this.layoutRecommendHeaderIconCustomAmount = layoutRecommendHeaderIconCustomAmount;
    this.layoutRecommendHeaderIconInputAmount = layoutRecommendHeaderIconInputAmount;
    this.layoutTitle = layoutTitle;
    this.layoutTitleCustomAmount = layoutTitleCustomAmount;
    this.switchRecommended = switchRecommended;
    this.textList0 = textList0;
    this.textList1 = textList1;
    this.textListRecommendCustomAmount0 = textListRecommendCustomAmount0;
    this.textListRecommendCustomAmount1 = textListRecommendCustomAmount1;
    this.textListRecommendCustomAmountPrice0 = textListRecommendCustomAmountPrice0;
    this.textListRecommendCustomAmountPrice1 = textListRecommendCustomAmountPrice1;
    this.textLocalDenominationEmpty = textLocalDenominationEmpty;
    this.textNoData = textNoData;
    this.textNominalWarning = textNominalWarning;
    this.textRecentAmount0 = textRecentAmount0;
    this.textRecentAmount1 = textRecentAmount1;
    this.textRecommendCustomAmount = textRecommendCustomAmount;
    this.textTitle = textTitle;
    this.viewAiDetection = viewAiDetection;
    this.amountEditText = amountEditText;
    this.button = button;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout that bind cast from the inflated root. Callers add this to a
    // container or set it as content.
    return rootView;
  }

  @NonNull
  public static TemplatePpobAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container type to build LayoutParams from, so the root's
    // layout_ attributes in the XML get no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplatePpobAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflating with true would return the parent, not the
    // inflated root, and bind needs the root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.template_ppob_amount, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplatePpobAmountBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // A labeled block. Each break skips the return and falls to the error code after the block
    // with id still set to the failing ID; the return is reached only when every lookup has found
    // its view.
    missingId: {
      id = R.id.card_add_catalog_product;
      // ViewBindings.findChildViewById searches below rootView for the ID. A view that exists but
      // has a different class makes this cast throw a ClassCastException rather than report a
      // missing ID.
      MaterialButton buttonFilter = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.input_amount;
      // CurrencyEditText is a project class. The layout must declare this exact type or a subclass
      // of it, or the cast fails.
      CurrencyEditText inputAmount = (CurrencyEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.layou_local_denomination;
      Group layouLocalDenomination = (Group) ViewBindings.findChildViewById(rootView, id);
      if (layouLocalDenomination == null) {
        break missingId;
      }

      id = R.id.layout_ai_custom;
      Group layoutAiCustom = (Group) ViewBindings.findChildViewById(rootView, id);
      if (layoutAiCustom == null) {
        break missingId;
      }

      id = R.id.layout_recent_amount;
      Group layoutRecentAmount = (Group) ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentAmount == null) {
        break missingId;
      }

      id = R.id.layout_recommend_header_icon;
      ImageView layoutRecommendHeaderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendHeaderIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView layoutRecommendHeaderIconCustomAmount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendHeaderIconCustomAmount == null) {
        break missingId;
      }

      id = R.id.layout_recommend_header_icon_input_amount;
      ImageView layoutRecommendHeaderIconInputAmount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendHeaderIconInputAmount == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView layoutTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_title_custom_amount;
      ImageView layoutTitleCustomAmount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleCustomAmount == null) {
        break missingId;
      }

      id = R.id.switch_recommended;
      SwitchMaterial switchRecommended = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchRecommended == null) {
        break missingId;
      }

      // Found into a local named textEnterNominal from R.id.text1 but not passed to the
      // constructor, so it only has to exist in the layout.
      id = R.id.text1;
      TextView textEnterNominal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEnterNominal == null) {
        break missingId;
      }

      id = R.id.text_list0;
      TextView textList0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textList0 == null) {
        break missingId;
      }

      id = R.id.text_list1;
      TextView textList1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textList1 == null) {
        break missingId;
      }

      // A presence check with no local. If text_view_113 is removed from the layout, bind throws
      // even though no field refers to it.
      id = R.id.text_view_113;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_list_recommend_custom_amount0;
      TextView textListRecommendCustomAmount0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textListRecommendCustomAmount0 == null) {
        break missingId;
      }

      // Also presence-only. Because the checks run in order, txt_ats_label is named in the error
      // only when every earlier ID was found, even if several views are missing.
      id = R.id.txt_ats_label;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_list_recommend_custom_amount1;
      TextView textListRecommendCustomAmount1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textListRecommendCustomAmount1 == null) {
        break missingId;
      }

      id = R.id.text_list_recommend_custom_amount_price0;
      TextView textListRecommendCustomAmountPrice0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textListRecommendCustomAmountPrice0 == null) {
        break missingId;
      }

      id = R.id.text_list_recommend_custom_amount_price1;
      TextView textListRecommendCustomAmountPrice1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textListRecommendCustomAmountPrice1 == null) {
        break missingId;
      }

      id = R.id.text_local_denomination_empty;
      TextView textLocalDenominationEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLocalDenominationEmpty == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      TextView textNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      // view_108 is another presence-only requirement.
      id = R.id.view_108;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_nominal_warning;
      TextView textNominalWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNominalWarning == null) {
        break missingId;
      }

      // promo_text is checked but not kept. For example, a layout missing only promo_text makes
      // bind throw with a message ending in id/promo_text.
      id = R.id.promo_text;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_recent_amount0;
      TextView textRecentAmount0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRecentAmount0 == null) {
        break missingId;
      }

      id = R.id.text_recent_amount1;
      TextView textRecentAmount1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRecentAmount1 == null) {
        break missingId;
      }

      id = R.id.text_recommend_custom_amount;
      TextView textRecommendCustomAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRecommendCustomAmount == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_ai_detection;
      // No cast is needed, since the field is typed as plain View and any view class passes.
      View viewAiDetection = ViewBindings.findChildViewById(rootView, id);
      if (viewAiDetection == null) {
        break missingId;
      }

      id = R.id.amount_edit_text;
      // From here on the lookups drop the explicit casts and rely on findChildViewById's generic
      // return type, inferred from the local. A wrong view type still throws a ClassCastException
      // at the assignment.
      CurrencyEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.image_view1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.image_view4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.image_view5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.text_view7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.text_view8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.text_view9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.text_view10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.text_view11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.text_view12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.text_view13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.check_box;
      // Passes R.id.check_box directly instead of id, but id was set to the same value on the line
      // above, so a missing check box is still reported by name.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.check_box);
      if (checkBox == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has passed. The argument list
      // must stay in the constructor's exact order.
      return new TemplatePpobAmountBinding((ConstraintLayout) rootView, buttonFilter, inputAmount,
          layouLocalDenomination, layoutAiCustom, layoutRecentAmount, layoutRecommendHeaderIcon,
          layoutRecommendHeaderIconCustomAmount, layoutRecommendHeaderIconInputAmount, layoutTitle,
          layoutTitleCustomAmount, switchRecommended, textList0, textList1,
          textListRecommendCustomAmount0, textListRecommendCustomAmount1,
          textListRecommendCustomAmountPrice0, textListRecommendCustomAmountPrice1,
          textLocalDenominationEmpty, textNoData, textNominalWarning, textRecentAmount0,
          textRecentAmount1, textRecommendCustomAmount, textTitle,
          viewAiDetection, amountEditText, button, group1, group2, group3, imageView1, imageView2,
          imageView3, imageView4, imageView5, textView1, textView2, textView3, textView4,
          textView5, textView6, textView7, textView8, textView9, textView10, textView11,
          textView12, textView13, checkBox);
    }
    // getResourceName turns the failing ID into package:id/entry form for the message, so the
    // error names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
