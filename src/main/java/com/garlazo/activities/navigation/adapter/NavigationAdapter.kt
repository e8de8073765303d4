/*
 * Feeds a RecyclerView with one row per business book, or a single placeholder row when there are
 * none, and opens a daily-recap screen when a row's status icon is tapped. setBusinessHolderList
 * turns BookEntity objects into holder rows, marking the book whose id matches the session's
 * business id as the selected row, then refreshes the list. getItemViewType returns each holder's
 * tag, which onCreateViewHolder and onBindViewHolder compare with RowComponent ordinals to pick a
 * layout and a binder. Binding fills the name and icon, sets the daily-update icon and its
 * visibility from feature preferences, and highlights the current user's business. Tapping that
 * icon runs openDailyUpdate, which marks the book seen, records that the highlight was explored
 * (so the first-row tooltip's condition fails from then on) and chooses a webview or a
 * no-transaction screen by yesterday's transaction count.
 */
package com.garlazo.activities.navigation.adapter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.dailyupdatestates.DailyUpdateNoTxnActivity
import com.garlazo.activities.dailyupdatestates.DailyUpdateWebviewActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.navigation.viewholder.BusinessHolder
import com.garlazo.activities.navigation.viewholder.BusinessHolder.BusinessRowHolder
import com.garlazo.activities.navigation.viewholder.BusinessHolder.EmptyBusinessHolder
import com.garlazo.activities.navigation.viewholder.BusinessHolder.SelectedBusinessRowHolder
import com.garlazo.activities.navigation.viewholder.BusinessViewHolder
import com.garlazo.activities.navigation.viewholder.EmptyViewHolder
import com.garlazo.activities.navigation.viewholder.SelectedBusinessViewHolder
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.enums.RowComponent
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.ui_component.R
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.TooltipBuilder
import com.garlazo.utils.Utility
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import android.view.LayoutInflater

/**
 * The context is used for resources, starting activities and repositories, and it is cast to
 * MainActivity to close the drawer, so it should be an activity context rather than the
 * application.
 */
