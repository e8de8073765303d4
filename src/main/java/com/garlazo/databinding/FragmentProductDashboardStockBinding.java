/*
 * Binds the children of the fragment_product_dashboard_stock layout, rooted in a CardView, to
 * typed final fields for text, images, dividers, nested layouts and buttons. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up a long fixed sequence of ids,
 * keeping most results, and throws NullPointerException naming the first id that is absent. The
 * constructor stores what bind found, and getRoot hands the CardView back to whoever hosts it.
 * Each inflation yields its own independent binding.
 */
package com.garlazo.databinding;

import com.google.android.material.button.MaterialButton;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.widget.ViewTextLabel;

public final class FragmentProductDashboardStockBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * layoutOne and layoutTwo follow layout_one and layout_two, but layoutThree and layoutFour come
   * from summary_layout and content_layout.
   */
  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final ImageView imageFirst;

  /**
   * Bound to the id icon. Other layouts use that id too, but lookups are scoped to this root, so
   * the shared id value does not clash.
   */
  @NonNull
  public final ImageView imageSecond;

  /**
   * The three dividers come from layout_icon, line2 and line3 in that order. They are typed only
   * as View, so callers can change visibility or layout but need a cast for anything more
   * specific.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final ConstraintLayout layoutFifth;

  /**
   * Bound to text_logo and typed as ViewTextLabel; bind fails with ClassCastException if the view
   * under that id is of another type.
   */
  @NonNull
  public final ViewTextLabel label;

  /**
   * textFirst through textEighth map in order to text_first_2, text_second_3, text_third,
   * text_fourth, text_fifth, text_sixth, text_seventh and text_eighth.
   */
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;
  /**
   * The three buttons are found like any other view, and nothing here attaches listeners, so a
   * caller does that after bind returns.
   */
  @NonNull
  public final MaterialButton btnBestSellingProducts;

  @NonNull
  public final MaterialButton btnOpenInventoryFirstTab;

  @NonNull
  public final MaterialButton btnOpenInventorySecondTab;

  /**
   * cardHeader and clCard are descendants of the CardView root, since bind only finds views
   * beneath the root it is given.
   */
  @NonNull
  public final ConstraintLayout cardHeader;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final LinearLayout layoutFrequentProducts;

  @NonNull
  public final TextView newStockBadge;

  @NonNull
  public final TextView tvBestSellingCategory;

  @NonNull
  public final TextView tvBestSellingProduct;

  @NonNull
  public final TextView tvProductsInStock;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRunningOutProducts;

  @NonNull
  public final TextView tvTotalModal;

  @NonNull
  public final TextView tvTotalPenjualan;

  @NonNull
  public final TextView tvTotalTransactions;


  /**
   * The constructor only stores references and repeats no lookup. A binding built directly,
   * outside bind, skips every check bind performs, including the presence checks for views it does
   * not keep.
   */
  public FragmentProductDashboardStockBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout layoutOne, @NonNull ConstraintLayout layoutTwo,
      @NonNull ConstraintLayout layoutThree, @NonNull ConstraintLayout layoutFour,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull View dividerFirst,
      @NonNull View dividerSecond, @NonNull View dividerThird,
      @NonNull ConstraintLayout layoutFifth, @NonNull ViewTextLabel label,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull TextView textFourth, @NonNull TextView textFifth, @NonNull TextView textSixth,
      @NonNull TextView textSeventh, @NonNull TextView textEighth, @NonNull MaterialButton btnBestSellingProducts, @NonNull MaterialButton btnOpenInventoryFirstTab, @NonNull MaterialButton btnOpenInventorySecondTab, @NonNull ConstraintLayout cardHeader, @NonNull ConstraintLayout clCard, @NonNull ImageView ivChevron, @NonNull LinearLayout layoutFrequentProducts, @NonNull TextView newStockBadge, @NonNull TextView tvBestSellingCategory, @NonNull TextView tvBestSellingProduct, @NonNull TextView tvProductsInStock, @NonNull TextView tvProfit, @NonNull TextView tvRunningOutProducts, @NonNull TextView tvTotalModal, @NonNull TextView tvTotalPenjualan, @NonNull TextView tvTotalTransactions) {
    // The fields are assigned in a different order from the parameters; each still receives the
    // parameter of the same name, so the order has no effect.
    this.btnBestSellingProducts = btnBestSellingProducts;
    this.btnOpenInventoryFirstTab = btnOpenInventoryFirstTab;
    this.btnOpenInventorySecondTab = btnOpenInventorySecondTab;
    this.cardHeader = cardHeader;
    this.clCard = clCard;
    this.ivChevron = ivChevron;
    this.layoutFrequentProducts = layoutFrequentProducts;
    this.newStockBadge = newStockBadge;
    this.tvBestSellingCategory = tvBestSellingCategory;
    this.tvBestSellingProduct = tvBestSellingProduct;
    this.tvProductsInStock = tvProductsInStock;
    this.tvProfit = tvProfit;
    this.tvRunningOutProducts = tvRunningOutProducts;
    this.tvTotalModal = tvTotalModal;
    this.tvTotalPenjualan = tvTotalPenjualan;
    this.tvTotalTransactions = tvTotalTransactions;
    this.rootView = rootView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.layoutFifth = layoutFifth;
    this.label = label;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same CardView that bind cast and passed in, which is the top view of the
    // inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentProductDashboardStockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root with no layout parameters from its XML attributes until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDashboardStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always sees the layout's own root; attaching afterwards
    // through addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_dashboard_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind searches the tree once per id, so its cost grows with both the number of ids and the size
   * of the tree; bind once per inflation and keep the result.
   */
  @NonNull
  public static FragmentProductDashboardStockBinding bind(@NonNull View rootView) {
    // Views that are only required to exist are checked without being kept.
    int id;
    // id is assigned before each lookup, so a break leaves it on the first absent view and skips
    // everything after it.
    missingId: {
      id = R.id.constraint_layout_2;
      // The cast runs before the null test, so a view with this id that is not a ConstraintLayout
      // throws ClassCastException here instead of counting as present.
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.layout_one;
      ConstraintLayout layoutOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.constraint_layout_3;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // card_view_2 must exist as a CardView nested somewhere under the root card; only its
      // presence and type matter.
      id = R.id.card_view_2;
      if ((CardView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.layout_two;
      ConstraintLayout layoutTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      ConstraintLayout layoutThree = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout layoutFour = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.image_first_2;
      ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.constraint_layout_23;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.constraint_layout_26;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.constraint_layout_29;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.constraint_layout_30;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // layout_icon is fetched as a plain View, so any view type under that id is accepted; only
      // its absence fails.
      id = R.id.layout_icon;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.line2;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.line3;
      View dividerThird = ViewBindings.findChildViewById(rootView, id);
      if (dividerThird == null) {
        break missingId;
      }

      id = R.id.layout_fifth;
      ConstraintLayout layoutFifth = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFifth == null) {
        break missingId;
      }

      id = R.id.text_logo;
      ViewTextLabel label = (ViewTextLabel) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Each presence check still costs a tree search. Removing such a view from the XML without
      // removing its check here makes every bind fail.
      id = R.id.constraint_layout_37;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.card_view_9;
      if ((CardView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.constraint_layout_38;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_first_2;
      TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_view_86;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_second_3;
      TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_view_88;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.text_view_89;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ui_component_static_view22;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_view_117;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.amount_label;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_132;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_fifth;
      TextView textFifth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.text_view_149;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_150;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_sixth;
      TextView textSixth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.text_view_151;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_seventh;
      TextView textSeventh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      id = R.id.text_view_155;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_156;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_eighth;
      TextView textEighth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEighth == null) {
        break missingId;
      }

      // From here the generic lookup takes its type from the assignment, so the implicit cast
      // still throws ClassCastException for a wrong view type, as the explicit casts above do.
      id = R.id.btn_best_selling_products;
      MaterialButton btnBestSellingProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnBestSellingProducts == null) {
        break missingId;
      }

      id = R.id.btn_open_inventory_first_tab;
      MaterialButton btnOpenInventoryFirstTab = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenInventoryFirstTab == null) {
        break missingId;
      }

      id = R.id.btn_open_inventory_second_tab;
      MaterialButton btnOpenInventorySecondTab = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenInventorySecondTab == null) {
        break missingId;
      }

      id = R.id.card_header;
      ConstraintLayout cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.layout_frequent_products;
      LinearLayout layoutFrequentProducts = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrequentProducts == null) {
        break missingId;
      }

      id = R.id.new_stock_badge;
      TextView newStockBadge = ViewBindings.findChildViewById(rootView, id);
      if (newStockBadge == null) {
        break missingId;
      }

      id = R.id.tv_best_selling_category;
      TextView tvBestSellingCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvBestSellingCategory == null) {
        break missingId;
      }

      id = R.id.tv_best_selling_product;
      TextView tvBestSellingProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvBestSellingProduct == null) {
        break missingId;
      }

      id = R.id.tv_products_in_stock;
      TextView tvProductsInStock = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsInStock == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_running_out_products;
      TextView tvRunningOutProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningOutProducts == null) {
        break missingId;
      }

      id = R.id.tv_total_modal;
      TextView tvTotalModal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalModal == null) {
        break missingId;
      }

      id = R.id.tv_total_penjualan;
      TextView tvTotalPenjualan = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPenjualan == null) {
        break missingId;
      }

      id = R.id.tv_total_transactions;
      TextView tvTotalTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTransactions == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The root is cast to CardView last, so a root of
      // another type is reported only once every child exists.
      return new FragmentProductDashboardStockBinding((CardView) rootView, layoutOne, layoutTwo,
          layoutThree, layoutFour, imageFirst, imageSecond, dividerFirst, dividerSecond,
          dividerThird, layoutFifth, label, textFirst, textSecond, textThird, textFourth,
          textFifth, textSixth, textSeventh, textEighth, btnBestSellingProducts, btnOpenInventoryFirstTab, btnOpenInventorySecondTab, cardHeader, clCard, ivChevron, layoutFrequentProducts, newStockBadge, tvBestSellingCategory, tvBestSellingProduct, tvProductsInStock, tvProfit, tvRunningOutProducts, tvTotalModal, tvTotalPenjualan, tvTotalTransactions);
    }
    // If card_view_9 is missing, every check up to constraint_layout_37 has passed, id still holds
    // R.id.card_view_9, and nothing after it, such as the buttons, is looked up. The message ends
    // in id/card_view_9.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
