/*
 * Connects a layout's inflated views to typed fields and tracks whether a rebind is pending. A
 * static id-to-slot table tells the library's tree walk where each found view goes, and the
 * constructor casts those slots and hands them to the parent binding. The background field records
 * pending work, and invalidateAll, hasPendingBindings and executeBindings form the whole update
 * cycle around it. With no variables and no observed fields, a rebind pass only clears that
 * record.
 */
package id.lanvira.privypass_liveness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlazo.R;

public final class ActivityTncLivenessBindingImpl extends ActivityTncLivenessBinding {

    /**
     * Slot numbers start at 1 because mapBindings puts the root in slot 0. The size of 5 passed
     * below must stay one more than the largest slot in this table.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.toolbar, 1);
        viewIndexById.put(R.id.iv_back, 2);
        viewIndexById.put(R.id.tv_toolbar, 3);
        viewIndexById.put(R.id.webview, 4);
    }
    /**
     * Starts at -1, becomes 1 through invalidateAll and 0 after executeBindings, and any non-zero
     * value counts as pending. It is read and written only under this object's lock.
     */
    public long background = -1L;
    public ActivityTncLivenessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexById));
    }
    private ActivityTncLivenessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (WebView) bindings[4]
                );
        // the toolbar has no field of its own, only its type is checked
        CardView toolbar = (CardView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        
        // Storing the binding under this tag lets the library find it from the root view later.
        // invalidateAll runs last, so the first rebind sees every field already set.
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
