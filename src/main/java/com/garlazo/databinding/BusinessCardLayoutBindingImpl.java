/*
 * Supplies the concrete binding for business_card_layout. A static table maps view ids to slots,
 * mapBindings fills a 42-slot array from the inflated tree, and the private constructor casts
 * chosen slots into the base class fields. The layout declares no variables, so the rebind cycle
 * tracks a single dirty bit. invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it. Every read and write of mDirtyFlags in this class happens
 * under the instance monitor.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class BusinessCardLayoutBindingImpl extends BusinessCardLayoutBinding {

    /**
     * Keys are view ids and values are slot indexes in the array built by mapBindings. Slot 0
     * holds the root, which is cast to CardView below, so the table starts at 1. Example:
     * R.id.view_4 maps to 15, and bindings[15] becomes contentLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_21, 1);
        sViewsWithIds.put(R.id.info, 2);
        sViewsWithIds.put(R.id.view_24, 3);
        sViewsWithIds.put(R.id.view_23, 4);
        sViewsWithIds.put(R.id.view_48, 5);
        sViewsWithIds.put(R.id.main_container, 6);
        sViewsWithIds.put(R.id.view_66, 7);
        sViewsWithIds.put(R.id.view_65, 8);
        sViewsWithIds.put(R.id.view_notes_counter, 9);
        sViewsWithIds.put(R.id.view_69, 10);
        sViewsWithIds.put(R.id.suggestion, 11);
        sViewsWithIds.put(R.id.view_40, 12);
        sViewsWithIds.put(R.id.view_39, 13);
        sViewsWithIds.put(R.id.view_38, 14);
        sViewsWithIds.put(R.id.view_4, 15);
        sViewsWithIds.put(R.id.image_view_2, 16);
        sViewsWithIds.put(R.id.edit_text_2, 17);
        // Because of the import, com.garlazo.R.id and R.id refer to the same class, so the entries
        // below sit in the same table as those above.
        sViewsWithIds.put(com.garlazo.R.id.owner_container, 18);
        sViewsWithIds.put(com.garlazo.R.id.phone_container, 19);
        sViewsWithIds.put(com.garlazo.R.id.email_container, 20);
        sViewsWithIds.put(com.garlazo.R.id.address_container, 21);
        sViewsWithIds.put(com.garlazo.R.id.card_background, 22);
        sViewsWithIds.put(com.garlazo.R.id.name, 23);
        sViewsWithIds.put(com.garlazo.R.id.phone, 24);
        sViewsWithIds.put(com.garlazo.R.id.caption, 25);
        sViewsWithIds.put(com.garlazo.R.id.owner, 26);
        sViewsWithIds.put(com.garlazo.R.id.email, 27);
        sViewsWithIds.put(com.garlazo.R.id.address, 28);
        sViewsWithIds.put(com.garlazo.R.id.owner_name_layout, 29);
        sViewsWithIds.put(com.garlazo.R.id.phone_layout, 30);
        sViewsWithIds.put(com.garlazo.R.id.email_layout, 31);
        sViewsWithIds.put(com.garlazo.R.id.tv_business_name, 32);
        sViewsWithIds.put(com.garlazo.R.id.tv_phone, 33);
        sViewsWithIds.put(com.garlazo.R.id.tv_email, 34);
        sViewsWithIds.put(com.garlazo.R.id.tv_address, 35);
        sViewsWithIds.put(com.garlazo.R.id.tv_tagline, 36);
        sViewsWithIds.put(com.garlazo.R.id.tv_owner_name, 37);
        sViewsWithIds.put(com.garlazo.R.id.view_divider, 38);
        sViewsWithIds.put(com.garlazo.R.id.card_layout, 39);
        sViewsWithIds.put(com.garlazo.R.id.layout_business_card, 40);
        sViewsWithIds.put(com.garlazo.R.id.view_row_b, 41);
    }

    /**
     * Bit 0x1 is the only flag used. invalidateAll sets it and executeBindings clears it, each
     * time under this object's monitor.
     */
    public long mDirtyFlags;

    /**
     * mapBindings searches the tree for the 41 ids in sViewsWithIds. It returns an array of 42
     * slots, indexes 1 to 41 plus slot 0 for the root, which the private constructor then unpacks.
     */
    public BusinessCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }

    /**
     * Argument positions follow the base constructor's parameter list, not slot order. For
     * instance, bindings[1] (R.id.view_21) goes to cardContainer and bindings[2] (R.id.info) goes
     * to phoneText. Changing either the slot table or this list means checking the other.
     */
    private BusinessCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (LinearLayout) bindings[15],
                (TextView) bindings[17],
                (CardView) bindings[0],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[14],
                (LinearLayout) bindings[12],
                (TextView) bindings[2],
                (LinearLayout) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[11],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[21],
                (View) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (TextView) bindings[25],
                (TextView) bindings[26],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[30],
                (LinearLayout) bindings[31],
                (TextView) bindings[32],
                (TextView) bindings[33],
                (TextView) bindings[34],
                (TextView) bindings[35],
                (TextView) bindings[36],
                (TextView) bindings[37],
                (View) bindings[38],
                (View) bindings[39],
                (View) bindings[40],
                (View) bindings[41]);
        ((View) bindings[0]).setTag(null);
        // With the root's tag already cleared, setRootTag stores this binding on the root view.
        // invalidateAll then marks the binding dirty and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    public BusinessCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout contentLayout, TextView titleText, CardView cardView, ConstraintLayout cardContainer,
            TextView headerText, TextView labelText, LinearLayout detailsLayout, TextView phoneText,
            LinearLayout addressLayout, TextView addressText, TextView footerText, LinearLayout footerLayout, LinearLayout ownerContainer, LinearLayout phoneContainer, LinearLayout emailContainer, LinearLayout addressContainer, View cardBackground, TextView name, TextView phone, TextView caption, TextView owner, TextView email, TextView address,
            LinearLayout ownerNameLayout, LinearLayout phoneLayout, LinearLayout emailLayout, TextView tvBusinessName, TextView tvPhone, TextView tvEmail, TextView tvAddress, TextView tvTagline, TextView tvOwnerName, View viewDivider, View cardLayout, View layoutBusinessCard, View viewRowB) {
        super(bindingComponent, root, contentLayout, titleText, cardView, cardContainer, headerText, labelText,
                detailsLayout, phoneText, addressLayout, addressText, footerText, footerLayout, ownerContainer, phoneContainer, emailContainer, addressContainer, cardBackground, name, phone, caption, owner, email, address,
                ownerNameLayout, phoneLayout, emailLayout, tvBusinessName, tvPhone, tvEmail, tvAddress, tvTagline, tvOwnerName, viewDivider, cardLayout, layoutBusinessCard, viewRowB);
    }

    /**
     * With only one flag bit there is no partial invalidation: any invalidation marks the whole
     * binding dirty.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // requestRebind() runs after the lock is released, so it never executes while this monitor is
            // held.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit is set. executeBindings() clears all of them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are registered, so no field change can call for a rebind and the answer
     * is always false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Returning false tells callers that no variable id is accepted. Every id passed in is
     * refused.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Runs when a requested rebind executes. There are no variables to apply, so it only clears
     * the dirty flags, and hasPendingBindings returns false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
