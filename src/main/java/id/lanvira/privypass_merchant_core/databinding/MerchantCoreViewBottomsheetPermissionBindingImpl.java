/*
 * Concrete binding for the permission bottom sheet. The constructor maps five views with ids and
 * the root into a six-slot array and casts each one, including the action button to ButtonPrimary.
 * It then tags the root with this binding and invalidates it. Rebinding does no view work; the
 * dirty flag only tracks whether a rebind is pending.
 */
package id.lanvira.privypass_merchant_core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garlazo.R;

import id.lanvira.privypass_merchant_core.view.ButtonPrimary;

public final class MerchantCoreViewBottomsheetPermissionBindingImpl extends MerchantCoreViewBottomsheetPermissionBinding  {

    /**
     * Slots 1 to 5 follow the put order; slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_swap, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.btn_action, 5);
    }

    public MerchantCoreViewBottomsheetPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MerchantCoreViewBottomsheetPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The casts check the view types of the bound views.
        ButtonPrimary btnAction = (ButtonPrimary) bindings[5];
        // Each cast throws ClassCastException if the widget at that id has another type; a missing
        // view leaves null, which casts without error.
        CardView cvSwap = (CardView) bindings[1];
        ImageView ivClose = (ImageView) bindings[2];
        TextView tvContent = (TextView) bindings[4];
        TextView tvTitle = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag was just cleared; this keyed tag is stored apart from it and links
        // the view to this binding.
        root.setTag(R.id.dataBinding, this);
        // Last step of construction: sets the dirty bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Marking the binding clean is the only effect of a rebind.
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
            // 0x1 is the only dirty bit. executeBindings() clears it, and hasPendingBindings() is true while it is set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observed fields exist, so no change is ever handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Rejects any variableId.
        return false;
    }

    /**
     * The initial -1 sets every bit; hasPendingBindings() stays true until executeBindings() sets
     * the flag to 0.
     */
    public long mDirtyFlags = -1L;
}
