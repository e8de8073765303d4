/*
 * Resolves the chosen product IDs to products, totals their unit and capital prices, and writes
 * the list and both totals into the income state. Once produce returns, it calls
 * setAutoFocusBalanceForm.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import com.garlazo.data.transaction.api.model.TransactionProduct

internal suspend fun TransactionRecordIncomeViewModel.updateSelectedProducts(
    selectedProductIds: List<Pair<String, Int>>
) {
    // IDs the repository cannot resolve are dropped, and repeated IDs stay as separate entries.
    val sanitizedSelectedProducts = selectedProductIds.map { (id, quantity) ->
        productRepository.retrieveProductById(id)?.let { product ->
            TransactionProduct(product, quantity)
        }
    }.filterNotNull()

    // Missing prices count as zero: an item at 2.5 with quantity 4 plus an unpriced item with
    // quantity 3 gives 10.0.
    val productUnitTotal = sanitizedSelectedProducts.sumOf { (product, quantity) ->
        (product.unitPrice ?: 0.0) * quantity
    }

    val productCapitalTotal = sanitizedSelectedProducts.sumOf { (product, quantity) ->
        (product.capitalPrice ?: 0.0) * quantity
    }

    produce {
        it.withSelectedProducts(
            selectedProducts = sanitizedSelectedProducts,
            unitPrice = productUnitTotal,
            capitalPrice = productCapitalTotal
        )
    }

    setAutoFocusBalanceForm()
}

private fun TransactionRecordIncomeState.withSelectedProducts(
    selectedProducts: List<TransactionProduct>,
    unitPrice: Double,
    capitalPrice: Double
): TransactionRecordIncomeState {
    return copy(
        selectedProducts = selectedProducts,
        income = unitPrice,
        overwriteIncomeExpression = true,
        capital = capitalPrice,
        overwriteCapitalExpression = true,
    )
}
