/*
 * Maps the warning dialog tree into six slots, with the root ConstraintLayout at 0 and the five
 * ids at 1 to 5, then passes the five views to the superclass in its parameter order. No
 * expressions or variables are bound, so the only state is mDirtyFlags. The constructor sets it
 * through invalidateAll, executeBindings clears it, and hasPendingBindings reads it, each under
 * the object's lock.
 */
package id.lanvira.privypass_merchant_core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlazo.R;

public final class MerchantCoreViewDialogWarningBindingImpl extends MerchantCoreViewDialogWarningBinding {

    /**
     * Slot numbers follow the order of this table, not the order of the constructor parameters, so
     * reordering entries changes which cast each slot needs.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_warning, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
    }

    public MerchantCoreViewDialogWarningBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six is one root slot plus the five ids; the array must reach index 5, because the
        // constructor reads bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MerchantCoreViewDialogWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_close at slot 5 becomes btnClose, iv_close slot 1, tv_description slot 4 and
        // tv_title slot 3, iv_warning slot 2.
        super(bindingComponent, root, ((android.widget.TextView) bindings[5])
            , ((android.widget.ImageView) bindings[1])
            , ((android.widget.ImageView) bindings[2])
            , ((android.widget.TextView) bindings[4])
            , ((android.widget.TextView) bindings[3])
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets later lookups on this view return this binding.
        root.setTag(R.id.dataBinding, this);
        // Runs after tagging, so the requested rebind sees a fully built binding.
        invalidateAll();
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting the flag to 1 replaces the all-ones value from the field initializer.
            mDirtyFlags = 1;
        }
        // Called after the lock is released.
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
        // No variable ids are accepted.
        return false;
    }

    // No expressions are bound, so executing only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
