/*
 * Shows a fixed list of e-wallet billers and highlights the one whose code matches a preselected
 * biller. The adapter gives the same preselected biller and click callback to every view holder it
 * creates, and each bind fills one row from one Biller. The highlight is fixed at construction, so
 * a click only forwards the biller to the callback and restyles no rows.
 */
package com.garlazo.payments.ppob.base.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.LayoutPpobBillerItemBinding
import com.garlazo.payments.data.model.Biller
import com.garlazo.ui_component.R
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide

class EwalletBillersAdapter(
    private val list: List<Biller>,
    private val selectedBiller: Biller?,
    private val clickAction: (Biller) -> Unit,
) : RecyclerView.Adapter<EwalletBillersAdapter.EwalletBillerViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: EwalletBillerViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EwalletBillerViewHolder {
        // The preselected biller is handed over at creation and held as a val, so the highlight
        // can only change by building a new adapter.
        return EwalletBillerViewHolder(
            LayoutPpobBillerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            selectedBiller,
            clickAction
        )
    }

    class EwalletBillerViewHolder(
        private val binding: LayoutPpobBillerItemBinding,
        private val selectedBiller: Biller?,
        private val clickAction: (Biller) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        internal fun invokeClickAction(biller: Biller) = clickAction.invoke(biller)

        fun bind(biller: Biller) {
            binding.run {
                // The biller's name goes into the billerPrice view, and the billerName view is
                // hidden below. A null name shows as empty text.
                billerPrice.text = biller.name ?: ""
                // A null icon is loaded as an empty string. A failed load shows the e-wallet
                // placeholder drawable.
                Glide.with(billerIcon.context).load(biller.icon ?: "")
                    .error(com.garlazo.R.drawable.ic_ewallet_placeholder)
                    .into(billerIcon)

                billerName.setGone()
                // The listener is replaced on every bind, so a recycled row reports the biller it
                // now shows.
                root.setSingleClickListener(500L) {
                    invokeClickAction(biller)
                }
                // The comparison is case-sensitive. Under Kotlin's nullable equals, two null codes
                // count as equal, so a biller with no code shows as selected when the preselected
                // biller is null or has no code.
                val isSelected = biller.code.equals(selectedBiller?.code, false)
                // Both branches set the icon visibility, text colour and background, because a
                // recycled row otherwise keeps the styling of its previous biller.
                if (isSelected) {
                    selectedIcon.setVisible()
                    billerPrice.setTextColor(
                        ContextCompat.getColor(
                            binding.containerLayout.context,
                            R.color.blue_60
                        )
                    )
                    containerLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.containerLayout.context,
                            com.garlazo.R.color.select
                        )
                    )
                } else {
                    selectedIcon.setGone()
                    billerPrice.setTextColor(
                        ContextCompat.getColor(
                            binding.containerLayout.context,
                            R.color.black_80
                        )
                    )
                    containerLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.containerLayout.context,
                            com.zoho.livechat.android.R.color.white
                        )
                    )
                }
            }
        }
    }
}
