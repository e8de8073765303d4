/*
 * Gives typed access to the views of the tab_layout_payment layout so callers never call
 * findViewById themselves. Control runs from inflate to bind to the constructor. inflate builds
 * the view tree and may attach it to a parent. bind then looks up each required id under the root
 * in a fixed order. Each lookup is null-checked, and the first missing id ends bind with a
 * NullPointerException naming that resource, so the constructor only ever receives found views.
 * Several views are required by bind but dropped after the check, so the layout must keep them
 * although no field refers to them.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.garlazo.payments.widget.PaymentInfoView;
import com.garlazo.payments.widget.PaymentTutorialBannerView;
import com.garlazo.payments.widget.QrisDetailsButton;
import com.garlazo.payments.widget.SaldoLimitsView;
import com.garlazo.widget.SafeGuaranteeAnimView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.garlazo.R;

/**
 * Public final fields let callers read each view directly. They cannot be replaced after
 * construction, so one binding always points at the tree it was built from. getRoot comes from the
 * ViewBinding interface, so code that only knows that interface can still reach the layout root.
 */
public final class TabLayoutPaymentBinding implements ViewBinding {
  /**
   * The layout root that bind casts to ConstraintLayout. getRoot returns this same object, so
   * adding the root to a parent means adding this view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like every view field below, this one is non-null only because bind checks each lookup before
   * calling the constructor. The constructor itself checks nothing.
   */
  @NonNull
  public final ExtendedFloatingActionButton bulkPayButton;

  @NonNull
  public final FrameLayout bottomAction;

  @NonNull
  public final MaterialButton buttonView;

  @NonNull
  public final QrisDetailsButton downloadQR;

  @NonNull
  public final MaterialButton migrationButton;

  @NonNull
  public final ConstraintLayout saldoDetails;

  /**
   * Holds the view that bind finds under R.id.coordinator_layout.
   */
  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final View bottomSheetBG;

  @NonNull
  public final NestedScrollView cashOutDialog;

  /**
   * A container from the Facebook shimmer library. The binding only stores it and never starts or
   * stops its effect, so that is up to the code using the binding.
   */
  @NonNull
  public final ShimmerFrameLayout cashOutDialogLoader;

  @NonNull
  public final CardView cashOutGrid;

  @NonNull
  public final NestedScrollView cashoutFeeInfoSheet;

  @NonNull
  public final TextView cashoutFeeInfoSubtitle;

  @NonNull
  public final TextView cashoutFeeInfoTitle;

  @NonNull
  public final ImageView cashoutInfo;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView closeSheet;

  @NonNull
  public final AppCompatImageView downloadMasterQRButton;

  @NonNull
  public final AppCompatImageView fullQRButton;

  @NonNull
  public final ConstraintLayout fullQRCodeHolder;

  @NonNull
  public final View guideSeparator;

  @NonNull
  public final View guideline;

  /**
   * A ConstraintLayout Group has no children of its own. Changing its visibility applies to every
   * view it references, so hiding this Group hides those views together. bind fetches it like any
   * other view, so the Group element must carry its id.
   */
  @NonNull
  public final Group howToPayEmpty;

  @NonNull
  public final ImageView icWaveBg;

  /**
   * One of two PaymentInfoView fields, with paymentTransactionsInfoView further down. They come
   * from different ids, so they are separate views.
   */
  @NonNull
  public final PaymentInfoView infoContainer;

  @NonNull
  public final RecyclerView masterQRCode;

  @NonNull
  public final FrameLayout migrationButtonBG;

  @NonNull
  public final SafeGuaranteeAnimView paymentGuarantee;

  /**
   * Set from the local qrisSaldoHeader in bind. The field name and the local name differ, but both
   * refer to the same Group.
   */
  @NonNull
  public final Group qrisHeader;

  /**
   * One of two SaldoLimitsView fields, with saldoLimitsView near the end. Each is looked up under
   * its own id, so they are distinct views.
   */
  @NonNull
  public final SaldoLimitsView qrisInfo;

  @NonNull
  public final TextView qrisTitle;

  @NonNull
  public final TextView qrisTitle2;

  @NonNull
  public final View recyclerViewFadeBottom;

