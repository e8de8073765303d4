/*
 * Shows the empty-state message for a customer's transaction list, telling the user that only they
 * and the named customer can see these transactions.
 */
package com.garlazo.activities.transaction.customer.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.activities.transaction.customer.adapter.TransactionAdapter;
import com.garlazo.session.SessionManager;

public final class TransactionEmptyViewHolder extends RecyclerView.ViewHolder {

  TextView emptyScreenTv;

  public TransactionEmptyViewHolder(TransactionAdapter adapter, View itemView) {
    super(itemView);
    emptyScreenTv = itemView.findViewById(R.id.message_custom_tv);
    // Language code 1 picks the English text and any other code the Indonesian text. Both read the
    // customer's name from the adapter's activity only here, so a recycled holder keeps the name
    // and language it was built with.
    int appLang = SessionManager.getInstance().getAppLanguage();
    if (appLang == 1) {
      emptyScreenTv.setText("Your data is secured with Ledgerly, only you and"
          + " " + (adapter.activity.getCustomerName()) +
          " can view these transactions.");
    } else {
      emptyScreenTv.setText("Data kamu tersimpan dengan aman. Cuma kamu dan" + " " + adapter.activity.getCustomerName() +
          " yang bisa melihat transaksi ini.");
    }
  }
}
