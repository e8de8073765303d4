/*
 * Wraps one cash transaction DTO as a list item. It is marked with tag 0, so it can be told apart
 * from the tutorial video item, which sets tag 1.
 */
package com.garlazo.activities.expense.adapter.dataholder;

import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.database.dto.CashTransactionDto;

public class CashDataHolder extends DataHolder {
    private final CashTransactionDto dto;

    public CashDataHolder(CashTransactionDto dto) {
        this.dto = dto;
        setTag(0);
    }

    @Override // com.garlazo.activities.superclasses.DataHolder
    public String getName() {
        // The name shown comes from the transaction's category name, not from any text specific to
        // the transaction.
        return this.dto.categoryName;
    }

    public final CashTransactionDto getCashCategoryEntity() {
        return this.dto;
    }
}
