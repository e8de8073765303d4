/*
 * Concrete binding for the boarding layout. It collects the layout's identified child views into
 * an array and passes the typed entries to the abstract parent. The layout has no variables or
 * observables, so setVariable and onFieldChange decline everything and executeBindings only clears
 * the dirty flag.
 */
package id.lanvira.privypass_liveness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;

import id.lanvira.privypass_liveness.core.view.ToolbarLiveness;
import id.lanvira.privypass_merchant_core.view.ButtonCustomColor;

public final class ActivityBoardingLivenessBindingImpl extends ActivityBoardingLivenessBinding  {

    /**
     * Maps view ids to array slots for mapBindings. Slot 0 holds the layout's root, so seven ids
     * need an array of 8.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.tv_title_preview, 3);
        viewIdMap.put(R.id.iv_preview, 4);
        viewIdMap.put(R.id.rv_boarding, 5);
        viewIdMap.put(R.id.btn_next, 6);
        viewIdMap.put(R.id.tv_foot_note, 7);
    }

    public ActivityBoardingLivenessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 = the root slot plus the seven entries in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private ActivityBoardingLivenessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken from the slots in viewIdMap: btn_next is 6, iv_back 2, rv_boarding
        // 5, toolbar 1, tv_foot_note 7, tv_title_preview 3. A wrong index here compiles, then
        // fails the cast or binds the wrong view.
        super(bindingComponent, root
            , (ButtonCustomColor) bindings[6]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (ToolbarLiveness) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be found
        // later from the view.
        root.setTag(R.id.dataBinding, this);

        // Runs after field initialisation, so it moves mDirtyFlags from -1 to 1 and schedules a
        // rebind.
        invalidateAll();
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll() call lowers it to 1.
     */
    public long mDirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only records that
            // nothing is pending.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work until executeBindings() has cleared the flags.
        synchronized(this) {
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
        // Always false, because no observable field is registered that could need a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }
}
