/*
 * Exposes four views of the language-choice dialog, two cards, a close image and a heading text,
 * and creates the binding by inflating merchant_core_view_dialog_language or by binding an
 * existing view. The inflate overloads without a component pass null to their deprecated forms.
 * Those forms call ViewDataBinding.inflateInternal with the layout id. The fields are final and
 * set once in the constructor, so a binding keeps the same views for its whole life.
 */
package id.lanvira.privypass_merchant_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.garlazo.R;

public abstract class MerchantCoreViewDialogLanguageBinding extends ViewDataBinding {
    /**
     * The subclass fills cvEn and cvIdn from slots 7 and 3 of its mapped views.
     */
    public final CardView cvEn;
    public final CardView cvIdn;
    public final ImageView ivClose;
    public final TextView tvChooseLanguage;

    /**
     * Declares zero observed fields to the superclass; the parameter order here is the order in
     * which the subclass must pass its views.
     */
    public MerchantCoreViewDialogLanguageBinding(Object _bindingComponent, View _root, CardView cvEn, CardView cvIdn, ImageView ivClose, TextView tvChooseLanguage) {
        super(_bindingComponent, _root, 0);
        this.cvEn = cvEn;
        this.cvIdn = cvIdn;
        this.ivClose = ivClose;
        this.tvChooseLanguage = tvChooseLanguage;
    }

    public static MerchantCoreViewDialogLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    public static MerchantCoreViewDialogLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MerchantCoreViewDialogLanguageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.merchant_core_view_dialog_language, root, attachToRoot, component);
    }


    /**
     * Inflates with no parent and without attaching.
     */
    public static MerchantCoreViewDialogLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }


    @Deprecated
    public static MerchantCoreViewDialogLanguageBinding inflate(LayoutInflater inflater, Object component) {
        return (MerchantCoreViewDialogLanguageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.merchant_core_view_dialog_language, null, false, component);
    }


    /**
     * Binds a view already built from this layout, with no component.
     */
    public static MerchantCoreViewDialogLanguageBinding bind(View view) {
        return (MerchantCoreViewDialogLanguageBinding) ViewDataBinding.bind(null, view, R.layout.merchant_core_view_dialog_language);
    }

}
