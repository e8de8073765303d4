/*
 * Shows PPOB products as tappable tiles, using each product's biller key to look up a Biller in
 * the shared map for both the tile icon and the click callback. The adapter keeps the product
 * list, the biller map, the category and the click lambda, and passes the last three into every
 * view holder it creates. On each bind, the holder reads the active and isSelected flags to pick
 * the text colour, the background and whether a tap reaches clickAction. list is a var, so a
 * caller that swaps it must notify the adapter before rows refresh.
 */
package com.garlazo.payments.ppob.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.LayoutPpobBillerItemBinding
import com.garlazo.payments.constants.PpobConst
import com.garlazo.payments.data.model.Biller
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.ui_component.R
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide

class PpobBillersAdapter(
    var list: List<PpobProduct>,
    private val billers: Map<String, Biller>,
    private val clickAction: (PpobProduct, Biller) -> Unit,
    private val category: String,
) : RecyclerView.Adapter<PpobBillersAdapter.PpobBillerViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PpobBillerViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PpobBillerViewHolder {
        return PpobBillerViewHolder(
            LayoutPpobBillerItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ),
            billers,
            clickAction,
            category
        )
    }

    class PpobBillerViewHolder(
        private val binding: LayoutPpobBillerItemBinding,
        private val billerDetails: Map<String, Biller>,
        private val clickAction: (PpobProduct, Biller) -> Unit,
        private val category: String,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null productInfo gives a null key, which misses the map the same way an unknown biller
         * does, so clickAction never receives a null Biller.
         */
        internal fun onProductClick(ppobProduct: PpobProduct) {
            // Unknown billers fall back to an empty biller
            clickAction.invoke(ppobProduct, billerDetails[ppobProduct.productInfo?.biller] ?: Biller("", "", ""))
        }

        fun bind(ppobProduct: PpobProduct) {
            with(binding) {
                billerPrice.text = ppobProduct.name
                // The icon URL comes from the matched biller's metadata; while it loads, the
                // category's placeholder drawable is shown, or the default drawable when the
                // category has no entry.
                Glide.with(billerIcon.context).load(
                    billerDetails[ppobProduct.productInfo?.biller ?: ""]?.billerMetaData?.icon ?: ""
                )
                    .placeholder(PpobConst.secondaryCategoryIconResIds[category] ?: com.garlazo.R.drawable.buku_warung)
                    .into(billerIcon)

                // active is compared with true, so a null flag counts as inactive and the row is
                // styled as unavailable.
                if (ppobProduct.active == true) {
                    billerName.setGone()
                    root.setSingleClickListener(500L) {
                        onProductClick(ppobProduct)
                    }
                } else {
                    billerName.setVisible()
                    containerLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            containerLayout.context,
                            com.garlazo.R.color.gray_04
                        )
                    )
                    // Holders are recycled, so this no-op listener replaces any listener left from
                    // an earlier active product; without it, tapping a disabled row could fire the
                    // old product's click.
                    root.setSingleClickListener(500L) { }
                }
                // This runs after the active branch and sets the background again, so the
                // selection colours win. For example, active null and isSelected false gives
                // black_20 text on gray_04, while any selected row gets blue text on a blue_05
                // background.
                if (ppobProduct.isSelected) {
                    billerPrice.setTextColor(ContextCompat.getColor(containerLayout.context, R.color.blue_60))
                    containerLayout.setBackgroundColor(ContextCompat.getColor(containerLayout.context, com.garlazo.R.color.blue_05))
                    selectedIcon.setVisible()
                } else {
                    billerPrice.setTextColor(ContextCompat.getColor(containerLayout.context, if(ppobProduct.active == true) R.color.black_80 else R.color.black_20))
                    containerLayout.setBackgroundColor(ContextCompat.getColor(containerLayout.context, if(ppobProduct.active == true) com.zoho.livechat.android.R.color.white else com.garlazo.R.color.gray_04))
                    selectedIcon.setGone()
                }
            }
        }
    }
}
