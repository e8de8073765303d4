/*
 * Binds the activity_product_catalog layout into fields for its toolbar, search field, product
 * lists, placeholder includes, error screens and buttons. bind checks each required id under the
 * root in a fixed order and hands the two placeholder includes to ListItemPlaceholderBinding. It
 * builds the object only after every lookup succeeds, and the first id not found ends bind with an
 * exception that names it. etSearch and searchInput are both found by search_input, so they hold
 * the same view.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.activities.addcustomer.ErrorScreen;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityProductCatalogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayoutCompat at the final return, so
   * another root type fails with a ClassCastException after all lookups pass.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final MaterialButton cardAddCatalogProduct;

  /**
   * Filled from id ea_product_not_found. errorScreen below comes from a separate id, error_screen.
   */
  @NonNull
  public final ErrorScreen eaProductNotFound;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * Holds the binding of the include under pb_products_list_binding, not the raw view.
   */
  @NonNull
  public final ListItemPlaceholderBinding pbProductsList;

  @NonNull
  public final RecyclerView rvProductsList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtActiveCatalogProducts;
  @NonNull
  public final TextView titleText;
  /**
   * Same view as etSearch, since both are found by search_input in the same tree with nothing
   * changed between the two lookups.
   */
  @NonNull
  public final TextInputEditText searchInput;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final MaterialButton button;
  @NonNull
  public final TextView summaryText;
  /**
   * A second ListItemPlaceholderBinding, built from the include under id placeholder and separate
   * from pbProductsList.
   */
  @NonNull
  public final ListItemPlaceholderBinding placeholder;
  @NonNull
  public final ErrorScreen errorScreen;

  /**
   * Stores each argument as given, with no checks. bind supplies them in this order, so adding a
   * field means adding a parameter here and an argument at bind's return.
   */
  public ActivityProductCatalogBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnUpload,
      @NonNull MaterialButton cardAddCatalogProduct, @NonNull ErrorScreen eaProductNotFound,
      @NonNull TextInputEditText etSearch, @NonNull ListItemPlaceholderBinding pbProductsList,
      @NonNull RecyclerView rvProductsList, @NonNull Toolbar toolbar,
      @NonNull TextView txtActiveCatalogProducts, @NonNull TextView titleText, @NonNull TextInputEditText searchInput, @NonNull RecyclerView recyclerView, @NonNull MaterialButton button, @NonNull TextView summaryText, @NonNull ListItemPlaceholderBinding placeholder, @NonNull ErrorScreen errorScreen) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.cardAddCatalogProduct = cardAddCatalogProduct;
    this.eaProductNotFound = eaProductNotFound;
    this.etSearch = etSearch;
    this.pbProductsList = pbProductsList;
    this.rvProductsList = rvProductsList;
    this.toolbar = toolbar;
    this.txtActiveCatalogProducts = txtActiveCatalogProducts;
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.button = button;
    this.summaryText = summaryText;
    this.placeholder = placeholder;
    this.errorScreen = errorScreen;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_product_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss. With btn_upload found but card_add_catalog_product absent,
      // the message names card_add_catalog_product and nothing after it is checked.
      id = R.id.btn_upload;
      TextView btnUpload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.card_add_catalog_product;
      MaterialButton cardAddCatalogProduct = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cardAddCatalogProduct == null) {
        break missingId;
      }

      id = R.id.ea_product_not_found;
      ErrorScreen eaProductNotFound = (ErrorScreen) ViewBindings.findChildViewById(rootView, id);
      if (eaProductNotFound == null) {
        break missingId;
      }

      id = R.id.search_input;
      TextInputEditText etSearch = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // This row and ll_root_et_search below must be present for bind to succeed, though no field
      // keeps either.
      id = R.id.ll_header_product_and_onboarded_products_count;
      LinearLayout llHeaderProductAndOnboardedProductsCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeaderProductAndOnboardedProductsCount == null) {
        break missingId;
      }

      id = R.id.ll_root_et_search;
      LinearLayout llRootEtSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRootEtSearch == null) {
        break missingId;
      }

      id = R.id.pb_products_list_binding;
      View pbProductsList = ViewBindings.findChildViewById(rootView, id);
      if (pbProductsList == null) {
        break missingId;
      }
      // The nested binding is built here, before any later id is checked, and the constructor
      // receives it instead of the raw view.
      ListItemPlaceholderBinding pbProductsListBinding = ListItemPlaceholderBinding.bind(pbProductsList);

      id = R.id.rv_products_list;
      RecyclerView rvProductsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProductsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_active_catalog_products;
      TextView txtActiveCatalogProducts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtActiveCatalogProducts == null) {
        break missingId;
      }

      id = R.id.title_text;
      // The constant is passed directly, but it is the same value just stored in id, so on a miss
      // id still names this lookup. Keep the two in step when editing.
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }
      // Repeats the search_input lookup made for etSearch; since that one succeeded, this one
      // finds the same view.
      id = R.id.search_input;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, R.id.search_input);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }
      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, R.id.summary_text);
      if (summaryText == null) {
        break missingId;
      }
      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, R.id.placeholder);
      if (placeholder == null) {
        break missingId;
      }
      // Built only after the null check, so a missing placeholder breaks out before
      // ListItemPlaceholderBinding.bind is reached.
      ListItemPlaceholderBinding binding_placeholder = ListItemPlaceholderBinding.bind(placeholder);
      id = R.id.error_screen;
      ErrorScreen errorScreen = ViewBindings.findChildViewById(rootView, R.id.error_screen);
      if (errorScreen == null) {
        break missingId;
      }
      // Arguments follow the constructor's order. Several share a type, so swapping two still
      // compiles but points fields at the wrong views.
      return new ActivityProductCatalogBinding((LinearLayoutCompat) rootView, btnUpload,
          cardAddCatalogProduct, eaProductNotFound, etSearch, pbProductsListBinding, rvProductsList, toolbar,
          txtActiveCatalogProducts, titleText, searchInput, recyclerView, button, summaryText, binding_placeholder, errorScreen);
    }
    // Resolves the failed id to its resource name for the message; throwing keeps bind's result
    // @NonNull.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
