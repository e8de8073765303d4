/*
 * Maps the pin layout into six slots, with the root LinearLayout at 0 and digit1 to digit5 at 1 to
 * 5. Only the root is passed to the superclass, so the digit views are found during mapping but
 * not kept. The only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package id.lanvira.privypass_merchant_core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.garlazo.R;

public final class MerchantCoreViewPinBindingImpl extends MerchantCoreViewPinBinding {

    /**
     * The five digit ids take slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.digit1, 1);
        sViewsWithIds.put(R.id.digit2, 2);
        sViewsWithIds.put(R.id.digit3, 3);
        sViewsWithIds.put(R.id.digit4, 4);
        sViewsWithIds.put(R.id.digit5, 5);
    }

    public MerchantCoreViewPinBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six covers the root slot and the five digit slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MerchantCoreViewPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        // Clears the root's plain tag through rootLayout, the same view as root, before
        // root.setTag stores this binding under its own key.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the tag is set, marking the binding dirty and requesting a rebind.
        invalidateAll();
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the field's all-ones initial value with 1.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // True while bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observable fields are bound.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so no id is accepted.
        return false;
    }

    // No expressions are bound, so executing only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Once cleared, the flag keeps hasPendingBindings false until invalidateAll runs.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
