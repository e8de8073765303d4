/*
 * Holds one list of integer ids that both setters replace wholesale; getFinalValue hands back that
 * same live list, not a copy.
 */
package com.garlazo.activities.productcategory.data

class PrdCatUseCase {
    private val crossRef = ArrayList<Int>()

    fun associateProductToCategories(newId: List<Int>) {
        crossRef.clear()
        crossRef.addAll(newId)
    }

    fun getFinalValue(): List<Int> = crossRef

    fun resetValue(list: List<Int>) {
        crossRef.clear()
        crossRef.addAll(list)
    }
}
