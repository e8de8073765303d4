/*
 * Gson reads one JSON object into this model, matching each JSON key named in a SerializedName
 * annotation to the property below it. Every property is nullable and defaults to null, so a key
 * missing from the JSON leaves its property null. Callers must therefore null-check each element
 * before use.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

/**
 * The annotation strings, not the property names, decide JSON matching. So "date" fills
 * transactiondate and "return" fills returnAmout. Renaming a property keeps parsing intact, but
 * editing an annotation string breaks it. Six amount keys share the InvoiceElementItem type.
 */
data class ElementsItem(

	@field:SerializedName("date")
	val transactiondate: TransactionDate? = null,

	@field:SerializedName("note_code")
	val noteCode: NoteCode? = null,

	@field:SerializedName("customer")
	val customer: Customer? = null,

	@field:SerializedName("address")
	val address: Address? = null,

	@field:SerializedName("phone")
	val phone: Phone? = null,

	@field:SerializedName("icon")
	val icon: Icon? = null,

	@field:SerializedName("title")
	val title: Title? = null,

	@field:SerializedName("promo")
	val promo: Promo? = null,

	@field:SerializedName("buku_ad")
	val bukuAd: BukuAd? = null,

	@field:SerializedName("notes")
	val notes: Notes? = null,


	@field:SerializedName("social_media")
	val socialMedia: SocialMedia? = null,

	@field:SerializedName("total_debt")
	val totalDebt : TotalDebt ? = null,
	@field:SerializedName("total_paid")
	val totalPaid : TotalPaid ? = null,
	@field:SerializedName("sub_total")
	val subTotal : InvoiceElementItem ? = null,
	@field:SerializedName("discount")
	val discount : InvoiceElementItem ? = null,
	@field:SerializedName("tax")
	val tax : InvoiceElementItem ? = null,
	@field:SerializedName("total")
	val total : InvoiceElementItem ? = null,
	@field:SerializedName("cash")
	val cash : InvoiceElementItem ? = null,
	@field:SerializedName("return")
	val returnAmout : InvoiceElementItem ? = null,
	@field:SerializedName("amount_given")
	val amountGiven : AmountGiven ? = null,
	@field:SerializedName("insufficient_payment")
	val insufficientPayment : InsufficientPayment ? = null,

	@field:SerializedName("cashier")
	val cashier: Cashier? = null,
	@field:SerializedName("table_number")
	val tableNumber: TableNumber? =null,
	@field:SerializedName("order")
	val order: Order? = null,

	@field:SerializedName("type_of_payment")
	val typeOfPayment : TypeOfPayment ? = null,

)
