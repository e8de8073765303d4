/*
 * Row kinds that decide each CategoryAdapter row's label and text color.
 */
package com.garlazo.activities.productcategory.view

enum class CategoryAction {
    ADD, ALL, NORMAL
}
