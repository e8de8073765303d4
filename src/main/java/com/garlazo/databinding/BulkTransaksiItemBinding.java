package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * The layout must contain all thirty-eight views that bind checks, though only seven are kept as
 * fields. Dropping any checked view from the layout makes bind throw.
 */
public final class BulkTransaksiItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;
    public final View seventhView;

    /**
     * Seven parameters share the type View. Swapping two in a call still compiles but stores the
     * wrong views, so callers must keep the order firstView through seventhView.
     */
    public BulkTransaksiItemBinding(@NonNull ConstraintLayout rootView, View firstView, View secondView,
            View thirdView, View fourthView, View fifthView, View sixthView, View seventhView) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
    }


    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BulkTransaksiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BulkTransaksiItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here. The view is added below only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(2131558622, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BulkTransaksiItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so on a break it holds the first id in this order
        // whose view was null.
        missingId: {
            id = 2131362094;
            TextView addProductButton = ViewBindings.findChildViewById(rootView, 2131362094);
            if (addProductButton == null) {
                break missingId;
            }

            id = 2131362106;
            TextView addedProductText = ViewBindings.findChildViewById(rootView, 2131362106);
            if (addedProductText == null) {
                break missingId;
            }

            id = 2131362301;
            TextView backgroundImage = ViewBindings.findChildViewById(rootView, 2131362301);
            if (backgroundImage == null) {
                break missingId;
            }

            id = 2131362392;
            MaterialButton button = ViewBindings.findChildViewById(rootView, 2131362392);
            if (button == null) {
                break missingId;
            }

            id = 2131362577;
            EditText dateInputText = ViewBindings.findChildViewById(rootView, 2131362577);
            if (dateInputText == null) {
                break missingId;
            }

            id = 2131362703;
            ConstraintLayout dynamicFieldsContainer = ViewBindings.findChildViewById(rootView, 2131362703);
            if (dynamicFieldsContainer == null) {
                break missingId;
            }

            id = 2131362934;
            TextView first = ViewBindings.findChildViewById(rootView, 2131362934);
            if (first == null) {
                break missingId;
            }

            id = 2131362935;
            TextView firstText = ViewBindings.findChildViewById(rootView, 2131362935);
            if (firstText == null) {
                break missingId;
            }

            id = 2131362940;
            View firstView = ViewBindings.findChildViewById(rootView, 2131362940);
            if (firstView == null) {
                break missingId;
            }

            id = 2131362941;
            View secondView = ViewBindings.findChildViewById(rootView, 2131362941);
            if (secondView == null) {
                break missingId;
            }

            id = 2131363258;
            AppCompatEditText jumlahInputText = ViewBindings.findChildViewById(rootView, 2131363258);
            if (jumlahInputText == null) {
                break missingId;
            }

            id = 2131363352;
            LinearLayout jumlahProdukView = ViewBindings.findChildViewById(rootView, 2131363352);
            if (jumlahProdukView == null) {
                break missingId;
            }

            id = 2131363353;
            LinearLayout jumlahTextView = ViewBindings.findChildViewById(rootView, 2131363353);
            if (jumlahTextView == null) {
                break missingId;
            }

            id = 2131363794;
            AppCompatImageView jumlahText_btn_minus2 = ViewBindings.findChildViewById(rootView, 2131363794);
            if (jumlahText_btn_minus2 == null) {
                break missingId;
            }

            id = 2131363850;
            AppCompatImageView jumlahText_btn_minus22 = ViewBindings.findChildViewById(rootView, 2131363850);
            if (jumlahText_btn_minus22 == null) {
                break missingId;
            }

            id = 2131363895;
            AppCompatImageView jumlahText_btn_minus23 = ViewBindings.findChildViewById(rootView, 2131363895);
            if (jumlahText_btn_minus23 == null) {
                break missingId;
            }

            id = 2131363976;
            AppCompatImageView jumlahText_btn_minus24 = ViewBindings.findChildViewById(rootView, 2131363976);
            if (jumlahText_btn_minus24 == null) {
                break missingId;
            }

            id = 2131364318;
            View thirdView = ViewBindings.findChildViewById(rootView, 2131364318);
            if (thirdView == null) {
                break missingId;
            }

            id = 2131364440;
            View fourthView = ViewBindings.findChildViewById(rootView, 2131364440);
            if (fourthView == null) {
                break missingId;
            }

            id = 2131364706;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, 2131364706);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = 2131364708;
            TextView masukProdukText = ViewBindings.findChildViewById(rootView, 2131364708);
            if (masukProdukText == null) {
                break missingId;
            }

            // The view found here is also handed to the header binding before the next check. An
            // exception from that call leaves bind before the later views are checked, so a later
            // missing view would go unreported.
            id = 2131364711;
            View headerView = ViewBindings.findChildViewById(rootView, 2131364711);
            if (headerView == null) {
                break missingId;
            }
            // Binds the included product list header layout
            LayoutProductListHeaderBinding.bind(headerView);

            id = 2131364720;
            ScrollView productLayout = ViewBindings.findChildViewById(rootView, 2131364720);
            if (productLayout == null) {
                break missingId;
            }

            id = 2131364776;
            AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, 2131364776);
            if (radioButton == null) {
                break missingId;
            }

            id = 2131364783;
            AppCompatRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, 2131364783);
            if (radioButton2 == null) {
                break missingId;
            }

            id = 2131364872;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, 2131364872);
            if (radioGroup == null) {
                break missingId;
            }

            id = 2131364890;
            RelativeLayout rayaView = ViewBindings.findChildViewById(rootView, 2131364890);
            if (rayaView == null) {
                break missingId;
            }

            id = 2131365939;
            TextView rayaView2 = ViewBindings.findChildViewById(rootView, 2131365939);
            if (rayaView2 == null) {
                break missingId;
            }

            id = 2131365940;
            TextView rayaView3 = ViewBindings.findChildViewById(rootView, 2131365940);
            if (rayaView3 == null) {
                break missingId;
            }

            id = 2131366336;
            TextView renewIcon = ViewBindings.findChildViewById(rootView, 2131366336);
            if (renewIcon == null) {
                break missingId;
            }

            id = 2131366474;
            AppCompatTextView renewText = ViewBindings.findChildViewById(rootView, 2131366474);
            if (renewText == null) {
                break missingId;
            }

            id = 2131366610;
            TextView rightview = ViewBindings.findChildViewById(rootView, 2131366610);
            if (rightview == null) {
                break missingId;
            }

            id = 2131367132;
            TextView rightview42 = ViewBindings.findChildViewById(rootView, 2131367132);
            if (rightview42 == null) {
                break missingId;
            }

            id = 2131367133;
            TextView rightview43 = ViewBindings.findChildViewById(rootView, 2131367133);
            if (rightview43 == null) {
                break missingId;
            }

            id = 2131367137;
            TextView rightview44 = ViewBindings.findChildViewById(rootView, 2131367137);
            if (rightview44 == null) {
                break missingId;
            }

            id = 2131367218;
            View fifthView = ViewBindings.findChildViewById(rootView, 2131367218);
            if (fifthView == null) {
                break missingId;
            }

            id = 2131367265;
            View sixthView = ViewBindings.findChildViewById(rootView, 2131367265);
            if (sixthView == null) {
                break missingId;
            }

            id = 2131367276;
            View seventhView = ViewBindings.findChildViewById(rootView, 2131367276);
            if (seventhView == null) {
                break missingId;
            }

            // The cast runs after all thirty-eight checks. A root of another type throws
            // ClassCastException even when every view is present.
            return new BulkTransaksiItemBinding((ConstraintLayout) rootView, firstView, secondView, thirdView,
                    fourthView, fifthView, sixthView, seventhView);
        }
        // Converts the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
