/*
 * Pairs a selling and a buying price total. The constructor unboxes both Double arguments, so a
 * null argument throws NullPointerException.
 */
package com.garlazo.database.dto;

public class CategorySummaryModel {
  public double sellingPrice;
  public double buyingPrice;

  public CategorySummaryModel(Double sellingPrice, Double buyingPrice) {
    this.sellingPrice = sellingPrice;
    this.buyingPrice = buyingPrice;
  }
}