  @NonNull
  public final View recyclerViewFadeTop;

  @NonNull
  public final View separator;

  /**
   * swipe_refresh and swipe_refresh_layout are separate ids, so the layout must hold two
   * SwipeRefreshLayout views for bind to succeed.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * tabs and tbPaymentBanner are two TabLayouts, and viewPager and vpPaymentBanner are two
   * ViewPager2s. Nothing in this class links any TabLayout to any ViewPager2.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Group topArrowHolder;

  @NonNull
  public final TextView tvPaymentLastSync;

  @NonNull
  public final AppCompatTextView tvPaymentListTitle;

  @NonNull
  public final TextView tvPaymentsPageDescription;

  @NonNull
  public final TextView tvPaymentsPageWarning;

  @NonNull
  public final View vAlert;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View waveHolder;

  @NonNull
  public final ConstraintLayout emptyStateInfo;

  @NonNull
  public final TextView tvEmptyStateMessage;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final ViewPager2 vpPaymentBanner;

  @NonNull
  public final TabLayout tbPaymentBanner;

  /**
   * A second QrisDetailsButton next to downloadQR. Each is found under its own id.
   */
  @NonNull
  public final QrisDetailsButton qrisDetailsButton;

  @NonNull
  public final Group saldoGroup;

  @NonNull
  public final ConstraintLayout saldoLayout;

  @NonNull
  public final TextView tvSaldoBalance;

  @NonNull
  public final TextView tvCashbackBalance;

  @NonNull
  public final Group errorStateGroup;

  @NonNull
  public final Group loadingStateGroup;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView rvPaymentHistory;

  @NonNull
  public final ExtendedFloatingActionButton btnCreatePayment;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvSeeAllHistory;

  @NonNull
  public final MaterialButton btnTopupSaldo;

  @NonNull
  public final ImageView ivSaldoInfo;

  @NonNull
  public final TextView tvSaldoHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final PaymentInfoView paymentTransactionsInfoView;

  @NonNull
  public final TextView tvPaymentInAmount;

  @NonNull
  public final TextView tvPaymentOutAmount;

  @NonNull
  public final Group summaryGroup;

  @NonNull
  public final ConstraintLayout layoutPaymentIn;

  @NonNull
  public final ConstraintLayout layoutPaymentOut;

  @NonNull
  public final TextView tvSnackbar;

  @NonNull
  public final FrameLayout bnplSaldoContainer;

  @NonNull
  public final ConstraintLayout transactionHistoryLayout;

  @NonNull
  public final FrameLayout ppobCategoriesContainer;

  @NonNull
  public final ConstraintLayout ppobLayout;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View ppobCoachmarkAnchor;

  @NonNull
  public final ConstraintLayout emptyStateContent;

  @NonNull
  public final ShimmerFrameLayout emptyStateShimmer;

  @NonNull
  public final ImageView ivSideMenu;

  @NonNull
  public final ImageView ivPpobInfo;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final MaterialButton btnEmptyStateCta;

  @NonNull
  public final SaldoLimitsView saldoLimitsView;

  /**
   * The last field. The constructor parameters and the argument list in bind follow the same order
   * as these fields.
   */
  @NonNull
  public final PaymentTutorialBannerView tutorialBanner;

