/*
 * Holds typed references to the views of the cash transaction entry layout, so callers reach each
 * one as a field instead of looking it up by id. There are two ways to get an instance: inflate
 * builds the view tree from the layout resource and then calls bind, or bind is given a root that
 * is already inflated. bind checks a fixed list of ids beneath that root in order. It stops at the
 * first id with no view and throws with that id's resource name. Otherwise it wraps the nine
 * included sub-layouts in their own binding objects and passes everything by position to the
 * constructor. Every field is final and set once, so one instance always describes the single view
 * tree it was bound from.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garlazo.keyboard.CustomKeyboardView;
import com.google.android.material.button.MaterialButton;
import android.widget.RadioButton;

/**
 * Implements ViewBinding, whose only required method, getRoot, is met by returning rootView. The
 * rest of the class is public final fields plus the static factories that fill them.
 */
public final class ActivityCashTransactionEntryBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind fills it by casting the view it was given, not by an id
   * lookup. It is the same object as contentLayout and is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the add_product_button id, not from an id matching this name. To find which view
   * this is in the layout, follow the id used in bind.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final TextView counterText;

  /**
   * Filled from the cta id, and declared as TextView because bind casts to that type.
   */
  @NonNull
  public final TextView dateText;

  /**
   * Bound from primary_button_2, while secondaryButton is bound from save_button. The cast in bind
   * requires both ids to resolve to a MaterialButton or a subclass of it.
   */
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final View bottomDivider;

  /**
   * Filled from the edt_cash_txn id. Any view under that id must be an EditText, or the cast in
   * bind throws.
   */
  @NonNull
  public final EditText editTextPrimary;

  @NonNull
  public final EditText editTextDescription;

  /**
   * This is the binding of an included sub-layout, not a view, and its own fields give access to
   * that sub-layout's children. categoryLayout holds a second, separate instance of the same
   * binding type, bound to a different id.
   */
  @NonNull
  public final PrimaryCategoryItemBinding categoryItem;

  /**
   * Holds the same ConstraintLayout as rootView, because bind passes the cast root into both
   * constructor slots. Changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * One of three ContactTransactionLayoutBinding instances. The others are secondaryContactLayout
   * and partyLayout, each bound to its own id, so each wraps a different copy of the included
   * layout.
   */
  @NonNull
  public final ContactTransactionLayoutBinding contactLayout;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText descriptionInput;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View bottomSpacer;

  /**
   * Filled from the ll_mode_new id and kept as a plain View. bind does no cast here, so any view
   * class is accepted under that id.
   */
  @NonNull
  public final View cameraOverlay;

  /**
   * Filled from the rb_out_background id. A sibling id, rb_in_background, is only checked for
   * presence and has no field.
   */
  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility sets the visibility of
   * the views it references, which is how several views are shown or hidden together.
   */
  @NonNull
  public final Group dueInvoiceSwitchGroup;

  /**
   * Filled from the extra_group_2 id and cast to Group, so the view under that id must be a Group.
   */
  @NonNull
  public final Group extraGroup;

  /**
   * Binding of an included camera sub-layout. cameraLayout is a second instance of the same type,
   * bound from the camera_layout id rather than binding_card_camera.
   */
  @NonNull
  public final LayoutCameraViewBinding cardCamera;

  @NonNull
  public final View emptyStateView;

  /**
   * Typed as the app's CustomKeyboardView. The cast in bind succeeds only if the view under
   * keyboard_view is that class or a subclass.
   */
  @NonNull
  public final CustomKeyboardView keyboardView;

  /**
   * Filled from the animation_view id. The view must be a LottieAnimationView for the cast in bind
   * to succeed.
   */
  @NonNull
  public final LottieAnimationView featureIntroAnimation;

  @NonNull
  public final View endDivider;

  /**
   * Filled from the txt_amount_layout id, which bind casts to Group. The id resolves to a Group
   * helper, not to a text view or a layout.
   */
  @NonNull
  public final Group recordTransactionGroup;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View footerSeparator;

  @NonNull
  public final View leadingDivider;

  @NonNull
  public final View separatorLine;

  /**
   * This checkbox and reminderCheckBox are AppCompatCheckBox fields bound from separate ids,
   * check_box and reminder_check_box.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Filled from the txt_cash_txn_date id and typed EditText, so that id must resolve to an
   * editable text view.
   */
  @NonNull
  public final EditText editTextNote;

  @NonNull
  public final View spacerView;

  @NonNull
  public final Group reminderGroup;

  /**
   * Second ContactTransactionLayoutBinding, wrapping the view under
   * binding_secondary_contact_layout. It is independent of contactLayout and partyLayout.
   */
  @NonNull
  public final ContactTransactionLayoutBinding secondaryContactLayout;

  @NonNull
  public final AppCompatCheckBox reminderCheckBox;

  @NonNull
  public final Group summaryGroup;

  /**
   * Filled from the linear_layout4 id.
   */
  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final View startDivider;

  /**
   * Filled from the txt_date_new id.
   */
  @NonNull
  public final TextView helperText;

  /**
   * Binding of the included product list header found under product_list_header. productHeader is
   * a separate instance of the same binding type, bound from product_header.
   */
  @NonNull
  public final LayoutProductListHeaderBinding layoutProductListHeader;

  @NonNull
  public final ScrollView productScroll;

  /**
   * rbCredit, rbCreditMoney, rbDebit and rbProduct are each bound by their own id. bind checks
   * nothing about which RadioGroup each button sits in.
   */
  @NonNull
  public final AppCompatRadioButton rbCredit;

  @NonNull
  public final AppCompatRadioButton rbCreditMoney;

  @NonNull
  public final AppCompatRadioButton rbDebit;

  @NonNull
  public final AppCompatRadioButton rbProduct;

  /**
   * One of three RadioGroup fields, together with rgTypeMethod and paymentRadioGroup, each bound
   * from a different id.
   */
  @NonNull
  public final RadioGroup rgPaymentMethod;

  @NonNull
  public final RadioGroup rgTypeMethod;

  @NonNull
  public final View viewLine0;

  /**
   * Filled from the alert id and cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final TextView separatorLabel;

  @NonNull
  public final TextView spaceText;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Typed as the androidx appcompat Toolbar. A platform android.widget.Toolbar under this id would
   * fail the cast in bind, because the two classes are unrelated.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Filled from the binding_second_item_invoice id.
   */
  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvAmountInformation;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLabel;

  /**
   * Filled from note_text, the same id bind later uses for noteText. Both fields receive the view
   * found for that id, so writing through either one shows in the same view.
   */
  @NonNull
  public final TextView tvProductsErrorText;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final Group viewLineGroup;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final View vwDivider;

  @NonNull
  public final View vwDivider2;

  /**
   * From here on, fields are bound through ids written as com.garlazo.R, which is the same class
   * as the imported R.
   */
  @NonNull
  public final TextView primaryCategory;

  @NonNull
  public final EditText headerText;

  @NonNull
  public final ContactTransactionLayoutBinding partyLayout;

  /**
   * Declared as TextView, while amountLabel is declared as EditText. Each field type follows the
   * cast used in bind, not the field name.
   */
  @NonNull
  public final TextView amountInput;

  /**
   * radioOption1 through radioOption4 are typed as plain RadioButton. An AppCompatRadioButton
   * under these ids also passes the cast, because it subclasses RadioButton.
   */
  @NonNull
  public final RadioButton radioOption1;

  @NonNull
  public final RadioButton radioOption2;

  @NonNull
  public final RadioButton radioOption3;

  @NonNull
  public final RadioButton radioOption4;

  @NonNull
  public final EditText amountLabel;

  @NonNull
  public final LayoutProductListHeaderBinding productHeader;

  /**
   * Second PrimaryCategoryItemBinding, separate from categoryItem, wrapping the view under
   * category_layout.
   */
  @NonNull
  public final PrimaryCategoryItemBinding categoryLayout;

  @NonNull
  public final LayoutCameraViewBinding cameraLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView tvOptionalInfo;

  @NonNull
  public final TextView productEt;

  @NonNull
  public final RadioGroup paymentRadioGroup;

  /**
   * gpProduct and gpLunas are Group helpers bound from the gp_product and gp_lunas ids. Their
   * visibility drives the visibility of the views they reference.
   */
  @NonNull
  public final Group gpProduct;

  @NonNull
  public final Group gpLunas;

  @NonNull
  public final TextView dueText;

  @NonNull
  public final View trailingDivider;

  @NonNull
  public final TextView statusText;

  /**
   * Refers to the same view as tvProductsErrorText, because both are bound from the note_text id.
   */
  @NonNull
  public final TextView noteText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final RadioGroup statusRadioGroup;

  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final ImageView categoryArrow;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final Group loadingGroup;

  /**
   * Declared as TextView despite its name. bind casts the view under helper_divider to TextView,
   * so that id must hold a text view.
   */
  @NonNull
  public final TextView helperDivider;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final TextView addProductText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final Group successGroup;

  @NonNull
  public final View secondCard;

  @NonNull
  public final TextView productListTitle;

  @NonNull
  public final Group orderEditGroup;

  @NonNull
  public final LinearLayout modalContainer;

  /**
   * Second LottieAnimationView field, separate from featureIntroAnimation and bound from
   * loading_view.
   */
  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout productContainer;

  public ActivityCashTransactionEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull View bottomBorder, @NonNull TextView counterText,
      @NonNull TextView dateText, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton, @NonNull View bottomDivider,
      @NonNull EditText editTextPrimary, @NonNull EditText editTextDescription,
      @NonNull PrimaryCategoryItemBinding categoryItem, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView iconImage, @NonNull ContactTransactionLayoutBinding contactLayout,
      @NonNull ConstraintLayout content, @NonNull EditText descriptionInput,
      @NonNull TextView footerText, @NonNull View bottomSpacer, @NonNull View cameraOverlay,
      @NonNull LinearLayout itemsContainer, @NonNull ScrollView scrollContainer,
      @NonNull Group dueInvoiceSwitchGroup, @NonNull Group extraGroup,
      @NonNull LayoutCameraViewBinding cardCamera, @NonNull View emptyStateView,
      @NonNull CustomKeyboardView keyboardView,
      @NonNull LottieAnimationView featureIntroAnimation, @NonNull View endDivider,
      @NonNull Group recordTransactionGroup, @NonNull View footerDivider,
      @NonNull View footerSeparator, @NonNull View leadingDivider, @NonNull View separatorLine,
      @NonNull AppCompatCheckBox checkBox, @NonNull EditText editTextNote,
      @NonNull View spacerView, @NonNull Group reminderGroup,
      @NonNull ContactTransactionLayoutBinding secondaryContactLayout,
      @NonNull AppCompatCheckBox reminderCheckBox, @NonNull Group summaryGroup,
      @NonNull LinearLayout footerContainer, @NonNull View startDivider,
      @NonNull TextView helperText,
      @NonNull LayoutProductListHeaderBinding layoutProductListHeader,
      @NonNull ScrollView productScroll, @NonNull AppCompatRadioButton rbCredit,
      @NonNull AppCompatRadioButton rbCreditMoney, @NonNull AppCompatRadioButton rbDebit,
      @NonNull AppCompatRadioButton rbProduct, @NonNull RadioGroup rgPaymentMethod,
      @NonNull RadioGroup rgTypeMethod, @NonNull View viewLine0,
      @NonNull ConstraintLayout summaryLayout, @NonNull TextView separatorLabel,
      @NonNull TextView spaceText, @NonNull RelativeLayout toolbarLayout,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvAmountError,
      @NonNull TextView tvAmountInformation, @NonNull TextView tvBalance,
      @NonNull TextView tvLabel, @NonNull TextView tvProductsErrorText,
      @NonNull TextView tvSubTotal, @NonNull TextView tvTotal, @NonNull TextView tvTotalLabel,
      @NonNull View viewLine3, @NonNull Group viewLineGroup, @NonNull View viewShadow,
      @NonNull View vwDivider, @NonNull View vwDivider2, @NonNull TextView primaryCategory, @NonNull EditText headerText, @NonNull ContactTransactionLayoutBinding partyLayout, @NonNull TextView amountInput, @NonNull RadioButton radioOption1, @NonNull RadioButton radioOption2, @NonNull RadioButton radioOption3, @NonNull RadioButton radioOption4, @NonNull EditText amountLabel, @NonNull LayoutProductListHeaderBinding productHeader, @NonNull PrimaryCategoryItemBinding categoryLayout, @NonNull LayoutCameraViewBinding cameraLayout, @NonNull TextView balanceText, @NonNull TextView tvOptionalInfo, @NonNull TextView productEt, @NonNull RadioGroup paymentRadioGroup, @NonNull Group gpProduct, @NonNull Group gpLunas, @NonNull TextView dueText, @NonNull View trailingDivider, @NonNull TextView statusText, @NonNull TextView noteText, @NonNull View topDivider, @NonNull TextView titleLabel, @NonNull RadioGroup statusRadioGroup, @NonNull View lineView, @NonNull ConstraintLayout formLayout, @NonNull ImageView categoryArrow, @NonNull TextView subtotalText, @NonNull Group loadingGroup, @NonNull TextView helperDivider, @NonNull LinearLayout amountContainer, @NonNull TextView addProductText, @NonNull TextView tagText, @NonNull Group successGroup, @NonNull View secondCard, @NonNull TextView productListTitle, @NonNull Group orderEditGroup, @NonNull LinearLayout modalContainer, @NonNull LottieAnimationView loadingView, @NonNull TextView errorText, @NonNull View dividerView, @NonNull TextView categoryLabel, @NonNull ImageView backButton, @NonNull LinearLayout productContainer) {
    // Each field is final and written exactly once here, so the order of these assignments has no
    // effect.
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.bottomBorder = bottomBorder;
    this.counterText = counterText;
    this.dateText = dateText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.bottomDivider = bottomDivider;
    this.editTextPrimary = editTextPrimary;
    this.editTextDescription = editTextDescription;
    this.categoryItem = categoryItem;
    // Receives the same object as rootView, because bind passes the cast root for both parameters.
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.contactLayout = contactLayout;
    this.content = content;
    this.descriptionInput = descriptionInput;
    this.footerText = footerText;
    this.bottomSpacer = bottomSpacer;
    this.cameraOverlay = cameraOverlay;
    this.itemsContainer = itemsContainer;
    this.scrollContainer = scrollContainer;
    this.dueInvoiceSwitchGroup = dueInvoiceSwitchGroup;
    this.extraGroup = extraGroup;
    this.cardCamera = cardCamera;
    this.emptyStateView = emptyStateView;
    this.keyboardView = keyboardView;
    this.featureIntroAnimation = featureIntroAnimation;
    this.endDivider = endDivider;
    this.recordTransactionGroup = recordTransactionGroup;
    this.footerDivider = footerDivider;
    this.footerSeparator = footerSeparator;
    this.leadingDivider = leadingDivider;
    this.separatorLine = separatorLine;
    this.checkBox = checkBox;
    this.editTextNote = editTextNote;
    this.spacerView = spacerView;
    this.reminderGroup = reminderGroup;
    this.secondaryContactLayout = secondaryContactLayout;
    this.reminderCheckBox = reminderCheckBox;
    this.summaryGroup = summaryGroup;
    this.footerContainer = footerContainer;
    this.startDivider = startDivider;
    this.helperText = helperText;
    this.layoutProductListHeader = layoutProductListHeader;
    this.productScroll = productScroll;
    this.rbCredit = rbCredit;
    this.rbCreditMoney = rbCreditMoney;
    this.rbDebit = rbDebit;
    this.rbProduct = rbProduct;
    this.rgPaymentMethod = rgPaymentMethod;
    this.rgTypeMethod = rgTypeMethod;
    this.viewLine0 = viewLine0;
    this.summaryLayout = summaryLayout;
    this.separatorLabel = separatorLabel;
    this.spaceText = spaceText;
    this.toolbarLayout = toolbarLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAmountError = tvAmountError;
    this.tvAmountInformation = tvAmountInformation;
    this.tvBalance = tvBalance;
    this.tvLabel = tvLabel;
    this.tvProductsErrorText = tvProductsErrorText;
    this.tvSubTotal = tvSubTotal;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
    this.viewLine3 = viewLine3;
    this.viewLineGroup = viewLineGroup;
    this.viewShadow = viewShadow;
    this.vwDivider = vwDivider;
    this.vwDivider2 = vwDivider2;
    this.primaryCategory = primaryCategory;
    this.headerText = headerText;
    this.partyLayout = partyLayout;
    this.amountInput = amountInput;
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radioOption3 = radioOption3;
    this.radioOption4 = radioOption4;
    this.amountLabel = amountLabel;
    this.productHeader = productHeader;
    this.categoryLayout = categoryLayout;
    this.cameraLayout = cameraLayout;
    this.balanceText = balanceText;
    this.tvOptionalInfo = tvOptionalInfo;
    this.productEt = productEt;
    this.paymentRadioGroup = paymentRadioGroup;
    this.gpProduct = gpProduct;
    this.gpLunas = gpLunas;
    this.dueText = dueText;
    this.trailingDivider = trailingDivider;
    this.statusText = statusText;
    this.noteText = noteText;
    this.topDivider = topDivider;
    this.titleLabel = titleLabel;
    this.statusRadioGroup = statusRadioGroup;
    this.lineView = lineView;
    this.formLayout = formLayout;
    this.categoryArrow = categoryArrow;
    this.subtotalText = subtotalText;
    this.loadingGroup = loadingGroup;
    this.helperDivider = helperDivider;
    this.amountContainer = amountContainer;
    this.addProductText = addProductText;
    this.tagText = tagText;
    this.successGroup = successGroup;
    this.secondCard = secondCard;
    this.productListTitle = productListTitle;
    this.orderEditGroup = orderEditGroup;
    this.modalContainer = modalContainer;
    this.loadingView = loadingView;
    this.errorText = errorText;
    this.dividerView = dividerView;
    this.categoryLabel = categoryLabel;
    this.backButton = backButton;
    this.productContainer = productContainer;
  }

  /**
   * Returns the root stored at construction. Every other field except contentLayout holds a view
   * or sub-binding found beneath this root, so attaching this view attaches all of them.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent gives the inflater no ViewGroup to build layout parameters from, so the
   * root's layout_ attributes in the XML are not applied. The result is detached, and the caller
   * must attach getRoot.
   */
  @NonNull
  public static ActivityCashTransactionEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashTransactionEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. In that mode LayoutInflater returns the inflated
    // root itself rather than the parent, and bind needs that root. A non-null parent still
    // supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_cash_transaction_entry, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or mistyped view makes bind throw, so inflate either returns a fully filled
    // binding or propagates that exception.
    return bind(root);
  }

  /**
   * Resolves every required id under rootView in a fixed order and returns a binding only if all
   * are present. rootView must be a ConstraintLayout, because it is cast and stored as the root.
   */
  @NonNull
  public static ActivityCashTransactionEntryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the exception can name it.
    int id;
    // Labeled block with a single exit. Each failed lookup breaks to the throw after the block and
    // skips the remaining lookups and the constructor. Reaching the return inside means every
    // lookup succeeded.
    missingId: {
      // Each step writes id before its lookup. That keeps the failure message pointing at the view
      // actually missing; swapping the two lines would report the previous step's id instead.
      id = R.id.add_product_button;
      // A cast null stays null, so the check below catches an absent view. A view that is present
      // but of another class throws ClassCastException here instead of reaching the break.
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.bottom_border;
      // Fields kept as View need no cast, so any view class is accepted under this id.
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.counter_text;
      TextView counterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.cta;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.primary_button_2;
      // The cast requires a MaterialButton here. A plain Button under primary_button_2 would throw
      // ClassCastException.
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.edt_cash_txn;
      EditText editTextPrimary = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextPrimary == null) {
        break missingId;
      }

      id = R.id.edit_text_description;
      EditText editTextDescription = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextDescription == null) {
        break missingId;
      }

      id = R.id.binding_category_item;
      // The include's root is looked up as a plain View. It is then handed to the nested binding's
      // bind, which gives typed access to the children of the included layout.
      View categoryItem = ViewBindings.findChildViewById(rootView, id);
      if (categoryItem == null) {
        break missingId;
      }
      PrimaryCategoryItemBinding binding_categoryItem = PrimaryCategoryItemBinding.bind(categoryItem);

      // The root is cast rather than looked up. If the layout's top element is not a
      // ConstraintLayout, this throws ClassCastException before any later lookup runs. The result
      // fills both rootView and contentLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.binding_contact_layout;
      View contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }
      ContactTransactionLayoutBinding binding_contactLayout = ContactTransactionLayoutBinding.bind(contactLayout);

      // com.garlazo.R is the class imported as R, so the qualified form reads the same id.
      id = com.garlazo.R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.middle_text;
      EditText descriptionInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.label_mode;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.bottom_spacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.ll_mode_new;
      View cameraOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlay == null) {
        break missingId;
      }

      // Required by the layout but not kept as a field
      id = R.id.rb_in_background;
      // The cast applies to the lookup result before the comparison. A null passes through to the
      // check, and a view that is not a LinearLayout throws ClassCastException.
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.rb_out_background;
      LinearLayout itemsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      // Presence check only: frame_layout must exist as a FrameLayout, but nothing keeps a
      // reference to it.
      if ((FrameLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.due_invoice_switch_group;
      Group dueInvoiceSwitchGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (dueInvoiceSwitchGroup == null) {
        break missingId;
      }

      id = R.id.extra_group_2;
      Group extraGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (extraGroup == null) {
        break missingId;
      }

      id = R.id.binding_card_camera;
      View cardCamera = ViewBindings.findChildViewById(rootView, id);
      if (cardCamera == null) {
        break missingId;
      }
      LayoutCameraViewBinding binding_cardCamera = LayoutCameraViewBinding.bind(cardCamera);

      id = R.id.image_view_17;
      // Presence check only for image_view_17. It must resolve to an ImageView, or bind fails.
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      // Requires the view under keyboard_view to be the app's CustomKeyboardView, not just any
      // View.
      CustomKeyboardView keyboardView = (CustomKeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView featureIntroAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (featureIntroAnimation == null) {
        break missingId;
      }

      id = R.id.end_divider;
      View endDivider = ViewBindings.findChildViewById(rootView, id);
      if (endDivider == null) {
        break missingId;
      }

      id = R.id.txt_amount_layout;
      // The view under txt_amount_layout must be a Group for this cast to succeed.
      Group recordTransactionGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (recordTransactionGroup == null) {
        break missingId;
      }

      id = R.id.third_view;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.footer_separator;
      View footerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (footerSeparator == null) {
        break missingId;
      }

      id = R.id.group_13;
      // group_13 must exist and be a Group, though bind keeps no reference to it.
      if ((Group) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ref_code_product;
      View leadingDivider = ViewBindings.findChildViewById(rootView, id);
      if (leadingDivider == null) {
        break missingId;
      }

      id = R.id.guideline_5;
      // A Guideline takes no space on screen but still has to be present under guideline_5 for
      // bind to succeed.
      if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.check_box;
      AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.txt_cash_txn_date;
      // Typed EditText, so the view under txt_cash_txn_date must be editable text.
      EditText editTextNote = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextNote == null) {
        break missingId;
      }

      id = R.id.spacer_view;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.reminder_group;
      Group reminderGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (reminderGroup == null) {
        break missingId;
      }

      id = R.id.binding_secondary_contact_layout;
      View secondaryContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryContactLayout == null) {
        break missingId;
      }
      // Wrapped separately from contactLayout, so the two bindings never share child references
      // even though their type matches.
      ContactTransactionLayoutBinding binding_secondaryContactLayout = ContactTransactionLayoutBinding.bind(secondaryContactLayout);

      id = R.id.reminder_check_box;
      AppCompatCheckBox reminderCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (reminderCheckBox == null) {
        break missingId;
      }

      id = R.id.constraint_layout_32;
      // constraint_layout_32 must exist and be a ConstraintLayout, but only its presence is
      // checked.
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.summary_group;
      Group summaryGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (summaryGroup == null) {
        break missingId;
      }

      id = R.id.linear_layout4;
      LinearLayout footerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.start_divider;
      View startDivider = ViewBindings.findChildViewById(rootView, id);
      if (startDivider == null) {
        break missingId;
      }

      id = R.id.txt_date_new;
      TextView helperText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.product_list_header;
      View layoutProductListHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductListHeader == null) {
        break missingId;
      }
      LayoutProductListHeaderBinding binding_layoutProductListHeader = LayoutProductListHeaderBinding.bind(layoutProductListHeader);

      id = R.id.product_scroll;
      ScrollView productScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (productScroll == null) {
        break missingId;
      }

      id = R.id.rb_credit;
      AppCompatRadioButton rbCredit = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCredit == null) {
        break missingId;
      }

      id = R.id.rb_credit_money;
      AppCompatRadioButton rbCreditMoney = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCreditMoney == null) {
        break missingId;
      }

      id = R.id.rb_debit;
      AppCompatRadioButton rbDebit = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDebit == null) {
        break missingId;
      }

      id = R.id.rb_product;
      AppCompatRadioButton rbProduct = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbProduct == null) {
        break missingId;
      }

      id = R.id.rg_payment_method;
      RadioGroup rgPaymentMethod = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentMethod == null) {
        break missingId;
      }

      id = R.id.rg_type_method;
      RadioGroup rgTypeMethod = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgTypeMethod == null) {
        break missingId;
      }

      id = R.id.view_line0;
      View viewLine0 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine0 == null) {
        break missingId;
      }

      id = R.id.alert;
      // The view under the alert id is cast to ConstraintLayout and stored as summaryLayout.
      ConstraintLayout summaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.warang_icon;
      TextView separatorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (separatorLabel == null) {
        break missingId;
      }

      id = R.id.txt_party_label;
      TextView spaceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spaceText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast is to the androidx Toolbar imported above, so the layout must use that class
      // under this id.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.binding_second_item_invoice;
      // The view under binding_second_item_invoice must be a TextView.
      TextView tvAmountError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.rightview;
      // rightview is checked as a TextView and then dropped.
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_amount_information;
      TextView tvAmountInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInformation == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.label5_text;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.note_text;
      // Uses the same note_text id that is read again for noteText further down.
      TextView tvProductsErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductsErrorText == null) {
        break missingId;
      }

      id = R.id.text_view_mobile;
      // text_view_mobile must be a TextView, but no reference to it is kept.
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.txt_to_account_title;
      TextView tvSubTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.txt_time_new;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      TextView tvTotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_group;
      Group viewLineGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (viewLineGroup == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.vw_divider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      id = R.id.vw_divider2;
      View vwDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider2 == null) {
        break missingId;
      }

      id = com.garlazo.R.id.primary_category;
      TextView primaryCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryCategory == null) {
        break missingId;
      }

      id = com.garlazo.R.id.header_text;
      EditText headerText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.party_layout;
      View partyLayout = ViewBindings.findChildViewById(rootView, id);
      if (partyLayout == null) {
        break missingId;
      }
      // Third ContactTransactionLayoutBinding, bound from party_layout and kept as partyLayout.
      ContactTransactionLayoutBinding binding_partyLayout = ContactTransactionLayoutBinding.bind(partyLayout);

      id = com.garlazo.R.id.amount_input;
      TextView amountInput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = com.garlazo.R.id.radio_option1;
      // A plain RadioButton cast, which also accepts subclasses such as AppCompatRadioButton.
      RadioButton radioOption1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioOption1 == null) {
        break missingId;
      }

      id = com.garlazo.R.id.radio_option2;
      RadioButton radioOption2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioOption2 == null) {
        break missingId;
      }

      id = com.garlazo.R.id.radio_option3;
      RadioButton radioOption3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioOption3 == null) {
        break missingId;
      }

      id = com.garlazo.R.id.radio_option4;
      RadioButton radioOption4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioOption4 == null) {
        break missingId;
      }

      id = com.garlazo.R.id.amount_label;
      EditText amountLabel = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = com.garlazo.R.id.product_header;
      View productHeader = ViewBindings.findChildViewById(rootView, id);
      if (productHeader == null) {
        break missingId;
      }
      // Second LayoutProductListHeaderBinding, independent of binding_layoutProductListHeader.
      LayoutProductListHeaderBinding binding_productHeader = LayoutProductListHeaderBinding.bind(productHeader);

      id = com.garlazo.R.id.category_layout;
      View categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }
      // Second PrimaryCategoryItemBinding, independent of binding_categoryItem.
      PrimaryCategoryItemBinding binding_categoryLayout = PrimaryCategoryItemBinding.bind(categoryLayout);

      id = com.garlazo.R.id.camera_layout;
      View cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }
      // Second LayoutCameraViewBinding, independent of binding_cardCamera.
      LayoutCameraViewBinding binding_cameraLayout = LayoutCameraViewBinding.bind(cameraLayout);

      id = com.garlazo.R.id.balance_text;
      TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.tv_optional_info;
      TextView tvOptionalInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalInfo == null) {
        break missingId;
      }

      id = com.garlazo.R.id.product_et;
      TextView productEt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productEt == null) {
        break missingId;
      }

      id = com.garlazo.R.id.payment_radio_group;
      RadioGroup paymentRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (paymentRadioGroup == null) {
        break missingId;
      }

      id = com.garlazo.R.id.gp_product;
      Group gpProduct = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpProduct == null) {
        break missingId;
      }

      id = com.garlazo.R.id.gp_lunas;
      Group gpLunas = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpLunas == null) {
        break missingId;
      }

      id = com.garlazo.R.id.due_text;
      TextView dueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dueText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.trailing_divider;
      View trailingDivider = ViewBindings.findChildViewById(rootView, id);
      if (trailingDivider == null) {
        break missingId;
      }

      id = com.garlazo.R.id.status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.note_text;
      // Same id as the tvProductsErrorText lookup, so both locals receive the view found for
      // note_text.
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = com.garlazo.R.id.title_label;
      TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = com.garlazo.R.id.status_radio_group;
      RadioGroup statusRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (statusRadioGroup == null) {
        break missingId;
      }

      id = com.garlazo.R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = com.garlazo.R.id.form_layout;
      ConstraintLayout formLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = com.garlazo.R.id.category_arrow;
      ImageView categoryArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryArrow == null) {
        break missingId;
      }

      id = com.garlazo.R.id.subtotal_text;
      TextView subtotalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtotalText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.loading_group;
      Group loadingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = com.garlazo.R.id.helper_divider;
      // Cast to TextView, so the view under helper_divider must be a text view whatever its name
      // suggests.
      TextView helperDivider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helperDivider == null) {
        break missingId;
      }

      id = com.garlazo.R.id.amount_container;
      LinearLayout amountContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = com.garlazo.R.id.add_product_text;
      TextView addProductText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addProductText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.tag_text;
      TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.success_group;
      Group successGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (successGroup == null) {
        break missingId;
      }

      id = com.garlazo.R.id.second_card;
      View secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = com.garlazo.R.id.product_list_title;
      TextView productListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productListTitle == null) {
        break missingId;
      }

      id = com.garlazo.R.id.order_edit_group;
      Group orderEditGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (orderEditGroup == null) {
        break missingId;
      }

      id = com.garlazo.R.id.modal_container;
      LinearLayout modalContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modalContainer == null) {
        break missingId;
      }

      id = com.garlazo.R.id.loading_view;
      // Second Lottie view lookup. It has to be a LottieAnimationView, just like the one under
      // animation_view.
      LottieAnimationView loadingView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = com.garlazo.R.id.error_text;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = com.garlazo.R.id.category_label;
      TextView categoryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = com.garlazo.R.id.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = com.garlazo.R.id.product_container;
      LinearLayout productContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. contentLayout appears
      // twice, first as the root and again in the contentLayout slot. The nine included layouts
      // are passed as their binding objects rather than as raw views.
      return new ActivityCashTransactionEntryBinding(contentLayout, cancelButton, bottomBorder,
          counterText, dateText, primaryButton, secondaryButton, bottomDivider, editTextPrimary,
          editTextDescription, binding_categoryItem, contentLayout, iconImage,
          binding_contactLayout, content, descriptionInput, footerText, bottomSpacer,
          cameraOverlay, itemsContainer, scrollContainer, dueInvoiceSwitchGroup, extraGroup,
          binding_cardCamera, emptyStateView, keyboardView, featureIntroAnimation, endDivider,
          recordTransactionGroup, footerDivider, footerSeparator, leadingDivider, separatorLine,
          checkBox, editTextNote, spacerView, reminderGroup, binding_secondaryContactLayout,
          reminderCheckBox, summaryGroup, footerContainer, startDivider, helperText,
          binding_layoutProductListHeader, productScroll, rbCredit, rbCreditMoney, rbDebit,
          rbProduct, rgPaymentMethod, rgTypeMethod, viewLine0, summaryLayout, separatorLabel,
          spaceText, toolbarLayout, toolbar, toolbarTitle, tvAmountError, tvAmountInformation,
          tvBalance, tvLabel, tvProductsErrorText, tvSubTotal, tvTotal, tvTotalLabel, viewLine3,
          viewLineGroup, viewShadow, vwDivider, vwDivider2, primaryCategory, headerText, binding_partyLayout, amountInput, radioOption1, radioOption2, radioOption3, radioOption4, amountLabel, binding_productHeader, binding_categoryLayout, binding_cameraLayout, balanceText, tvOptionalInfo, productEt, paymentRadioGroup, gpProduct, gpLunas, dueText, trailingDivider, statusText, noteText, topDivider, titleLabel, statusRadioGroup, lineView, formLayout, categoryArrow, subtotalText, loadingGroup, helperDivider, amountContainer, addProductText, tagText, successGroup, secondCard, productListTitle, orderEditGroup, modalContainer, loadingView, errorText, dividerView, categoryLabel, backButton, productContainer);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // numeric id into its package:type/entry form; for example, a missing toolbar is reported with
    // a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a fully
    // filled binding or an exception. The message is the fixed prefix followed by the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
