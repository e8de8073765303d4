/*
 * Concrete binding for the bottom sheet item layout. The constructor maps the root LinearLayout,
 * an icon and a text view into a three-slot array, type-checks them by casting and tags the root
 * with this binding. With no variables and no observed fields, its dirty flag only records whether
 * a rebind is pending, and executeBindings() clears it.
 */
package id.lanvira.privypass_merchant_core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlazo.R;

public final class MerchantCoreItemBottomsheetBindingImpl extends MerchantCoreItemBottomsheetBinding  {

    /**
     * Slot numbers for the two views with ids; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIconBottomsheet, 1);
        sViewsWithIds.put(R.id.tvContentBottomsheet, 2);
    }

    public MerchantCoreItemBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, icon at 1, text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MerchantCoreItemBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The casts check the view types of the bound views.
        ImageView ivIconBottomsheet = (ImageView) bindings[1];
        TextView tvContentBottomsheet = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved from the root view by the R.id.dataBinding key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No views are updated, so clearing the flag is the whole rebind.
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
            // 0x1 is the only dirty bit. executeBindings() clears it, and hasPendingBindings() is true while it is nonzero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Starts with every bit set, and any nonzero value keeps hasPendingBindings() true; the
     * constructor's invalidateAll() replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;
}
