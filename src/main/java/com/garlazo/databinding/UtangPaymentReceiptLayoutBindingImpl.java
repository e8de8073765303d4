/*
 * Backs the utang payment receipt layout with a data-binding object that has no bound variables.
 * The static table gives each view with an id a slot number, and the first constructor fills a
 * 53-slot array through mapBindings. The private constructor then casts those slots into typed
 * views, and the public constructor adds further views looked up by findViewById before handing
 * everything to the superclass. Binding state is a single dirty-flag word guarded by this object's
 * monitor: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. No view is ever written by a rebind.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding implementation for the utang payment receipt layout.
 */
public class UtangPaymentReceiptLayoutBindingImpl extends UtangPaymentReceiptLayoutBinding  {

    // Maps view ids in the layout to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit set of pending changes, read and written only inside synchronized(this). A non-zero
     * value means hasPendingBindings() reports pending work.
     */
    public long mDirtyFlags;

    static {
        // Slots run from 1 to 52 with no gaps, and slot 0 is left out of this table for the root.
        // That is why the constructor asks mapBindings for 53 slots. Adding a view means taking
        // slot 53, raising the 53 passed to mapBindings, and reading the new slot in the private
        // constructor.
        sViewsWithIds.put(R.id.view_31, 1);
        sViewsWithIds.put(R.id.view_46, 2);
        sViewsWithIds.put(R.id.tv_print, 3);
        sViewsWithIds.put(R.id.view_98, 4);
        sViewsWithIds.put(R.id.line4_2, 5);
        sViewsWithIds.put(R.id.txn_location_lat, 6);
        sViewsWithIds.put(R.id.txn_location_lon, 7);
        sViewsWithIds.put(com.garlazo.R.id.line1, 8);
        sViewsWithIds.put(R.id.lb_support_phone, 9);
        sViewsWithIds.put(R.id.user_name, 10);
        sViewsWithIds.put(R.id.store_email, 11);
        sViewsWithIds.put(R.id.store_name, 12);
        sViewsWithIds.put(R.id.view_45, 13);
        sViewsWithIds.put(R.id.view_8, 14);
        sViewsWithIds.put(R.id.view_54, 15);
        sViewsWithIds.put(R.id.view_95, 16);
        sViewsWithIds.put(R.id.view_109, 17);
        sViewsWithIds.put(R.id.line2_2, 18);
        sViewsWithIds.put(R.id.payment_note, 19);
        sViewsWithIds.put(R.id.receipt_seller_merchant, 20);
        sViewsWithIds.put(R.id.view_97, 21);
        sViewsWithIds.put(R.id.iv_logo_2, 22);
        sViewsWithIds.put(R.id.view_100, 23);
        sViewsWithIds.put(R.id.view_99, 24);
        sViewsWithIds.put(R.id.tv_receipt_label, 25);
        sViewsWithIds.put(R.id.service_fee_amount, 26);
        sViewsWithIds.put(R.id.divider, 27);
        sViewsWithIds.put(R.id.view_55, 28);
        sViewsWithIds.put(R.id.view_81, 29);
        sViewsWithIds.put(R.id.text_view_145, 30);
        sViewsWithIds.put(R.id.view_75, 31);
        sViewsWithIds.put(R.id.view_106, 32);
        sViewsWithIds.put(R.id.view_105, 33);
        sViewsWithIds.put(R.id.view_74, 34);
        sViewsWithIds.put(R.id.view_112, 35);
        sViewsWithIds.put(R.id.balance_value, 36);
        sViewsWithIds.put(R.id.product_layout_2, 37);
        sViewsWithIds.put(R.id.text_code, 38);
        sViewsWithIds.put(R.id.nominal_caption, 39);
        sViewsWithIds.put(R.id.title_text_10, 40);
        sViewsWithIds.put(R.id.view35, 41);
        sViewsWithIds.put(R.id.view_83, 42);
        sViewsWithIds.put(R.id.view_82, 43);
        sViewsWithIds.put(R.id.view_56, 44);
        sViewsWithIds.put(R.id.view_94, 45);
        sViewsWithIds.put(R.id.view_113, 46);
        sViewsWithIds.put(R.id.view_68, 47);
        sViewsWithIds.put(R.id.view_101, 48);
        sViewsWithIds.put(R.id.view_77, 49);
        sViewsWithIds.put(R.id.view_107, 50);
        sViewsWithIds.put(R.id.view_35, 51);
        sViewsWithIds.put(R.id.view_96, 52);
    }

