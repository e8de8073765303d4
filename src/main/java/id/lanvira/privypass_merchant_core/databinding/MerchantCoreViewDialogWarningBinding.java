/*
 * Gives access to the warning dialog's views: a close button text, close and warning images, and
 * title and description texts. It creates the binding from merchant_core_view_dialog_warning,
 * either by inflating the layout through ViewDataBinding.inflateInternal or by binding a view that
 * already exists. The short inflate overloads pass a null component to the deprecated ones. The
 * constructor stores the five views in the order it receives them.
 */
package id.lanvira.privypass_merchant_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlazo.R;

public abstract class MerchantCoreViewDialogWarningBinding extends ViewDataBinding {
    /**
     * btnClose is typed as TextView, so only TextView methods are available on it without a cast.
     */
    public final TextView btnClose;
    public final ImageView ivClose;
    public final ImageView ivWarning;
    public final TextView tvDescription;
    public final TextView tvTitle;

    /**
     * Declares no observed fields; btnClose comes first and tvTitle last, and the subclass must
     * pass its views in this order.
     */
    public MerchantCoreViewDialogWarningBinding(Object _bindingComponent, View _root, TextView btnClose, ImageView ivClose, ImageView ivWarning, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.btnClose = btnClose;
        this.ivClose = ivClose;
        this.ivWarning = ivWarning;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot false, root still supplies layout params, but the view is not added to it.
     */
    public static MerchantCoreViewDialogWarningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    public static MerchantCoreViewDialogWarningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MerchantCoreViewDialogWarningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.merchant_core_view_dialog_warning, root, attachToRoot, component);
    }


    public static MerchantCoreViewDialogWarningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }


    @Deprecated
    public static MerchantCoreViewDialogWarningBinding inflate(LayoutInflater inflater, Object component) {
        return (MerchantCoreViewDialogWarningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.merchant_core_view_dialog_warning, null, false, component);
    }


    /**
     * Binds an existing view of this layout with a null component.
     */
    public static MerchantCoreViewDialogWarningBinding bind(View view) {
        return (MerchantCoreViewDialogWarningBinding) ViewDataBinding.bind(null, view, R.layout.merchant_core_view_dialog_warning);
    }

}
