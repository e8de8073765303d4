/*
 * Wraps an adapter and a profile item as a no-argument callback. invoke passes both to one of two
 * static handlers on the view holder class, picked by the label fixed at construction, and returns
 * whatever that handler returns.
 */
package com.garlazo.payments.ppob.base.adapter;

import com.garlazo.payments.data.model.ppob.ProfilesItem;

import kotlin.jvm.functions.Function0;

// Runs one of the favourite product actions, chosen by label.
public final class FavouriteProductInvoker implements Function0 {
  public final int label;
  public final FavouriteItemAdapterNew adapter;
  public final ProfilesItem profile;

  Object invokeItemClick() {
    return FavouriteItemAdapterNew.FavouriteProductViewHolder.onItemClick(this.adapter, this.profile);
  }

  Object invokeAddFavouriteClick() {
    return FavouriteItemAdapterNew.FavouriteProductViewHolder.onAddFavouriteClick(this.adapter, this.profile);
  }

  public FavouriteProductInvoker(FavouriteItemAdapterNew favouriteItemAdapterNew, ProfilesItem profilesItem, int label) {
    this.label = label;
    this.adapter = favouriteItemAdapterNew;
    this.profile = profilesItem;
  }

  @Override
  public final Object invoke() {
    // Label 0 means item click; every other value, not only 1, falls through to the add-favourite
    // handler.
    switch (this.label) {
      case 0:
        return invokeItemClick();
      default:
        return invokeAddFavouriteClick();
    }
  }
}
