/*
 * Concrete binding for the setup bottom sheet, whose bindings array holds the included item
 * binding in slot 1; the constructor registers it as contained. Dirty bits split into 0x1, set by
 * onFieldChange() when the included binding reports field 0, and 0x2, set by invalidateAll().
 * invalidateAll() also invalidates the child, and executeBindings() clears this binding's bits and
 * then runs the child's pending bindings. hasPendingBindings() checks this binding first, then the
 * child.
 */
package id.lanvira.privypass_merchant_core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garlazo.R;
import com.google.android.material.tabs.TabLayout;

public final class MerchantCoreViewBottomsheetSetupBindingImpl extends MerchantCoreViewBottomsheetSetupBinding  {

    /**
     * Describes the include: the slot of its container, the layout name, the binding slot and the
     * layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 10 is the size of the bindings array, matching the count passed to mapBindings().
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits in the view at slot 0, the root, and its binding fills slot 1, so the
        // ids below start at slot 2.
        sIncludes.setIncludes(0, new String[]{"merchant_core_item_bottomsheet"}, new int[]{1}, new int[]{R.layout.merchant_core_item_bottomsheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_swap, 2);
        sViewsWithIds.put(R.id.tvTitleBottomSheet, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.tvContentViewPager, 6);
        sViewsWithIds.put(R.id.tvLeftBtn, 7);
        sViewsWithIds.put(R.id.tvMidBtn, 8);
        sViewsWithIds.put(R.id.tvRightBtn, 9);
    }

    public MerchantCoreViewBottomsheetSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: root at 0, included binding at 1, mapped views at 2 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MerchantCoreViewBottomsheetSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a binding object that mapBindings() built for the included layout, not a
        // view.
        super(bindingComponent, root, (MerchantCoreItemBottomsheetBinding) bindings[1]
            , (ViewPager2) bindings[4]
            );
        // The casts check the view types of the bound views.
        CardView cvSwap = (CardView) bindings[2];
        TabLayout tabLayout = (TabLayout) bindings[5];
        TextView tvContentViewPager = (TextView) bindings[6];
        TextView tvLeftBtn = (TextView) bindings[7];
        TextView tvMidBtn = (TextView) bindings[8];
        TextView tvRightBtn = (TextView) bindings[9];
        TextView tvTitleBottomSheet = (TextView) bindings[3];
        ViewDataBinding includedBinding = this.itemBottomsheet;
        // An absent include leaves slot 1 null, so the child is linked only when present.
        if (includedBinding != null) {
            // Registers this binding as the child's container, so the child's rebind requests are
            // routed through this binding.
            setContainedBinding(includedBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root only after the child is linked; this keyed tag is stored apart from the
        // plain tag cleared just before.
        root.setTag(R.id.dataBinding, this);
        // Sets 0x2 here and also invalidates the child.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Runs after this binding's bits are cleared; the child's own executeBindings() then
        // clears its flag.
        executeBindingsOn(itemBottomsheet);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child can be pending while this binding is clean: with its own flags at 0 but the
        // child's flag at 0x1, this returns true.
        if (itemBottomsheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is distinct from the 0x1 field-change bit, so both can be recorded; a later
            // onFieldChange(0, binding, 0) leaves 0x3.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child before requestRebind() means the coming executeBindingsOn() call
        // finds the child dirty.
        itemBottomsheet.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            // Local field 0 is the included binding, the only field this binding observes;
            // localFieldId 3, for example, returns false at once.
            return false;
        }
        MerchantCoreItemBottomsheetBinding itemBinding = (MerchantCoreItemBottomsheetBinding) variable;
        // Only fieldId 0 sets dirty bit 0x1 and reports a change. For example, onFieldChange(0, binding, 5)
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll() overwrites it with 0x2.
     */
    public long mDirtyFlags = -1L;
}
