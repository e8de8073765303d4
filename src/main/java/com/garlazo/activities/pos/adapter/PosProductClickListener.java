/*
 * Routes a product click to a static handler on either the cart adapter's or the product adapter's
 * view holder, handing over a Kotlin one-argument callback, the product and the clicked view, so
 * one listener class serves both lists.
 */
package com.garlazo.activities.pos.adapter;

import android.view.View;

import com.garlazo.activities.pos.model.PosProduct;

import kotlin.jvm.functions.Function1;

public final class PosProductClickListener implements View.OnClickListener {
  /**
   * Raw Function1, passed on unchanged to whichever handler the mode selects.
   */
  public final Function1 callback;

  public final PosProduct product;

  public PosProductClickListener(Function1 function1, PosProduct posProduct, int i) {
    this.mode = i;

    this.callback = function1;

    this.product = posProduct;
  }

  @Override
  public final void onClick(View view) {
    if(mode == 0) {
      com.garlazo.activities.pos.adapter.PosCartAdapter.ProductViewHolder.invokeCallback(this.callback, this.product, view);
      return;
    }
    com.garlazo.activities.pos.adapter.PosProductAdapter.ProductViewHolder.onEditClick(this.callback, this.product, view);
  }

  // 0 routes the click to the cart view holder, anything else to the product view holder
  public final int mode;
}
