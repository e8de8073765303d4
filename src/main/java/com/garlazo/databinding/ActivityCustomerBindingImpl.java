package com.garlazo.databinding;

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
     * 44 slots cover positions 0 to 43. Position 5 goes to the included layout in the static
     * block, and positions 6 to 43 go to the ids in viewsWithIds. Keep any new position unique and
     * below the slot count.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(44);
    public static final SparseIntArray viewsWithIds;
    // Bit 1: included layout, bit 2: selectedIndex, bit 4: hasDebt, bit 8: invalidate all.
    public long dirtyFlags;

    static {
        String[] layoutNames = {"transaction_success_animation_layout"};
        includedLayouts.setIncludes(0, layoutNames, new int[]{5}, new int[]{2131559443});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131366028, 6);
        viewsWithIds.put(2131362809, 7);
        viewsWithIds.put(2131363425, 8);
        viewsWithIds.put(com.garlazo.R.id.scrollView, 9);
        viewsWithIds.put(2131363418, 10);
        viewsWithIds.put(2131366154, 11);
        viewsWithIds.put(2131364872, 12);
        viewsWithIds.put(2131364775, 13);
        viewsWithIds.put(2131364772, 14);
        viewsWithIds.put(2131362874, 15);
        viewsWithIds.put(2131364487, 16);
        viewsWithIds.put(2131362873, 17);
        viewsWithIds.put(2131362974, 18);
        viewsWithIds.put(2131364369, 19);
        viewsWithIds.put(2131362972, 20);
        viewsWithIds.put(2131367158, 21);
        viewsWithIds.put(2131362033, 22);
        viewsWithIds.put(2131364545, 23);
        viewsWithIds.put(2131363740, 24);
        viewsWithIds.put(2131362030, 25);
        viewsWithIds.put(2131362934, 26);
        viewsWithIds.put(2131366082, 27);
        viewsWithIds.put(2131362940, 28);
        viewsWithIds.put(2131363355, 29);
        viewsWithIds.put(2131366080, 30);
        viewsWithIds.put(2131362006, 31);
        viewsWithIds.put(2131364454, 32);
        viewsWithIds.put(2131364459, 33);
        viewsWithIds.put(2131364453, 34);
        viewsWithIds.put(2131364152, 35);
        viewsWithIds.put(2131363029, 36);
        viewsWithIds.put(2131363035, 37);
        viewsWithIds.put(2131365059, 38);
        viewsWithIds.put(2131362204, 39);
        viewsWithIds.put(2131364965, 40);
        viewsWithIds.put(2131364967, 41);
        viewsWithIds.put(2131363999, 42);
        viewsWithIds.put(2131362871, 43);
    }

    @Override
    public final void executeBindings() {
        String createDebtNoteLabel = "Catat Utang";
        long dirtyFlags;
        // The flags are read and cleared under the lock. A setter running during the pass then
        // sets bits for the next pass rather than having them cleared unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The fields are read after the lock, and only the snapshot flags decide which views get
        // written.
        int selectedIndex = this.selectedIndex;
        boolean hasDebt = this.hasDebt;
        int transactionTextColor = 0;
        // 0xa is bits 2 and 8: selectedIndex changed, or everything was invalidated.
        long dirtyFlagsTwo = dirtyFlags & 0xaL;
        String createDebtTransactionLabel;
        if (dirtyFlagsTwo != 0L) {
            // -1 picks one string resource and any other index picks the other. Both are read
            // through the checkbox's resources.
            boolean selectionState = selectedIndex == -1;
            if (dirtyFlagsTwo != 0L) {
                dirtyFlags |= selectionState ? 2080L : 1040L;
            }
            Resources resources;
            int labelRes;
            if (selectionState) {
                resources = checkBox.getResources();
                labelRes = 2131952841;
            } else {
                resources = checkBox.getResources();
                labelRes = 2131954204;
            }
            createDebtTransactionLabel = resources.getString(labelRes);
        } else {
            // These null labels are never written, because the setText calls below are guarded by
            // the same 0xa mask.
            createDebtNoteLabel = null;
            createDebtTransactionLabel = null;
        }
        // 0xc is bits 4 and 8. Example: after setHasDebt alone the flags are 4. Then 4 & 0xc = 4
        // recolors both texts, while 4 & 0xa = 0 leaves the labels alone.
        long dirtyFlagsThree = dirtyFlags & 0xcL;
        int transactionTextColorTwo;
        if (dirtyFlagsThree != 0L) {
            if (dirtyFlagsThree != 0L) {
                dirtyFlags |= hasDebt ? 640L : 320L;
            }
            TextView view = textThree;
            transactionTextColor = hasDebt ? ViewDataBinding.getColorFromResource(view, 2131100642) : ViewDataBinding.getColorFromResource(view, 2131099931);
            transactionTextColorTwo = hasDebt ? ViewDataBinding.getColorFromResource(textFour, 2131100642)
                    : ViewDataBinding.getColorFromResource(textFour, 2131099931);
        } else {
            // This zero color is never applied, because setTextColor below needs the same 0xc
            // bits.
            transactionTextColorTwo = 0;
        }
        if ((0xcL & dirtyFlags) != 0L) {
            textThree.setTextColor(transactionTextColor);
            textFour.setTextColor(transactionTextColorTwo);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(checkBox, createDebtTransactionLabel);
            TextViewBindingAdapter.setText(textEight, createDebtNoteLabel);
        }
        // This call runs on every pass, including a pass started only by bit 1, which matches
        // neither mask above.
        executeBindingsOn(transactionSuccessLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own pending bits are checked first; after that it defers to the
            // included binding's result.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (transactionSuccessLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 8 alone matches both 0xa and 0xc and the next pass
            // rewrites every bound view.
            dirtyFlags = 8L;
        }
        transactionSuccessLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
        // The cast is unconditional, so object must be the included binding whatever fieldId is.
        TransactionSuccessAnimationLayoutBinding binding = (TransactionSuccessAnimationLayoutBinding) object;
        boolean changed;
        // Only field 0 is handled, and it sets bit 1. Any other id reports no change.
        if (fieldId == 0) {
            synchronized (this) {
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
        return false;
    }

    @Override
    public final void setHasDebt(boolean hasDebt) {
        // The field is written before the bit is set. A pass that snapshots the flags in between
        // sees no bit for it, and the bit set afterwards makes the next pass apply the value.
        this.hasDebt = hasDebt;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    public ActivityCustomerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, includedLayouts, viewsWithIds));
    }

    private ActivityCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setContainedBinding((ViewDataBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
