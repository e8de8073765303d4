/*
 * Shows the top row of home-page shortcut tiles from a list of BodyBlock items and passes taps to
 * a callback, together with the adapter's category. Each bind sets the title and icon and dims
 * coming-soon tiles. It shows a remaining-limit subtitle only for the payment-out tile and shows a
 * marker on the QRIS tile when remote config says QRIS is discontinued. These states are read from
 * remote config and payment preferences at bind time, so a tile shows current values only after it
 * is bound again.
 */
package com.garlazo.activities.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.activities.homepage.data.BodyBlock
import com.garlazo.databinding.HomeBlueTopItemBinding
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.orZero
import com.garlazo.utils.setGone
import com.garlazo.utils.setItemViewClickListener
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide

class HomeBlueTopAdapter(
    private val itemList: List<BodyBlock>,
    private val category: String?,
    val getOnClickData: (item: BodyBlock, category: String?) -> Unit,
) : RecyclerView.Adapter<HomeBlueTopAdapter.HomePaymentInOutViewHolder>() {

    class HomePaymentInOutViewHolder(private val binding: HomeBlueTopItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BodyBlock) {
            fun bindTitle() {
                binding.titleTextView.text = item.display_name
                Glide.with(itemView.context).load(item.icon).centerCrop().into(binding.iconImage)
            }

            fun bindLayout() {
                fun fadeAndShowText(){
                    binding.viewBottom.setVisible()
                    binding.tvSubHeadingBold.setVisible()
                    binding.iconImage.alpha = 0.3f
                }

                // Both branches set every view they touch because view holders are recycled;
                // without regular(), a reused holder would keep the faded look of an earlier
                // coming-soon tile.
                fun regular() {
                    binding.viewBottom.setGone()
                    binding.tvSubHeadingBold.setGone()
                    binding.iconImage.alpha = 1.0f
                }

                if (item.coming_soon) {
                    fadeAndShowText()
                } else {
                    regular()
                }
            }
            fun bindBottomSubTitle() {
                fun bindQRISDiscontinued() {
                    // analytics_name may be null; the == true check treats null as not matching.
                    if (RemoteConfigUtils.getPaymentConfigs().isQrisDiscontinued == true && item.analytics_name?.equals("qris") == true) {
                        binding.viewTop.setVisible()
                    } else {
                        binding.viewTop.setGone()
                    }
                }

                fun bindTransactionLimit() {
                    // Maps the visible tile label to a limit type, so only tiles labelled exactly
                    // Tagih or Bayar get one.
                    fun getHome(): String? = when (item.display_name) {
                        "Tagih" -> {
                            "PAYMENT_IN"
                        }
                        "Bayar" -> {
                            "PAYMENT_OUT"
                        }
                        else -> null
                    }

                    fun bindSubtitle() {
                        val limitType = getHome()
                        // Only PAYMENT_OUT reads a real count; PAYMENT_IN and unmapped tiles get
                        // 0, so their subtitle is always hidden. Example: Bayar with
                        // remainingTrxCountLimit 3 and the limit not reached shows pay_left, and
                        // with a count of 0 the subtitle is hidden.
                        val remainingLimit =
                            (if (limitType == "PAYMENT_IN") {
                                0
                            } else if (limitType == "PAYMENT_OUT") {
                                PaymentPrefManager.getInstance().getPaymentLimits()?.whitelistLimits?.paymentOutLimits?.remainingTrxCountLimit
                            } else {
                                0
                            }).orZero()
                        val isLimitReached = PaymentUtils.isWhitelistLimitReached(limitType.orEmpty())
                        if (!isLimitReached && remainingLimit > 0) {
                            binding.tvSubHeading.text =
                                itemView.context.getString(R.string.pay_left)
                            binding.tvSubHeading.setVisible()
                        } else {
                            binding.tvSubHeading.setGone()
                        }
                    }
                    bindSubtitle()
                }

                bindTransactionLimit()
                bindQRISDiscontinued()
            }
            bindTitle()
            bindLayout()
            bindBottomSubTitle()
         }
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: HomePaymentInOutViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    internal fun onItemClicked(position: Int, type: Int) {
        // The type argument from the click listener is ignored; only the item at the clicked
        // position and the adapter's category are passed on.
        getOnClickData(itemList[position], category)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomePaymentInOutViewHolder {
        val itemView =
            HomePaymentInOutViewHolder(
                HomeBlueTopItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        // Clicks are wired once per created holder here rather than in bind, and the helper
        // supplies the position passed to onItemClicked.
        itemView.setItemViewClickListener { position, type -> onItemClicked(position, type) }

        return itemView
    }
}
