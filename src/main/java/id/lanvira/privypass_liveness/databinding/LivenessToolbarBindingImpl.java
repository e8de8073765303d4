/*
 * Fills the liveness toolbar fields from the inflated view tree and keeps a single pending-rebind
 * mark in background. The constructor maps views by id into slots and passes them to the parent in
 * the parent's parameter order. It then clears the root's layout tag, registers itself on the root
 * and requests the first rebind. Since no variables exist, each rebind just resets the mark.
 */
package id.lanvira.privypass_liveness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlazo.R;

public final class LivenessToolbarBindingImpl extends LivenessToolbarBinding {

    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.iv_logo, 1);
        viewIndexById.put(R.id.ll_language, 2);
        viewIndexById.put(R.id.iv_language, 3);
        viewIndexById.put(R.id.tv_language, 4);
    }
    public long background = -1L;
    public LivenessToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexById));
    }
    /**
     * The parent's order is language icon, logo, container, text, so slots 3, 1, 2 and 4 are
     * passed in that order. Changing the table above means updating these indexes too.
     */
    private LivenessToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                background = 1L;
        }
        requestRebind();
    }

    /**
     * Reads the mark under the same lock that invalidateAll and executeBindings use to write it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (background != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object value, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            background = 0L;
        }
    }
}
