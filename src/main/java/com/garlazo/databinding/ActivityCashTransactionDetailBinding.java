package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.activities.print.CashTransactionOldReceipt;
import com.garlazo.activities.print.CashTransactionReceipt;
import com.garlazo.payments.widget.PaymentInfoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityCashTransactionDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView createdByText;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView customerNameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView invoiceNumberText;
    @NonNull
    public final LinearLayout detailsContainer;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final View bottomDivider2;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final MaterialButton deleteButton;
    /**
     * Both receipt views are required. bind fails if either one is absent, so removing one from
     * the layout also means removing its lookup.
     */
    @NonNull
    public final CashTransactionReceipt receipt;
    @NonNull
    public final CashTransactionOldReceipt oldReceipt;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LinearLayout itemsContainer;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final View secondSeparator;
    @NonNull
    public final AppCompatButton actionButton;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references. Setting
     * visibility on one of those views directly can be overridden by the Group.
     */
    @NonNull
    public final Group emptyStateGroup;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView printIcon;
    /**
     * A nested binding rather than a View. It is built in bind from the view found under the
     * include's ID, and the views inside it are reached through it.
     */
    @NonNull
    public final BottomShareInvoiceLayoutBinding bottomShareInvoice;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final EditText noteEditText;
    @NonNull
    public final LinearLayout paymentContainer;
    @NonNull
    public final RelativeLayout loadingContainer;
    @NonNull
    public final Group loadingGroup;
    @NonNull
    public final ScrollView contentScroll;
    @NonNull
    public final MaterialButton retryButton;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final TextView profitText;
    @NonNull
    public final Group paymentGroup;
    @NonNull
    public final TextView paymentMethodText;
    @NonNull
    public final PaymentInfoView paymentInfoView;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final Group profitGroup;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final MaterialButton editButton;
    @NonNull
    public final MaterialButton shareButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitleText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView taxText;
    @NonNull
    public final TextView updatedAtText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final View bottomSeparator;
    @NonNull
    public final Group extraGroup;

    @NonNull
    public final Group summaryGroup;

    @NonNull
    public final PaymentInfoView paymentInfo;

    @NonNull
    public final Group paymentOthersGroup;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final View row2;

    @NonNull
    public final LinearLayout followUsLayout;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final MaterialButton editBtn;

    @NonNull
    public final MaterialButton deleteBtn;

    @NonNull
    public final LinearLayout paymentLayout;

    @NonNull
    public final Group paymentRequestGroup;

    /**
     * Assigns fields only and checks nothing. Calling it directly skips the lookups in bind, and
     * the non-null contract then rests entirely on the caller.
     */
    public ActivityCashTransactionDetailBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull View topDivider,
            @NonNull View bottomDivider,
            @NonNull TextView balanceText,
            @NonNull TextView createdByText,
            @NonNull AppBarLayout appBar,
            @NonNull TextView customerNameText,
            @NonNull TextView dateText,
            @NonNull TextView timeText,
            @NonNull TextView invoiceNumberText,
            @NonNull LinearLayout detailsContainer,
            @NonNull View footerDivider,
            @NonNull View bottomDivider2,
            @NonNull MaterialButton cancelButton,
            @NonNull TextView labelText,
            @NonNull MaterialButton confirmButton,
            @NonNull MaterialButton deleteButton,
            @NonNull CashTransactionReceipt receipt,
            @NonNull CashTransactionOldReceipt oldReceipt,
            @NonNull ImageView arrowImage,
            @NonNull ImageView logoImage,
            @NonNull LinearLayout itemsContainer,
            @NonNull ImageView shareIcon,
            @NonNull ImageView closeIcon,
            @NonNull TextView noteText,
            @NonNull View secondSeparator,
            @NonNull AppCompatButton actionButton,
            @NonNull Group emptyStateGroup,
            @NonNull TextView priceText,
            @NonNull ImageView printIcon,
            @NonNull BottomShareInvoiceLayoutBinding bottomShareInvoice,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull EditText noteEditText,
            @NonNull LinearLayout paymentContainer,
            @NonNull RelativeLayout loadingContainer,
            @NonNull Group loadingGroup,
            @NonNull ScrollView contentScroll,
            @NonNull MaterialButton retryButton,
            @NonNull RelativeLayout bottomBar,
            @NonNull TextView profitText,
            @NonNull Group paymentGroup,
            @NonNull TextView paymentMethodText,
            @NonNull PaymentInfoView paymentInfoView,
            @NonNull ConstraintLayout summaryLayout,
            @NonNull Group profitGroup,
            @NonNull TextView quantityText,
            @NonNull MaterialButton editButton,
            @NonNull MaterialButton shareButton,
            @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitleText,
            @NonNull ConstraintLayout footerLayout,
            @NonNull TextView totalText,
            @NonNull TextView subtitleText,
            @NonNull TextView statusText,
            @NonNull TextView remarkText,
            @NonNull TextView taxText,
            @NonNull TextView updatedAtText,
            @NonNull TextView titleText,
            @NonNull TextView sourceText,
            @NonNull View bottomSeparator,
            @NonNull Group extraGroup, @NonNull Group summaryGroup, @NonNull PaymentInfoView paymentInfo, @NonNull Group paymentOthersGroup, @NonNull TextView discountText, @NonNull View row2, @NonNull LinearLayout followUsLayout, @NonNull LinearLayout llInfo, @NonNull MaterialButton editBtn, @NonNull MaterialButton deleteBtn, @NonNull LinearLayout paymentLayout, @NonNull Group paymentRequestGroup) {
        this.rootLayout = rootLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.balanceText = balanceText;
        this.createdByText = createdByText;
        this.appBar = appBar;
        this.customerNameText = customerNameText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.invoiceNumberText = invoiceNumberText;
        this.detailsContainer = detailsContainer;
        this.footerDivider = footerDivider;
        this.bottomDivider2 = bottomDivider2;
        this.cancelButton = cancelButton;
        this.labelText = labelText;
        this.confirmButton = confirmButton;
        this.deleteButton = deleteButton;
        this.receipt = receipt;
        this.oldReceipt = oldReceipt;
        this.arrowImage = arrowImage;
        this.logoImage = logoImage;
        this.itemsContainer = itemsContainer;
        this.shareIcon = shareIcon;
        this.closeIcon = closeIcon;
        this.noteText = noteText;
        this.secondSeparator = secondSeparator;
        this.actionButton = actionButton;
        this.emptyStateGroup = emptyStateGroup;
        this.priceText = priceText;
        this.printIcon = printIcon;
        this.bottomShareInvoice = bottomShareInvoice;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.noteEditText = noteEditText;
        this.paymentContainer = paymentContainer;
        this.loadingContainer = loadingContainer;
        this.loadingGroup = loadingGroup;
        this.contentScroll = contentScroll;
        this.retryButton = retryButton;
        this.bottomBar = bottomBar;
        this.profitText = profitText;
        this.paymentGroup = paymentGroup;
        this.paymentMethodText = paymentMethodText;
        this.paymentInfoView = paymentInfoView;
        this.summaryLayout = summaryLayout;
        this.profitGroup = profitGroup;
        this.quantityText = quantityText;
        this.editButton = editButton;
        this.shareButton = shareButton;
        this.toolbar = toolbar;
        this.toolbarTitleText = toolbarTitleText;
        this.footerLayout = footerLayout;
        this.totalText = totalText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.taxText = taxText;
        this.updatedAtText = updatedAtText;
        this.titleText = titleText;
        this.sourceText = sourceText;
        this.bottomSeparator = bottomSeparator;
        this.extraGroup = extraGroup;
        this.summaryGroup = summaryGroup;
        this.paymentInfo = paymentInfo;
        this.paymentOthersGroup = paymentOthersGroup;
        this.discountText = discountText;
        this.row2 = row2;
        this.followUsLayout = followUsLayout;
        this.llInfo = llInfo;
        this.editBtn = editBtn;
        this.deleteBtn = deleteBtn;
        this.paymentLayout = paymentLayout;
        this.paymentRequestGroup = paymentRequestGroup;
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind as rootView. This is the view to
     * hand to setContentView or to add to a parent.
     */
    @Override
    public final View getRoot() {
        // Declared as View to match the ViewBinding interface. The object is still the
        // ConstraintLayout stored at construction.
        return rootLayout;
    }

    /**
     * Convenience form that inflates with no parent and does not attach. The caller places the
     * root into a hierarchy later.
     */
    @NonNull
    public static ActivityCashTransactionDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_width and layout_height are not turned into
        // LayoutParams. Whoever later adds the root to a hierarchy has to supply them.
        return inflate(inflater, null, false);
    }

    /**
     * General form. parent only supplies LayoutParams unless attachToParent is true, in which case
     * the root is also added to parent.
     */
    @NonNull
    public static ActivityCashTransactionDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching. parent is passed only so the
        // root's layout attributes become LayoutParams suited to it. With false, inflate returns
        // the inflated root itself rather than parent, and bind needs that root.
        View root = inflater.inflate(2131558445, parent, false);
        // When attachToParent is true, parent must not be null. The view is added before bind
        // runs, so if bind then throws, the view stays attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs every lookup against the freshly inflated root. A failure here throws, and no
        // binding is returned for the inflated view.
        return bind(root);
    }

    @NonNull
    public static ActivityCashTransactionDetailBinding bind(@NonNull View rootView) {
        // Holds the ID of the check in progress. It is assigned before each lookup, so a failed
        // check makes the throw report that exact view. A new lookup added without first setting
        // id would report the previous view instead.
        int id;
        // Labeled block. Every failed check does break missingId, which skips the return and falls
        // through to the throw after the block. The return at the end of the block is the only
        // normal exit, so every lookup must succeed before a binding is built.
        missingId:
        {
            // Checks run in this order and stop at the first null. Only the first missing view is
            // ever named, even when several are absent, so reordering lines changes which one the
            // message reports.
            id = 2131361928;
            View topDivider = ViewBindings.findChildViewById(rootView, 2131361928);
            if (topDivider == null) break missingId;
            id = 2131361929;
            View bottomDivider = ViewBindings.findChildViewById(rootView, 2131361929);
            if (bottomDivider == null) break missingId;
            id = 2131361934;
            // Some results are cast and null-checked but never stored. These views still must
            // exist, and a missing one fails the whole bind, yet this class gives them no field.
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131361934) == null) break missingId;
            id = 2131362014;
            // The cast applies to whatever is returned. A view present under this ID but of
            // another type throws ClassCastException here, not the missing-view exception below.
            TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, 2131362014);
            if (balanceText == null) break missingId;
            id = 2131362015;
            TextView createdByText = (TextView) ViewBindings.findChildViewById(rootView, 2131362015);
            if (createdByText == null) break missingId;
            id = 2131362049;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, 2131362049);
            if (appBar == null) break missingId;
            id = 2131362060;
            TextView customerNameText = (TextView) ViewBindings.findChildViewById(rootView, 2131362060);
            if (customerNameText == null) break missingId;
            id = 2131362061;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, 2131362061);
            if (dateText == null) break missingId;
            id = 2131362115;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, 2131362115);
            if (timeText == null) break missingId;
            id = 2131362120;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131362120) == null) break missingId;
            id = 2131362121;
            TextView invoiceNumberText = (TextView) ViewBindings.findChildViewById(rootView, 2131362121);
            if (invoiceNumberText == null) break missingId;
            id = 2131362131;
            // Barriers have no visible content, yet they are required here like any other view.
            // Removing one from the layout fails bind unless this check goes too.
            if ((Barrier) ViewBindings.findChildViewById(rootView, 2131362131) == null) break missingId;
            id = 2131362163;
            LinearLayout detailsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362163);
            if (detailsContainer == null) break missingId;
            id = 2131362184;
            View footerDivider = ViewBindings.findChildViewById(rootView, 2131362184);
            if (footerDivider == null) break missingId;
            id = 2131362185;
            View bottomDivider2 = ViewBindings.findChildViewById(rootView, 2131362185);
            if (bottomDivider2 == null) break missingId;
            id = 2131362333;
            MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362333);
            if (cancelButton == null) break missingId;
            id = 2131362353;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, 2131362353);
            if (labelText == null) break missingId;
            id = 2131362364;
            MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362364);
            if (confirmButton == null) break missingId;
            id = 2131362408;
            MaterialButton deleteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362408);
            if (deleteButton == null) break missingId;
            id = 2131362564;
            CashTransactionReceipt receipt = (CashTransactionReceipt) ViewBindings.findChildViewById(rootView, 2131362564);
            if (receipt == null) break missingId;
            id = 2131362566;
            CashTransactionOldReceipt oldReceipt = (CashTransactionOldReceipt) ViewBindings.findChildViewById(rootView, 2131362566);
            if (oldReceipt == null) break missingId;
            id = 2131362810;
            ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131362810);
            if (arrowImage == null) break missingId;
            id = 2131362817;
            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131362817);
            if (logoImage == null) break missingId;
            id = 2131362892;
            LinearLayout itemsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362892);
            if (itemsContainer == null) break missingId;
            id = 2131362902;
            ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131362902);
            if (shareIcon == null) break missingId;
            id = 2131362903;
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131362903);
            if (closeIcon == null) break missingId;
            id = 2131363058;
            TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, 2131363058);
            if (noteText == null) break missingId;
            id = 2131363120;
            View secondSeparator = ViewBindings.findChildViewById(rootView, 2131363120);
            if (secondSeparator == null) break missingId;
            id = 2131363161;
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131363161);
            if (actionButton == null) break missingId;
            id = 2131363227;
            Group emptyStateGroup = (Group) ViewBindings.findChildViewById(rootView, 2131363227);
            if (emptyStateGroup == null) break missingId;
            id = 2131363229;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131363229) == null) break missingId;
            id = 2131363230;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131363230) == null) break missingId;
            id = 2131363347;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, 2131363347);
            if (priceText == null) break missingId;
            id = 2131363536;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131363536) == null) break missingId;
            id = 2131363649;
            ImageView printIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131363649);
            if (printIcon == null) break missingId;
            id = 2131364040;
            View shareInvoiceView = ViewBindings.findChildViewById(rootView, 2131364040);
            if (shareInvoiceView == null) break missingId;
            // The include is checked here only as a plain View. The nested binding is then built
            // from it, outside the null-check chain. Any exception thrown inside this nested bind
            // propagates as-is and does not produce the missing-ID message.
            BottomShareInvoiceLayoutBinding bottomShareInvoice = BottomShareInvoiceLayoutBinding.bind(shareInvoiceView);
            id = 2131364092;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131364092);
            // Container layouts are looked up like leaf views. Each one must be present even
            // though its children are checked separately.
            if (headerLayout == null) break missingId;
            id = 2131364107;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131364107);
            if (contentLayout == null) break missingId;
            id = 2131364155;
            EditText noteEditText = (EditText) ViewBindings.findChildViewById(rootView, 2131364155);
            if (noteEditText == null) break missingId;
            id = 2131364185;
            LinearLayout paymentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364185);
            if (paymentContainer == null) break missingId;
            id = 2131364201;
            // Required but unstored. A missing ProgressBar fails bind just as a stored view would.
            if ((ProgressBar) ViewBindings.findChildViewById(rootView, 2131364201) == null) break missingId;
            id = 2131364202;
            RelativeLayout loadingContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131364202);
            if (loadingContainer == null) break missingId;
            id = 2131364208;
            Group loadingGroup = (Group) ViewBindings.findChildViewById(rootView, 2131364208);
            if (loadingGroup == null) break missingId;
            id = 2131364210;
            if ((ProgressBar) ViewBindings.findChildViewById(rootView, 2131364210) == null) break missingId;
            id = 2131364211;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131364211) == null) break missingId;
            id = 2131364235;
            ScrollView contentScroll = (ScrollView) ViewBindings.findChildViewById(rootView, 2131364235);
            if (contentScroll == null) break missingId;
            id = 2131364253;
            MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131364253);
            if (retryButton == null) break missingId;
            id = 2131364448;
            RelativeLayout bottomBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131364448);
            if (bottomBar == null) break missingId;
            id = 2131364575;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131364575) == null) break missingId;
            id = 2131364576;
            TextView profitText = (TextView) ViewBindings.findChildViewById(rootView, 2131364576);
            if (profitText == null) break missingId;
            id = 2131364577;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131364577) == null) break missingId;
            id = 2131364581;
            Group paymentGroup = (Group) ViewBindings.findChildViewById(rootView, 2131364581);
            if (paymentGroup == null) break missingId;
            id = 2131364584;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131364584) == null) break missingId;
            id = 2131364585;
            TextView paymentMethodText = (TextView) ViewBindings.findChildViewById(rootView, 2131364585);
            if (paymentMethodText == null) break missingId;
            id = 2131364587;
            PaymentInfoView paymentInfoView = (PaymentInfoView) ViewBindings.findChildViewById(rootView, 2131364587);
            if (paymentInfoView == null) break missingId;
            id = 2131364588;
            if ((Barrier) ViewBindings.findChildViewById(rootView, 2131364588) == null) break missingId;
            id = 2131364591;
            ConstraintLayout summaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131364591);
            if (summaryLayout == null) break missingId;
            id = 2131364595;
            Group profitGroup = (Group) ViewBindings.findChildViewById(rootView, 2131364595);
            if (profitGroup == null) break missingId;
            id = 2131364715;
            TextView quantityText = (TextView) ViewBindings.findChildViewById(rootView, 2131364715);
            if (quantityText == null) break missingId;
            id = 2131364831;
            MaterialButton editButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131364831);
            if (editButton == null) break missingId;
            id = 2131364959;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131364959) == null) break missingId;
            id = 2131365096;
            MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131365096);
            if (shareButton == null) break missingId;
            // This ID is read from a library's R class rather than given as a literal. The layout
            // must declare a TextView under that library-defined ID, or bind fails here.
            id = com.garlazo.R.id.title;
            if ((TextView) ViewBindings.findChildViewById(rootView, com.garlazo.R.id.title) == null) break missingId;
            id = 2131366024;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, 2131366024);
            if (toolbar == null) break missingId;
            id = 2131366027;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131366027) == null) break missingId;
            id = 2131366028;
            if ((Toolbar) ViewBindings.findChildViewById(rootView, 2131366028) == null) break missingId;
            id = 2131366040;
            TextView toolbarTitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131366040);
            if (toolbarTitleText == null) break missingId;
            id = 2131366087;
            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131366087);
            if (footerLayout == null) break missingId;
            id = 2131366113;
            TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, 2131366113);
            // Each stored reference ends up as a final field, so a binding instance never points
            // at a different view later. Re-inflating the layout needs a new binding.
            if (totalText == null) break missingId;
            id = 2131366114;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131366114);
            if (subtitleText == null) break missingId;
            id = 2131366290;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131366290) == null) break missingId;
            id = 2131366291;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, 2131366291);
            if (statusText == null) break missingId;
            id = 2131366510;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131366510) == null) break missingId;
            id = 2131366531;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131366531) == null) break missingId;
            id = 2131366532;
            TextView remarkText = (TextView) ViewBindings.findChildViewById(rootView, 2131366532);
            if (remarkText == null) break missingId;
            id = 2131366552;
            TextView taxText = (TextView) ViewBindings.findChildViewById(rootView, 2131366552);
            if (taxText == null) break missingId;
            id = 2131366597;
            TextView updatedAtText = (TextView) ViewBindings.findChildViewById(rootView, 2131366597);
            if (updatedAtText == null) break missingId;
            // This check is not in ascending ID order like its neighbours. Order only decides
            // which missing view is reported first.
            id = 2131366154;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131366154);
            if (titleText == null) break missingId;
            id = 2131367074;
            TextView sourceText = (TextView) ViewBindings.findChildViewById(rootView, 2131367074);
            if (sourceText == null) break missingId;
            id = 2131367166;
            View bottomSeparator = ViewBindings.findChildViewById(rootView, 2131367166);
            if (bottomSeparator == null) break missingId;
            id = 2131367167;
            // Required but unstored LinearLayout. Its presence is enforced only through this
            // check.
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131367167) == null) break missingId;
            id = 2131367169;
            Group extraGroup = (Group) ViewBindings.findChildViewById(rootView, 2131367169);
            if (extraGroup == null) break missingId;
            id = 2131367170;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131367170) == null) break missingId;
            // rootView itself is cast, so bind accepts only a ConstraintLayout root. Any other
            // root type throws ClassCastException, and this happens only after every lookup has
            // passed.
      id = com.garlazo.R.id.summary_group;
      Group summaryGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (summaryGroup == null) {
        break missingId;
      }

      id = com.garlazo.R.id.payment_info;
      PaymentInfoView paymentInfo = (PaymentInfoView) ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = com.garlazo.R.id.payment_others_group;
      Group paymentOthersGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (paymentOthersGroup == null) {
        break missingId;
      }

      id = com.garlazo.R.id.discount_text;
      TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.row2;
      View row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = com.garlazo.R.id.follow_us_layout;
      LinearLayout followUsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (followUsLayout == null) {
        break missingId;
      }

      id = com.garlazo.R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = com.garlazo.R.id.edit_btn;
      MaterialButton editBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = com.garlazo.R.id.delete_btn;
      MaterialButton deleteBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = com.garlazo.R.id.payment_layout;
      LinearLayout paymentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = com.garlazo.R.id.payment_request_group;
      Group paymentRequestGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (paymentRequestGroup == null) {
        break missingId;
      }

            return new ActivityCashTransactionDetailBinding((ConstraintLayout) rootView,
                    topDivider,
                    bottomDivider,
                    balanceText,
                    createdByText,
                    appBar,
                    customerNameText,
                    dateText,
                    timeText,
                    invoiceNumberText,
                    detailsContainer,
                    footerDivider,
                    bottomDivider2,
                    cancelButton,
                    labelText,
                    confirmButton,
                    deleteButton,
                    receipt,
                    oldReceipt,
                    arrowImage,
                    logoImage,
                    itemsContainer,
                    shareIcon,
                    closeIcon,
                    noteText,
                    secondSeparator,
                    actionButton,
                    emptyStateGroup,
                    priceText,
                    printIcon,
                    bottomShareInvoice,
                    headerLayout,
                    contentLayout,
                    noteEditText,
                    paymentContainer,
                    loadingContainer,
                    loadingGroup,
                    contentScroll,
                    retryButton,
                    bottomBar,
                    profitText,
                    paymentGroup,
                    paymentMethodText,
                    paymentInfoView,
                    summaryLayout,
                    profitGroup,
                    quantityText,
                    editButton,
                    shareButton,
                    toolbar,
                    toolbarTitleText,
                    footerLayout,
                    totalText,
                    subtitleText,
                    statusText,
                    remarkText,
                    taxText,
                    updatedAtText,
                    titleText,
                    sourceText,
                    bottomSeparator,
                    extraGroup, summaryGroup, paymentInfo, paymentOthersGroup, discountText, row2, followUsLayout, llInfo, editBtn, deleteBtn, paymentLayout, paymentRequestGroup);
        }
        // Turns the numeric ID into its resource name, in the form package:id/entryName, so the
        // message names the view rather than a bare integer.
        String missingId2 = rootView.getResources().getResourceName(id);
        // The missing view is reported as an unchecked NullPointerException. Callers of bind and
        // inflate get no compile-time sign that this can happen.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
