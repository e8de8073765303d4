/*
 * Renders paged reminder entries as list rows and sends taps back to the caller through the
 * onItemClick lambda. The paging adapter compares entries with diffCallback and inflates one
 * ReminderItemBinding per row. It then hands each entry, which may be null, to the view holder's
 * bind. bind sets the alias, the favorite star, the category icon and a subtitle. It then chooses
 * which of the three buttons, the price title and the date line are shown, based on the entry's
 * status string. Because rows are recycled, bind resets the row click listener before the status
 * branches run.
 */
package com.garlazo.payments.ppob.reminders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.databinding.ReminderItemBinding
import com.garlazo.payments.constants.PpobConst
import com.garlazo.payments.data.model.ppob.RemindersItem
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

class ReminderItemAdapter(
    private val onItemClick: (item: RemindersItem) -> Unit,
    // The unpaid list passes false; the paid list keeps the default.
    private val isPaidList: Boolean = true,
) :
    PagingDataAdapter<RemindersItem, ReminderItemAdapter.ReminderProductViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows are matched by id, so an entry whose fields change keeps its row. It is rebound
         * only when areContentsTheSame finds a difference through RemindersItem's equals.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<RemindersItem>() {
            override fun areItemsTheSame(oldItem: RemindersItem, newItem: RemindersItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: RemindersItem,
                newItem: RemindersItem,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ReminderProductViewHolder, position: Int) {
        // getItem can return null for a placeholder slot, which is why bind takes a nullable
        // entry.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderProductViewHolder {
        val itemBinding =
            ReminderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReminderProductViewHolder(itemBinding)
    }

    /**
     * Lets the view holder reach the click lambda from its row listener; it only calls
     * onItemClick.
     */
    internal fun notifyItemSelected(product: RemindersItem) = onItemClick(product)

    inner class ReminderProductViewHolder(private val binding: ReminderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(product: RemindersItem?) {
            binding.tvTotal.text = product?.cutomerProfile?.alias
            // Passing 0 as the start drawable clears the star, so a recycled row that showed a
            // favorite loses it when the new entry is not one.
            binding.tvTotal.setCompoundDrawablesWithIntrinsicBounds(
                if (product?.cutomerProfile?.isFavorite == true) R.drawable.ic_star_reminder_icon else 0,
                0, 0, 0)

            // A category absent from categoryBannerResIds, including a null one, yields 0 through
            // orZero.
            binding.ivIcon.setImageResource(
                PpobConst.categoryBannerResIds[product?.cutomerProfile?.category ?: ""].orZero())

            // PASCABAYAR entries show only the ppob_listrik string; every other category shows its
            // label together with the due date.
            if (product?.cutomerProfile?.category == "PASCABAYAR") {
                binding.tvSubtitle.text =
                    binding.tvSubtitle.context.getString(R.string.ppob_listrik)
            } else {
                // The label is keyed on the product's category, not the customer profile's, and
                // falls back to ppob_listrik when the map has no entry.
                val categoryLabel = binding.tvSubtitle.context.getString(
                    PpobConst.categoryLabelResIds[product?.product?.category ?: ""] ?: R.string.ppob_listrik)
                // Due date arrives as "yyyy-MM-dd" in UTC; an unparsable value falls back to 0
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                // A null due date and a ParseException both yield 0L, which is then formatted as a
                // month and day like any other timestamp.
                val dueDateTimestamp = try {
                    product?.dueDate?.let { dateFormat.parse(it).time } ?: 0L
                } catch (e: ParseException) {
                    e.printStackTrace()
                    0L
                }
                binding.tvSubtitle.text = binding.tvSubtitle.context.getString(
                    R.string.payments_ppob_text_payment_due_date,
                    categoryLabel,
                    DateTimeUtils.formatTimestamp(dueDateTimestamp, "MMM dd"))
            }

            // Only the REMINDER_PAID branch sets a row listener, so clearing it first keeps a
            // recycled paid row from staying clickable after it is rebound to another status.
            binding.root.setOnClickListener(null)
            // Each branch sets the visibility of all three buttons, tvTitle and tvDate. A null or
            // unlisted status matches no branch and leaves them as the previous bind set them.
            when (product?.status) {
                "REMINDER_ORDER_CREATED" -> {
                    binding.btnFirst.setVisible()
                    binding.btnSecond.setGone()
                    binding.btnThird.setGone()
                    binding.tvTitle.setGone()
                    binding.btnFirst.text =
                        binding.btnFirst.context.getString(R.string.ppob_text_cta_order)
                    binding.tvDate.setGone()
                }
                "REMINDER_ORDER_EXPIRED", "REMINDER_ORDER_FAILED" -> {
                    binding.btnFirst.setVisible()
                    binding.btnSecond.setGone()
                    binding.btnThird.setGone()
                    binding.tvTitle.setGone()
                    binding.btnFirst.text =
                        binding.btnFirst.context.getString(R.string.ppob_text_cta_order_again)
                    binding.tvDate.setVisible()
                    // The expired and failed statuses share a branch and differ only in the tvDate
                    // text chosen here.
                    if (product?.status == "REMINDER_ORDER_EXPIRED") {
                        binding.tvDate.text =
                            binding.btnFirst.context.getString(R.string.ppob_text_order_expired)
                    } else {
                        binding.tvDate.text =
                            binding.btnFirst.context.getString(R.string.ppob_text_order_failed)
                    }
                }
                "REMINDER_PAID" -> {
                    binding.btnFirst.setGone()
                    binding.btnSecond.setGone()
                    binding.btnThird.setGone()
                    binding.tvTitle.setVisible()
                    // formatCurrencyOrZero receives the item price, which is null when the entry
                    // has no product.
                    binding.tvTitle.text =
                        Utility.formatCurrencyOrZero(product?.product?.itemPrice)
                    binding.tvDate.setGone()
                    // Paid rows show no buttons, so the whole row becomes the tap target. It
                    // passes 500L to setSingleClickListener and reports the tap through
                    // notifyItemSelected.
                    binding.root.setSingleClickListener(500L) {
                        this@ReminderItemAdapter.notifyItemSelected(product)
                    }
                }
                "REMINDER_SENT" -> {
                    binding.btnFirst.setGone()
                    binding.btnSecond.setVisible()
                    binding.btnThird.setGone()
                    binding.tvTitle.setGone()
                    binding.tvDate.setGone()
                }
                "REMINDER_BILL_CHECKED", "ELIGIBLE_FOR_REMINDER" -> {
                    binding.btnFirst.setGone()
                    binding.btnSecond.setGone()
                    binding.btnThird.setVisible()
                    binding.tvTitle.setGone()
                    binding.tvDate.setGone()
                }
            }
            // All three buttons report the same entry to onItemClick. The listeners are set even
            // on hidden buttons, and the null check skips placeholder rows.
            binding.btnThird.setOnClickListener {
                if (product != null) onItemClick(product)
            }
            binding.btnFirst.setOnClickListener {
                if (product != null) onItemClick(product)
            }
            binding.btnSecond.setOnClickListener {
                if (product != null) onItemClick(product)
            }
        }
    }
}
