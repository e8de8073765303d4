/*
 * Wraps the inflated cash transaction detail layout and keeps a direct reference to each of its
 * named child views, so screen code can reach them without repeated id lookups. Callers can pass a
 * LayoutInflater to one of the inflate methods, which builds the view tree and hands its root to
 * bind. They can also pass an already inflated root straight to bind. bind resolves the views one
 * id at a time in a fixed order, stops at the first id it cannot find and throws
 * NullPointerException naming that id; it calls the constructor only when every lookup succeeds.
 * Some ids are looked up only to prove they exist and get no field, and the view under
 * bottom_share_invoice is wrapped in its own nested binding.
 */
package com.garlazo.databinding;

import com.garlazo.R;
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
    /**
     * Outermost view of the layout and the value getRoot returns; bind fills it with the rootView
     * it was given, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Resolved from R.id.top_divider, the first id bind checks, so a layout without it fails
     * before any other lookup runs.
     */
    @NonNull
    public final View topDivider;
    /**
     * Resolved from R.id.divider11 rather than from an id that matches this field's name.
     */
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
    /**
     * Resolved from R.id.footer_divider_2.
     */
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
    /**
     * Resolved from R.id.third_button; deleteBtn further down is a separate button taken from
     * R.id.delete_btn.
     */
    @NonNull
    public final MaterialButton deleteButton;
    /**
     * Resolved from R.id.old_receipt_view and typed as CashTransactionReceipt, while oldReceipt
     * below comes from R.id.old_receipt.
     */
    @NonNull
    public final CashTransactionReceipt receipt;
    @NonNull
    public final CashTransactionOldReceipt oldReceipt;
    /**
     * Resolved from R.id.icon_image.
     */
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
    /**
     * Resolved from R.id.action_button_13 and typed as AppCompatButton, unlike the MaterialButton
     * fields around it.
     */
    @NonNull
    public final AppCompatButton actionButton;
    /**
     * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
     * references, so one call shows or hides a whole block.
     */
    @NonNull
    public final Group emptyStateGroup;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView printIcon;
    /**
     * Nested binding built on the view with id bottom_share_invoice; its own child views are
     * reached through this object, not through fields here.
     */
    @NonNull
    public final BottomShareInvoiceLayoutBinding bottomShareInvoice;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final EditText noteEditText;
    /**
     * Resolved from R.id.second_linear_layout.
     */
    @NonNull
    public final LinearLayout paymentContainer;
    /**
     * Resolved from R.id.details_layout; it is a RelativeLayout, while loadingGroup below is a
     * Group.
     */
    @NonNull
    public final RelativeLayout loadingContainer;
    @NonNull
    public final Group loadingGroup;
    /**
     * Resolved from R.id.second_layout.
     */
    @NonNull
    public final ScrollView contentScroll;
    /**
     * Resolved from R.id.retry_button_4; the plain R.id.retry_button id feeds editButton instead.
     */
    @NonNull
    public final MaterialButton retryButton;
    /**
     * Resolved from R.id.share_layout.
     */
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final TextView profitText;
    @NonNull
    public final Group paymentGroup;
    @NonNull
    public final TextView paymentMethodText;
    /**
     * Resolved from R.id.payment_info_view; paymentInfo further down is a second, distinct
     * PaymentInfoView taken from R.id.payment_info.
     */
    @NonNull
    public final PaymentInfoView paymentInfoView;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final Group profitGroup;
    @NonNull
    public final TextView quantityText;
    /**
     * Resolved from R.id.retry_button, not from an edit-named id; editBtn further down is a
     * different button taken from R.id.edit_btn.
     */
    @NonNull
    public final MaterialButton editButton;
    @NonNull
    public final MaterialButton shareButton;
    /**
     * Resolved from R.id.toolbar_14; bind also requires a Toolbar with R.id.toolbar, but keeps no
     * field for that one.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitleText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView totalText;
    /**
     * Resolved from R.id.text_amount_diterima.
     */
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
    /**
     * Resolved from R.id.tv_amount_information; bind checks that R.id.title exists but keeps no
     * reference to it.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Resolved from R.id.tv_document_name.
     */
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

    /**
     * Held as a plain View, so bind accepts any view type under R.id.row2 without a cast.
     */
    @NonNull
    public final View row2;

    @NonNull
    public final LinearLayout followUsLayout;

    @NonNull
    public final LinearLayout llInfo;

    /**
     * Resolved from R.id.edit_btn; it is independent of editButton, and the two can be wired to
     * different actions.
     */
    @NonNull
    public final MaterialButton editBtn;

    /**
     * Resolved from R.id.delete_btn; it is independent of deleteButton, which comes from
     * R.id.third_button.
     */
    @NonNull
    public final MaterialButton deleteBtn;

    @NonNull
    public final LinearLayout paymentLayout;

    @NonNull
    public final Group paymentRequestGroup;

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
     * Returns the outermost view of the bound layout; the same object is held in rootLayout.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the tree is built without parent
     * layout params and is left detached for the caller to place.
     */
    @NonNull
    public static ActivityCashTransactionDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true, parent.addView runs on it
     * and a null parent throws NullPointerException.
     */
    @NonNull
    public static ActivityCashTransactionDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root, which
        // bind needs, instead of the parent. When parent is non-null it still supplies the layout
        // params, and any attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_cash_transaction_detail, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child, using the layout params created during
            // inflation.
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks any required id, so renaming or removing an id
        // in the layout file makes this call fail at runtime.
        return bind(root);
    }

    /**
     * Accepts any root whose tree holds every required id. The root itself must be a
     * ConstraintLayout, or the cast in the final constructor call throws ClassCastException after
     * all lookups have passed.
     */
    @NonNull
    public static ActivityCashTransactionDetailBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so that after a break it still holds the id of the view
        // that was missing.
        int id;
        // Labelled block: each failed lookup leaves it through break, skipping the return and
        // falling through to the throw after the block. A fully successful run ends inside the
        // block with return, so the throw is reached only through a break.
        missingId:
        {
            // Checks run in this fixed order, and only the first missing id is reported. For
            // example, if both divider11 and app_bar are absent, the message names divider11,
            // because that check comes first.
            id = R.id.top_divider;
            // findChildViewById searches the views under rootView for the id and yields null when
            // none matches; each null leads straight to the break.
            View topDivider = ViewBindings.findChildViewById(rootView, R.id.top_divider);
            if (topDivider == null) break missingId;
            id = R.id.divider11;
            View bottomDivider = ViewBindings.findChildViewById(rootView, R.id.divider11);
            if (bottomDivider == null) break missingId;
            // Looked up only to require its presence: the result is compared with null and
            // dropped, so no field exposes nominal_total_amount.
            id = R.id.nominal_total_amount;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.nominal_total_amount) == null) break missingId;
            id = R.id.balance_text_2;
            TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.balance_text_2);
            if (balanceText == null) break missingId;
            id = R.id.created_by_text;
            TextView createdByText = (TextView) ViewBindings.findChildViewById(rootView, R.id.created_by_text);
            if (createdByText == null) break missingId;
            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar);
            if (appBar == null) break missingId;
            id = R.id.customer_name_text;
            TextView customerNameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.customer_name_text);
            if (customerNameText == null) break missingId;
            id = R.id.date_text_2;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, R.id.date_text_2);
            if (dateText == null) break missingId;
            id = R.id.time_text_2;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.time_text_2);
            if (timeText == null) break missingId;
            // Presence check only, like nominal_total_amount above; the view is required but not
            // kept.
            id = R.id.nominal_total_setor;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.nominal_total_setor) == null) break missingId;
            id = R.id.invoice_number_text;
            TextView invoiceNumberText = (TextView) ViewBindings.findChildViewById(rootView, R.id.invoice_number_text);
            if (invoiceNumberText == null) break missingId;
            // A Barrier only positions the views constrained to it; the layout must contain it,
            // but the binding does not expose it.
            id = R.id.barrier_4;
            if ((Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier_4) == null) break missingId;
            id = R.id.details_container;
            LinearLayout detailsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.details_container);
            if (detailsContainer == null) break missingId;
            id = R.id.footer_divider_2;
            View footerDivider = ViewBindings.findChildViewById(rootView, R.id.footer_divider_2);
            if (footerDivider == null) break missingId;
            id = R.id.bottom_divider2;
            View bottomDivider2 = ViewBindings.findChildViewById(rootView, R.id.bottom_divider2);
            if (bottomDivider2 == null) break missingId;
            id = R.id.cancel_button_2;
            MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.cancel_button_2);
            if (cancelButton == null) break missingId;
            id = R.id.label_text_2;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_text_2);
            if (labelText == null) break missingId;
            id = R.id.confirm_button_2;
            MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.confirm_button_2);
            if (confirmButton == null) break missingId;
            id = R.id.third_button;
            // The button under third_button becomes the deleteButton field.
            MaterialButton deleteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.third_button);
            if (deleteButton == null) break missingId;
            id = R.id.old_receipt_view;
            // If the view under this id is not a CashTransactionReceipt, the cast throws
            // ClassCastException instead of taking the missing-id path. The same holds for every
            // cast in this block.
            CashTransactionReceipt receipt = (CashTransactionReceipt) ViewBindings.findChildViewById(rootView, R.id.old_receipt_view);
            if (receipt == null) break missingId;
            id = R.id.old_receipt;
            CashTransactionOldReceipt oldReceipt = (CashTransactionOldReceipt) ViewBindings.findChildViewById(rootView, R.id.old_receipt);
            if (oldReceipt == null) break missingId;
            id = R.id.icon_image;
            ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_image);
            if (arrowImage == null) break missingId;
            id = R.id.logo_image_2;
            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.logo_image_2);
            if (logoImage == null) break missingId;
            id = R.id.items_container;
            LinearLayout itemsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.items_container);
            if (itemsContainer == null) break missingId;
            id = R.id.share_icon;
            ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.share_icon);
            if (shareIcon == null) break missingId;
            id = R.id.close_icon_2;
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close_icon_2);
            if (closeIcon == null) break missingId;
            id = R.id.note_text_2;
            TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, R.id.note_text_2);
            if (noteText == null) break missingId;
            id = R.id.second_separator;
            View secondSeparator = ViewBindings.findChildViewById(rootView, R.id.second_separator);
            if (secondSeparator == null) break missingId;
            id = R.id.action_button_13;
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.action_button_13);
            if (actionButton == null) break missingId;
            id = R.id.empty_state_group;
            Group emptyStateGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.empty_state_group);
            if (emptyStateGroup == null) break missingId;
            // text_view_28, cashout_fee_info_label and text_view_33 are each required but
            // discarded after the null check.
            id = R.id.text_view_28;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_28) == null) break missingId;
            id = R.id.cashout_fee_info_label;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.cashout_fee_info_label) == null) break missingId;
            id = R.id.price_text_2;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_text_2);
            if (priceText == null) break missingId;
            id = R.id.text_view_33;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_33) == null) break missingId;
            id = R.id.print_icon;
            ImageView printIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.print_icon);
            if (printIcon == null) break missingId;
            id = R.id.bottom_share_invoice;
            // Only presence is checked here. BottomShareInvoiceLayoutBinding.bind then resolves
            // that view's own children, and any exception it throws propagates directly rather
            // than through the missingId break and its message.
            View shareInvoiceView = ViewBindings.findChildViewById(rootView, R.id.bottom_share_invoice);
            if (shareInvoiceView == null) break missingId;
            BottomShareInvoiceLayoutBinding bottomShareInvoice = BottomShareInvoiceLayoutBinding.bind(shareInvoiceView);
            id = R.id.header_layout_4;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.header_layout_4);
            if (headerLayout == null) break missingId;
            id = R.id.content_layout_9;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout_9);
            if (contentLayout == null) break missingId;
            id = R.id.note_edit_text;
            EditText noteEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.note_edit_text);
            if (noteEditText == null) break missingId;
            id = R.id.second_linear_layout;
            LinearLayout paymentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.second_linear_layout);
            if (paymentContainer == null) break missingId;
            id = R.id.loading_bar_2;
            // A ProgressBar that must exist but is not stored; progress_bar_4 below is handled the
            // same way.
            if ((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading_bar_2) == null) break missingId;
            id = R.id.details_layout;
            RelativeLayout loadingContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.details_layout);
            if (loadingContainer == null) break missingId;
            id = R.id.loading_group;
            Group loadingGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.loading_group);
            if (loadingGroup == null) break missingId;
            id = R.id.progress_bar_4;
            if ((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar_4) == null) break missingId;
            // Required title view that gets no field, like the other check-only text views in this
            // block.
            id = R.id.how_to_pay_master_title;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.how_to_pay_master_title) == null) break missingId;
            id = R.id.second_layout;
            ScrollView contentScroll = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.second_layout);
            if (contentScroll == null) break missingId;
            id = R.id.retry_button_4;
            MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.retry_button_4);
            if (retryButton == null) break missingId;
            id = R.id.share_layout;
            RelativeLayout bottomBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.share_layout);
            if (bottomBar == null) break missingId;
            // text_view_48, text_view_49 and text_view_51 are presence checks interleaved with the
            // lookups that are stored.
            id = R.id.text_view_48;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_48) == null) break missingId;
            id = R.id.profit_text;
            TextView profitText = (TextView) ViewBindings.findChildViewById(rootView, R.id.profit_text);
            if (profitText == null) break missingId;
            id = R.id.text_view_49;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_49) == null) break missingId;
            id = R.id.payment_group;
            Group paymentGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.payment_group);
            if (paymentGroup == null) break missingId;
            id = R.id.text_view_51;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_51) == null) break missingId;
            id = R.id.payment_method_text;
            TextView paymentMethodText = (TextView) ViewBindings.findChildViewById(rootView, R.id.payment_method_text);
            if (paymentMethodText == null) break missingId;
            id = R.id.payment_info_view;
            PaymentInfoView paymentInfoView = (PaymentInfoView) ViewBindings.findChildViewById(rootView, R.id.payment_info_view);
            if (paymentInfoView == null) break missingId;
            // Second Barrier, again required only for positioning and not kept.
            id = R.id.barrier_25;
            if ((Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier_25) == null) break missingId;
            id = R.id.summary_layout_3;
            ConstraintLayout summaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.summary_layout_3);
            if (summaryLayout == null) break missingId;
            id = R.id.profit_group;
            Group profitGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.profit_group);
            if (profitGroup == null) break missingId;
            id = R.id.quantity_text_2;
            TextView quantityText = (TextView) ViewBindings.findChildViewById(rootView, R.id.quantity_text_2);
            if (quantityText == null) break missingId;
            id = R.id.retry_button;
            // The view under R.id.retry_button is stored as editButton.
            MaterialButton editButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.retry_button);
            if (editButton == null) break missingId;
            id = R.id.text_view_60;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_60) == null) break missingId;
            id = R.id.share_button;
            MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.share_button);
            if (shareButton == null) break missingId;
            // The fully qualified com.garlazo.R names the same class as the imported R. The
            // TextView found under title is only checked, not kept.
            id = com.garlazo.R.id.title;
            if ((TextView) ViewBindings.findChildViewById(rootView, com.garlazo.R.id.title) == null) break missingId;
            id = R.id.toolbar_14;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar_14);
            if (toolbar == null) break missingId;
            id = R.id.txt_warning;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.txt_warning) == null) break missingId;
            // The layout must also contain a Toolbar under R.id.toolbar, but the toolbar field
            // holds the one found under R.id.toolbar_14.
            id = R.id.toolbar;
            if ((Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar) == null) break missingId;
            id = R.id.toolbar_title_text;
            TextView toolbarTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title_text);
            if (toolbarTitleText == null) break missingId;
            id = R.id.footer_layout_2;
            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.footer_layout_2);
            if (footerLayout == null) break missingId;
            id = R.id.total_text_4;
            TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_text_4);
            if (totalText == null) break missingId;
            id = R.id.text_amount_diterima;
            // The view under text_amount_diterima is stored as subtitleText.
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_amount_diterima);
            if (subtitleText == null) break missingId;
            // text_view_87, text_view_112 and text_view_114 are further check-only ids.
            id = R.id.text_view_87;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_87) == null) break missingId;
            id = R.id.status_text_4;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.status_text_4);
            if (statusText == null) break missingId;
            id = R.id.text_view_112;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_112) == null) break missingId;
            id = R.id.text_view_114;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_114) == null) break missingId;
            id = R.id.remark_text_2;
            TextView remarkText = (TextView) ViewBindings.findChildViewById(rootView, R.id.remark_text_2);
            if (remarkText == null) break missingId;
            id = R.id.tax_text;
            TextView taxText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tax_text);
            if (taxText == null) break missingId;
            id = R.id.updated_at_text;
            TextView updatedAtText = (TextView) ViewBindings.findChildViewById(rootView, R.id.updated_at_text);
            if (updatedAtText == null) break missingId;
            id = R.id.tv_amount_information;
            // The view under tv_amount_information is stored as titleText.
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_amount_information);
            if (titleText == null) break missingId;
            id = R.id.tv_document_name;
            TextView sourceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_document_name);
            if (sourceText == null) break missingId;
            id = R.id.bottom_separator;
            View bottomSeparator = ViewBindings.findChildViewById(rootView, R.id.bottom_separator);
            if (bottomSeparator == null) break missingId;
            // A LinearLayout that must exist but is not exposed.
            id = R.id.linear_layout_27;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout_27) == null) break missingId;
            id = R.id.extra_group;
            Group extraGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.extra_group);
            if (extraGroup == null) break missingId;
            // Last check-only lookup; every id from here to the end of the block is stored in a
            // field.
            id = R.id.text_view_169;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_169) == null) break missingId;
      // From here each lookup passes id itself rather than repeating the constant. It behaves the
      // same as the calls above, and id is still set first, so the error message stays correct.
      id = com.garlazo.R.id.summary_group;
      Group summaryGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (summaryGroup == null) {
        break missingId;
      }

      id = com.garlazo.R.id.payment_info;
      // The second PaymentInfoView; it must be a different view from payment_info_view, otherwise
      // the two fields would hold the same object.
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

      // No cast is applied, so any view type under this id passes; only absence fails.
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
      // Independent of editButton: both ids must exist for bind to succeed.
      MaterialButton editBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = com.garlazo.R.id.delete_btn;
      // Independent of deleteButton: both delete-named buttons are required.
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
      // Last lookup. Once it passes, every local handed to the constructor below is known to be
      // non-null.
      Group paymentRequestGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (paymentRequestGroup == null) {
        break missingId;
      }

            // rootView is cast here, after every child lookup. A wrong root type therefore fails
            // only once all ids were found, and with ClassCastException rather than the missing-id
            // message.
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
        // Reached only through a break, with id holding the lookup that failed. getResourceName
        // turns it into the package:type/entry form, for example com.garlazo:id/top_divider when
        // the first check fails.
        String missingId2 = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so inflate and bind never hand back a partly filled
        // binding; a caller that wants to recover must catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
