/*
 * Concrete binding for the language-choice bottom sheet. The constructor maps thirteen views with
 * ids plus the root into a fourteen-slot array and casts each to its expected type. It then clears
 * the root's plain tag and stores this binding on the root. The view references stay local to the
 * constructor. Afterwards only a dirty flag remains, set by invalidateAll() and cleared by
 * executeBindings(), with no variables and no observed fields.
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

public final class MerchantCoreViewBottomsheetChangeLanguageBindingImpl extends MerchantCoreViewBottomsheetChangeLanguageBinding  {

    /**
     * Slots run from 1 to 13 in the order the ids are put; slot 0 is the root, which is why the
     * array size below is 14.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_swap, 1);
        sViewsWithIds.put(R.id.tv_choose_language, 2);
        sViewsWithIds.put(R.id.iv_idn, 3);
        sViewsWithIds.put(R.id.tv_title_idn, 4);
        sViewsWithIds.put(R.id.tv_code_idn, 5);
        sViewsWithIds.put(R.id.v_divider, 6);
        sViewsWithIds.put(R.id.iv_en, 7);
        sViewsWithIds.put(R.id.tv_title_en, 8);
        sViewsWithIds.put(R.id.tv_code_en, 9);
        sViewsWithIds.put(R.id.iv_check_idn, 10);
        sViewsWithIds.put(R.id.iv_check_en, 11);
        sViewsWithIds.put(R.id.v_container_idn, 12);
        sViewsWithIds.put(R.id.v_container_en, 13);
    }

    public MerchantCoreViewBottomsheetChangeLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the 13 mapped ids plus the root; a mapped slot whose view is absent stays null,
        // and casting null succeeds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private MerchantCoreViewBottomsheetChangeLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The casts check the view types of the bound views.
        CardView cvSwap = (CardView) bindings[1];
        ImageView ivCheckEn = (ImageView) bindings[11];
        ImageView ivCheckIdn = (ImageView) bindings[10];
        ImageView ivEn = (ImageView) bindings[7];
        ImageView ivIdn = (ImageView) bindings[3];
        TextView tvChooseLanguage = (TextView) bindings[2];
        TextView tvCodeEn = (TextView) bindings[9];
        TextView tvCodeIdn = (TextView) bindings[5];
        TextView tvTitleEn = (TextView) bindings[8];
        TextView tvTitleIdn = (TextView) bindings[4];
        // Casting to View accepts any view, so these three slots have no type requirement. The
        // other casts throw ClassCastException if the layout holds a different widget type at that
        // id.
        View vContainerEn = (View) bindings[13];
        View vContainerIdn = (View) bindings[12];
        View vDivider = (View) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root ConstraintLayout's plain tag was cleared just before; this keyed tag is
        // separate storage and is what ties the view back to this binding.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit and asks the base class to schedule executeBindings().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so the rebind only marks the binding clean.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll() and executeBindings() write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single dirty bit. executeBindings() resets it to 0, and hasPendingBindings() tests for nonzero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // False, since with 0 local fields no observable can report a change here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variableId is rejected.
        return false;
    }

    /**
     * Starts as -1 with all bits set, so any check before the first executeBindings() reports
     * pending work.
     */
    public long mDirtyFlags = -1L;
}
