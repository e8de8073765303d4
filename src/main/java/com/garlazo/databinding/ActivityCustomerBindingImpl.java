/*
 * Concrete binding for activity_customer. Its constructor fills 44 view slots from the inflated
 * tree, links the included transaction-success binding as a child and calls invalidateAll, so the
 * first pass writes every bound view. setHasDebt, setSelectedIndex and invalidateAll record work
 * in dirtyFlags under the object lock and request a rebind. executeBindings then snapshots and
 * clears that mask, recomputes the label and color values whose inputs changed, writes them to
 * checkBox, textEight, textThree and textFour, and finally executes the included binding.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlazo.keyboard.CustomKeyboardView;
import com.google.android.material.button.MaterialButton;

/**
 * Writes hasDebt and selectedIndex into views in executeBindings(), rerunning only the expressions whose dirty
 * bits are set.
 */
public class ActivityCustomerBindingImpl extends ActivityCustomerBinding {
    /**
     * 44 is the slot count that mapBindings fills; the constructor passes the same number, and
     * every index used in viewsWithIds and in the bindings array must be below it.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(44);
    public static final SparseIntArray viewsWithIds;
    // Bit 1: included layout, bit 2: selectedIndex, bit 4: hasDebt, bit 8: invalidate all.
    public long dirtyFlags;

    static {
        String[] layoutNames = {"transaction_success_animation_layout"};
        // The view in slot 0 contains one include, stored in slot 5 and inflated from
        // transaction_success_animation_layout; the three arrays line up by position.
        includedLayouts.setIncludes(0, layoutNames, new int[]{5}, new int[]{R.layout.transaction_success_animation_layout});
        // Maps view ids to slots in the bindings array; slots 0 to 4 are not listed here, and the
        // constructor clears their tags after mapping.
        viewsWithIds = new SparseIntArray();
        // Example: the view with R.id.toolbar lands in slot 6, which the constructor casts to
        // Toolbar.
        viewsWithIds.put(R.id.toolbar, 6);
        viewsWithIds.put(R.id.img_back, 7);
        viewsWithIds.put(R.id.main_layout_container, 8);
        viewsWithIds.put(com.garlazo.R.id.scrollView, 9);
        viewsWithIds.put(R.id.btn_save, 10);
        viewsWithIds.put(R.id.tv_amount_information, 11);
        viewsWithIds.put(R.id.rg_type_method, 12);
        viewsWithIds.put(R.id.view_73, 13);
        viewsWithIds.put(R.id.view_72, 14);
        viewsWithIds.put(R.id.view_26, 15);
        viewsWithIds.put(R.id.view_64, 16);
        viewsWithIds.put(R.id.toolbar_title_layout, 17);
        viewsWithIds.put(R.id.view_30, 18);
        viewsWithIds.put(R.id.info, 19);
        viewsWithIds.put(R.id.view_29, 20);
        viewsWithIds.put(R.id.view_114, 21);
        viewsWithIds.put(R.id.view_6, 22);
        viewsWithIds.put(R.id.view_67, 23);
        viewsWithIds.put(R.id.view_49, 24);
        viewsWithIds.put(R.id.arrow_down, 25);
        viewsWithIds.put(R.id.middle_text, 26);
        viewsWithIds.put(R.id.txt_from_account_title, 27);
        viewsWithIds.put(R.id.bottom_spacer, 28);
        viewsWithIds.put(R.id.view_42, 29);
        viewsWithIds.put(R.id.to_account_selector, 30);
        viewsWithIds.put(R.id.bottom_bank, 31);
        viewsWithIds.put(R.id.view_notes, 32);
        viewsWithIds.put(R.id.image_view_34, 33);
        viewsWithIds.put(R.id.textview_textbox_text, 34);
        viewsWithIds.put(R.id.view_58, 35);
        viewsWithIds.put(R.id.bottom_cash_tick, 36);
        viewsWithIds.put(R.id.view_33, 37);
        viewsWithIds.put(R.id.checkbox_trx_reminder, 38);
        viewsWithIds.put(R.id.view_14, 39);
        viewsWithIds.put(R.id.view_line0, 40);
        viewsWithIds.put(R.id.view_78, 41);
        viewsWithIds.put(R.id.view_51, 42);
        viewsWithIds.put(R.id.frame_layout_3, 43);
    }

    @Override
    public final void executeBindings() {
        // Fixed text for textEight; it reaches the view only through the 0xa block near the end of
        // the pass.
        String createDebtNoteLabel = "Catat Utang";
        long dirtyFlags;
        // Reading and clearing the mask in one locked step means a setter that runs afterwards
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int selectedIndex = this.selectedIndex;
        boolean hasDebt = this.hasDebt;
        int transactionTextColor = 0;
        // 0xa is 2 | 8, so the label is recomputed when selectedIndex changed or when everything
        // was invalidated.
        long dirtyFlagsTwo = dirtyFlags & 0xaL;
        String createDebtTransactionLabel;
        if (dirtyFlagsTwo != 0L) {
            // Example: selectedIndex -1 gives customer_binding_label, while 0 or any other value
            // gives customer_binding_label_2.
            boolean selectionState = selectedIndex == -1;
            if (dirtyFlagsTwo != 0L) {
                dirtyFlags |= selectionState ? 2080L : 1040L;
            }
            Resources resources;
            int labelRes;
            if (selectionState) {
                // Both branches read strings through checkBox's resources; only the string id
                // differs.
                resources = checkBox.getResources();
                labelRes = R.string.customer_binding_label;
            } else {
                resources = checkBox.getResources();
                labelRes = R.string.customer_binding_label_2;
            }
            createDebtTransactionLabel = resources.getString(labelRes);
        } else {
            // With bits 2 and 8 both clear, the labels are not written at all, so these nulls
            // never reach a view.
            createDebtNoteLabel = null;
            createDebtTransactionLabel = null;
        }
        // 0xc is 4 | 8, so the colors are recomputed when hasDebt changed or on full invalidation.
        long dirtyFlagsThree = dirtyFlags & 0xcL;
        int transactionTextColorTwo;
        if (dirtyFlagsThree != 0L) {
            if (dirtyFlagsThree != 0L) {
                dirtyFlags |= hasDebt ? 640L : 320L;
            }
            TextView view = textThree;
            // getColorFromResource resolves the color through the given view; true picks
            // add_customer_color and false picks customer_binding_color.
            transactionTextColor = hasDebt ? ViewDataBinding.getColorFromResource(view, R.color.add_customer_color) : ViewDataBinding.getColorFromResource(view, R.color.customer_binding_color);
            // textFour gets the same color choice as textThree, resolved through its own view.
            transactionTextColorTwo = hasDebt ? ViewDataBinding.getColorFromResource(textFour, R.color.add_customer_color)
                    : ViewDataBinding.getColorFromResource(textFour, R.color.customer_binding_color);
        } else {
            transactionTextColorTwo = 0;
        }
        // Views are written only after all values are computed, colors first and then text, each
        // guarded by the same mask as its computation.
        if ((0xcL & dirtyFlags) != 0L) {
            textThree.setTextColor(transactionTextColor);
            textFour.setTextColor(transactionTextColorTwo);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(checkBox, createDebtTransactionLabel);
            TextViewBindingAdapter.setText(textEight, createDebtNoteLabel);
        }
        // The included binding's pending work runs on every pass, whether or not bit 1 was set.
        executeBindingsOn(transactionSuccessLayout);
    }

    /**
     * Reads its own mask under the same lock as the setters, then asks the included binding
     * outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Bit 1 from onFieldChange already makes the answer true; this check also catches work
        // that is pending only inside the included binding.
        if (transactionSuccessLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 8 lies in both 0xa and 0xc, so it alone triggers every
            // expression, and dropping bits 1, 2 and 4 loses nothing.
            dirtyFlags = 8L;
        }
        // Cascades so that the included layout also rewrites all of its views.
        transactionSuccessLayout.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
        TransactionSuccessAnimationLayoutBinding binding = (TransactionSuccessAnimationLayoutBinding) object;
        boolean changed;
        // fieldId 0 is the single observed slot reserved by the superclass constructor; any other
        // id reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 only makes hasPendingBindings true, because executeBindings runs the
                // included binding regardless.
                dirtyFlags |= 1L;
                changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so a generic setVariable call returns false and changes
        // nothing; values enter only through the typed setters or the public fields.
        return false;
    }

    @Override
    public final void setHasDebt(boolean hasDebt) {
        // The field is written before the bit is set, so a pass that sees the bit reads the new
        // value.
        this.hasDebt = hasDebt;
        synchronized (this) {
            // Bit 4 lies in mask 0xc, so the next pass recomputes the textThree and textFour
            // colors.
            dirtyFlags |= 4L;
        }
        // Notifies listeners registered for property id 5.
        notifyPropertyChanged(5);
        // Setters only OR bits into the mask, so several calls made before a pass runs are handled
        // together in that pass.
        requestRebind();
    }

    @Override
    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized (this) {
            // Bit 2 lies in mask 0xa, so the next pass recomputes the checkBox label and rewrites
            // textEight.
            dirtyFlags |= 2L;
        }
        // Notifies listeners registered for property id 9.
        notifyPropertyChanged(9);
        requestRebind();
    }

    public ActivityCustomerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 44-slot array using the include table and
        // viewsWithIds; the private constructor then reads its views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, includedLayouts, viewsWithIds));
    }

    private ActivityCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field takes the slot its view was mapped to, for example toolbar from slot 6 and
        // scrollView from slot 9; slots 1 to 4 hold textEight, textFour, textThree and checkBox,
        // the views that executeBindings writes.
        this(bindingComponent, root,
                (LinearLayout) bindings[31],
                (TransactionSuccessAnimationLayoutBinding) bindings[5],
                (FrameLayout) bindings[39],
                (ImageView) bindings[7],
                (RelativeLayout) bindings[17],
                (TextView) bindings[15],
                (TextView) bindings[26],
                (View) bindings[28],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (RelativeLayout) bindings[20],
                (TextView) bindings[37],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[24],
                (CustomKeyboardView) bindings[42],
                (TextView) bindings[19],
                (EditText) bindings[34],
                (LinearLayout) bindings[16],
                (TextView) bindings[23],
                (CheckBox) bindings[4],
                (AppCompatRadioButton) bindings[14],
                (RadioGroup) bindings[12],
                (MaterialButton) bindings[41],
                (LinearLayout) bindings[40],
                (ScrollView) bindings[9],
                (AppCompatCheckBox) bindings[38],
                (TextView) bindings[1],
                (Toolbar) bindings[6],
                (TextView) bindings[30],
                (TextView) bindings[27],
                (TextView) bindings[11],
                (TextView) bindings[21]);
        // Registers the included binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding((ViewDataBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // Tags root with this binding so that the library can find it again for the same view.
        setRootTag(root);
        // Sets bit 8 and requests a pass, so the first executeBindings writes every bound view,
        // the included layout's included.
        invalidateAll();
    }

    /**
     * Takes already resolved views and only forwards them; unlike the private constructor, it does
     * not link the include, clear tags or invalidate.
     */
    public ActivityCustomerBindingImpl(DataBindingComponent component, View root, LinearLayout rootLayout,
            TransactionSuccessAnimationLayoutBinding transactionSuccessLayout, FrameLayout frameLayout,
            ImageView imageView, RelativeLayout relativeLayout, TextView textOne, TextView textTwo, View divider,
            TextView textThree, TextView textFour, RelativeLayout relativeLayoutTwo, TextView textFive,
            LinearLayout linearLayoutOne, LinearLayout linearLayoutTwo, CustomKeyboardView keyboardView,
            TextView textSix, EditText amountInput, LinearLayout linearLayoutThree, TextView textSeven,
            CheckBox checkBox, AppCompatRadioButton radioButton, RadioGroup radioGroup,
            MaterialButton actionButtonTwo, LinearLayout linearLayoutFour, ScrollView scrollView,
            AppCompatCheckBox appCompatCheckBox, TextView textEight, Toolbar toolbar, TextView textNine,
            TextView textTen, TextView textEleven, TextView textTwelve) {
        super(component, root, rootLayout, transactionSuccessLayout, frameLayout, imageView, relativeLayout, textOne,
                textTwo, divider, textThree, textFour, relativeLayoutTwo, textFive, linearLayoutOne, linearLayoutTwo,
                keyboardView, textSix, amountInput, linearLayoutThree, textSeven, checkBox, radioButton, radioGroup,
                actionButtonTwo, linearLayoutFour, scrollView, appCompatCheckBox, textEight, toolbar, textNine,
                textTen, textEleven, textTwelve);
    }
}
