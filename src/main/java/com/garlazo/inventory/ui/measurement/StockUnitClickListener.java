/*
 * Click listener for a stock-unit row. It hands the click, the row's MeasurementEntity and its
 * view holder to one of two static handlers on StockUnitAdapter.StockUnitViewHolder.
 */
package com.garlazo.inventory.ui.measurement;

import android.view.View;

import com.garlazo.database.entity.MeasurementEntity;

public final class StockUnitClickListener implements View.OnClickListener {
    public final int kind;
    public final MeasurementEntity entity;
    public final StockUnitAdapter.StockUnitViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 is treated as a click on the whole row, and any other kind as a click on the
        // row's radio button.
        switch (this.kind) {
            case 0:
                StockUnitAdapter.StockUnitViewHolder.onRowClicked(this.holder, this.entity, view);
                return;
            default:
                StockUnitAdapter.StockUnitViewHolder.onRadioClicked(this.holder, this.entity, view);
                return;
        }
    }

    public StockUnitClickListener(StockUnitAdapter.StockUnitViewHolder stockUnitViewHolder, MeasurementEntity measurementEntity, int i) {
        this.kind = i;
        this.holder = stockUnitViewHolder;
        this.entity = measurementEntity;
    }
}
