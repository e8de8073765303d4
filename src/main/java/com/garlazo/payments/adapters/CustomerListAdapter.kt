/*
 * Shows customers in a RecyclerView as a flat list that may start with a section header row.
 * createItems turns customers into Item rows, and submitList hands them to ListAdapter, which
 * diffs old against new rows with ItemDiffCallback. getItemViewType then picks a section holder or
 * a customer holder for each row. Customer rows receive the adapter's click listener through data
 * binding.
 */
package com.garlazo.payments.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.pos.viewmodel.PosCustomerSelectFunction
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.databinding.ItemListCustomerBinding
import com.garlazo.databinding.ItemListSectionBinding

internal class CustomerListAdapter(val clickListener: OnCustomerClickListener) :
    ListAdapter<CustomerListAdapter.Item, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * One row: a section row uses only sectionTitle and a customer row only data. createItems
     * keeps data non-null for every non-section row, and onBindViewHolder relies on that.
     */
    data class Item(val isSection : Boolean = false, val sectionTitle: String = "", val data: CustomerEntity? = null)

    private class ItemDiffCallback : DiffUtil.ItemCallback<Item>() {
        /**
         * Sections match by title and two customer rows match by customerId. A section compared
         * with a customer row falls through to the toString check, which differs because isSection
         * differs.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return if (oldItem.isSection && newItem.isSection) {
                oldItem.sectionTitle == newItem.sectionTitle
            } else if (oldItem.data != null && newItem.data != null) {
                oldItem.data.customerId == newItem.data.customerId
            } else {
                oldItem.toString() == newItem.toString()
            }
        }

        /**
         * Compares the generated data-class strings, so a change in any Item field, or in what
         * CustomerEntity prints, counts as changed content.
         */
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem.toString() == newItem.toString()
        }
    }

    /**
     * Passing a null header means the submitted list gets no section row.
     */
    fun updateAll(customers: List<CustomerEntity>) = submitList(createItems(null, customers))

    /**
     * Returns 0 for section rows and 1 for customer rows, the values onCreateViewHolder branches
     * on.
     */
    override fun getItemViewType(position: Int) =
        if (!getItem(position).isSection) DATA_ITEM else SECTION_ITEM

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SectionViewHolder) {
            holder.bind(getItem(position).sectionTitle)
        } else if (holder is CustomerViewHolder) {
            holder.bind(getItem(position).data!!)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == SECTION_ITEM) {
            SectionViewHolder(ItemListSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            CustomerViewHolder(ItemListCustomerBinding.inflate(LayoutInflater.from(parent.context), parent, false), clickListener)
        }
    }

    class OnCustomerClickListener(val viewModel: PosCustomerSelectFunction)

    inner class CustomerViewHolder(
        private val binding: ItemListCustomerBinding,
        onCustomerClickListener : OnCustomerClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(customer: CustomerEntity) {
            binding.customer = customer
            // Binds the adapter's own clickListener, reached through the inner-class reference,
            // for the layout to use.
            binding.clickListener = clickListener
        }
    }

    inner class SectionViewHolder(
        private val binding: ItemListSectionBinding,
        ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String) {
            binding.title = title
        }
    }

    companion object {
        val DATA_ITEM = 1
        val SECTION_ITEM = 0

        fun createItems(header: String?, customers : List<CustomerEntity>) : ArrayList<Item>{
            val items : ArrayList<Item> = ArrayList()

            // An empty customer list yields no rows at all, so a header never appears on its own.
            if (customers.isEmpty()) {
                return items
            }

            // Example: header "Recent" with two customers gives three rows, with the section
            // first. A null or empty header gives just the two customer rows.
            if (!header.isNullOrEmpty()) {
                items.add(
                    Item(isSection = true, sectionTitle = header)
                )
            }

            customers.forEach {
                items.add(
                    Item(isSection = false, data = it)
                )
            }
            return items
        }

    }
}
