/*
 * Declares the data-binding surface for the activity_customer layout: public final view fields,
 * two bindable values and static factories. The factories delegate to ViewDataBinding's bind and
 * inflateInternal with the activity_customer layout id and cast the result to this type. Callers
 * change hasDebt and selectedIndex through the abstract setters, and ActivityCustomerBindingImpl
 * turns those changes into view updates when bindings execute.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.keyboard.CustomKeyboardView;
import com.google.android.material.button.MaterialButton;

/**
 * Fixes the field set and the static entry points; ActivityCustomerBindingImpl supplies the
 * setters and the binding pass.
 */
public abstract class ActivityCustomerBinding extends ViewDataBinding {
    /**
     * Public and writable, but a direct write sets no dirty bit, so the text colors follow it only
     * after a later setHasDebt or invalidateAll.
     */
    public boolean hasDebt;
    /**
     * The binding pass compares it with -1 to choose between two checkBox labels; as with hasDebt,
     * assign it through setSelectedIndex so the change is picked up.
     */
    public int selectedIndex;
    public final LinearLayout rootLayout;
    /**
     * Binding of an included layout; the subclass invalidates, executes and queries it together
     * with its own views.
     */
    public final TransactionSuccessAnimationLayoutBinding transactionSuccessLayout;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final RelativeLayout relativeLayout;
    public final TextView textOne;
    public final TextView textTwo;
    public final View divider;
    public final TextView textThree;
    public final TextView textFour;
    public final RelativeLayout relativeLayoutTwo;
    public final TextView textFive;
    public final LinearLayout linearLayoutOne;
    public final LinearLayout linearLayoutTwo;
    public final CustomKeyboardView keyboardView;
    public final TextView textSix;
    public final EditText amountInput;
    public final LinearLayout linearLayoutThree;
    public final TextView textSeven;
    public final CheckBox checkBox;
    public final AppCompatRadioButton radioButton;
    public final RadioGroup radioGroup;
    public final MaterialButton actionButtonTwo;
    public final LinearLayout linearLayoutFour;
    public final ScrollView scrollView;
    public final AppCompatCheckBox appCompatCheckBox;
    public final TextView textEight;
    public final Toolbar toolbar;
    public final TextView textNine;
    public final TextView textTen;
    public final TextView textEleven;
    public final TextView textTwelve;

    /**
     * Called by the subclass with every view already resolved; each field is assigned exactly
     * once.
     */
    public ActivityCustomerBinding(DataBindingComponent component, View root, LinearLayout rootLayout,
            TransactionSuccessAnimationLayoutBinding transactionSuccessLayout, FrameLayout frameLayout,
            ImageView imageView, RelativeLayout relativeLayout, TextView textOne, TextView textTwo, View divider,
            TextView textThree, TextView textFour, RelativeLayout relativeLayoutTwo, TextView textFive,
            LinearLayout linearLayoutOne, LinearLayout linearLayoutTwo, CustomKeyboardView keyboardView,
            TextView textSix, EditText amountInput, LinearLayout linearLayoutThree, TextView textSeven,
            CheckBox checkBox, AppCompatRadioButton radioButton, RadioGroup radioGroup,
            MaterialButton actionButtonTwo, LinearLayout linearLayoutFour, ScrollView scrollView,
            AppCompatCheckBox appCompatCheckBox, TextView textEight, Toolbar toolbar, TextView textNine,
            TextView textTen, TextView textEleven, TextView textTwelve) {
        // The final 1 reserves one observed-field slot, which the subclass treats as slot 0, the
        // change signal of the included layout.
        super(component, root, 1);
        this.rootLayout = rootLayout;
        this.transactionSuccessLayout = transactionSuccessLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.divider = divider;
        this.textThree = textThree;
        this.textFour = textFour;
        this.relativeLayoutTwo = relativeLayoutTwo;
        this.textFive = textFive;
        this.linearLayoutOne = linearLayoutOne;
        this.linearLayoutTwo = linearLayoutTwo;
        this.keyboardView = keyboardView;
        this.textSix = textSix;
        this.amountInput = amountInput;
        this.linearLayoutThree = linearLayoutThree;
        this.textSeven = textSeven;
        this.checkBox = checkBox;
        this.radioButton = radioButton;
        this.radioGroup = radioGroup;
        this.actionButtonTwo = actionButtonTwo;
        this.linearLayoutFour = linearLayoutFour;
        this.scrollView = scrollView;
        this.appCompatCheckBox = appCompatCheckBox;
        this.textEight = textEight;
        this.toolbar = toolbar;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
    }

    /**
     * The result of the default-component lookup is discarded; ViewDataBinding.bind receives null
     * as the component, and the cast expects the view to come from activity_customer.
     */
    public static ActivityCustomerBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return (ActivityCustomerBinding) ViewDataBinding.bind(null, view, R.layout.activity_customer);
    }

    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the deprecated overload with a null component.
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * For callers that supply a binding component; the untyped component is passed straight to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return (ActivityCustomerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer, parent, attachToParent,
                component);
    }

    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The only two-argument overload is inflate(LayoutInflater, Object), so null is the
        // component here and the result has no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return (ActivityCustomerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer, null, false, component);
    }

    /**
     * The implementation stores the value and sets a dirty bit. The views are written later in
     * executeBindings(), which the setter does not call itself.
     */
    public abstract void setHasDebt(boolean hasDebt);

    /**
     * Stores the index and marks it dirty in the same way as setHasDebt; the next pass checks it
     * against -1 to pick the checkBox label.
     */
    public abstract void setSelectedIndex(int selectedIndex);
}
