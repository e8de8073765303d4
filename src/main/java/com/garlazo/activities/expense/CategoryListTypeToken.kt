/*
 * Gson TypeToken keeping the List<Category> element type for deserialization.
 */
package com.garlazo.activities.expense

import com.garlazo.activities.expense.data.Category
import com.google.gson.reflect.TypeToken

class CategoryListTypeToken : TypeToken<List<Category>?>()
