package id.lanvira.privypass_merchant_core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.garlazo.R;

/**
 * Binding for the progress layout. It binds no expressions, so mDirtyFlags is its only state
 * besides the mapped views.
 */
public final class MerchantCoreViewCustomProgressBarBindingImpl extends MerchantCoreViewCustomProgressBarBinding {

    /**
     * Maps each view id to a slot in the bindings array, with the root fixed at slot 0. The 3
     * passed to mapBindings is the top slot, 2, plus one, so adding an id means raising that
     * count.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.tv_progress, 2);
    }

    public MerchantCoreViewCustomProgressBarBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MerchantCoreViewCustomProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // This keyed tag is separate from the root's plain tag cleared just before.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() runs last, so mDirtyFlags is set and requestRebind() called only once the root carries this
        // binding.
        invalidateAll();
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    // No expressions are bound, so executing only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
