/*
 * Adapts a one-argument Kotlin function to two static callbacks of CashTransactionDetailViewModel,
 * passing the stored model and the incoming CashTransactionEntity.
 */
package com.garlazo.activities.expense.detail;

import com.garlazo.database.entity.CashTransactionEntity;

import kotlin.jvm.functions.Function1;

public final class ViewModelEntityDispatcher implements Function1 {
  public final int selector;

  public final CashTransactionDetailViewModel model;

  public ViewModelEntityDispatcher(CashTransactionDetailViewModel model, int selector) {
    this.selector = selector;
    this.model = model;
  }

  @Override
  public final Object invoke(Object it) {
    // Selector 0 goes to onSetTransactionIdChanged and every other selector to
    // onTransactionDataLoaded; an argument that is not an entity throws ClassCastException.
    switch(selector) { case 0:
      return CashTransactionDetailViewModel.onSetTransactionIdChanged(model, (CashTransactionEntity) it);

    default:
      return CashTransactionDetailViewModel.onTransactionDataLoaded(model, (CashTransactionEntity) it);
     }
  }
}
