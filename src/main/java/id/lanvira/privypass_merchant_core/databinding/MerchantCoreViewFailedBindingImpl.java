package id.lanvira.privypass_merchant_core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.garlazo.R;

/**
 * Binding for the failed layout. It binds no expressions, so mDirtyFlags is its only state.
 */
public final class MerchantCoreViewFailedBindingImpl extends MerchantCoreViewFailedBinding {

    /**
     * tv_failed takes slot 1, with the root at slot 0. This is why mapBindings receives 2, the top
     * slot plus one.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_failed, 1);
    }

    public MerchantCoreViewFailedBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private MerchantCoreViewFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // This keyed tag is separate from the plain tag cleared just before.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the binding is marked dirty and requestRebind() is called only once the root is
        // tagged.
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
