/*
 * Feeds a RecyclerView from a mutable list of RowHolder rows, where each row's tag becomes its
 * view type and picks the layout that onCreateViewHolder inflates. Callers swap the whole list and
 * the search query through setRowHolderList, which triggers a full refresh. Only type 3 rows are
 * bound with data. Their name is highlighted against the stored query, their second line shows
 * favourites, a phone number or banks, and taps report back through selectContact. Type 8 rows
 * call loadMoreRecommendationContacts when tapped.
 */
package com.garlazo.contact.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.phonebook.model.RowHolder
import com.garlazo.activities.phonebook.viewholder.ContactViewHolder
import com.garlazo.activities.phonebook.viewholder.EmptyViewHolder
import com.garlazo.ui_component.R
import com.garlazo.utils.ProfileIconHelper
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.setGone
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setVisible

class ContactAdapter(
    private val contactList: ArrayList<RowHolder>,
    private val useCase: CustomerSearchUseCase,
    val selectContact: (Int, String) -> Unit,
    val loadMoreRecommendationContacts: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Search text used to highlight contact names. It is replaced on every setRowHolderList call
     * and is empty until then.
     */
    private var query: String = ""

    /**
     * Clears and refills the constructor's list in place, so the adapter and the caller that
     * passed that ArrayList share one instance. Omitting query resets highlighting to an empty
     * query.
     */
    fun setRowHolderList(newContactList: List<RowHolder>, query: String = "") {
        contactList.clear()
        contactList.addAll(newContactList)
        this.query = query
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return contactList.size
    }

    override fun getItemId(position: Int): Long {
        // Contact rows hash "tag:mobile", so tag 3 with mobile 0812 hashes "3:0812", and two rows
        // with equal tag and mobile get equal ids. Other rows hash ":position", which ties their
        // id to where they sit in the list.
        return if (contactList[position] is RowHolder.ContactRowHolder) {
            "${(contactList[position] as RowHolder.ContactRowHolder).tag}:${(contactList[position] as RowHolder.ContactRowHolder).contact.mobile}".hashCode()
                .toLong()
        } else {
            ":$position".hashCode().toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position yields -1, which onCreateViewHolder sends to its else branch,
        // the item_contact_empty layout.
        return if (position < contactList.size) {
            contactList[position].tag
        } else {
            -1
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Skips binding when the position no longer exists in contactList.
        if (position >= contactList.size) return

        val rowHolder = contactList[position]
        // only contact rows (view type 3) carry data to bind
        if (viewHolder.itemViewType == 3) {
            // The casts assume every row with view type 3 is a ContactRowHolder shown by a
            // ContactViewHolder. Any other pairing throws ClassCastException.
            bindContactViewHolder(
                viewHolder as ContactViewHolder,
                contactRowHolder = rowHolder as RowHolder.ContactRowHolder,
                position = position
            )
        }
    }

    /**
     * Null or empty banks give "-". One bank gives "code - account". More banks give the first
     * bank plus the count of the others, so banks A01/111, B02/222 and C03/333 give "A01 - 111 dan
     * 2 lainnya".
     */
    fun getBanksLabel(contactRowHolder: RowHolder.ContactRowHolder): String {
        var banks = "-"
        if (!contactRowHolder.contact.banks.isNullOrEmpty()) {
            banks = if (contactRowHolder.contact.banks.size == 1) {
                contactRowHolder.contact.banks?.firstOrNull()?.let {
                    "${it.bankCode} - ${it.accountNumber}"
                } ?: "-"
            } else {
                contactRowHolder.contact.banks?.firstOrNull()?.let {
                    "${it.bankCode} - ${it.accountNumber} dan ${contactRowHolder.contact.banks?.size?.minus(1)} lainnya"
                } ?: "-"
            }
        }
        return banks
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Read once per created holder. It affects only types 4, 5 and 6, and a holder keeps its
        // chosen layout while it is recycled.
        val shouldUseNewEmptyLayout = RemoteConfigUtils.isNewEmptyLayoutEnabled()
        return when (viewType) {
            3 -> {
                val localView = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.phonebook_contact_item,
                    viewGroup,
                    false
                )
                ContactViewHolder(localView)
            }
            4 -> {
                val localView = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.phonebook_contact_separator,
                    viewGroup,
                    false
                )
                // Both layouts are inflated. When the flag is false, the _new separator is used
                // and the first inflation is dropped.
                val emptyView = if (!shouldUseNewEmptyLayout) {
                    LayoutInflater.from(viewGroup.context).inflate(
                        R.layout.phonebook_contact_separator_new,
                        viewGroup,
                        false
                    )
                } else {
                    localView
                }
                EmptyViewHolder(emptyView)
            }
            5 -> {
                val localView = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.phonebook_customer_separator,
                    viewGroup,
                    false
                )
                // Same flag choice as type 4, applied to the customer separator layouts.
                val emptyView = if (!shouldUseNewEmptyLayout) {
                    LayoutInflater.from(viewGroup.context).inflate(
                        R.layout.phonebook_customer_separator_new,
                        viewGroup,
                        false
                    )
                } else {
                    localView
                }
                EmptyViewHolder(emptyView)
            }
            6 -> {
                var emptyView = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.phonebook_customer_separator,
                    viewGroup,
                    false
                )
                // The header text is set on the first layout. If the flag is false, that view is
                // replaced, so the text is set again on header_text_4 of the _new layout.
                emptyView.findViewById<TextView>(R.id.header_text_5).text =
                    viewGroup.context.getString(R.string.contact_text)
                if (!shouldUseNewEmptyLayout) {
                    emptyView = LayoutInflater.from(viewGroup.context).inflate(
                        R.layout.phonebook_customer_separator_new,
                        viewGroup,
                        false
                    )
                    emptyView.findViewById<TextView>(R.id.header_text_4).text =
                        viewGroup.context.getString(R.string.contact_text)
                }
                EmptyViewHolder(emptyView)
            }
            7 -> {
                val emptyView = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.item_contact_no_result,
                    viewGroup,
                    false
                )
                EmptyViewHolder(emptyView)
            }
            8 -> {
                // row that loads more recommended contacts when tapped
                val loadMoreView = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.item_contact_load_more,
                    viewGroup,
                    false
                )
                loadMoreView.findViewById<TextView>(R.id.text_view_116).text =
                    loadMoreView.context.getString(R.string.contact_text_2, "+5")
                // The listener is attached at creation rather than at bind, so it stays with the
                // holder through recycling and reads no row data.
                loadMoreView.findViewById<View>(R.id.text_view_116).setSingleClickListener(500L) {
                    loadMoreRecommendationContacts.invoke()
                }
                EmptyViewHolder(loadMoreView)
            }
            else -> {
                // Catches every other tag, including the -1 from getItemViewType.
                val emptyView = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.item_contact_empty,
                    viewGroup,
                    false
                )
                EmptyViewHolder(emptyView)
            }
        }
    }

    /**
     * Steps run in order, so the PAYMENT bank label overwrites whichever second line was set
     * before it.
     */
    private fun bindContactViewHolder(
        contactViewHolder: ContactViewHolder,
        contactRowHolder: RowHolder.ContactRowHolder,
        position: Int
    ) {
        // The span's onClick is empty, so it only restyles the text matching the query, removing
        // the underline and coloring it blue_60.
        contactViewHolder.name.text = Utilities.createHighlightedText(
            contactRowHolder.contact.name ?: "",
            query,
            object : ClickableSpan() {
                override fun onClick(widget: View) {}

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(
                        contactViewHolder.mobile.context,
                        R.color.blue_60
                    )
                }
            }
        )
        // Recommendation rows show the favourite text and count with the count highlighted, and
        // reveal the favourite icon. For example, text "Fav" and count "12" render "Fav 12" with
        // "12" styled.
        if (contactRowHolder.contactSource == "phonebook_recommendation_customer_section") {
            contactViewHolder.mobile.text = Utilities.createHighlightedText(
                "${contactRowHolder.favouriteText} ${contactRowHolder.favouriteCount}",
                contactRowHolder.favouriteCount,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {}

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = ContextCompat.getColor(
                            contactViewHolder.mobile.context,
                            R.color.blue_60
                        )
                    }
                }
            )
            contactViewHolder.ivFavourite.setVisible()
        } else {
            val mobile = Utility.normalizePhoneNumber(contactRowHolder.contact.mobile).let {
                // An empty normalized number is shown as "-".
                if (it.isEmpty()) "-" else it
            }
            contactViewHolder.mobile.text = mobile
            contactViewHolder.ivFavourite.setGone()
        }

        // Replaces the second line set above with getBanksLabel and leaves the favourite icon as
        // it was set.
        if (useCase == CustomerSearchUseCase.PAYMENT) {
            contactViewHolder.mobile.text = getBanksLabel(contactRowHolder)
        }

        contactViewHolder.contactLayout.setOnClickListener {
            // Reports the position captured at bind time together with the row's contactSource.
            selectContact.invoke(position, contactRowHolder.contactSource)
        }
        contactRowHolder.contact.also {
            // Receives both the picture view and the initials view, along with the contact's name
            // and photo.
            ProfileIconHelper.setProfileIcon(
                contactViewHolder.itemView.context,
                contactViewHolder.contactPic,
                contactViewHolder.nameInitials,
                it.name,
                it.photo
            )
        }
    }
}
