/*
 * Forwards a click on a payment wallet row to one of two static handlers on the wallet view
 * holder, passing the holder, the wallet and the clicked view. The int given at construction picks
 * the handler and stays fixed for the listener's life.
 */
package com.garlazo.activities.pos.adapter;

import android.view.View;

import com.garlazo.activities.pos.model.PosPaymentWallet;

public final class PosPaymentWalletClickListener implements View.OnClickListener {
  /**
   * Wallet bound at construction and passed unchanged to whichever handler runs.
   */
  public final PosPaymentWallet wallet;

  public PosPaymentWalletClickListener(
      PosPaymentWalletAdapter.PosPaymentWalletViewHolder posPaymentWalletViewHolder,
      PosPaymentWallet posPaymentWallet,
      int i) {
    this.mode = i;

    this.holder = posPaymentWalletViewHolder;

    this.wallet = posPaymentWallet;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 selects the wallet-click handler; any other value, such as 1 or -1, falls through to
    // the check-click handler.
    if(mode == 0) {
      com.garlazo.activities.pos.adapter.PosPaymentWalletAdapter.PosPaymentWalletViewHolder.onWalletClick(this.holder, this.wallet, view);
      return;
    }
    com.garlazo.activities.pos.adapter.PosPaymentWalletAdapter.PosPaymentWalletViewHolder.onCheckClick(this.holder, this.wallet, view);
  }

  public final PosPaymentWalletAdapter.PosPaymentWalletViewHolder holder;

  // Selects which view holder handler receives the click
  public final int mode;
}
