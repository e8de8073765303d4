package id.lanvira.privypass_liveness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlazo.R;

public final class ActivityImplementAssetBindingImpl extends ActivityImplementAssetBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The field progressBar is filled from the view with id R.id.progress, which is slot 1.
        viewIdMap.put(R.id.progress, 1);
    }

    public ActivityImplementAssetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots = one mapped id plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.q(bindingComponent, root, 2, null, viewIdMap));
    }
    private ActivityImplementAssetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ProgressBar) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        n();
    }
    /**
     * Starts at -1. The n() call in the constructor sets it to 1, and f() clears it to 0.
     */
    public long mDirtyFlags = -1L;
    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        v();
    }

    @Override
    public final boolean t(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so every call gives false.
        return false;
    }
}
