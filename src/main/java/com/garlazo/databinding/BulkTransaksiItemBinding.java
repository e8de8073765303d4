/*
 * Builds a view-binding object for bulk_transaksi_item. inflate() produces the view tree. bind()
 * checks 38 child ids in a fixed order, also binds the included product list header, and gives up
 * at the first absent view. Only the ConstraintLayout root and seven plain View references end up
 * in fields. Every other lookup matters only because its absence aborts bind(). The ordinal field
 * names do not say which id fills each one, so the mapping is noted at the fields.
 */
package com.garlazo.databinding;

import com.garlazo.R;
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

public final class BulkTransaksiItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    /**
     * firstView comes from R.id.bottom_spacer and secondView from R.id.ll_mode_new.
     */
    public final View firstView;
    public final View secondView;
    /**
     * thirdView comes from R.id.third_view and fourthView from R.id.ref_code_product.
     */
    public final View thirdView;
    public final View fourthView;
    /**
     * fifthView comes from R.id.view_shadow, sixthView from R.id.sixth_view and seventhView from
     * R.id.view.
     */
    public final View fifthView;
    public final View sixthView;
    public final View seventhView;

    /**
     * Plain assignment in parameter order. Every parameter after the root is a View, so swapping
     * two arguments still compiles. Call sites must keep the order that bind() uses.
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

    /**
     * Inflates with attachToRoot false and adds the root by hand when attachToParent is true, so
     * parent must be non-null then. The binding always wraps the inflated root.
     */
    @NonNull
    public static BulkTransaksiItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bulk_transaksi_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each block stores the id it is about to search for, so on a break the shared exception path
     * can name it. Example: with every view present except rb_debit, the 24 earlier lookups
     * succeed and id becomes R.id.rb_debit. The search returns null, and the thrown message ends
     * with id/rb_debit. Order matters only for which id is reported when several are absent.
     */
    @NonNull
    public static BulkTransaksiItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.add_product_button;
            TextView addProductButton = ViewBindings.findChildViewById(rootView, R.id.add_product_button);
            if (addProductButton == null) {
                break missingId;
            }

            id = R.id.counter_text;
            TextView addedProductText = ViewBindings.findChildViewById(rootView, R.id.counter_text);
            if (addedProductText == null) {
                break missingId;
            }

            id = R.id.cta;
            TextView backgroundImage = ViewBindings.findChildViewById(rootView, R.id.cta);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.save_button;
            // findChildViewById returns a generic type that is cast at this assignment. A
            // save_button of some other class fails with ClassCastException, not with the
            // missing-id message.
            MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.save_button);
            if (button == null) {
                break missingId;
            }

            id = R.id.edt_cash_txn;
            EditText dateInputText = ViewBindings.findChildViewById(rootView, R.id.edt_cash_txn);
            if (dateInputText == null) {
                break missingId;
            }

            id = R.id.dynamic_fields_container;
            ConstraintLayout dynamicFieldsContainer = ViewBindings.findChildViewById(rootView, R.id.dynamic_fields_container);
            if (dynamicFieldsContainer == null) {
                break missingId;
            }

            id = R.id.middle_text;
            TextView first = ViewBindings.findChildViewById(rootView, R.id.middle_text);
            if (first == null) {
                break missingId;
            }

            id = R.id.label_mode;
            TextView firstText = ViewBindings.findChildViewById(rootView, R.id.label_mode);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.bottom_spacer;
            View firstView = ViewBindings.findChildViewById(rootView, R.id.bottom_spacer);
            if (firstView == null) {
                break missingId;
            }

            id = R.id.ll_mode_new;
            View secondView = ViewBindings.findChildViewById(rootView, R.id.ll_mode_new);
            if (secondView == null) {
                break missingId;
            }

            id = R.id.jumlah_input_text;
            AppCompatEditText jumlahInputText = ViewBindings.findChildViewById(rootView, R.id.jumlah_input_text);
            if (jumlahInputText == null) {
                break missingId;
            }

            id = R.id.rb_in_background;
            LinearLayout jumlahProdukView = ViewBindings.findChildViewById(rootView, R.id.rb_in_background);
            if (jumlahProdukView == null) {
                break missingId;
            }

            id = R.id.rb_out_background;
            LinearLayout jumlahTextView = ViewBindings.findChildViewById(rootView, R.id.rb_out_background);
            if (jumlahTextView == null) {
                break missingId;
            }

            id = R.id.jumlah_text_btn_minus2;
            AppCompatImageView jumlahText_btn_minus2 = ViewBindings.findChildViewById(rootView, R.id.jumlah_text_btn_minus2);
            if (jumlahText_btn_minus2 == null) {
                break missingId;
            }

            id = R.id.jumlah_text_btn_minus22;
            AppCompatImageView jumlahText_btn_minus22 = ViewBindings.findChildViewById(rootView, R.id.jumlah_text_btn_minus22);
            if (jumlahText_btn_minus22 == null) {
                break missingId;
            }

            id = R.id.jumlah_text_btn_minus23;
            AppCompatImageView jumlahText_btn_minus23 = ViewBindings.findChildViewById(rootView, R.id.jumlah_text_btn_minus23);
            if (jumlahText_btn_minus23 == null) {
                break missingId;
            }

            id = R.id.jumlah_text_btn_minus24;
            AppCompatImageView jumlahText_btn_minus24 = ViewBindings.findChildViewById(rootView, R.id.jumlah_text_btn_minus24);
            if (jumlahText_btn_minus24 == null) {
                break missingId;
            }

            id = R.id.third_view;
            View thirdView = ViewBindings.findChildViewById(rootView, R.id.third_view);
            if (thirdView == null) {
                break missingId;
            }

            id = R.id.ref_code_product;
            View fourthView = ViewBindings.findChildViewById(rootView, R.id.ref_code_product);
            if (fourthView == null) {
                break missingId;
            }

            id = R.id.linear_layout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, R.id.linear_layout4);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.txt_date_new;
            TextView masukProdukText = ViewBindings.findChildViewById(rootView, R.id.txt_date_new);
            if (masukProdukText == null) {
                break missingId;
            }

            id = R.id.product_list_header;
            // product_list_header is found as a plain View and must exist before the nested bind
            // can run. Any exception raised inside that nested bind propagates out of this method.
            View headerView = ViewBindings.findChildViewById(rootView, R.id.product_list_header);
            if (headerView == null) {
                break missingId;
            }
            // Binds the included product list header layout
            LayoutProductListHeaderBinding.bind(headerView);

            id = R.id.product_scroll;
            ScrollView productLayout = ViewBindings.findChildViewById(rootView, R.id.product_scroll);
            if (productLayout == null) {
                break missingId;
            }

            id = R.id.rb_credit;
            AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, R.id.rb_credit);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.rb_debit;
            AppCompatRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, R.id.rb_debit);
            if (radioButton2 == null) {
                break missingId;
            }

            id = R.id.rg_type_method;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.rg_type_method);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.raya_view;
            RelativeLayout rayaView = ViewBindings.findChildViewById(rootView, R.id.raya_view);
            if (rayaView == null) {
                break missingId;
            }

            id = R.id.warang_icon;
            TextView rayaView2 = ViewBindings.findChildViewById(rootView, R.id.warang_icon);
            if (rayaView2 == null) {
                break missingId;
            }

            id = R.id.txt_party_label;
            TextView rayaView3 = ViewBindings.findChildViewById(rootView, R.id.txt_party_label);
            if (rayaView3 == null) {
                break missingId;
            }

            id = R.id.renew_icon;
            TextView renewIcon = ViewBindings.findChildViewById(rootView, R.id.renew_icon);
            if (renewIcon == null) {
                break missingId;
            }

            id = R.id.renew_text;
            AppCompatTextView renewText = ViewBindings.findChildViewById(rootView, R.id.renew_text);
            if (renewText == null) {
                break missingId;
            }

            id = R.id.rightview;
            TextView rightview = ViewBindings.findChildViewById(rootView, R.id.rightview);
            if (rightview == null) {
                break missingId;
            }

            id = R.id.txt_to_account_title;
            TextView rightview42 = ViewBindings.findChildViewById(rootView, R.id.txt_to_account_title);
            if (rightview42 == null) {
                break missingId;
            }

            id = R.id.txt_time_new;
            TextView rightview43 = ViewBindings.findChildViewById(rootView, R.id.txt_time_new);
            if (rightview43 == null) {
                break missingId;
            }

            id = R.id.tv_total_label;
            TextView rightview44 = ViewBindings.findChildViewById(rootView, R.id.tv_total_label);
            if (rightview44 == null) {
                break missingId;
            }

            id = R.id.view_shadow;
            View fifthView = ViewBindings.findChildViewById(rootView, R.id.view_shadow);
            if (fifthView == null) {
                break missingId;
            }

            id = R.id.sixth_view;
            View sixthView = ViewBindings.findChildViewById(rootView, R.id.sixth_view);
            if (sixthView == null) {
                break missingId;
            }

            // Other layouts also use R.id.view. The search is scoped to this rootView, so only
            // this layout's own view with that id is found.
            id = R.id.view;
            View seventhView = ViewBindings.findChildViewById(rootView, R.id.view);
            if (seventhView == null) {
                break missingId;
            }

            // Only views already confirmed non-null reach the constructor. Casting the root to
            // ConstraintLayout is the last check performed.
            return new BulkTransaksiItemBinding((ConstraintLayout) rootView, firstView, secondView, thirdView,
                    fourthView, fifthView, sixthView, seventhView);
        }
        // Turns the numeric id of the first missing view into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
