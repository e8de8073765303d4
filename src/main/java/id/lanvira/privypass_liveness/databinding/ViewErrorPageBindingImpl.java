/*
 * Builds the error page binding from its view tree. The table assigns slots 1 to 5 to the image,
 * the three texts and the retry button, and mapBindings fills them with the root in slot 0. The
 * constructor hands these views to the parent in the order button, image, description, code,
 * title. The background field then drives a rebind cycle that has nothing to bind, so
 * executeBindings only clears it.
 */
package id.lanvira.privypass_liveness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlazo.R;

import id.lanvira.privypass_merchant_core.view.ButtonCustomColor;

public final class ViewErrorPageBindingImpl extends ViewErrorPageBinding {

    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.iv_error, 1);
        viewIndexById.put(R.id.tv_desc_error, 2);
        viewIndexById.put(R.id.tv_error_code, 3);
        viewIndexById.put(R.id.tv_title_error, 4);
        viewIndexById.put(R.id.btn_retry, 5);
    }
    public long background = -1L;
    public ViewErrorPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots are needed: the root plus the five ids in the table. The count must cover the
        // highest slot, 5, as well as the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexById));
    }
    private ViewErrorPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ButtonCustomColor) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (background != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every field, since the parent was told there are zero observed fields.
     */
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
