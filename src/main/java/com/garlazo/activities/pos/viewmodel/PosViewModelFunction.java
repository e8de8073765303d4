/*
 * Adapts two static PosViewModel functions to a Kotlin one-argument function. Mode 0 treats the
 * argument as a String and calls observeCategorizedProducts; any other mode treats it as a
 * CategoryWithProducts and calls buildProductsObservable.
 */
package com.garlazo.activities.pos.viewmodel;

import kotlin.jvm.functions.Function1;

public final class PosViewModelFunction implements Function1 {
  @Override
  public final Object invoke(final java.lang.Object p1) {
    // An argument of the wrong type for the mode makes the cast throw ClassCastException.
    if(mode == 0) {
      return com.garlazo.activities.pos.viewmodel.PosViewModel.observeCategorizedProducts(this.viewModel, (java.lang.String) p1);
    }
    return com.garlazo.activities.pos.viewmodel.PosViewModel.buildProductsObservable(this.viewModel, (com.garlazo.activities.productcategory.data.model.CategoryWithProducts) p1);
  }

  public PosViewModelFunction(PosViewModel posViewModel, int i) {
    this.mode = i;

    this.viewModel = posViewModel;
  }

  // Selects which view model function is invoked
  public final int mode;

  public final PosViewModel viewModel;
}