class NavigationAdapter(rclerview: RecyclerView, context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: Context
    val recyclerView: RecyclerView
    /**
     * Rows in display order; setBusinessHolderList replaces the whole list instead of changing it
     * in place, so code that keeps a reference to an old list will not see new rows.
     */
    @JvmField
    var businessHolderList: ArrayList<BusinessHolder> = ArrayList()

    /**
     * Attached once to the whole row view in onCreateViewHolder, while the daily-update icon gets
     * its own listener each time a row is bound.
     */
    private val clickedListener: View.OnClickListener
    /**
     * Index of the selected book in the last non-empty list passed to setBusinessHolderList; it
     * keeps its old value when the new list is empty or has no matching book.
     */
    var selectedBusinessPosition = 0
        private set
    private val featurePref: FeaturePrefManager = FeaturePrefManager.getInstance()
    /**
     * Limits the daily-recap tooltip to once per adapter instance, even though row 0 is bound
     * again on every refresh or scroll.
     */
    private var dailyTooltipShown = false

    init {
        this.recyclerView = rclerview
        this.context = context
        clickedListener = NavigationItemClickedListener(this)
    }

    private fun businessBindViewHolder(
        viewHolder: BusinessViewHolder,
        holder: BusinessRowHolder
    ) {
        val bookEntity = holder.bookEntity

        // set bookEntity name
        viewHolder.name.text = bookEntity.businessName

        // set bookEntity image
        viewHolder.businessIcon.setImageResource(R.drawable.book_entity_icon)
    }

    private fun selectedBusinessBindViewHolder(
        viewHolder: SelectedBusinessViewHolder,
        holder: SelectedBusinessRowHolder
    ) {
        val bookEntity = holder.bookEntity

        // set bookEntity name
        viewHolder.name.text = bookEntity.businessName

        // set bookEntity image
        viewHolder.businessIcon.setImageResource(R.drawable.book_entity_icon)
    }

    /**
     * The placeholder row only needs its create button wired; it shows no book data.
     */
    private fun emptyViewBindHolder(viewHolder: EmptyViewHolder) {
        viewHolder.createNew.setOnClickListener(CreateBusinessClickHandler(this))
    }

    /**
     * Holder tags must equal a RowComponent ordinal, because both onCreateViewHolder and
     * onBindViewHolder choose the layout and binder by comparing against those ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        return businessHolderList[position].tag
    }

    override fun getItemCount(): Int {
        return businessHolderList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The tooltip needs all of these: the first row, not yet shown by this adapter, a layout
        // that has the status icon, the daily setting flagged visible, and the highlight not yet
        // explored. The explored flag defaults to true, so it has to be written as false before
        // the tooltip can appear.
        if (position == 0 && !dailyTooltipShown &&
            holder.itemView.findViewById<View>(R.id.ivDailyUpdateStatus) != null &&
            featurePref.preferences.getBoolean(
                "DAILY_BUSINESS_SETTING_VISIBLE",
                false
            ) && !featurePref.preferences.getBoolean(
                "DAILY_HIGHLIGHT_EXPLORED", true
            )
        ) {
            val builder = TooltipBuilder.create(context)
            builder.setGravity(Gravity.BOTTOM)
            builder.setText(context.getString(R.string.introducing_daily_recap))
            builder.setAnchorView(holder.itemView.findViewById(R.id.ivDailyUpdateStatus))
            builder.build().show()
            dailyTooltipShown = true
        }
        // The holder is read by position, but the branch below is chosen from the view holder's
        // type, so the two must agree or the casts fail.
        val businessHolder = businessHolderList[position]
        if (holder.getItemViewType() == RowComponent.EMPTY.ordinal) {
            emptyViewBindHolder((holder as EmptyViewHolder))
        } else if (holder.getItemViewType() == RowComponent.SELECTED_BUSINESS.ordinal) {
            val selectedBusinessViewHolder = holder as SelectedBusinessViewHolder
            if (businessHolder != null) {
                selectedBusinessBindViewHolder(
                    selectedBusinessViewHolder,
                    businessHolder as SelectedBusinessRowHolder
                )
                setupSelectedView(
                    holder,
                    businessHolder as SelectedBusinessRowHolder,
                    businessHolder
                )
            }
        } else {
            val viewHolder = holder as BusinessViewHolder
            if (businessHolder != null) {
                businessBindViewHolder(viewHolder, businessHolder as BusinessRowHolder)
                setupView(holder, businessHolder as BusinessRowHolder, businessHolder)
            }
        }
    }

    /**
     * Empty rows get no row click listener; only their create button responds, and it is wired
     * during binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == RowComponent.EMPTY.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.empty_navigation_item, parent, false)
            EmptyViewHolder(this, view)
        } else if (viewType == RowComponent.SELECTED_BUSINESS.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.navigation_selected_business_row, parent, false)
            view.setOnClickListener(clickedListener)
            SelectedBusinessViewHolder(this, view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.navigation_business_row, parent, false)
            view.setOnClickListener(clickedListener)
            BusinessViewHolder(this, view)
        }
    }

    /**
     * A null or empty input produces exactly one EmptyBusinessHolder, so the list never has zero
     * rows after this call.
     */
    fun setBusinessHolderList(businessEntityList: List<BookEntity>?) {
        //Check and add "Add New Business option"
        businessHolderList = ArrayList()
        if (businessEntityList == null || businessEntityList.size == 0) {
            businessHolderList.add(EmptyBusinessHolder())
        } else {
            val rowHolders = ArrayList<BusinessHolder>()
            // Each entity becomes exactly one row in the same order, so an entity's index in the
            // input equals its row position.
            for (businessEntity in businessEntityList) {
                if (Utility.isSameValue(
                        businessEntity.bookId,
                        SessionManager.getInstance().businessId
                    )
                ) {
                    rowHolders.add(SelectedBusinessRowHolder(businessEntity))
                    continue
                }
                rowHolders.add(BusinessRowHolder(businessEntity))
            }
            businessHolderList.addAll(rowHolders)
            // A second pass records the selected index; if several books match, the one checked
            // last sets the value, and indexOf returns the first entity equal to it.
            for (business in businessEntityList) {
                if (Utility.isSameValue(
                        business.bookId,
                        SessionManager.getInstance().businessId
                    )
                ) {
                    selectedBusinessPosition = businessEntityList.indexOf(business)
                }
            }
        }
        // Everything is rebound because the whole list was swapped; the tooltip flag stays set, so
        // rebinding row 0 will not show the tooltip again.
        notifyDataSetChanged()
    }

    internal fun onSelectedBusinessRowClicked(
        holder: SelectedBusinessRowHolder,
        v: View
    ) {
        openDailyUpdate(holder.bookEntity, holder.bookEntity.bookId)
    }

    internal fun onBusinessRowClicked(
        holder: BusinessRowHolder,
        v: View
    ) {
        openDailyUpdate(holder.bookEntity, holder.bookEntity.bookId)
    }

    /**
     * Both row types end here, so selected and unselected books open the daily update the same
     * way.
     */
    private fun openDailyUpdate(book: BookEntity, bookId: String) {
        // The seen flag is changed in memory at once, so a rebind shows the seen icon, and it is
        // saved on a separate thread that nobody waits for.
        if (book.isDailyBusinessUpdateSeen == 0) {
            book.isDailyBusinessUpdateSeen = 1
            Thread { com.garlazo.database.repository.BusinessRepository.getInstance(context).insertBookSync(book) }.start()
        }
        val analytics = AppAnalytics.PropBuilder()
        // Writing this flag makes the tooltip condition in onBindViewHolder false for later
        // bindings.
        val editor: SharedPreferences.Editor = FeaturePrefManager.getInstance().editor
        editor.putBoolean("DAILY_HIGHLIGHT_EXPLORED", true)
        editor.apply()
        val transactionRepository = TransactionRepository.getInstance(context)
        // The date text is built with the format held in the string resource, so it has to match
        // the way transaction dates are stored for the count query to find anything.
        val touchDate = context.getString(R.string.date_format_new)
        val dateFormat: DateFormat = SimpleDateFormat(touchDate)
        val cal = Calendar.getInstance()
        // Calendar moves back one day and handles month and year rollover, so the first day of a
        // month gives the last day of the month before.
        cal.add(Calendar.DATE, -1)
        val yesterdayDate = dateFormat.format(cal.time)
        val hadYesterdayTransactions =
            transactionRepository.getYesterdayTransactionCountWithBookIdAndDate(
                bookId, yesterdayDate
            )
        // Any count above zero opens the web recap at the URL from remote config, flagged as a
        // daily update; zero opens the no-transaction screen.
        if (hadYesterdayTransactions > 0) {
            analytics.putValue("daily_business_data_available", true)
            val url: String = RemoteConfigUtils.getString("daily_update_url")
            val intent =
                DailyUpdateWebviewActivity.createIntent(context, url, "", bookId)
            intent.putExtra(DailyUpdateWebviewActivity.WEBVIEW_PARAM_IS_DAILY_UPDATE, true)
            context.startActivity(intent)
        } else {
            analytics.putValue("daily_business_data_available", false)
            (context as? MainActivity)?.homelayout?.closeDrawers()
            // The drawer is closed only when the context is a MainActivity with a layout; in any
            // other case the screen opens with no drawer change.
            val intent = Intent(context, DailyUpdateNoTxnActivity::class.java)
            intent.putExtra(DailyUpdateNoTxnActivity.BOOK_ID, bookId)
            context.startActivity(intent)
        }
        // Analytics are logged after the activity starts, in both branches, with the availability
        // flag set above.
        analytics.putValue("entry_point", "left_drawer_hamburger_menu")
        analytics.putValue("business_name", book.businessName)
        AppAnalytics.logEventWithProps("click_bw_story", analytics, true, true)
    }

    /**
     * The two holder arguments are always the same object when called from onBindViewHolder.
     */
    private fun setupSelectedView(
        viewHolder: RecyclerView.ViewHolder,
        selectedHolder: SelectedBusinessRowHolder,
        businessHolder: SelectedBusinessRowHolder
    ) {
        // A book that was never seen gets no drawable, so only seen books show an icon.
        if (selectedHolder.bookEntity.isDailyBusinessUpdateSeen == 1) {
            val dailyIcon = viewHolder.itemView.findViewById<ImageView>(R.id.ivDailyUpdateStatus)
            dailyIcon.setImageResource(R.drawable.ic_daily_update_seen_icon)
        } else {
            viewHolder.itemView.findViewById<ImageView>(R.id.ivDailyUpdateStatus).setImageDrawable(null)
        }
        // Binding the listener each time ties the icon to the book now in this recycled view
        // rather than the one it first showed.
        viewHolder.itemView.findViewById<View>(R.id.ivDailyUpdateStatus)
            .setOnClickListener { v -> onSelectedBusinessRowClicked(selectedHolder, v) }
        // The icon takes no space at all when the recap feature preference is off or missing.
        if (featurePref.preferences.getBoolean("USING_DAILY_BUSINESS_RECAP", false)) {
            viewHolder.itemView.findViewById<View>(R.id.ivDailyUpdateStatus).visibility =
                View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<View>(R.id.ivDailyUpdateStatus).visibility = View.GONE
        }

        // The completion percentage is recalculated on every bind and written back onto the
        // entity. For example, 75 shows "75%" with the indicator; exactly 100 hides the text and
        // leaves the indicator's space empty.
        selectedHolder.bookEntity.profileCompletionProgress =
            Utility.calculateCompletionPercentage(selectedHolder.bookEntity)
        if (selectedHolder.bookEntity.profileCompletionProgress != 100) {
            viewHolder.itemView.findViewById<TextView>(R.id.profile_text)
                .setText(selectedHolder.bookEntity.profileCompletionProgress.toString() + "%")
            viewHolder.itemView.findViewById<View>(R.id.profile_text).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<View>(R.id.profile_completion_indicator).visibility =
                View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<View>(R.id.profile_text).visibility = View.GONE
            viewHolder.itemView.findViewById<View>(R.id.profile_completion_indicator).visibility =
                View.INVISIBLE
        }
        // The tint is applied whether or not the text is visible, so it is ready when a later bind
        // shows it.
        viewHolder.itemView.findViewById<TextView>(R.id.profile_text).background.setColorFilter(
            context.resources.getColor(R.color.error_brick),
            PorterDuff.Mode.SRC_ATOP
        )
        // The highlight compares against User.getBusinessId(), while setBusinessHolderList used
        // SessionManager's business id to choose the selected row.
        if (Utility.isSameValue(
                businessHolder.bookEntity.bookId,
                User.getBusinessId()
            )
        ) {
            viewHolder.itemView.setBackgroundColor(
                context.resources.getColor(
                    R.color.colorPrimary
                )
            )
            (viewHolder.itemView.findViewById<View>(R.id.business_icon_frame) as ImageView).setColorFilter(
                context.resources.getColor(
                    com.zoho.livechat.android.R.color.white
                )
            )
            // Alpha runs from 0 to 255, so 40 leaves the primary-colored background faint; the
            // drawable changed is the one setBackgroundColor just set.
            viewHolder.itemView.background.alpha = 40
        } else {
            viewHolder.itemView.setBackgroundColor(context.resources.getColor(com.zoho.livechat.android.R.color.white))
            (viewHolder.itemView.findViewById<View>(R.id.business_icon_frame) as ImageView).setColorFilter(
                Color.GRAY
            )
            viewHolder.itemView.findViewById<View>(R.id.business_icon_frame)
                .setBackgroundDrawable(null)
            // Recycled views carry the previous row's colors, so both branches set the background,
            // tint and alpha every time.
            viewHolder.itemView.background.alpha = 100
        }
    }

    /**
     * Does the same icon and highlight setup as setupSelectedView for ordinary rows, but leaves
     * out the profile-completion indicator.
     */
    private fun setupView(
        viewHolder: RecyclerView.ViewHolder,
        selectedHolder: BusinessRowHolder,
        businessHolder: BusinessRowHolder
    ) {
        if (selectedHolder.bookEntity.isDailyBusinessUpdateSeen == 1) {
            val dailyIcon = viewHolder.itemView.findViewById<ImageView>(R.id.ivDailyUpdateStatus)
            dailyIcon.setImageResource(R.drawable.ic_daily_update_seen_icon)
        } else {
            viewHolder.itemView.findViewById<ImageView>(R.id.ivDailyUpdateStatus).setImageDrawable(null)
        }
        viewHolder.itemView.findViewById<View>(R.id.ivDailyUpdateStatus)
            .setOnClickListener { v -> onBusinessRowClicked(selectedHolder, v) }
        if (featurePref.preferences.getBoolean("USING_DAILY_BUSINESS_RECAP", false)) {
            viewHolder.itemView.findViewById<View>(R.id.ivDailyUpdateStatus).visibility =
                View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<View>(R.id.ivDailyUpdateStatus).visibility = View.GONE
        }
        if (Utility.isSameValue(
                businessHolder.bookEntity.bookId,
                User.getBusinessId()
            )
        ) {
            viewHolder.itemView.setBackgroundColor(
                context.resources.getColor(
                    R.color.colorPrimary
                )
            )
            (viewHolder.itemView.findViewById<View>(R.id.business_icon_frame) as ImageView).setColorFilter(
                context.resources.getColor(
                    com.zoho.livechat.android.R.color.white
                )
            )
            viewHolder.itemView.background.alpha = 40
        } else {
            viewHolder.itemView.setBackgroundColor(context.resources.getColor(com.zoho.livechat.android.R.color.white))
            (viewHolder.itemView.findViewById<View>(R.id.business_icon_frame) as ImageView).setColorFilter(
                Color.GRAY
            )
            viewHolder.itemView.findViewById<View>(R.id.business_icon_frame)
                .setBackgroundDrawable(null)
            viewHolder.itemView.background.alpha = 100
        }
    }
}
