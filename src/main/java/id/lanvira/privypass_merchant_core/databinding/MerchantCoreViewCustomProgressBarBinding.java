/*
 * Declares the abstract binding for the custom progress bar layout, holding its progress text view
 * as its single view field and offering static factories. The factories inflate or bind the layout
 * by resource id through the library and cast the binding the mapper returns to this type. The
 * non-deprecated overloads pass a null component.
 */
package id.lanvira.privypass_merchant_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.garlazo.R;

public abstract class MerchantCoreViewCustomProgressBarBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor by the concrete binding; it is the text view inside this
     * layout.
     */
    public final TextView tvProgress;

    public MerchantCoreViewCustomProgressBarBinding(Object obj, View view, TextView tvProgress) {
        // 0 local fields are observed, so no data changes are tracked.
        super(obj, view, 0);
        this.tvProgress = tvProgress;
    }

    public static MerchantCoreViewCustomProgressBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Reading the mapper makes sure the binding utility class is initialized.
        DataBindingUtil.getDefaultComponent();
        // z true appends the inflated root to viewGroup; false leaves it unattached.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static MerchantCoreViewCustomProgressBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (MerchantCoreViewCustomProgressBarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.merchant_core_view_custom_progress_bar, viewGroup, z, obj);
    }

    public static MerchantCoreViewCustomProgressBarBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // No parent, so the root is returned detached.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static MerchantCoreViewCustomProgressBarBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (MerchantCoreViewCustomProgressBarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.merchant_core_view_custom_progress_bar, null, false, obj);
    }

    public static MerchantCoreViewCustomProgressBarBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // The layout id selects the binding; a result of another class makes this cast throw.
        return (MerchantCoreViewCustomProgressBarBinding) ViewDataBinding.bind(null, view, R.layout.merchant_core_view_custom_progress_bar);
    }
}
