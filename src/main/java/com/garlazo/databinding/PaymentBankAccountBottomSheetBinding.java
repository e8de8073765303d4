/*
 * Binds a bottom-sheet layout whose root is a LinearLayout to typed fields, so callers can read
 * its child views without repeated lookups. Both inflate overloads lead into bind, which looks up
 * ten children by ID and throws NullPointerException naming the first ID it cannot find. Two
 * groups of IDs are checked. Five get an immediate throw each, and then five more are checked in a
 * nested chain that keeps the pending ID in a local.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.component.empty_view.BukuEmptyView;
import com.garlazo.ui_component.component.error_view.BukuErrorView;
import com.garlazo.ui_component.component.inputview.BukuSearchView;

public final class PaymentBankAccountBottomSheetBinding implements ViewBinding {
    /**
     * These six are filled from empty_view, search_view, error_view, recycler_view_15 and
     * title_text, plus the root. They are non-null whenever the instance came from bind, even
     * though they lack the NonNull mark.
     */
    public final BukuEmptyView emptyView;
    @NonNull
    public final LinearLayout rootLayout;
    public final TextView label;
    public final BukuErrorView errorView;
    public final RecyclerView recyclerView;
    public final BukuSearchView searchView;

    /**
     * These five come from the IDs that bind checks first, each with its own throw.
     */
    @NonNull
    public final BukuErrorView bukuErrorView;

    @NonNull
    public final RecyclerView rvBanks;

    @NonNull
    public final BukuEmptyView bevEmptyState;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final BukuSearchView bsvSearch;

    /**
     * Stores references only and checks nothing; bind is the path that makes sure every argument
     * is present.
     */
    public PaymentBankAccountBottomSheetBinding(LinearLayout rootLayout, BukuEmptyView emptyView, BukuSearchView searchView, BukuErrorView errorView, RecyclerView recyclerView, TextView label,
      @NonNull BukuErrorView bukuErrorView,
      @NonNull RecyclerView rvBanks,
      @NonNull BukuEmptyView bevEmptyState,
      @NonNull TextView tvTitle,
      @NonNull BukuSearchView bsvSearch) {
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.searchView = searchView;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.label = label;
        this.bukuErrorView = bukuErrorView;
        this.rvBanks = rvBanks;
        this.bevEmptyState = bevEmptyState;
        this.tvTitle = tvTitle;
        this.bsvSearch = bsvSearch;
    }

    /**
     * Returns the LinearLayout cast from the view that bind received.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static PaymentBankAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentBankAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attach is always false. This lets the parent supply layout
        // params, and inflate returns the layout root itself rather than the parent, which bind
        // needs. The parent must be non-null when attachToParent is true, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.payment_bank_account_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentBankAccountBottomSheetBinding bind(@NonNull View rootView) {
        // Each of these five lookups throws at once, using getResourceName to put the full
        // resource name of the absent ID into the message.
        BukuSearchView bsvSearch = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.bsv_search);
        if (bsvSearch == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.bsv_search)));
        }
        TextView tvTitle = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.tv_title);
        if (tvTitle == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.tv_title)));
        }
        BukuEmptyView bevEmptyState = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.bev_empty_state);
        if (bevEmptyState == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.bev_empty_state)));
        }
        RecyclerView rvBanks = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.rv_banks);
        if (rvBanks == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.rv_banks)));
        }
        BukuErrorView bukuErrorView = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.buku_error_view);
        if (bukuErrorView == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.buku_error_view)));
        }
        // i always holds the ID about to be looked up, so the single throw at the end names
        // whichever lookup failed. For example, if empty_view and search_view resolve but
        // error_view does not, i is error_view when control falls out of the nesting.
        int i = R.id.empty_view;
        BukuEmptyView emptyView = (BukuEmptyView) ViewBindings.findChildViewById(rootView, R.id.empty_view);
        if (emptyView != null) {
            i = R.id.search_view;
            BukuSearchView searchView = (BukuSearchView) ViewBindings.findChildViewById(rootView, R.id.search_view);
            if (searchView != null) {
                i = R.id.error_view;
                BukuErrorView errorView = (BukuErrorView) ViewBindings.findChildViewById(rootView, R.id.error_view);
                if (errorView != null) {
                    i = R.id.recycler_view_15;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view_15);
                    if (recyclerView != null) {
                        i = R.id.title_text;
                        TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
                        if (label != null) {
                            // Reached only when all ten lookups succeeded. A root that is not a
                            // LinearLayout fails here with ClassCastException rather than the
                            // missing-view message.
                            return new PaymentBankAccountBottomSheetBinding((LinearLayout) rootView, emptyView, searchView, errorView, recyclerView, label, bukuErrorView, rvBanks, bevEmptyState, tvTitle, bsvSearch);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
