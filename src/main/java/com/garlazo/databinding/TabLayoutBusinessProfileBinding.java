/*
 * Gives typed access to the views of the tab_layout_business_profile layout so callers do not
 * repeat id lookups and casts. The inflate overloads create the view tree and hand its root to
 * bind. bind looks up every required view by id beneath that root, in a fixed order. It wraps each
 * included sub-layout in its own binding class and then passes all the results to the constructor,
 * which stores them in final fields. If any lookup comes back null, bind stops at that view and
 * throws a NullPointerException that names its resource id, so a caller gets either a complete
 * binding or none at all.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garlazo.widget.LoyaltyWidget;
import com.garlazo.widget.LoyaltyWidgetWithSaldoBonus;
import com.garlazo.widget.SafeGuaranteeAnimView;
import com.garlazo.widget.ViewTextLabel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import android.widget.FrameLayout;
import com.garlazo.R;

/**
 * Implements ViewBinding so generic helpers can reach the root through getRoot. An instance only
 * points at views that belong to the inflated hierarchy; it does not create, copy or detach them.
 * Holding the binding keeps the whole view tree reachable, so whoever owns it decides how long
 * those views stay in memory. Every field is final and set once in the constructor, so the
 * references never change after bind returns.
 */
public final class TabLayoutBusinessProfileBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the view it was given to ConstraintLayout before
   * storing it here, and getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  /**
   * Filled from the view with id view_divider_2. It is declared as a plain View, so only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final SwitchCompat switchToggle;

  /**
   * Filled from the view with id layout_container_2.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * A ConstraintLayout Barrier found under id barrier_bottom. Its position follows the views it
   * references in the layout, so anything constrained to it moves whenever those views change size
   * or visibility.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final View viewSpacer;

  @NonNull
  public final CardView cardPrimary;

  /**
   * Filled from the view with id image_icon_2.
   */
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final MaterialButton buttonPrimary;

  /**
   * Filled from the view with id text_label_2.
   */
  @NonNull
  public final TextView textLabel;

  /**
   * Nested binding built by BusinessCardLayoutBinding.bind from the view with id
   * business_card_binding. The children of that included layout are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final BusinessCardLayoutBinding businessCardBinding;

  /**
   * Filled from the view with id text_value_2.
   */
  @NonNull
  public final TextView textValue;

  /**
   * Filled from id text_subtitle_2. This is not the same view as textSubtitle2, which comes from
   * id text_subtitle2; the two names differ only by the digit, so check the id before changing
   * either field.
   */
  @NonNull
  public final TextView textSubtitle;

  /**
   * Filled from the view with id text_detail_2.
   */
  @NonNull
  public final TextView textDetail;

  @NonNull
  public final ConstraintLayout layoutSection;

  @NonNull
  public final MaterialButton buttonAction;

  /**
   * Filled from the view with id divider, not from an id in the view_row_ series used for most of
   * its sibling fields.
   */
  @NonNull
  public final View viewRowA;

  /**
   * Filled from the view with id separator.
   */
  @NonNull
  public final View viewRowB;

  @NonNull
  public final View viewRowC;

  @NonNull
  public final View viewRowD;

  @NonNull
  public final View viewRowE;

  @NonNull
  public final View viewRowF;

  @NonNull
  public final View viewRowG;

  /**
   * Filled from the view with id separator_bottom.
   */
  @NonNull
  public final View viewRowH;

  @NonNull
  public final View viewRowI;

  @NonNull
  public final View viewRowJ;

  @NonNull
  public final View viewRowK;

  @NonNull
  public final View viewRowL;

  @NonNull
  public final View viewRowM;

  @NonNull
  public final View viewRowN;

  @NonNull
  public final View viewRowO;

  @NonNull
  public final View viewRowP;

  @NonNull
  public final View viewRowQ;

  @NonNull
  public final TextView textHeader;

  /**
   * Filled from the view with id text_footer_2.
   */
  @NonNull
  public final TextView textFooter;

  /**
   * A ConstraintLayout Group. Setting its visibility applies that visibility to every view it
   * references. As a result, a visibility set directly on one of those member views can be reset
   * when the group applies its own visibility again.
   */
  @NonNull
  public final Group groupFirst;

  @NonNull
  public final Group groupSecond;

  /**
   * Filled from the view with id view_divider2_2.
   */
  @NonNull
  public final View viewDivider2;

  /**
   * Filled from the view with id text_amount_2.
   */
  @NonNull
  public final TextView textAmount;

  /**
   * Filled from the view with id text_date_2.
   */
  @NonNull
  public final TextView textDate;

  @NonNull
  public final Group groupThird;

  @NonNull
  public final ImageButton buttonIcon;

  /**
   * Filled from the view with id text_status_2.
   */
  @NonNull
  public final TextView textStatus;

  /**
   * Nested binding produced by ProfilePinsBinding.bind for the view with id profile_pins_binding.
   */
  @NonNull
  public final ProfilePinsBinding profilePinsBinding;

  /**
   * LayoutProgressBarBinding for the view with id progress_bar_binding. It is a separate object
   * from progressBarLayout, which wraps a different included view of the same layout type, so
   * updating one does not affect the other.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBarBinding;

  /**
   * ViewTextLabel filled from the view with id label_text_6.
   */
  @NonNull
  public final ViewTextLabel labelText;

  @NonNull
  public final TextView textBadge;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final AppCompatImageView imageChevron;

  @NonNull
  public final AppCompatImageButton buttonMenu;

  @NonNull
  public final AppCompatImageButton buttonEdit;

  @NonNull
  public final AppCompatImageButton buttonAdd;

  @NonNull
  public final ViewTextLabel labelHint;

  @NonNull
  public final Group groupOptional;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final LinearLayout layoutPrimary;

  /**
   * Filled from the view with id preview_pdf_frame, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutSecondary;

  @NonNull
  public final LoyaltyWidget loyaltyWidget;

  /**
   * A separate widget from loyaltyWidget, found under id loyalty_widget_saldo_bonus. bind requires
   * both to be present, even if only one is shown at a time.
   */
  @NonNull
  public final LoyaltyWidgetWithSaldoBonus loyaltyWidgetSaldoBonus;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final TextView textBadgeLabel;

  /**
   * Filled from the view with id transaction_print.
   */
  @NonNull
  public final ImageView imageLogo;

  /**
   * Filled from the view with id transaction_report.
   */
  @NonNull
  public final TextView textLogoLabel;

  @NonNull
  public final CardView cardSavings;

  /**
   * Nested binding built by LayoutMoneySavedMessageBinding.bind from the view with id
   * money_saved_binding.
   */
  @NonNull
  public final LayoutMoneySavedMessageBinding moneySavedBinding;

  @NonNull
  public final ConstraintLayout layoutSavings;

  @NonNull
  public final TextView textSavings;

  /**
   * Filled from the view with id third_image.
   */
  @NonNull
  public final ImageView imageSavings;

  @NonNull
  public final View viewSavingsA;

  @NonNull
  public final View viewSavingsB;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final SafeGuaranteeAnimView safeGuaranteeView;

  /**
   * Filled from the view with id user_contact_title.
   */
  @NonNull
  public final TextView textGuarantee;

  @NonNull
  public final MaterialButton buttonGuarantee;

  @NonNull
  public final View viewGuarantee;

  @NonNull
  public final TextView textGuaranteeNote;

  @NonNull
  public final Group groupGuarantee;

  @NonNull
  public final TextView textGuaranteeTitle;

  @NonNull
  public final Group groupSecondary;

  /**
   * Filled from the view with id text_title_2.
   */
  @NonNull
  public final TextView textTitle;

  /**
   * Filled from id text_subtitle2. Compare textSubtitle, which is bound to text_subtitle_2.
   */
  @NonNull
  public final TextView textSubtitle2;

  @NonNull
  public final View viewTabBottom;

  /**
   * A second SwitchCompat, found under id switch_compact. It is independent of switchToggle, which
   * comes from id switch_toggle, and the two keep their checked states separately.
   */
  @NonNull
  public final SwitchCompat switchCompact;

  @NonNull
  public final TextView textTab;

  /**
   * Filled from the view with id tab_layout_7.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewTabTop;

  @NonNull
  public final View viewTabDivider;

  @NonNull
  public final TextView textTabA;

  @NonNull
  public final TextView textTabB;

  @NonNull
  public final TextView textTabC;

  /**
   * The only textTab field declared as AppCompatTextView instead of TextView, so
   * AppCompat-specific methods can be called on it without a cast.
   */
  @NonNull
  public final AppCompatTextView textTabD;

  @NonNull
  public final TextView textTabE;

  @NonNull
  public final MaterialButton buttonTab;

  @NonNull
  public final TextView textTabF;

  @NonNull
  public final TextView textTabG;

  /**
   * ViewPager2 filled from the view with id view_pager_7.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewPagerA;

  @NonNull
  public final View viewPagerB;

  @NonNull
  public final LinearLayout llProfileTabPremiumInfo;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout llDontShareCta;

  @NonNull
  public final FrameLayout blurContainer;

  /**
   * Nested binding produced by NewBusinessCardLayoutBinding.bind from id card_view_include. Its
   * type differs from businessCardBinding, so the two included layouts expose different child
   * fields.
   */
  @NonNull
  public final NewBusinessCardLayoutBinding cardViewInclude;

  @NonNull
  public final ImageView imgBlurredCard;

  @NonNull
  public final MaterialButton callBtnBlurred;

  /**
   * Declared as ImageView even though its name says btn. Click listeners attach to it as to any
   * View, but Button methods are not available on it.
   */
  @NonNull
  public final ImageView btnCloseBlurred;

  @NonNull
  public final TextView txtStock;

  @NonNull
  public final TextView labelUpdateApp;

  /**
   * A MaterialButton from id btn_share_via_whatsapp. Like every field here, it is non-null once
   * bind succeeds.
   */
  @NonNull
  public final MaterialButton btnShareViaWhatsapp;

  @NonNull
  public final MaterialButton btnShareViaInstagram;

  /**
   * The second LayoutProgressBarBinding, wrapping the view with id progress_bar_layout. It is
   * distinct from progressBarBinding.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textUserPhone;

  @NonNull
  public final TextView businessCardBtn;

  @NonNull
  public final TextView helpHeader;

  @NonNull
  public final TextView settingsHeader;

  @NonNull
  public final LinearLayout settingsSubmenu;

  /**
   * Nested binding built by LayoutRefereeEntryPointBinding.bind from the view with id
   * layout_referee_entry_point.
   */
  @NonNull
  public final LayoutRefereeEntryPointBinding layoutRefereeEntryPoint;

  @NonNull
  public final ConstraintLayout layoutBusinessCard;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textHelp;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final CardView cardPin;

  @NonNull
  public final ConstraintLayout layoutGuarantee;

  public TabLayoutBusinessProfileBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView textPrimary, @NonNull TextView textSecondary, @NonNull View viewDivider,
      @NonNull SwitchCompat switchToggle, @NonNull ConstraintLayout layoutContainer,
      @NonNull Barrier barrierBottom, @NonNull View viewSpacer, @NonNull CardView cardPrimary,
      @NonNull ImageView imageIcon, @NonNull View viewBackground,
      @NonNull MaterialButton buttonPrimary, @NonNull TextView textLabel,
      @NonNull BusinessCardLayoutBinding businessCardBinding, @NonNull TextView textValue,
      @NonNull TextView textSubtitle, @NonNull TextView textDetail,
      @NonNull ConstraintLayout layoutSection, @NonNull MaterialButton buttonAction,
      @NonNull View viewRowA, @NonNull View viewRowB, @NonNull View viewRowC,
      @NonNull View viewRowD, @NonNull View viewRowE, @NonNull View viewRowF,
      @NonNull View viewRowG, @NonNull View viewRowH, @NonNull View viewRowI,
      @NonNull View viewRowJ, @NonNull View viewRowK, @NonNull View viewRowL,
      @NonNull View viewRowM, @NonNull View viewRowN, @NonNull View viewRowO,
      @NonNull View viewRowP, @NonNull View viewRowQ, @NonNull TextView textHeader,
      @NonNull TextView textFooter, @NonNull Group groupFirst, @NonNull Group groupSecond,
      @NonNull View viewDivider2, @NonNull TextView textAmount, @NonNull TextView textDate,
      @NonNull Group groupThird, @NonNull ImageButton buttonIcon, @NonNull TextView textStatus,
      @NonNull ProfilePinsBinding profilePinsBinding,
      @NonNull LayoutProgressBarBinding progressBarBinding, @NonNull ViewTextLabel labelText,
      @NonNull TextView textBadge, @NonNull LinearLayout layoutActions,
      @NonNull AppCompatImageView imageArrow, @NonNull AppCompatImageView imageChevron,
      @NonNull AppCompatImageButton buttonMenu, @NonNull AppCompatImageButton buttonEdit,
      @NonNull AppCompatImageButton buttonAdd, @NonNull ViewTextLabel labelHint,
      @NonNull Group groupOptional, @NonNull View viewDivider3, @NonNull TextView textNote,
      @NonNull LinearLayout layoutPrimary, @NonNull LinearLayout layoutSecondary,
      @NonNull LoyaltyWidget loyaltyWidget,
      @NonNull LoyaltyWidgetWithSaldoBonus loyaltyWidgetSaldoBonus, @NonNull ImageView imageBadge,
      @NonNull TextView textBadgeLabel, @NonNull ImageView imageLogo,
      @NonNull TextView textLogoLabel, @NonNull CardView cardSavings,
      @NonNull LayoutMoneySavedMessageBinding moneySavedBinding,
      @NonNull ConstraintLayout layoutSavings, @NonNull TextView textSavings,
      @NonNull ImageView imageSavings, @NonNull View viewSavingsA, @NonNull View viewSavingsB,
      @NonNull ImageView imageProfile, @NonNull ImageView imageAvatar,
      @NonNull ConstraintLayout layoutProfile, @NonNull ConstraintLayout layoutFooter,
      @NonNull SafeGuaranteeAnimView safeGuaranteeView, @NonNull TextView textGuarantee,
      @NonNull MaterialButton buttonGuarantee, @NonNull View viewGuarantee,
      @NonNull TextView textGuaranteeNote, @NonNull Group groupGuarantee,
      @NonNull TextView textGuaranteeTitle, @NonNull Group groupSecondary,
      @NonNull TextView textTitle, @NonNull TextView textSubtitle2,
      @NonNull View viewTabBottom, @NonNull SwitchCompat switchCompact,
      @NonNull TextView textTab, @NonNull TabLayout tabLayout,
      @NonNull View viewTabTop, @NonNull View viewTabDivider,
      @NonNull TextView textTabA, @NonNull TextView textTabB,
      @NonNull TextView textTabC, @NonNull AppCompatTextView textTabD,
      @NonNull TextView textTabE, @NonNull MaterialButton buttonTab,
      @NonNull TextView textTabF, @NonNull TextView textTabG,
      @NonNull ViewPager2 viewPager, @NonNull View viewPagerA,
      @NonNull View viewPagerB, @NonNull LinearLayout llProfileTabPremiumInfo, @NonNull ImageView imageview, @NonNull LinearLayout llDontShareCta, @NonNull FrameLayout blurContainer, @NonNull NewBusinessCardLayoutBinding cardViewInclude, @NonNull ImageView imgBlurredCard, @NonNull MaterialButton callBtnBlurred, @NonNull ImageView btnCloseBlurred, @NonNull TextView txtStock, @NonNull TextView labelUpdateApp, @NonNull MaterialButton btnShareViaWhatsapp, @NonNull MaterialButton btnShareViaInstagram, @NonNull LayoutProgressBarBinding progressBarLayout, @NonNull TextView textUserName, @NonNull TextView textUserPhone, @NonNull TextView businessCardBtn, @NonNull TextView helpHeader, @NonNull TextView settingsHeader, @NonNull LinearLayout settingsSubmenu, @NonNull LayoutRefereeEntryPointBinding layoutRefereeEntryPoint, @NonNull ConstraintLayout layoutBusinessCard, @NonNull TextView textDescription, @NonNull TextView textHelp, @NonNull View viewFooter, @NonNull CardView cardPin, @NonNull ConstraintLayout layoutGuarantee) {
    // The root passed in here is the one getRoot returns, so it must be the view that bind was
    // called with.
    this.rootLayout = rootLayout;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.viewDivider = viewDivider;
    this.switchToggle = switchToggle;
    this.layoutContainer = layoutContainer;
    this.barrierBottom = barrierBottom;
    this.viewSpacer = viewSpacer;
    this.cardPrimary = cardPrimary;
    this.imageIcon = imageIcon;
    this.viewBackground = viewBackground;
    this.buttonPrimary = buttonPrimary;
    this.textLabel = textLabel;
    this.businessCardBinding = businessCardBinding;
    this.textValue = textValue;
    this.textSubtitle = textSubtitle;
    this.textDetail = textDetail;
    this.layoutSection = layoutSection;
    this.buttonAction = buttonAction;
    this.viewRowA = viewRowA;
    this.viewRowB = viewRowB;
    this.viewRowC = viewRowC;
    this.viewRowD = viewRowD;
    this.viewRowE = viewRowE;
    this.viewRowF = viewRowF;
    this.viewRowG = viewRowG;
    this.viewRowH = viewRowH;
    this.viewRowI = viewRowI;
    this.viewRowJ = viewRowJ;
    this.viewRowK = viewRowK;
    this.viewRowL = viewRowL;
    this.viewRowM = viewRowM;
    this.viewRowN = viewRowN;
    this.viewRowO = viewRowO;
    this.viewRowP = viewRowP;
    this.viewRowQ = viewRowQ;
    this.textHeader = textHeader;
    this.textFooter = textFooter;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.viewDivider2 = viewDivider2;
    this.textAmount = textAmount;
    this.textDate = textDate;
    this.groupThird = groupThird;
    this.buttonIcon = buttonIcon;
    this.textStatus = textStatus;
    this.profilePinsBinding = profilePinsBinding;
    this.progressBarBinding = progressBarBinding;
    this.labelText = labelText;
    this.textBadge = textBadge;
    this.layoutActions = layoutActions;
    this.imageArrow = imageArrow;
    this.imageChevron = imageChevron;
    this.buttonMenu = buttonMenu;
    this.buttonEdit = buttonEdit;
    this.buttonAdd = buttonAdd;
    this.labelHint = labelHint;
    this.groupOptional = groupOptional;
    this.viewDivider3 = viewDivider3;
    this.textNote = textNote;
    this.layoutPrimary = layoutPrimary;
    this.layoutSecondary = layoutSecondary;
    this.loyaltyWidget = loyaltyWidget;
    this.loyaltyWidgetSaldoBonus = loyaltyWidgetSaldoBonus;
    this.imageBadge = imageBadge;
    this.textBadgeLabel = textBadgeLabel;
    this.imageLogo = imageLogo;
    this.textLogoLabel = textLogoLabel;
    this.cardSavings = cardSavings;
    this.moneySavedBinding = moneySavedBinding;
    this.layoutSavings = layoutSavings;
    this.textSavings = textSavings;
    this.imageSavings = imageSavings;
    this.viewSavingsA = viewSavingsA;
    this.viewSavingsB = viewSavingsB;
    this.imageProfile = imageProfile;
    this.imageAvatar = imageAvatar;
    this.layoutProfile = layoutProfile;
    this.layoutFooter = layoutFooter;
    this.safeGuaranteeView = safeGuaranteeView;
    this.textGuarantee = textGuarantee;
    this.buttonGuarantee = buttonGuarantee;
    this.viewGuarantee = viewGuarantee;
    this.textGuaranteeNote = textGuaranteeNote;
    this.groupGuarantee = groupGuarantee;
    this.textGuaranteeTitle = textGuaranteeTitle;
    this.groupSecondary = groupSecondary;
    this.textTitle = textTitle;
    this.textSubtitle2 = textSubtitle2;
    this.viewTabBottom = viewTabBottom;
    this.switchCompact = switchCompact;
    this.textTab = textTab;
    this.tabLayout = tabLayout;
    this.viewTabTop = viewTabTop;
    this.viewTabDivider = viewTabDivider;
    this.textTabA = textTabA;
    this.textTabB = textTabB;
    this.textTabC = textTabC;
    this.textTabD = textTabD;
    this.textTabE = textTabE;
    this.buttonTab = buttonTab;
    this.textTabF = textTabF;
    this.textTabG = textTabG;
    this.viewPager = viewPager;
    this.viewPagerA = viewPagerA;
    this.viewPagerB = viewPagerB;
    this.llProfileTabPremiumInfo = llProfileTabPremiumInfo;
    this.imageview = imageview;
    this.llDontShareCta = llDontShareCta;
    this.blurContainer = blurContainer;
    this.cardViewInclude = cardViewInclude;
    this.imgBlurredCard = imgBlurredCard;
    this.callBtnBlurred = callBtnBlurred;
    this.btnCloseBlurred = btnCloseBlurred;
    this.txtStock = txtStock;
    this.labelUpdateApp = labelUpdateApp;
    this.btnShareViaWhatsapp = btnShareViaWhatsapp;
    this.btnShareViaInstagram = btnShareViaInstagram;
    this.progressBarLayout = progressBarLayout;
    this.textUserName = textUserName;
    this.textUserPhone = textUserPhone;
    this.businessCardBtn = businessCardBtn;
    this.helpHeader = helpHeader;
    this.settingsHeader = settingsHeader;
    this.settingsSubmenu = settingsSubmenu;
    this.layoutRefereeEntryPoint = layoutRefereeEntryPoint;
    this.layoutBusinessCard = layoutBusinessCard;
    this.textDescription = textDescription;
    this.textHelp = textHelp;
    this.viewFooter = viewFooter;
    this.cardPin = cardPin;
    this.layoutGuarantee = layoutGuarantee;
  }

  /**
   * Returns the ConstraintLayout stored at construction, widened to View as the ViewBinding
   * interface requires. It is the same object the caller passed to bind or that inflate created.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater ignores the
   * layout_ attributes on the XML root, so the caller must supply layout params when it later adds
   * the root to a container.
   */
  @NonNull
  public static TabLayoutBusinessProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, and binds it. When attachToParent is true, parent
   * must be non-null because addView is called on it. When it is false, parent may be null or may
   * only be used to build layout params.
   */
  @NonNull
  public static TabLayoutBusinessProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is wanted. LayoutInflater would
    // otherwise return the parent instead of the new view, and bind needs the layout's own root.
    // Passing parent here still lets the inflater build matching layout params from the XML root.
    View root = inflater.inflate(R.layout.tab_layout_business_profile, parent, false);
    // Attaching is done by hand with addView, which appends the root after the parent's existing
    // children. For example, a parent holding two children gets the new root at index two, and the
    // returned binding's getRoot is that appended view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching. A missing view therefore throws from bind while the
    // root is already in the parent, if attachToParent was set.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order under rootView and returns a fully populated binding.
   * The first id whose view cannot be found ends the walk with a NullPointerException. rootView
   * must be a ConstraintLayout, because the final constructor call casts it and would throw
   * ClassCastException otherwise.
   */
  @NonNull
  public static TabLayoutBusinessProfileBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. After a break it therefore still names the
    // view that was missing, which is how the error message knows what to report.
    int id;
    // Labeled block used as a structured goto. Each failed lookup breaks out of it, skipping the
    // return and landing on the error path below; reaching the end of the block means every view
    // was found.
    missingId: {
      // ViewBindings.findChildViewById searches the views beneath rootView rather than rootView
      // itself, and returns null when no match exists. The result is cast to the declared variable
      // type at the assignment, so a view of a different class in the layout raises
      // ClassCastException here instead of a null.
      id = R.id.text_primary;
      TextView textPrimary = ViewBindings.findChildViewById(rootView, id);
      // A missing view stops the walk at once, so only the first absent id is ever reported. For
      // example, if both text_primary and card_pin were absent, the message would name
      // text_primary, because it is checked first.
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.text_secondary;
      TextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      id = R.id.label_title;
      ViewTextLabel labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.switch_toggle;
      SwitchCompat switchToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }

      id = R.id.text_toggle;
      TextView textToggle = ViewBindings.findChildViewById(rootView, id);
      if (textToggle == null) {
        break missingId;
      }

      id = R.id.layout_container_2;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.view_spacer;
      View viewSpacer = ViewBindings.findChildViewById(rootView, id);
      if (viewSpacer == null) {
        break missingId;
      }

      id = R.id.card_primary;
      CardView cardPrimary = ViewBindings.findChildViewById(rootView, id);
      if (cardPrimary == null) {
        break missingId;
      }

      id = R.id.image_icon_2;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.button_primary;
      MaterialButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.text_label_2;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // The root of an included layout is fetched as a plain View, because only the nested binding
      // class knows the concrete type it expects.
      id = R.id.business_card_binding;
      View businessCardView = ViewBindings.findChildViewById(rootView, id);
      if (businessCardView == null) {
        break missingId;
      }
      // Wraps the included layout right after it is found, so the nested binding object exists
      // before the outer constructor call needs it.
      BusinessCardLayoutBinding businessCardBinding = BusinessCardLayoutBinding.bind(businessCardView);

      id = R.id.text_value_2;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.text_subtitle_2;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_detail_2;
      TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.group_section;
      Group groupSection = ViewBindings.findChildViewById(rootView, id);
      if (groupSection == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_section;
      ConstraintLayout layoutSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection == null) {
        break missingId;
      }

      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      // Looked up under id divider and stored in the viewRowA variable, which is later passed into
      // the viewRowA field.
      id = R.id.divider;
      View viewRowA = ViewBindings.findChildViewById(rootView, id);
      if (viewRowA == null) {
        break missingId;
      }

      // Looked up under id separator and passed on as viewRowB.
      id = R.id.separator;
      View viewRowB = ViewBindings.findChildViewById(rootView, id);
      if (viewRowB == null) {
        break missingId;
      }

      id = R.id.view_row_c;
      View viewRowC = ViewBindings.findChildViewById(rootView, id);
      if (viewRowC == null) {
        break missingId;
      }

      id = R.id.view_row_d;
      View viewRowD = ViewBindings.findChildViewById(rootView, id);
      if (viewRowD == null) {
        break missingId;
      }

      id = R.id.view_row_e;
      View viewRowE = ViewBindings.findChildViewById(rootView, id);
      if (viewRowE == null) {
        break missingId;
      }

      id = R.id.view_row_f;
      View viewRowF = ViewBindings.findChildViewById(rootView, id);
      if (viewRowF == null) {
        break missingId;
      }

      id = R.id.view_row_g;
      View viewRowG = ViewBindings.findChildViewById(rootView, id);
      if (viewRowG == null) {
        break missingId;
      }

      // Looked up under id separator_bottom and passed on as viewRowH.
      id = R.id.separator_bottom;
      View viewRowH = ViewBindings.findChildViewById(rootView, id);
      if (viewRowH == null) {
        break missingId;
      }

      id = R.id.view_row_i;
      View viewRowI = ViewBindings.findChildViewById(rootView, id);
      if (viewRowI == null) {
        break missingId;
      }

      id = R.id.view_row_j;
      View viewRowJ = ViewBindings.findChildViewById(rootView, id);
      if (viewRowJ == null) {
        break missingId;
      }

      id = R.id.view_row_k;
      View viewRowK = ViewBindings.findChildViewById(rootView, id);
      if (viewRowK == null) {
        break missingId;
      }

      id = R.id.view_row_l;
      View viewRowL = ViewBindings.findChildViewById(rootView, id);
      if (viewRowL == null) {
        break missingId;
      }

      id = R.id.view_row_m;
      View viewRowM = ViewBindings.findChildViewById(rootView, id);
      if (viewRowM == null) {
        break missingId;
      }

      id = R.id.view_row_n;
      View viewRowN = ViewBindings.findChildViewById(rootView, id);
      if (viewRowN == null) {
        break missingId;
      }

      id = R.id.view_row_o;
      View viewRowO = ViewBindings.findChildViewById(rootView, id);
      if (viewRowO == null) {
        break missingId;
      }

      id = R.id.view_row_p;
      View viewRowP = ViewBindings.findChildViewById(rootView, id);
      if (viewRowP == null) {
        break missingId;
      }

      id = R.id.view_row_q;
      View viewRowQ = ViewBindings.findChildViewById(rootView, id);
      if (viewRowQ == null) {
        break missingId;
      }

      id = R.id.iv_close_icon;
      ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_footer_2;
      TextView textFooter = ViewBindings.findChildViewById(rootView, id);
      if (textFooter == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      // groupFirst and groupSecond are looked up one after the other. If either is missing, the
      // message names that particular group's id.
      id = R.id.group_first;
      Group groupFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupFirst == null) {
        break missingId;
      }

      id = R.id.group_second;
      Group groupSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupSecond == null) {
        break missingId;
      }

      id = R.id.view_divider2_2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.text_amount_2;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.group_between;
      Group groupBetween = ViewBindings.findChildViewById(rootView, id);
      if (groupBetween == null) {
        break missingId;
      }

      id = R.id.text_date_2;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.group_third;
      Group groupThird = ViewBindings.findChildViewById(rootView, id);
      if (groupThird == null) {
        break missingId;
      }

      id = R.id.button_icon;
      ImageButton buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.text_status_2;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The included pins layout is found first as a View, then wrapped on the next step.
      id = R.id.profile_pins_binding;
      View profilePinsView = ViewBindings.findChildViewById(rootView, id);
      if (profilePinsView == null) {
        break missingId;
      }
      ProfilePinsBinding profilePinsBinding = ProfilePinsBinding.bind(profilePinsView);

      id = R.id.progress_bar_binding;
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }
      // Builds the first of two LayoutProgressBarBinding instances; the second is built later from
      // id progress_bar_layout.
      LayoutProgressBarBinding progressBarBinding = LayoutProgressBarBinding.bind(progressBarView);

      id = R.id.label_text_6;
      ViewTextLabel labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.text_badge;
      TextView textBadge = ViewBindings.findChildViewById(rootView, id);
      if (textBadge == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_chevron;
      AppCompatImageView imageChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageChevron == null) {
        break missingId;
      }

      id = R.id.button_menu;
      AppCompatImageButton buttonMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.button_edit;
      AppCompatImageButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_add;
      AppCompatImageButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.label_hint;
      ViewTextLabel labelHint = ViewBindings.findChildViewById(rootView, id);
      if (labelHint == null) {
        break missingId;
      }

      id = R.id.group_optional;
      Group groupOptional = ViewBindings.findChildViewById(rootView, id);
      if (groupOptional == null) {
        break missingId;
      }

      id = R.id.text_optional;
      TextView textOptional = ViewBindings.findChildViewById(rootView, id);
      if (textOptional == null) {
        break missingId;
      }

      id = R.id.view_divider3_2;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.text_note;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = R.id.layout_primary;
      LinearLayout layoutPrimary = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrimary == null) {
        break missingId;
      }

      // The view with id preview_pdf_frame is cast to LinearLayout here and becomes the
      // layoutSecondary field.
      id = R.id.preview_pdf_frame;
      LinearLayout layoutSecondary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondary == null) {
        break missingId;
      }

      id = R.id.layout_third;
      LinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.loyalty_widget;
      LoyaltyWidget loyaltyWidget = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyWidget == null) {
        break missingId;
      }

      id = R.id.loyalty_widget_saldo_bonus;
      LoyaltyWidgetWithSaldoBonus loyaltyWidgetSaldoBonus = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyWidgetSaldoBonus == null) {
        break missingId;
      }

      id = R.id.image_badge;
      ImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      id = R.id.text_badge_label;
      TextView textBadgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textBadgeLabel == null) {
        break missingId;
      }

      id = R.id.text_logo;
      TextView textLogo = ViewBindings.findChildViewById(rootView, id);
      if (textLogo == null) {
        break missingId;
      }

      // The view with id transaction_print is cast to ImageView and becomes imageLogo.
      id = R.id.transaction_print;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // The view with id transaction_report is cast to TextView and becomes textLogoLabel.
      id = R.id.transaction_report;
      TextView textLogoLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLogoLabel == null) {
        break missingId;
      }

      id = R.id.card_savings;
      CardView cardSavings = ViewBindings.findChildViewById(rootView, id);
      if (cardSavings == null) {
        break missingId;
      }

      id = R.id.money_saved_binding;
      View moneySavedView = ViewBindings.findChildViewById(rootView, id);
      if (moneySavedView == null) {
        break missingId;
      }
      // Wraps the included money-saved layout before the walk continues to the savings views that
      // follow.
      LayoutMoneySavedMessageBinding moneySavedBinding = LayoutMoneySavedMessageBinding.bind(moneySavedView);

      id = R.id.layout_savings;
      ConstraintLayout layoutSavings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSavings == null) {
        break missingId;
      }

      id = R.id.text_savings;
      TextView textSavings = ViewBindings.findChildViewById(rootView, id);
      if (textSavings == null) {
        break missingId;
      }

      id = R.id.text_savings_label;
      TextView textSavingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSavingsLabel == null) {
        break missingId;
      }

      id = R.id.layout_savings_content;
      ConstraintLayout layoutSavingsContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSavingsContent == null) {
        break missingId;
      }

      // The view with id third_image is cast to ImageView and becomes imageSavings.
      id = R.id.third_image;
      ImageView imageSavings = ViewBindings.findChildViewById(rootView, id);
      if (imageSavings == null) {
        break missingId;
      }

      id = R.id.view_savings_a;
      View viewSavingsA = ViewBindings.findChildViewById(rootView, id);
      if (viewSavingsA == null) {
        break missingId;
      }

      id = R.id.view_savings_b;
      View viewSavingsB = ViewBindings.findChildViewById(rootView, id);
      if (viewSavingsB == null) {
        break missingId;
      }

      id = R.id.image_profile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      ConstraintLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.text_label_small;
      TextView textLabelSmall = ViewBindings.findChildViewById(rootView, id);
      if (textLabelSmall == null) {
        break missingId;
      }

      id = R.id.text_name_2;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The view is cast to the app's own SafeGuaranteeAnimView. A plain View under this id would
      // fail with ClassCastException rather than a missing-view error.
      id = R.id.safe_guarantee_view;
      SafeGuaranteeAnimView safeGuaranteeView = ViewBindings.findChildViewById(rootView, id);
      if (safeGuaranteeView == null) {
        break missingId;
      }

      // The view with id user_contact_title becomes the textGuarantee field.
      id = R.id.user_contact_title;
      TextView textGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (textGuarantee == null) {
        break missingId;
      }

      id = R.id.button_guarantee;
      MaterialButton buttonGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuarantee == null) {
        break missingId;
      }

      id = R.id.view_guarantee;
      View viewGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (viewGuarantee == null) {
        break missingId;
      }

      id = R.id.text_amount_small;
      TextView textAmountSmall = ViewBindings.findChildViewById(rootView, id);
      if (textAmountSmall == null) {
        break missingId;
      }

      id = R.id.group_guarantee_extra;
      Group groupGuaranteeExtra = ViewBindings.findChildViewById(rootView, id);
      if (groupGuaranteeExtra == null) {
        break missingId;
      }

      id = R.id.text_guarantee_note;
      TextView textGuaranteeNote = ViewBindings.findChildViewById(rootView, id);
      if (textGuaranteeNote == null) {
        break missingId;
      }

      id = R.id.group_guarantee;
      Group groupGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (groupGuarantee == null) {
        break missingId;
      }

      id = R.id.text_guarantee_title;
      TextView textGuaranteeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGuaranteeTitle == null) {
        break missingId;
      }

      id = R.id.group_secondary;
      Group groupSecondary = ViewBindings.findChildViewById(rootView, id);
      if (groupSecondary == null) {
        break missingId;
      }

      id = R.id.text_title_2;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_subtitle2;
      TextView textSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle2 == null) {
        break missingId;
      }

      id = R.id.view_tab_bottom;
      View viewTabBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBottom == null) {
        break missingId;
      }

      id = R.id.switch_compact;
      SwitchCompat switchCompact = ViewBindings.findChildViewById(rootView, id);
      if (switchCompact == null) {
        break missingId;
      }

      id = R.id.text_tab;
      TextView textTab = ViewBindings.findChildViewById(rootView, id);
      if (textTab == null) {
        break missingId;
      }

      // Found under id tab_layout_7 and stored as tabLayout.
      id = R.id.tab_layout_7;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_header_subtitle;
      TextView textHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.view_tab_top;
      View viewTabTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTabTop == null) {
        break missingId;
      }

      id = R.id.view_tab_divider;
      View viewTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTabDivider == null) {
        break missingId;
      }

      id = R.id.text_tab_a;
      TextView textTabA = ViewBindings.findChildViewById(rootView, id);
      if (textTabA == null) {
        break missingId;
      }

      // Found as the androidx appcompat Toolbar, so a layout using a different Toolbar class under
      // this id would fail the cast at this assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.text_tab_b;
      TextView textTabB = ViewBindings.findChildViewById(rootView, id);
      if (textTabB == null) {
        break missingId;
      }

      id = R.id.text_tab_c;
      TextView textTabC = ViewBindings.findChildViewById(rootView, id);
      if (textTabC == null) {
        break missingId;
      }

      id = R.id.text_tab_d;
      AppCompatTextView textTabD = ViewBindings.findChildViewById(rootView, id);
      if (textTabD == null) {
        break missingId;
      }

      id = R.id.text_tab_e;
      TextView textTabE = ViewBindings.findChildViewById(rootView, id);
      if (textTabE == null) {
        break missingId;
      }

      id = R.id.text_tab_header;
      TextView textTabHeader = ViewBindings.findChildViewById(rootView, id);
      if (textTabHeader == null) {
        break missingId;
      }

      id = R.id.text_tab_list;
      TextView textTabList = ViewBindings.findChildViewById(rootView, id);
      if (textTabList == null) {
        break missingId;
      }

      id = R.id.button_tab;
      MaterialButton buttonTab = ViewBindings.findChildViewById(rootView, id);
      if (buttonTab == null) {
        break missingId;
      }

      id = R.id.text_tab_f;
      TextView textTabF = ViewBindings.findChildViewById(rootView, id);
      if (textTabF == null) {
        break missingId;
      }

      id = R.id.text_tab_g;
      TextView textTabG = ViewBindings.findChildViewById(rootView, id);
      if (textTabG == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      // Found under id view_pager_7 and stored as viewPager.
      id = R.id.view_pager_7;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_a;
      View viewPagerA = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerA == null) {
        break missingId;
      }

      id = R.id.view_pager_b;
      View viewPagerB = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerB == null) {
        break missingId;
      }


      id = R.id.ll_profile_tab_premium_info;
      LinearLayout llProfileTabPremiumInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProfileTabPremiumInfo == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.ll_dont_share_cta;
      LinearLayout llDontShareCta = ViewBindings.findChildViewById(rootView, id);
      if (llDontShareCta == null) {
        break missingId;
      }

      id = R.id.blur_container;
      FrameLayout blurContainer = ViewBindings.findChildViewById(rootView, id);
      if (blurContainer == null) {
        break missingId;
      }

      id = R.id.card_view_include;
      View cardViewIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (cardViewIncludeView == null) {
        break missingId;
      }
      // Uses NewBusinessCardLayoutBinding rather than BusinessCardLayoutBinding, because
      // card_view_include holds a different included layout from business_card_binding.
      NewBusinessCardLayoutBinding cardViewInclude = NewBusinessCardLayoutBinding.bind(cardViewIncludeView);

      id = R.id.img_blurred_card;
      ImageView imgBlurredCard = ViewBindings.findChildViewById(rootView, id);
      if (imgBlurredCard == null) {
        break missingId;
      }

      id = R.id.call_btn_blurred;
      MaterialButton callBtnBlurred = ViewBindings.findChildViewById(rootView, id);
      if (callBtnBlurred == null) {
        break missingId;
      }

      id = R.id.btn_close_blurred;
      ImageView btnCloseBlurred = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBlurred == null) {
        break missingId;
      }

      id = R.id.txt_stock;
      TextView txtStock = ViewBindings.findChildViewById(rootView, id);
      if (txtStock == null) {
        break missingId;
      }

      id = R.id.label_update_app;
      TextView labelUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (labelUpdateApp == null) {
        break missingId;
      }

      id = R.id.btn_share_via_whatsapp;
      MaterialButton btnShareViaWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareViaWhatsapp == null) {
        break missingId;
      }

      id = R.id.btn_share_via_instagram;
      MaterialButton btnShareViaInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnShareViaInstagram == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      View progressBarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayoutView == null) {
        break missingId;
      }
      // Second LayoutProgressBarBinding, wrapping progress_bar_layout. It is unrelated to the
      // instance built earlier from progress_bar_binding.
      LayoutProgressBarBinding progressBarLayout = LayoutProgressBarBinding.bind(progressBarLayoutView);

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_user_phone;
      TextView textUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (textUserPhone == null) {
        break missingId;
      }

      id = R.id.business_card_btn;
      TextView businessCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (businessCardBtn == null) {
        break missingId;
      }

      id = R.id.help_header;
      TextView helpHeader = ViewBindings.findChildViewById(rootView, id);
      if (helpHeader == null) {
        break missingId;
      }

      id = R.id.settings_header;
      TextView settingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeader == null) {
        break missingId;
      }

      id = R.id.settings_submenu;
      LinearLayout settingsSubmenu = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubmenu == null) {
        break missingId;
      }

      id = R.id.layout_referee_entry_point;
      View layoutRefereeEntryPointView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefereeEntryPointView == null) {
        break missingId;
      }
      // Wraps the included referee entry-point layout as its own binding.
      LayoutRefereeEntryPointBinding layoutRefereeEntryPoint = LayoutRefereeEntryPointBinding.bind(layoutRefereeEntryPointView);

      id = R.id.layout_business_card;
      ConstraintLayout layoutBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessCard == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_help;
      TextView textHelp = ViewBindings.findChildViewById(rootView, id);
      if (textHelp == null) {
        break missingId;
      }

      id = R.id.view_footer;
      View viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      id = R.id.card_pin;
      CardView cardPin = ViewBindings.findChildViewById(rootView, id);
      if (cardPin == null) {
        break missingId;
      }

      // The final lookup. Only when it also succeeds does control reach the return, so a binding
      // is never built with a null field.
      id = R.id.layout_guarantee;
      ConstraintLayout layoutGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuarantee == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order exactly. The
      // cast of rootView to ConstraintLayout happens here, after every child lookup has already
      // passed.
      return new TabLayoutBusinessProfileBinding((ConstraintLayout) rootView, textPrimary,
          textSecondary, viewDivider, switchToggle, layoutContainer, barrierBottom, viewSpacer,
          cardPrimary, imageIcon, viewBackground, buttonPrimary, textLabel, businessCardBinding,
          textValue, textSubtitle, textDetail, layoutSection, buttonAction, viewRowA, viewRowB,
          viewRowC, viewRowD, viewRowE, viewRowF, viewRowG, viewRowH, viewRowI, viewRowJ, viewRowK,
          viewRowL, viewRowM, viewRowN, viewRowO, viewRowP, viewRowQ, textHeader, textFooter,
          groupFirst, groupSecond, viewDivider2, textAmount, textDate, groupThird, buttonIcon,
          textStatus, profilePinsBinding, progressBarBinding, labelText, textBadge, layoutActions,
          imageArrow, imageChevron, buttonMenu, buttonEdit, buttonAdd, labelHint, groupOptional,
          viewDivider3, textNote, layoutPrimary, layoutSecondary, loyaltyWidget,
          loyaltyWidgetSaldoBonus, imageBadge, textBadgeLabel, imageLogo, textLogoLabel, cardSavings,
          moneySavedBinding, layoutSavings, textSavings, imageSavings, viewSavingsA, viewSavingsB,
          imageProfile, imageAvatar, layoutProfile, layoutFooter, safeGuaranteeView, textGuarantee,
          buttonGuarantee, viewGuarantee, textGuaranteeNote, groupGuarantee, textGuaranteeTitle,
          groupSecondary, textTitle, textSubtitle2, viewTabBottom, switchCompact, textTab,
          tabLayout, viewTabTop, viewTabDivider, textTabA, textTabB, textTabC, textTabD, textTabE,
          buttonTab, textTabF, textTabG, viewPager, viewPagerA, viewPagerB, llProfileTabPremiumInfo, imageview, llDontShareCta, blurContainer, cardViewInclude, imgBlurredCard, callBtnBlurred, btnCloseBlurred, txtStock, labelUpdateApp, btnShareViaWhatsapp, btnShareViaInstagram, progressBarLayout, textUserName, textUserPhone, businessCardBtn, helpHeader, settingsHeader, settingsSubmenu, layoutRefereeEntryPoint, layoutBusinessCard, textDescription, textHelp, viewFooter, cardPin, layoutGuarantee);
    }
    // Reached only through a break. getResourceName turns the stored id into a name of the form
    // package:id/entry. For example, if text_secondary is missing, id still holds
    // R.id.text_secondary from the failed step, and the name ends in id/text_secondary.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException whose message is the fixed prefix
    // followed by the resource name. With the example above, it reads Missing required view with
    // ID: followed by the package and id/text_secondary.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
