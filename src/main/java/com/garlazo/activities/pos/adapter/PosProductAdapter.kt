/*
 * Shows product rows bound from a list that the caller supplies. Each row shows the capitalised
 * name, its first letter, the unit price per measurement and a marker for favourites. The count
 * and measurement appear only when the count is positive. A tap on the row sends a CLICK event
 * with the row's adapter position, and a tap on the details area sends an EDIT event, both through
 * clickEvent.
 */
package com.garlazo.activities.pos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.pos.model.PosProduct
import com.garlazo.activities.pos.viewmodel.PosClickAction
import com.garlazo.activities.pos.viewmodel.PosClickEvent
import com.garlazo.databinding.PosProductItemBinding
import com.garlazo.inventory.removePrecisionIfZero
import com.garlazo.utils.Utility
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import java.util.Locale

class PosProductAdapter(
    private val posProductList: ArrayList<PosProduct>,
    private val clickEvent: (PosClickEvent) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun getItemCount() = posProductList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductViewHolder).bind(posProductList[position], clickEvent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            PosProductItemBinding.inflate(LayoutInflater.from(parent.context))
        return ProductViewHolder(binding)
    }

    /**
     * Clears and refills the same ArrayList that was passed to the constructor, so a caller
     * holding that list sees the new contents too, and every row is then redrawn.
     */
    fun updateData(newPosProducts: List<PosProduct>) {
        posProductList.clear()
        posProductList.addAll(newPosProducts)
        notifyDataSetChanged()
    }

    inner class ProductViewHolder(val binding: PosProductItemBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun onItemClick(clickEvent: (PosClickEvent) -> Unit, posProduct: PosProduct) {
            // adapterPosition is read when the tap happens, so it gives the row's current place in
            // the adapter rather than its place when it was bound.
            clickEvent.invoke(PosClickEvent(posProduct, PosClickAction.CLICK, clickedPosition = this.adapterPosition))
        }

        fun bind(posProduct: PosProduct, clickEvent: (PosClickEvent) -> Unit) {
            try {
                binding.costText.text = posProduct.product.name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                if (posProduct.product.name.isNotEmpty())
                    // Indexing [0] on an empty name would throw, so the letter is set only for a
                    // non-empty name.
                    binding.stockText.text =
                        posProduct.product.name[0].toString().uppercase(Locale.getDefault())

                val costPrice: Double =
                    posProduct.product.unitPrice.toDouble().removePrecisionIfZero().toDouble()
                binding.priceText.text = Utility.formatAmount(costPrice)

                binding.unitText.visibility = View.VISIBLE
                // E.g. a measurementName of "kg" shows "/kg" after the price.
                binding.unitText.text = "/${posProduct.product.measurementName}"
                binding.discountText.text = Utility.formatAmountPlain(posProduct.count)
                val favourite = posProduct.product.favourite
                with(binding.productNameText) {
                    if (favourite) setVisible() else setGone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            try {
                // Count and measurement are shown only for a positive count, and at 0.0 both get
                // the visibility that visibilityOf gives for false.
                val showStockTotal =
                    posProduct.count > 0.0 || false
                binding.totalText.text =
                    posProductList[position].product.measurementName

                binding.discountText.visibility =
                    showStockTotal.visibilityOf()
                binding.totalText.visibility =
                    showStockTotal.visibilityOf()
                itemView.setOnClickListener { onItemClick(clickEvent, posProduct) }
                binding.detailsLayout.setOnClickListener {
                    // Unlike the row tap, the EDIT event carries no clickedPosition.
                    clickEvent.invoke(PosClickEvent(posProduct, PosClickAction.EDIT))
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }


}