  public TabLayoutPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton bulkPayButton, @NonNull FrameLayout bottomAction,
      @NonNull MaterialButton buttonView, @NonNull QrisDetailsButton downloadQR,
      @NonNull MaterialButton migrationButton,
      @NonNull ConstraintLayout saldoDetails, @NonNull CoordinatorLayout bottomSheet,
      @NonNull View bottomSheetBG, @NonNull NestedScrollView cashOutDialog,
      @NonNull ShimmerFrameLayout cashOutDialogLoader, @NonNull CardView cashOutGrid,
      @NonNull NestedScrollView cashoutFeeInfoSheet, @NonNull TextView cashoutFeeInfoSubtitle,
      @NonNull TextView cashoutFeeInfoTitle, @NonNull ImageView cashoutInfo,
      @NonNull ImageView closeButton, @NonNull ImageView closeSheet,
      @NonNull AppCompatImageView downloadMasterQRButton,
      @NonNull AppCompatImageView fullQRButton, @NonNull ConstraintLayout fullQRCodeHolder,
      @NonNull View guideSeparator, @NonNull View guideline, @NonNull Group howToPayEmpty,
      @NonNull ImageView icWaveBg, @NonNull PaymentInfoView infoContainer,
      @NonNull RecyclerView masterQRCode, @NonNull FrameLayout migrationButtonBG,
      @NonNull SafeGuaranteeAnimView paymentGuarantee, @NonNull Group qrisHeader,
      @NonNull SaldoLimitsView qrisInfo, @NonNull TextView qrisTitle, @NonNull TextView qrisTitle2,
      @NonNull View recyclerViewFadeBottom, @NonNull View recyclerViewFadeTop,
      @NonNull View separator, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout tabs,
      @NonNull Group topArrowHolder, @NonNull TextView tvPaymentLastSync,
      @NonNull AppCompatTextView tvPaymentListTitle, @NonNull TextView tvPaymentsPageDescription,
      @NonNull TextView tvPaymentsPageWarning, @NonNull View vAlert,
      @NonNull ViewPager2 viewPager, @NonNull View waveHolder, @NonNull ConstraintLayout emptyStateInfo, @NonNull TextView tvEmptyStateMessage, @NonNull ImageView ivEmptyState, @NonNull ViewPager2 vpPaymentBanner, @NonNull TabLayout tbPaymentBanner, @NonNull QrisDetailsButton qrisDetailsButton, @NonNull Group saldoGroup, @NonNull ConstraintLayout saldoLayout, @NonNull TextView tvSaldoBalance, @NonNull TextView tvCashbackBalance, @NonNull Group errorStateGroup, @NonNull Group loadingStateGroup, @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView rvPaymentHistory, @NonNull ExtendedFloatingActionButton btnCreatePayment, @NonNull TextView tvBusinessName, @NonNull TextView tvSeeAllHistory, @NonNull MaterialButton btnTopupSaldo, @NonNull ImageView ivSaldoInfo, @NonNull TextView tvSaldoHistory, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull PaymentInfoView paymentTransactionsInfoView, @NonNull TextView tvPaymentInAmount, @NonNull TextView tvPaymentOutAmount, @NonNull Group summaryGroup, @NonNull ConstraintLayout layoutPaymentIn, @NonNull ConstraintLayout layoutPaymentOut, @NonNull TextView tvSnackbar, @NonNull FrameLayout bnplSaldoContainer, @NonNull ConstraintLayout transactionHistoryLayout, @NonNull FrameLayout ppobCategoriesContainer, @NonNull ConstraintLayout ppobLayout, @NonNull View ppobCoachmarkAnchor, @NonNull ConstraintLayout emptyStateContent, @NonNull ShimmerFrameLayout emptyStateShimmer, @NonNull ImageView ivSideMenu, @NonNull ImageView ivPpobInfo, @NonNull MaterialButton btnRetry, @NonNull MaterialButton btnEmptyStateCta, @NonNull SaldoLimitsView saldoLimitsView, @NonNull PaymentTutorialBannerView tutorialBanner) {
    this.rootView = rootView;
    this.bulkPayButton = bulkPayButton;
    this.bottomAction = bottomAction;
    this.buttonView = buttonView;
    this.downloadQR = downloadQR;
    this.migrationButton = migrationButton;
    this.saldoDetails = saldoDetails;
    this.bottomSheet = bottomSheet;
    this.bottomSheetBG = bottomSheetBG;
    this.cashOutDialog = cashOutDialog;
    this.cashOutDialogLoader = cashOutDialogLoader;
    this.cashOutGrid = cashOutGrid;
    this.cashoutFeeInfoSheet = cashoutFeeInfoSheet;
    this.cashoutFeeInfoSubtitle = cashoutFeeInfoSubtitle;
    this.cashoutFeeInfoTitle = cashoutFeeInfoTitle;
    this.cashoutInfo = cashoutInfo;
    this.closeButton = closeButton;
    this.closeSheet = closeSheet;
    this.downloadMasterQRButton = downloadMasterQRButton;
    this.fullQRButton = fullQRButton;
    this.fullQRCodeHolder = fullQRCodeHolder;
    this.guideSeparator = guideSeparator;
    this.guideline = guideline;
    this.howToPayEmpty = howToPayEmpty;
    this.icWaveBg = icWaveBg;
    this.infoContainer = infoContainer;
    this.masterQRCode = masterQRCode;
    this.migrationButtonBG = migrationButtonBG;
    this.paymentGuarantee = paymentGuarantee;
    this.qrisHeader = qrisHeader;
    this.qrisInfo = qrisInfo;
    this.qrisTitle = qrisTitle;
    this.qrisTitle2 = qrisTitle2;
    this.recyclerViewFadeBottom = recyclerViewFadeBottom;
    this.recyclerViewFadeTop = recyclerViewFadeTop;
    this.separator = separator;
    this.swipeRefresh = swipeRefresh;
    this.tabs = tabs;
    this.topArrowHolder = topArrowHolder;
    this.tvPaymentLastSync = tvPaymentLastSync;
    this.tvPaymentListTitle = tvPaymentListTitle;
    this.tvPaymentsPageDescription = tvPaymentsPageDescription;
    this.tvPaymentsPageWarning = tvPaymentsPageWarning;
    this.vAlert = vAlert;
    this.viewPager = viewPager;
    this.waveHolder = waveHolder;
    this.emptyStateInfo = emptyStateInfo;
    this.tvEmptyStateMessage = tvEmptyStateMessage;
    this.ivEmptyState = ivEmptyState;
    this.vpPaymentBanner = vpPaymentBanner;
    this.tbPaymentBanner = tbPaymentBanner;
    this.qrisDetailsButton = qrisDetailsButton;
    this.saldoGroup = saldoGroup;
    this.saldoLayout = saldoLayout;
    this.tvSaldoBalance = tvSaldoBalance;
    this.tvCashbackBalance = tvCashbackBalance;
    this.errorStateGroup = errorStateGroup;
    this.loadingStateGroup = loadingStateGroup;
    this.coordinatorLayout = coordinatorLayout;
    this.rvPaymentHistory = rvPaymentHistory;
    this.btnCreatePayment = btnCreatePayment;
    this.tvBusinessName = tvBusinessName;
    this.tvSeeAllHistory = tvSeeAllHistory;
    this.btnTopupSaldo = btnTopupSaldo;
    this.ivSaldoInfo = ivSaldoInfo;
    this.tvSaldoHistory = tvSaldoHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.paymentTransactionsInfoView = paymentTransactionsInfoView;
    this.tvPaymentInAmount = tvPaymentInAmount;
    this.tvPaymentOutAmount = tvPaymentOutAmount;
    this.summaryGroup = summaryGroup;
    this.layoutPaymentIn = layoutPaymentIn;
    this.layoutPaymentOut = layoutPaymentOut;
    this.tvSnackbar = tvSnackbar;
    this.bnplSaldoContainer = bnplSaldoContainer;
    this.transactionHistoryLayout = transactionHistoryLayout;
    this.ppobCategoriesContainer = ppobCategoriesContainer;
    this.ppobLayout = ppobLayout;
    this.ppobCoachmarkAnchor = ppobCoachmarkAnchor;
    this.emptyStateContent = emptyStateContent;
    this.emptyStateShimmer = emptyStateShimmer;
    this.ivSideMenu = ivSideMenu;
    this.ivPpobInfo = ivPpobInfo;
    this.btnRetry = btnRetry;
    this.btnEmptyStateCta = btnEmptyStateCta;
    this.saldoLimitsView = saldoLimitsView;
    this.tutorialBanner = tutorialBanner;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls are cheap. For a binding made by
   * the three-argument inflate, this is the view that may already have been added to the parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. With a null parent, LayoutInflater cannot create
   * layout params for the root from a parent, so the caller must add the returned root somewhere
   * itself.
   */
  @NonNull
  public static TabLayoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on
   * parent.
   */
  @NonNull
  public static TabLayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets LayoutInflater build the root's layout
    // params from parent without adding it. Adding is done by hand below. If the root were
    // attached through this call, inflate would return parent rather than the layout root, and
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.tab_layout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a required view is missing, the root is already inside
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id, not only one produced by inflate.
   * Nothing is cached, so each call repeats all the lookups and returns a new binding.
   */
  @NonNull
  public static TabLayoutPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the return inside this block exits it normally. Any break skips the constructor and
    // falls to the error path after the block, which reads id. So id must be assigned before each
    // lookup.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // only the first failing one in this sequence reaches the exception.
      id = R.id.bulk_pay_button;
      // findChildViewById searches only below rootView. If a view with this id exists but has
      // another class, the cast throws ClassCastException rather than the missing-view error.
      ExtendedFloatingActionButton bulkPayButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (bulkPayButton == null) {
        break missingId;
      }

      // The app bar must be present for bind to succeed, but it is not kept. Removing it from the
      // layout makes bind throw even though no field refers to it.
      id = R.id.app_bar;
      AppBarLayout llAppBarOrder = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAppBarOrder == null) {
        break missingId;
      }

      id = R.id.bottom_action;
      FrameLayout bottomAction = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomAction == null) {
        break missingId;
      }

      id = R.id.button_view;
      MaterialButton buttonView = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.download_qr;
      QrisDetailsButton downloadQR = (QrisDetailsButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadQR == null) {
        break missingId;
      }

      id = R.id.migration_button;
      MaterialButton migrationButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (migrationButton == null) {
        break missingId;
      }

      id = R.id.saldo_details;
      ConstraintLayout saldoDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (saldoDetails == null) {
        break missingId;
      }

      // Checked for presence only and then dropped, like the app bar.
      id = R.id.qris_details;
      ConstraintLayout qrisDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (qrisDetails == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout bottomSheet = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_bg;
      View bottomSheetBG = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBG == null) {
        break missingId;
      }

      id = R.id.cash_out_dialog;
      NestedScrollView cashOutDialog = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (cashOutDialog == null) {
        break missingId;
      }

      id = R.id.cash_out_dialog_loader;
      ShimmerFrameLayout cashOutDialogLoader = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cashOutDialogLoader == null) {
        break missingId;
      }

      id = R.id.cash_out_grid;
      CardView cashOutGrid = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cashOutGrid == null) {
        break missingId;
      }

      id = R.id.empty_state_group;
      NestedScrollView cashoutFeeInfoSheet = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (cashoutFeeInfoSheet == null) {
        break missingId;
      }

      // From here to qr_label, the icon, label and QR icon locals are checked for presence only
      // and never reach the constructor. The subtitle, title, cashoutInfo and closeButton found in
      // the same run are kept.
      id = R.id.icon_view;
      ImageView cashoutFeeInfoBottomSheetIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cashoutFeeInfoBottomSheetIcon == null) {
        break missingId;
      }

      id = R.id.cashout_fee_info_label;
      TextView cashoutFeeInfoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashoutFeeInfoLabel == null) {
        break missingId;
      }

      id = R.id.cashout_fee_info_subtitle;
      TextView cashoutFeeInfoSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashoutFeeInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.subtitle_label_2;
      TextView subtitleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.cashout_fee_info_title;
      TextView cashoutFeeInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashoutFeeInfoTitle == null) {
        break missingId;
      }

      id = R.id.title_label_2;
      TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.image_view1;
      ImageView cashoutInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cashoutInfo == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_icon_3;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.close_label;
      TextView closeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeLabel == null) {
        break missingId;
      }

      id = R.id.qr_icon;
      AppCompatImageView qrIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrIcon == null) {
        break missingId;
      }

      id = R.id.qr_label;
      TextView qrLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrLabel == null) {
        break missingId;
      }

      id = R.id.close_sheet;
      ImageView closeSheet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      // This view and the next are cast to AppCompatImageView, so the views under these ids must
      // be that class or a subclass.
      id = R.id.leading_icon;
      AppCompatImageView downloadMasterQRButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadMasterQRButton == null) {
        break missingId;
      }

      id = R.id.trailing_icon;
      AppCompatImageView fullQRButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullQRButton == null) {
        break missingId;
      }

      id = R.id.full_qr_code_holder;
      ConstraintLayout fullQRCodeHolder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullQRCodeHolder == null) {
        break missingId;
      }

      // guideSeparator and guideline are typed as plain View with no cast, so any view class under
      // these ids passes.
      id = R.id.guide_separator;
      View guideSeparator = ViewBindings.findChildViewById(rootView, id);
      if (guideSeparator == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group howToPayEmpty = (Group) ViewBindings.findChildViewById(rootView, id);
      if (howToPayEmpty == null) {
        break missingId;
      }

      // The Lottie animation view and its title text are required but not stored. bind starts no
      // animation.
      id = R.id.how_to_pay_master_scale;
      LottieAnimationView howToPayMasterScale = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (howToPayMasterScale == null) {
        break missingId;
      }

      id = R.id.how_to_pay_master_title;
      TextView howToPayMasterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (howToPayMasterTitle == null) {
        break missingId;
      }

      // The root cast sits in the middle of the lookups. A root that is not a ConstraintLayout
      // fails with ClassCastException only once every lookup above has found its view. The cast
      // value is what the constructor receives as rootView.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.image_badge;
      ImageView icWaveBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icWaveBg == null) {
        break missingId;
      }

      id = R.id.money_saved_binding;
      PaymentInfoView infoContainer = (PaymentInfoView) ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.master_qr_code;
      RecyclerView masterQRCode = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (masterQRCode == null) {
        break missingId;
      }

      id = R.id.migration_button_bg;
      FrameLayout migrationButtonBG = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (migrationButtonBG == null) {
        break missingId;
      }

      // noSafe is required but discarded, so the layout must keep this TextView.
      id = R.id.no_safe;
      TextView noSafe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noSafe == null) {
        break missingId;
      }

      id = R.id.payment_guarantee;
      SafeGuaranteeAnimView paymentGuarantee = (SafeGuaranteeAnimView) ViewBindings.findChildViewById(rootView, id);
      if (paymentGuarantee == null) {
        break missingId;
      }

      // The local qrisSaldoHeader becomes the constructor argument for the qrisHeader field.
      id = R.id.qris_saldo_header;
      Group qrisSaldoHeader = (Group) ViewBindings.findChildViewById(rootView, id);
      if (qrisSaldoHeader == null) {
        break missingId;
      }

      id = R.id.source_properties;
      SaldoLimitsView qrisInfo = (SaldoLimitsView) ViewBindings.findChildViewById(rootView, id);
      if (qrisInfo == null) {
        break missingId;
      }

      id = R.id.user_contact_title;
      TextView qrisTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrisTitle == null) {
        break missingId;
      }

      id = R.id.qris_title2;
      TextView qrisTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrisTitle2 == null) {
        break missingId;
      }

      // The coordinator view is checked and dropped. So are summary_card, toolbar and
      // toolbar_title_3 further down.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.recycler_view_fade_bottom;
      View recyclerViewFadeBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFadeBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view_fade_top;
      View recyclerViewFadeTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFadeTop == null) {
        break missingId;
      }

      id = R.id.separator_4;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.summary_card;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_3;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_arrow_holder;
      Group topArrowHolder = (Group) ViewBindings.findChildViewById(rootView, id);
      if (topArrowHolder == null) {
        break missingId;
      }

      // The two payment-instruction texts are required as AppCompatTextView but not stored.
      id = R.id.tv_payment_instructions_desc;
      AppCompatTextView tvPaymentInstructionsDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInstructionsDesc == null) {
        break missingId;
      }

      id = R.id.tv_payment_instructions_title;
      AppCompatTextView tvPaymentInstructionsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_last_sync;
      TextView tvPaymentLastSync = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentLastSync == null) {
        break missingId;
      }

      id = R.id.tv_payment_list_title;
      AppCompatTextView tvPaymentListTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentListTitle == null) {
        break missingId;
      }

      // These four AppCompatTextView checks, for the list header, list footer, status text and
      // status description, keep nothing. Each view must still exist with a compatible class.
      id = R.id.list_header_text;
      AppCompatTextView listHeaderText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (listHeaderText == null) {
        break missingId;
      }

      id = R.id.list_footer_text;
      AppCompatTextView listFooterText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (listFooterText == null) {
        break missingId;
      }

      id = R.id.status_text_5;
      AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.status_description;
      AppCompatTextView statusDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      id = R.id.tv_payments_page_description;
      TextView tvPaymentsPageDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentsPageDescription == null) {
        break missingId;
      }

      id = R.id.tv_payments_page_warning;
      TextView tvPaymentsPageWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentsPageWarning == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under this id is accepted.
      id = R.id.header_view;
      View vAlert = ViewBindings.findChildViewById(rootView, id);
      if (vAlert == null) {
        break missingId;
      }

      id = R.id.view_pager_6;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wave_holder;
      View waveHolder = ViewBindings.findChildViewById(rootView, id);
      if (waveHolder == null) {
        break missingId;
      }

      id = R.id.empty_state_info;
      // From here on the calls rely on the generic return type of findChildViewById instead of an
      // explicit cast. The type comes from the variable, and a view of another class still fails
      // with ClassCastException at this assignment.
      ConstraintLayout emptyStateInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateInfo == null) {
        break missingId;
      }

      id = R.id.tv_empty_state_message;
      TextView tvEmptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateMessage == null) {
        break missingId;
      }

      id = R.id.iv_empty_state;
      ImageView ivEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.vp_payment_banner;
      ViewPager2 vpPaymentBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpPaymentBanner == null) {
        break missingId;
      }

      id = R.id.tb_payment_banner;
      TabLayout tbPaymentBanner = ViewBindings.findChildViewById(rootView, id);
      if (tbPaymentBanner == null) {
        break missingId;
      }

      id = R.id.qris_details_button;
      QrisDetailsButton qrisDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (qrisDetailsButton == null) {
        break missingId;
      }

      id = R.id.saldo_group;
      Group saldoGroup = ViewBindings.findChildViewById(rootView, id);
      if (saldoGroup == null) {
        break missingId;
      }

      id = R.id.saldo_layout;
      ConstraintLayout saldoLayout = ViewBindings.findChildViewById(rootView, id);
      if (saldoLayout == null) {
        break missingId;
      }

      id = R.id.tv_saldo_balance;
      TextView tvSaldoBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldoBalance == null) {
        break missingId;
      }

      id = R.id.tv_cashback_balance;
      TextView tvCashbackBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackBalance == null) {
        break missingId;
      }

      id = R.id.error_state_group;
      Group errorStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorStateGroup == null) {
        break missingId;
      }

      id = R.id.loading_state_group;
      Group loadingStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateGroup == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.rv_payment_history;
      RecyclerView rvPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentHistory == null) {
        break missingId;
      }

      id = R.id.btn_create_payment;
      ExtendedFloatingActionButton btnCreatePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePayment == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_see_all_history;
      TextView tvSeeAllHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllHistory == null) {
        break missingId;
      }

      id = R.id.btn_topup_saldo;
      MaterialButton btnTopupSaldo = ViewBindings.findChildViewById(rootView, id);
      if (btnTopupSaldo == null) {
        break missingId;
      }

      id = R.id.iv_saldo_info;
      ImageView ivSaldoInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSaldoInfo == null) {
        break missingId;
      }

      id = R.id.tv_saldo_history;
      TextView tvSaldoHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldoHistory == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.payment_transactions_info_view;
      PaymentInfoView paymentTransactionsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTransactionsInfoView == null) {
        break missingId;
      }

      id = R.id.tv_payment_in_amount;
      TextView tvPaymentInAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_out_amount;
      TextView tvPaymentOutAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOutAmount == null) {
        break missingId;
      }

      id = R.id.summary_group;
      Group summaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (summaryGroup == null) {
        break missingId;
      }

      id = R.id.layout_payment_in;
      ConstraintLayout layoutPaymentIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentIn == null) {
        break missingId;
      }

      id = R.id.layout_payment_out;
      ConstraintLayout layoutPaymentOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentOut == null) {
        break missingId;
      }

      id = R.id.tv_snackbar;
      TextView tvSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbar == null) {
        break missingId;
      }

      // bind checks these FrameLayout containers but puts nothing inside them.
      id = R.id.bnpl_saldo_container;
      FrameLayout bnplSaldoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bnplSaldoContainer == null) {
        break missingId;
      }

      id = R.id.transaction_history_layout;
      ConstraintLayout transactionHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryLayout == null) {
        break missingId;
      }

      id = R.id.ppob_categories_container;
      FrameLayout ppobCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (ppobCategoriesContainer == null) {
        break missingId;
      }

      id = R.id.ppob_layout;
      ConstraintLayout ppobLayout = ViewBindings.findChildViewById(rootView, id);
      if (ppobLayout == null) {
        break missingId;
      }

      id = R.id.ppob_coachmark_anchor;
      View ppobCoachmarkAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ppobCoachmarkAnchor == null) {
        break missingId;
      }

      id = R.id.empty_state_content;
      ConstraintLayout emptyStateContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContent == null) {
        break missingId;
      }

      id = R.id.empty_state_shimmer;
      ShimmerFrameLayout emptyStateShimmer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateShimmer == null) {
        break missingId;
      }

      id = R.id.iv_side_menu;
      ImageView ivSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivSideMenu == null) {
        break missingId;
      }

      id = R.id.iv_ppob_info;
      ImageView ivPpobInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPpobInfo == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_empty_state_cta;
      MaterialButton btnEmptyStateCta = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyStateCta == null) {
        break missingId;
      }

      id = R.id.saldo_limits_view;
      SaldoLimitsView saldoLimitsView = ViewBindings.findChildViewById(rootView, id);
      if (saldoLimitsView == null) {
        break missingId;
      }

      // The last required view. Once it is found every check has passed and the constructor can
      // run.
      id = R.id.tutorial_banner;
      PaymentTutorialBannerView tutorialBanner = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBanner == null) {
        break missingId;
      }

      // constraintLayout, the cast root, goes first and becomes rootView. The remaining arguments
      // must line up one for one with the constructor parameters.
      return new TabLayoutPaymentBinding(constraintLayout, bulkPayButton, bottomAction,
          buttonView, downloadQR, migrationButton, saldoDetails, bottomSheet,
          bottomSheetBG, cashOutDialog, cashOutDialogLoader, cashOutGrid, cashoutFeeInfoSheet,
          cashoutFeeInfoSubtitle, cashoutFeeInfoTitle, cashoutInfo, closeButton, closeSheet,
          downloadMasterQRButton, fullQRButton, fullQRCodeHolder, guideSeparator, guideline,
          howToPayEmpty, icWaveBg, infoContainer, masterQRCode, migrationButtonBG, paymentGuarantee,
          qrisSaldoHeader, qrisInfo, qrisTitle, qrisTitle2, recyclerViewFadeBottom,
          recyclerViewFadeTop, separator, swipeRefresh, tabs, topArrowHolder, tvPaymentLastSync,
          tvPaymentListTitle, tvPaymentsPageDescription, tvPaymentsPageWarning, vAlert, viewPager,
          waveHolder, emptyStateInfo, tvEmptyStateMessage, ivEmptyState, vpPaymentBanner, tbPaymentBanner, qrisDetailsButton, saldoGroup, saldoLayout, tvSaldoBalance, tvCashbackBalance, errorStateGroup, loadingStateGroup, coordinatorLayout, rvPaymentHistory, btnCreatePayment, tvBusinessName, tvSeeAllHistory, btnTopupSaldo, ivSaldoInfo, tvSaldoHistory, swipeRefreshLayout, paymentTransactionsInfoView, tvPaymentInAmount, tvPaymentOutAmount, summaryGroup, layoutPaymentIn, layoutPaymentOut, tvSnackbar, bnplSaldoContainer, transactionHistoryLayout, ppobCategoriesContainer, ppobLayout, ppobCoachmarkAnchor, emptyStateContent, emptyStateShimmer, ivSideMenu, ivPpobInfo, btnRetry, btnEmptyStateCta, saldoLimitsView, tutorialBanner);
    }
    // Reached only through a break, with id still holding the failing id. getResourceName turns it
    // into a package:type/entry name, so a missing bulk_pay_button gives a message ending in
    // id/bulk_pay_button.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers of bind and inflate never get
    // a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
