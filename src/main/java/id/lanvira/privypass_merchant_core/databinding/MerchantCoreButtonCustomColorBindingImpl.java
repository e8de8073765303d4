/*
 * Concrete binding for the custom-color button layout, which has no variables. Construction maps
 * the inflated views into an array by slot, hands them to the base class and tags the root with
 * this binding. After that, the only state is a dirty flag: invalidateAll() sets it,
 * requestRebind() schedules the rebind, and executeBindings() clears it without updating any view.
 */
package id.lanvira.privypass_merchant_core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garlazo.R;

public final class MerchantCoreButtonCustomColorBindingImpl extends MerchantCoreButtonCustomColorBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the two
     * ids take slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_button, 1);
        sViewsWithIds.put(R.id.tv_button, 2);
    }

    public MerchantCoreButtonCustomColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the array size, the root plus the two mapped views; no included layouts are
        // passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MerchantCoreButtonCustomColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // this.root is the ConstraintLayout field filled from slot 0. Clearing its plain tag
        // leaves the keyed tag set on the next line untouched, since the two are stored
        // separately.
        this.root.setTag(null);
        // Keyed under R.id.dataBinding, this lets the binding be looked up later from its root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Runs after the view fields are set, so the first scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit. invalidateAll() sets it, executeBindings() clears it to 0, and hasPendingBindings() reports any
            // nonzero value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Always false, since the constructor declared 0 local fields and so no observable is
        // registered to report changes.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Rejects every variableId, since this binding stores no variables.
        return false;
    }

    /**
     * It starts at -1, so hasPendingBindings() is true until executeBindings() first runs.
     */
    public long mDirtyFlags = -1L;
}
