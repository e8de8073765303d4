/*
 * Extends DataHolder and overrides getName as a final method.
 */
package com.garlazo.inventory.ui;

import com.garlazo.activities.superclasses.DataHolder;

public class ProductDataHolder extends DataHolder {
  @Override
  public final String getName() {
      throw null;
  }
}
