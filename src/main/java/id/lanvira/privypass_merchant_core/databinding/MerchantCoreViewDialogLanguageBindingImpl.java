/*
 * Builds the language dialog binding by mapping the inflated tree into eleven slots: slot 0 is the
 * root ConstraintLayout and slots 1 to 10 follow the id table. Only four of those views reach the
 * superclass fields; the images and titles inside the cards are mapped but not kept. A single
 * dirty flag tracks pending work: the constructor sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package id.lanvira.privypass_merchant_core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlazo.R;

public final class MerchantCoreViewDialogLanguageBindingImpl extends MerchantCoreViewDialogLanguageBinding {

    /**
     * Maps each view id to its slot in the bindings array; the slot, not the id, decides which
     * constructor argument a view becomes.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_choose_language, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.cv_idn, 3);
        sViewsWithIds.put(R.id.iv_idn, 4);
        sViewsWithIds.put(R.id.tv_title_idn, 5);
        sViewsWithIds.put(R.id.iv_check_idn, 6);
        sViewsWithIds.put(R.id.cv_en, 7);
        sViewsWithIds.put(R.id.iv_en, 8);
        sViewsWithIds.put(R.id.tv_title_en, 9);
        sViewsWithIds.put(R.id.iv_check_en, 10);
    }

    public MerchantCoreViewDialogLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven is one root slot plus the ten ids in the table; null means no included layouts
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private MerchantCoreViewDialogLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 3, 2 and 1 hold cv_en, cv_idn, iv_close and tv_choose_language, in the
        // superclass order cvEn, cvIdn, ivClose, tvChooseLanguage.
        super(bindingComponent, root, ((androidx.cardview.widget.CardView) bindings[7])
            , ((androidx.cardview.widget.CardView) bindings[3])
            , ((android.widget.ImageView) bindings[2])
            , ((android.widget.TextView) bindings[1])
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() comes last, after the root is tagged.
        invalidateAll();
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags, which the other methods read and clear under the same lock.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // requestRebind is called outside the lock, after the flag is set.
        requestRebind();
    }

    // True while bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value that
            // stands before the constructor sets the flag to 1.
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
        // The layout has no variables, so every id is rejected with false.
        return false;
    }

    // No expressions are bound, so executing only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Once the flag is 0, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
