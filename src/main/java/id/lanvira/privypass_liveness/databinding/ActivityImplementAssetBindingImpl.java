/*
 * Concrete binding for the asset layout. It maps the root and its one identified view into a
 * two-slot array, passes the progress bar to the parent, and tracks only a dirty flag because
 * there are no variables or observables.
 */
package id.lanvira.privypass_liveness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlazo.R;

public final class ActivityImplementAssetBindingImpl extends ActivityImplementAssetBinding  {

    /**
     * One id maps to slot 1, and slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.progress, 1);
    }

    public ActivityImplementAssetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 = the root slot plus progress.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    private ActivityImplementAssetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ProgressBar) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);

        // Moves mDirtyFlags from -1 to 1 and schedules a rebind.
        invalidateAll();
    }
    /**
     * Starts at -1. The invalidateAll() call in the constructor sets it to 1, and executeBindings() clears it to 0.
     */
    public long mDirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so the flag is simply cleared.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because there are no observed fields.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }
}