    /**
     * mapBindings walks the inflated tree from root and stores each view listed in sViewsWithIds
     * at its mapped index. The null argument passes no include layouts. The filled array then goes
     * to the private constructor.
     */
    public UtangPaymentReceiptLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, null, sViewsWithIds));
    }

    private UtangPaymentReceiptLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot number, so the order here must follow the public
        // constructor's parameter order. For example, R.id.line2_2 is mapped to 18, so
        // bindings[18] arrives as the parameter named line1. R.id.view_35 is mapped to 51 and
        // arrives as line2.
        this(bindingComponent, root,
                (View) bindings[18],
                (View) bindings[51],
                (View) bindings[27],
                (Group) bindings[13],
                (View) bindings[5],
                (ConstraintLayout) bindings[37],
                (ConstraintLayout) bindings[15],
                (Group) bindings[28],
                (ConstraintLayout) bindings[44],
                (View) bindings[8],
                (TextView) bindings[40],
                (View) bindings[41],
                (View) bindings[34],
                (TextView) bindings[31],
                (TextView) bindings[29],
                (View) bindings[43],
                (TextView) bindings[42],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (TextView) bindings[52],
                (TextView) bindings[21],
                (TextView) bindings[4],
                (TextView) bindings[24],
                (TextView) bindings[39],
                (TextView) bindings[38],
                (TextView) bindings[33],
                (TextView) bindings[32],
                (TextView) bindings[30],
                (TextView) bindings[26],
                (TextView) bindings[17],
                (TextView) bindings[3],
                (TextView) bindings[20],
                (TextView) bindings[36],
                (TextView) bindings[35],
                (TextView) bindings[6],
                (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the binding can later be recovered from the
        // root alone.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so a freshly built binding reports pending
        // work until executeBindings runs once.
        invalidateAll();
    }

    /**
     * Unlike the explicit views, the trailing arguments come from root.findViewById. That call
     * returns null for any id that is not in the inflated tree, so the superclass can receive
     * nulls for them.
     */
    public UtangPaymentReceiptLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull android.view.View root, @Nullable View line1, @Nullable View line2,
            @Nullable View line3, @Nullable Group storeGroup, @Nullable View view37,
            @Nullable ConstraintLayout userCard, @Nullable ConstraintLayout companyGroup,
            @Nullable Group paymentCard, @Nullable ConstraintLayout amountCard,
            @Nullable View line4, @Nullable TextView layoutBorder, @Nullable View line,
            @Nullable View line5, @Nullable TextView view35, @Nullable TextView amount,
            @Nullable View amountLabel, @Nullable TextView layoutAttachments, @Nullable TextView paymentNote,
            @Nullable TextView stamp,  @Nullable TextView userEmail, @Nullable TextView changedate,
            @Nullable TextView txtUpdatedBy, @Nullable TextView txnLocationLat, @Nullable TextView txnLocationLon,
            @Nullable TextView txt, @Nullable TextView lbSupportPhone, @Nullable TextView tvStoreEmail,
            @Nullable TextView userLabel, @Nullable TextView userPhone, @Nullable TextView userName,
            @Nullable TextView ledgerName, @Nullable TextView paymentLabel, @Nullable TextView ledgerPhone,
            @Nullable TextView storeName, @Nullable TextView storeAddress, @Nullable TextView paymentTime,
            @Nullable TextView paymentMethodType, @Nullable TextView transactionId) {
        // Arguments are positional: the 38 explicit views go first, in the same order the private
        // constructor supplied them, followed by the findViewById results.
        super(bindingComponent, root, line1, line2, line3, storeGroup,
                view37, userCard, companyGroup, paymentCard, amountCard, line4, layoutBorder, line,
                line5, view35, amount, amountLabel, layoutAttachments, paymentNote, stamp,
                userEmail, changedate, txtUpdatedBy, txnLocationLat, txnLocationLon, txt, lbSupportPhone,
                tvStoreEmail, userLabel, userPhone, userName, ledgerName, paymentLabel, ledgerPhone,
                storeName, storeAddress, paymentTime, paymentMethodType, transactionId,
                root.findViewById(com.garlazo.R.id.account_number_text),
                root.findViewById(com.garlazo.R.id.amount_text),
                root.findViewById(com.garlazo.R.id.balance_text),
                root.findViewById(com.garlazo.R.id.bank_name_text),
                root.findViewById(com.garlazo.R.id.due_date_text),
                root.findViewById(com.garlazo.R.id.extra_info_view),
                root.findViewById(com.garlazo.R.id.fee_text),
                root.findViewById(com.garlazo.R.id.gp_customer_details),
                root.findViewById(com.garlazo.R.id.grand_total_text),
                root.findViewById(com.garlazo.R.id.installment_text),
                root.findViewById(com.garlazo.R.id.items_layout),
                root.findViewById(com.garlazo.R.id.late_fee_text),
                root.findViewById(com.garlazo.R.id.layout_payment_kode),
                root.findViewById(com.garlazo.R.id.note_hint),
                root.findViewById(com.garlazo.R.id.note_text),
                root.findViewById(com.garlazo.R.id.optional_group),
                root.findViewById(com.garlazo.R.id.paid_text),
                root.findViewById(com.garlazo.R.id.receiver_name_text),
                root.findViewById(com.garlazo.R.id.reference_text),
                root.findViewById(com.garlazo.R.id.remaining_text),
                root.findViewById(com.garlazo.R.id.sender_name_text),
                root.findViewById(com.garlazo.R.id.spacer_three),
                root.findViewById(com.garlazo.R.id.spacer_two),
                root.findViewById(com.garlazo.R.id.status_text),
                root.findViewById(com.garlazo.R.id.transaction_date_text),
                root.findViewById(com.garlazo.R.id.transaction_id_text),
                root.findViewById(com.garlazo.R.id.tv_cst_name),
                root.findViewById(com.garlazo.R.id.tv_cst_name_label),
                root.findViewById(com.garlazo.R.id.tv_cst_phone),
                root.findViewById(com.garlazo.R.id.tv_cst_phone_label),
                root.findViewById(com.garlazo.R.id.tv_footer),
                root.findViewById(com.garlazo.R.id.tv_transaction_note));
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        // Plain assignment, not an OR, so any earlier bits are replaced by the single 0x1 bit.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so invalidateAll() never holds this monitor while requestRebind() runs.
        requestRebind();
    }

    // Reports whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        // The check runs under the same lock that invalidateAll and executeBindings use when
        // writing, so it sees their latest value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only after the lock is released and the flags were zero.
        return false;
    }

    // Runs the (empty) bindings by clearing the dirty flags.
    @Override
    public final void executeBindings() {
        // Clearing is the only work done here. After this call, hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // The layout declares no variables, so none can be set.
    @Override
    public final boolean onFieldChange(int variableId, Object value, int fieldId) {
        // Returning false tells the caller that no observed field change needs a rebind.
        return false;
    }

    /**
     * Rejects every variableId and leaves the binding unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
