/*
 * Gives typed access to the views of the add-product-to-inventory layout. Either inflate method
 * builds the view tree from the layout resource, optionally adds it to a parent, and passes the
 * root to bind. bind looks up every required descendant by ID in a fixed order and hands the
 * results to the constructor. The first missing view stops the walk with a NullPointerException
 * naming that ID, so a binding returned by bind has no null field. Four included sub-layouts are
 * wrapped in their own LayoutCustomerNumberStepperBinding objects, built while the lookups are
 * still running.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.keyboard.CustomKeyboardView;
import com.garlazo.ui_component.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for the add-product-to-inventory fragment layout.
 */

public final class FragmentAddProductToInventoryBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it is given to CoordinatorLayout, so the layout's
     * top element must be of that type or the cast throws. getRoot returns this object unchanged.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    /**
     * Filled from the view with ID extended_fab, not an ID that matches this field's name. It is
     * the first lookup in bind, so a layout without it fails before any other view is checked.
     */
    @NonNull
    public final MaterialButton btnSaveNext;
    /**
     * Text field found by et_item_name. It is the second lookup in bind.
     */
    @NonNull
    public final EditText etItemName;
    /**
     * Container found by fl_add_image. It is checked before the root is cast.
     */
    @NonNull
    public final ConstraintLayout flAddImage;
    /**
     * Filled from the view with ID middle_text. Its lookup is the first one after the root cast.
     */
    @NonNull
    public final TextView guidePrompt;
    /**
     * Wraps the included layout whose root has ID layout_item_binding. bind builds this child
     * binding as soon as that view is found, before it checks the views that follow.
     */
    @NonNull
    public final LayoutCustomerNumberStepperBinding layoutItem;
    /**
     * Filled from bottom_spacer and typed only as View, so a view of any class with that ID
     * satisfies the lookup.
     */
    @NonNull
    public final View lowerContainer;
    /**
     * Filled from image_view through the ui_component R class imported at the top. The imageView
     * field further down uses com.garlazo.R.id.image_view instead.
     */
    @NonNull
    public final AppCompatImageView producrImage;
    /**
     * Found by product_icon.
     */
    @NonNull
    public final ImageView productIcon;
    /**
     * Numeric keyboard found by keyboard_view, a different ID from this field's name.
     */
    @NonNull
    public final CustomKeyboardView productNumericKeyboard;
    /**
     * Found by the profit ID.
     */
    @NonNull
    public final LinearLayout profit;
    /**
     * Wraps the included layout rooted at profit_margin_item_binding, bound the same way as
     * layoutItem.
     */
    @NonNull
    public final LayoutCustomerNumberStepperBinding profitMarginItem;
    /**
     * Found by pss_layout.
     */
    @NonNull
    public final ConstraintLayout pssLayout;
    /**
     * Found by pss_plus.
     */
    @NonNull
    public final ImageView pssPlus;
    /**
     * Found by ref_code_product and kept as a plain View, so only the presence of the ID is
     * required.
     */
    @NonNull
    public final View refCodeProduct;
    /**
     * Found by upper_container.
     */
    @NonNull
    public final ConstraintLayout upperContainer;
    /**
     * Filled from right_layout, not an ID derived from this field's name.
     */
    @NonNull
    public final LinearLayout upperItem;
    /**
     * Found by upper_wallet.
     */
    @NonNull
    public final RelativeLayout upperWallet;
    /**
     * Found by use_auto_stock_count.
     */
    @NonNull
    public final AppCompatButton useAutoStockCount;
    /**
     * Found by use_this_product.
     */
    @NonNull
    public final TextView useThisProduct;
    /**
     * Found by wallet_container.
     */
    @NonNull
    public final ConstraintLayout walletContainer;
    /**
     * Found by warang_icon. It is the last view checked on the fall-through error path in bind.
     */
    @NonNull
    public final TextView warangIcon;
    public final TextView textView2;
    /**
     * Found by com.garlazo.R.id.view and typed only as View.
     */
    public final View view;
    public final TextView textView;
    public final TextView textView3;
    public final LinearLayout linearLayout2;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout constraintLayout4;
    /**
     * Found by com.garlazo.R.id.image_view, a separate lookup from the one that fills
     * producrImage.
     */
    public final ImageView imageView;
    public final ImageView imageView2;
    public final ImageView icon;
    public final LinearLayout linearLayout;
    /**
     * Wraps the included layout at customer_number_stepper. It is bound only after that view has
     * been checked for null.
     */
    public final LayoutCustomerNumberStepperBinding customerNumberStepper;
    /**
     * Wraps the included layout at second_customer_number_stepper, bound the same way as
     * customerNumberStepper.
     */
    public final LayoutCustomerNumberStepperBinding secondCustomerNumberStepper;

    /**
     * Stores each argument as given and checks none for null. bind is what ensures every argument
     * is present. Many parameters share a type, such as several TextView, ConstraintLayout and
     * stepper-binding arguments, so swapping two still compiles. The argument order in bind must
     * therefore match this parameter list exactly.
     */
    public FragmentAddProductToInventoryBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btnSaveNext,
            @NonNull EditText etItemName,
            @NonNull ConstraintLayout flAddImage,
            @NonNull TextView guidePrompt,
            @NonNull LayoutCustomerNumberStepperBinding layoutItem,
            @NonNull View lowerContainer,
            @NonNull AppCompatImageView producrImage,
            @NonNull ImageView productIcon,
            @NonNull CustomKeyboardView productNumericKeyboard,
            @NonNull LinearLayout profit,
            @NonNull LayoutCustomerNumberStepperBinding profitMarginItem,
            @NonNull ConstraintLayout pssLayout,
            @NonNull ImageView pssPlus,
            @NonNull View refCodeProduct,
            @NonNull ConstraintLayout upperContainer,
            @NonNull LinearLayout upperItem,
            @NonNull RelativeLayout upperWallet,
            @NonNull AppCompatButton useAutoStockCount,
            @NonNull TextView useThisProduct,
            @NonNull ConstraintLayout walletContainer,
            @NonNull TextView warangIcon, TextView textView2, View view, TextView textView, TextView textView3, LinearLayout linearLayout2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ImageView imageView, ImageView imageView2, ImageView icon, LinearLayout linearLayout, LayoutCustomerNumberStepperBinding customerNumberStepper, LayoutCustomerNumberStepperBinding secondCustomerNumberStepper) {
        // Each assignment copies a reference. No view is looked up or changed here, so these
        // fields point at the same objects the caller found.
        this.rootView = rootView;
        this.btnSaveNext = btnSaveNext;
        this.etItemName = etItemName;
        this.flAddImage = flAddImage;
        this.guidePrompt = guidePrompt;
        this.layoutItem = layoutItem;
        this.lowerContainer = lowerContainer;
        this.producrImage = producrImage;
        this.productIcon = productIcon;
        this.productNumericKeyboard = productNumericKeyboard;
        this.profit = profit;
        this.profitMarginItem = profitMarginItem;
        this.pssLayout = pssLayout;
        this.pssPlus = pssPlus;
        this.refCodeProduct = refCodeProduct;
        this.upperContainer = upperContainer;
        this.upperItem = upperItem;
        this.upperWallet = upperWallet;
        this.useAutoStockCount = useAutoStockCount;
        this.useThisProduct = useThisProduct;
        this.walletContainer = walletContainer;
        this.warangIcon = warangIcon;
        this.textView2 = textView2;
        this.view = view;
        this.textView = textView;
        this.textView3 = textView3;
        this.linearLayout2 = linearLayout2;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.icon = icon;
        this.linearLayout = linearLayout;
        this.customerNumberStepper = customerNumberStepper;
        this.secondCustomerNumberStepper = secondCustomerNumberStepper;
    }

    /**
     * Returns the view bind received, already cast to CoordinatorLayout. The declared return type
     * is the wider View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same object on every call. No view is created here.
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The layout root's layout attributes are
     * therefore not turned into parameters for any container. Use the three-argument form when the
     * eventual parent is known.
     */
    @NonNull
    public static FragmentAddProductToInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates so that both entry points share one inflate-then-bind path.
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot set to false, so LayoutInflater returns the layout's own
     * root rather than the parent. When attachToParent is true, that root is added to parent
     * afterwards, which requires a non-null parent. In both cases bind receives the layout's root.
     */
    @NonNull
    public static FragmentAddProductToInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater build layout parameters of the
        // parent's type for the root, even though the root is not added yet.
        View root = inflater.inflate(R.layout.fragment_add_product_to_inventory, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, keeps root pointing at the layout's top view, which
            // is what bind needs.
            parent.addView(root);
        }
        // Nothing here catches the NullPointerException or ClassCastException that bind can raise,
        // so either one reaches the caller.
        return bind(root);
    }

    /**
     * Looks up every required view in a fixed order and stores each ID in id before its lookup. In
     * the first, nested part, a failed check skips every remaining check and falls to the end.
     * There id still names the view that was not found. In the later part, from text_view2 on,
     * each lookup throws at once. Both paths produce the same message. For example, if
     * et_item_name is absent, control leaves the nesting with id equal to R.id.et_item_name, and
     * the exception names that resource.
     */
    @NonNull
    public static FragmentAddProductToInventoryBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It is read only on failure, to put the missing
        // view's resource name into the exception.
        int id;
        id = R.id.extended_fab;
        // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
        // itself, so an ID on the root view cannot satisfy any of these lookups.
        MaterialButton btnSaveNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (btnSaveNext != null) {
            id = R.id.et_item_name;
            EditText etItemName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etItemName != null) {
                id = R.id.fl_add_image;
                ConstraintLayout flAddImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (flAddImage != null) {
                    // Checked for presence only. The view is not kept, but the binding still fails
                    // if it is missing.
                    id = R.id.constraint_layout_10;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                        id = R.id.container;
                        // Another presence-only check. A view with this ID that is not a
                        // NestedScrollView would make the cast throw ClassCastException instead of
                        // passing.
                        if ((NestedScrollView) ViewBindings.findChildViewById(rootView, id) != null) {
                            // The root is cast only after the first five lookups succeed. If the
                            // layout's top view is not a CoordinatorLayout, this throws
                            // ClassCastException rather than the missing-view error.
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                            id = R.id.middle_text;
                            TextView guidePrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (guidePrompt != null) {
                                id = R.id.layout_item_binding;
                                // Looked up as a plain View because it is the root of an included
                                // layout. Typed access to its children comes from binding it on
                                // the next line.
                                View layoutItem = ViewBindings.findChildViewById(rootView, id);
                                if (layoutItem != null) {
                                    // Bound at once, before the remaining lookups. Any exception
                                    // from this child bind propagates out of this method
                                    // unchanged, because nothing here catches it.
                                    LayoutCustomerNumberStepperBinding layoutItemBinding = LayoutCustomerNumberStepperBinding.bind(layoutItem);
                                    id = R.id.text_view_16;
                                    // Presence-only check. The text view is required but not
                                    // stored.
                                    if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                        id = R.id.text_view_17;
                                        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                            id = R.id.bottom_spacer;
                                            // bottom_spacer supplies lowerContainer. The null test
                                            // on the next line is the only requirement placed on
                                            // it.
                                            View lowerContainer = ViewBindings.findChildViewById(rootView, id);
                                            if (lowerContainer != null) {
                                                id = R.id.guideline2;
                                                // Guidelines are required to exist but are not
                                                // exposed by the binding.
                                                if ((Guideline) ViewBindings.findChildViewById(rootView, id) != null) {
                                                    id = R.id.guideline_4;
                                                    if ((Guideline) ViewBindings.findChildViewById(rootView, id) != null) {
                                                        id = R.id.image_view;
                                                        // producrImage is read through the ui_component R
                                                        // class.
                                                        AppCompatImageView producrImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (producrImage != null) {
                                                            id = R.id.product_icon;
                                                            ImageView productIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (productIcon != null) {
                                                                id = R.id.keyboard_view;
                                                                // keyboard_view supplies productNumericKeyboard.
                                                                CustomKeyboardView productNumericKeyboard = (CustomKeyboardView) ViewBindings.findChildViewById(rootView, id);
                                                                if (productNumericKeyboard != null) {
                                                                    id = R.id.profit;
                                                                    LinearLayout profit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (profit != null) {
                                                                        id = R.id.profit_margin_item_binding;
                                                                        // Same pattern as layoutItem: the included root is
                                                                        // checked for null, then wrapped in its own binding
                                                                        // before the walk continues.
                                                                        View profitMarginItem = ViewBindings.findChildViewById(rootView, id);
                                                                        if (profitMarginItem != null) {
                                                                            LayoutCustomerNumberStepperBinding profitMarginItemBinding = LayoutCustomerNumberStepperBinding.bind(profitMarginItem);
                                                                            id = R.id.text_view_39;
                                                                            // Presence-only checks for two text views that the
                                                                            // binding does not expose.
                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                id = R.id.text_view_40;
                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                    id = R.id.pss_layout;
                                                                                    ConstraintLayout pssLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (pssLayout != null) {
                                                                                        id = R.id.pss_plus;
                                                                                        ImageView pssPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (pssPlus != null) {
                                                                                            id = R.id.ref_code_product;
                                                                                            // Kept as a plain View, so only the presence of the
                                                                                            // ID matters, not the view's class.
                                                                                            View refCodeProduct = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (refCodeProduct != null) {
                                                                                                id = R.id.text_view_54;
                                                                                                // Two more presence-only text view checks.
                                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                                    id = R.id.text_view_55;
                                                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                                        id = R.id.upper_container;
                                                                                                        ConstraintLayout upperContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (upperContainer != null) {
                                                                                                            id = R.id.right_layout;
                                                                                                            // upperItem comes from right_layout.
                                                                                                            LinearLayout upperItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (upperItem != null) {
                                                                                                                id = R.id.upper_wallet;
                                                                                                                RelativeLayout upperWallet = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (upperWallet != null) {
                                                                                                                    id = R.id.use_auto_stock_count;
                                                                                                                    AppCompatButton useAutoStockCount = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (useAutoStockCount != null) {
                                                                                                                        id = R.id.use_this_product;
                                                                                                                        TextView useThisProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (useThisProduct != null) {
                                                                                                                            id = R.id.wallet_container;
                                                                                                                            ConstraintLayout walletContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (walletContainer != null) {
                                                                                                                                id = R.id.warang_icon;
                                                                                                                                // This is the last lookup that relies on falling
                                                                                                                                // through to the end. If it is null, id holds
                                                                                                                                // R.id.warang_icon when the final throw is reached.
                                                                                                                                TextView warangIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (warangIcon != null) {
                                                                                                                                    // From here on, IDs are taken from com.garlazo.R,
                                                                                                                                    // and a missing view throws right away instead of
                                                                                                                                    // falling through.
                                                                                                                                    id = com.garlazo.R.id.text_view2;
                                                                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (textView2 == null) {
                                                                                                                                      // Builds the same message text as the fall-through
                                                                                                                                      // path at the end of the method, so callers see one
                                                                                                                                      // form of error either way.
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                                                                    }
                                                                                                                                    id = com.garlazo.R.id.view;
                                                                                                                                    View view = (View) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (view == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                                                                    }
                                                                                                                                    id = com.garlazo.R.id.text_view;
                                                                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (textView == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                                                                    }
                                                                                                                                    id = com.garlazo.R.id.text_view3;
                                                                                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (textView3 == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                                                                    }
                                                                                                                                    id = com.garlazo.R.id.linear_layout2;
                                                                                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (linearLayout2 == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                                                                    }
                                                                                                                                    id = com.garlazo.R.id.constraint_layout;
                                                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (constraintLayout == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                                                                    }
                                                                                                                                    id = com.garlazo.R.id.constraint_layout2;
                                                                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (constraintLayout2 == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                                                                    }
                                                                                                                                    id = com.garlazo.R.id.constraint_layout3;
                                                                                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (constraintLayout3 == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                                                                    }
                                                                                                                                    id = com.garlazo.R.id.constraint_layout4;
                                                                                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (constraintLayout4 == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                                                                    }
                                                                                                                                    // A second image_view lookup, this time through
                                                                                                                                    // com.garlazo.R. It fills imageView, separately from
                                                                                                                                    // producrImage.
                                                                                                                                    id = com.garlazo.R.id.image_view;
                                                                                                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (imageView == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                                                                    }
                                                                                                                                    id = com.garlazo.R.id.image_view2;
                                                                                                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (imageView2 == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                                                                    }
                                                                                                                                    id = com.garlazo.R.id.icon;
                                                                                                                                    ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (icon == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                                                                    }
                                                                                                                                    id = com.garlazo.R.id.linear_layout;
                                                                                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (linearLayout == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                                                                    }
                                                                                                                                    id = com.garlazo.R.id.customer_number_stepper;
                                                                                                                                    View customerNumberStepper = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    // The null check comes before the child bind, so
                                                                                                                                    // LayoutCustomerNumberStepperBinding.bind is never
                                                                                                                                    // handed a null view.
                                                                                                                                    if (customerNumberStepper == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                                                                    }
                                                                                                                                    // Bound only after its root is known to be present.
                                                                                                                                    // Any exception from this call propagates unchanged.
                                                                                                                                    LayoutCustomerNumberStepperBinding customerNumberStepperBinding = LayoutCustomerNumberStepperBinding.bind(customerNumberStepper);
                                                                                                                                    id = com.garlazo.R.id.second_customer_number_stepper;
                                                                                                                                    View secondCustomerNumberStepper = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (secondCustomerNumberStepper == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                                                                    }
                                                                                                                                    // The second stepper is bound the same way, after
                                                                                                                                    // its own null check.
                                                                                                                                    LayoutCustomerNumberStepperBinding secondCustomerNumberStepperBinding = LayoutCustomerNumberStepperBinding.bind(secondCustomerNumberStepper);













                                                                                                                                    // Reached only when every lookup has succeeded. The
                                                                                                                                    // first argument is the CoordinatorLayout cast
                                                                                                                                    // earlier, the same object as rootView. The rest
                                                                                                                                    // follow the constructor's parameter order.
                                                                                                                                    return new FragmentAddProductToInventoryBinding(
                                                                                                                                            coordinatorLayout,
                                                                                                                                            btnSaveNext,
                                                                                                                                            etItemName,
                                                                                                                                            flAddImage,
                                                                                                                                            guidePrompt,
                                                                                                                                            layoutItemBinding,
                                                                                                                                            lowerContainer,
                                                                                                                                            producrImage,
                                                                                                                                            productIcon,
                                                                                                                                            productNumericKeyboard,
                                                                                                                                            profit,
                                                                                                                                            profitMarginItemBinding,
                                                                                                                                            pssLayout,
                                                                                                                                            pssPlus,
                                                                                                                                            refCodeProduct,
                                                                                                                                            upperContainer,
                                                                                                                                            upperItem,
                                                                                                                                            upperWallet,
                                                                                                                                            useAutoStockCount,
                                                                                                                                            useThisProduct,
                                                                                                                                            walletContainer,
                                                                                                                                            warangIcon, textView2, view, textView, textView3, linearLayout2, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, imageView, imageView2, icon, linearLayout, customerNumberStepperBinding, secondCustomerNumberStepperBinding);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check in the nested chain fails. id then holds the last ID assigned,
        // which is the one not found. For example, if every view through pss_plus exists but
        // ref_code_product does not, id equals R.id.ref_code_product here.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName returns the full package:type/entry name of the ID, and concat appends
        // it to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
