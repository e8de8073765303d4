package com.garlazo.activities.edc.orderdetail.model

/** One EDC product of an order, with its plans (written from EdcOrderDetailsActivity). */
data class Product(
    val description: String? = null,
    val plans: List<Plan>? = null
)

/** A plan of an EDC product; planType is e.g. "RENTAL". */
data class Plan(
    val planType: String? = null
)
