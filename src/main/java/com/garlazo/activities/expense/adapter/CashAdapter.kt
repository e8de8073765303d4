/*
 * Adapter for a paged RecyclerView that shows transaction rows, per-day balance headers,
 * per-category summary rows, static empty or closing rows, and a tutorial block. submitList
 * records the page size and hands the list to the adapter's own mDiffer, which answers every item
 * lookup here. Each item's tag is its view type: onCreateViewHolder picks a layout from it and
 * onBindViewHolder sends the item to the matching bind method. Clicks and coachmark requests go
 * out through CashAdapterListener. The item count is the setSize value when it is nonzero,
 * otherwise the paged size.
 */
package com.garlazo.activities.expense.adapter

import android.content.ComponentName
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.expense.adapter.dataholder.CashDataHolder
import com.garlazo.activities.superclasses.DataHolder
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.dto.CashTransactionDto
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.loadImageWithPlaceholder
import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.view.LayoutInflater

/**
 * listener may be null; every callback is called with ?., so clicks and coachmark requests are
 * silently dropped when no listener is given.
 */
class CashAdapter(val listener: CashAdapterListener? = null) :
  PagedListAdapter<DataHolder, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
  private val oldForm by lazy { RemoteConfigUtils.TransactionTabConfig.isOldForm() }
  private var cashDataHolderList: List<DataHolder>? = emptyList()
  /**
   * Adapter-owned differ that receives each submitted list and serves all getItem calls in this
   * class; DIFF_CALLBACK decides identity by tag and equality by content.
   */
  private val mDiffer: AsyncPagedListDiffer<DataHolder> = AsyncPagedListDiffer(this, DIFF_CALLBACK)
  /**
   * Size of the last list passed to submitList; getItemCount adds it when total is 0.
   */
  private var pageSize = 0
  /**
   * When nonzero, replaces the computed item count entirely; set only through setSize, and 0 means
   * fall back to the paged size.
   */
  private var total = 0
  /**
   * Adapter position of the row that triggered the auto-record coachmark; stays -1 until that
   * happens.
   */
  private var firstAutoRecordTxnIndex = -1
  /**
   * In-memory guard so the auto-record coachmark fires at most once per adapter instance,
   * alongside the persisted preference flag.
   */
  private var autoRecordTxnOnboardingShown = false

  /**
   * Read once when the adapter is built; TutorialVideoViewHolder's init chooses which tutorial
   * controls to show from it, and an unmatched value leaves the layout's default visibility.
   */
  private var trxBlankScreenVariant =
    RemoteConfigUtils.getString("trx_blank_screen_variant")
  /**
   * URL that openVideoTutorial loads in the web view activity.
   */
  private var trxBlankScreenExperimentVideoURL =
    RemoteConfigUtils.getString("trx_blank_screen_experiment_video_url")

  /**
   * Example: after setSize(30) the list reports 30 rows whatever the paged list holds; with total
   * 0 and a 20-item list submitted, it reports super.getItemCount() plus 20.
   */
  override fun getItemCount(): Int {
    return if (total != 0) {
      total
    } else {
      super.getItemCount() + pageSize
    }
  }

  /**
   * Ids are Int string hashes widened to Long, so distinct strings can still collide; a null
   * placeholder hashes as "null:position", and non-cash rows get a new id whenever their position
   * changes.
   */
  override fun getItemId(position: Int): Long {
    // Id from the tag and the transaction id, or from the tag and the position
    val item: DataHolder? = mDiffer.getItem(position)
    val itemId: Int?

    itemId = when {
      item is CashDataHolder && item.cashCategoryEntity != null -> {
        "${item.tag}:${item.cashCategoryEntity.cashTransactionid}".hashCode()
      }
      else -> {
        "${item?.tag}:$position".hashCode()
      }
    }
    return itemId.toLong()
  }

  /**
   * The tag doubles as the view type. A position past the differ's end is retried at position - 1,
   * so an extra trailing row takes the last item's type; a second miss throws, and a null item
   * falls back to the default type 0.
   */
  override fun getItemViewType(position: Int): Int {
    return try {
      val result: DataHolder? = mDiffer.getItem(position)
      result?.tag ?: super.getItemViewType(position)
    } catch (e: ArrayIndexOutOfBoundsException) {
      val result: DataHolder? = mDiffer.getItem(position - 1)
      result?.tag ?: super.getItemViewType(position)
    } catch (e: IndexOutOfBoundsException) {
      val result: DataHolder? = mDiffer.getItem(position - 1)
      result?.tag ?: super.getItemViewType(position)
    }
  }

  /**
   * Rows counted by total or pageSize beyond the differ's item count, and null placeholders, are
   * left unbound and keep whatever the layout or a previous bind put there.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (mDiffer == null) {
      return
    }

    val occupiedItemCount = mDiffer.itemCount
    if (occupiedItemCount == 0 || position >= occupiedItemCount || mDiffer.getItem(position) == null) {
      return
    }

    val data: DataHolder? = mDiffer.getItem(position)
    // The casts assume tag 0 items are CashDataHolder, tag 4 DayDataHolder and tag 5
    // CategoryRowHolder; an item whose tag and class disagree throws ClassCastException.
    when (holder.itemViewType) {
      0 -> {
        val cashViewHolder = holder as CashViewHolder
        if (data != null) {
          bindCashViewHolder(cashViewHolder, data as CashDataHolder, position)
        }
      }
      4 -> {
        val summaryViewHolder = holder as SummaryViewHolder
        if (data != null) {
          bindSummaryViewHolder(summaryViewHolder, data as DataHolder.DayDataHolder)
        }
      }
      5 -> {
        val categorySummaryViewHolder = holder as CategorySummaryViewHolder
        if (data != null) {
          bindCatSummaryViewHolder(categorySummaryViewHolder, data as DataHolder.CategoryRowHolder)
        }
      }
      else -> {
        if (holder is TutorialVideoViewHolder)
          bindTutorialViewHolder(holder)
      }
    }
  }

  /**
   * Type 0 is a transaction row, 4 a day header, 5 a category row, 7 and 77 two different static
   * layouts sharing NoResultViewHolder, 8 a closing row, and every other type falls to the
   * tutorial layout.
   */
  override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
    var holder: RecyclerView.ViewHolder
    if (type == 0) {
      val layout =
        LayoutInflater.from(viewGroup.context).inflate(R.layout.cash_list_row, viewGroup, false)
      holder = CashViewHolder(layout!!)
    } else if (type == 4) {
      val layout =
        LayoutInflater.from(viewGroup.context).inflate(R.layout.cash_list_row_header, viewGroup, false)
      holder = SummaryViewHolder(layout!!)
    } else if (type == 5) {
      val layout = LayoutInflater.from(viewGroup.context).inflate(R.layout.cash_list_row_header_category, viewGroup, false)
      holder = CategorySummaryViewHolder(layout!!)
    } else if (type == 7) {
      val layout = LayoutInflater.from(viewGroup.context).inflate(R.layout.transaction_search_hasil_tidak_ditemukan, viewGroup, false)
      holder = NoResultViewHolder(layout)
    } else if (type == 77) {
      val layout = LayoutInflater.from(viewGroup.context).inflate(R.layout.empty_state_no_transaction, viewGroup, false)
      holder = NoResultViewHolder(layout)
    } else if (type == 8) {
      val layout = LayoutInflater.from(viewGroup.context).inflate(R.layout.cash_last_item, viewGroup, false)
      holder = LastViewHolder(layout)
    } else {
      val layout = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_trx_tutorial, viewGroup, false)
      holder = TutorialVideoViewHolder(layout!!)
    }
    return holder
  }

  /**
   * Rows without an entity do nothing. Entity type -1 marks an expense and transactionType
   * BRICK_TRANSACTION an auto-recorded entry; isDetailTransaksi is always passed as true.
   */
  internal fun onCashItemClick(cashDataHolder: CashDataHolder, view: View) {
      cashDataHolder.cashCategoryEntity?.let { entity ->
        val isExpense = entity.type == -1
        val isAutoRecord: Boolean = entity.transactionType == "BRICK_TRANSACTION"
        listener?.goToDetail(entity.cashTransactionid, isExpense, entity.status.toInt(), true, isAutoRecord)
      }
  }

  /**
   * Fills one transaction row and may fire the one-time auto-record coachmark for it.
   */
  private fun bindCashViewHolder(cashViewHolder: CashViewHolder, cashDataHolder: CashDataHolder, position: Int) {
    val context = cashViewHolder.itemView.context
    // Reattached on every bind so a recycled view always opens the item currently bound to it.
    cashViewHolder.itemView.setOnClickListener { onCashItemClick(cashDataHolder, it) }
    val cashCategoryEntity: CashTransactionDto? = cashDataHolder.cashCategoryEntity
    if (cashCategoryEntity != null) {
      var description = cashCategoryEntity.transactionDescription
      if (description.isNullOrEmpty()) {
        description = context.getString(R.string.text_no_description)
      }
      val cashCategoryId: String = cashCategoryEntity.cashCategoryId
      // Category ids starting with lowercase "pos" show an invoice id formatted from the
      // transaction id instead of the description.
      if (cashCategoryId.startsWith("pos", ignoreCase = false)) {
        cashViewHolder.name.text =
          Utilities.formatInvoiceId(cashCategoryEntity.cashTransactionid)
      } else {
        cashViewHolder.name.text = description
      }
      cashViewHolder.category.text = cashDataHolder.cashCategoryEntity.categoryName
      // The sign picks the columns: -15000 shows the formatted 15000 under expense and the
      // no-description text under income; 15000 shows under income, with the absolute buying price
      // under expense.
      val money = StringBuilder()
      val amount: Double = cashDataHolder.cashCategoryEntity.transactionAmount
      money.append(Utility.formatCurrencyOrZero(Math.abs(amount)))
      if (amount < 0) {
        cashViewHolder.expenseAmount.text = money.toString()
        cashViewHolder.incomeAmount.text = context.getString(R.string.text_no_description)
      } else {
        cashViewHolder.incomeAmount.text = money.toString()
        cashViewHolder.expenseAmount.text = ("" + Utility.formatCurrencyOrZero(Math.abs(cashDataHolder.cashCategoryEntity.buyingPrice)))
      }
      // Visible only when status is exactly 0; null or any other value hides the label but keeps
      // its space.
      if (cashDataHolder.cashCategoryEntity.status == null || cashDataHolder.cashCategoryEntity.status != 0) {
        cashViewHolder.status.visibility = View.INVISIBLE
      } else {
        cashViewHolder.status.visibility = View.VISIBLE
      }
      // Checked against the in-memory flag, then the persisted AUTORECORD_INTRODUCED preference,
      // which is set here so later launches skip it. Because it fires on bind, the first
      // auto-recorded row scrolled into view triggers it, not necessarily the topmost one.
      if (cashDataHolder.cashCategoryEntity.transactionType == "BRICK_TRANSACTION" && !autoRecordTxnOnboardingShown) {
        if (!FeaturePrefManager.getInstance().preferences
            .getBoolean("AUTORECORD_INTRODUCED", false)
        ) {
          firstAutoRecordTxnIndex = position
          showAutoRecordCoachmark(cashViewHolder.itemView, firstAutoRecordTxnIndex)
          autoRecordTxnOnboardingShown = true
          val editor = FeaturePrefManager.getInstance().editor
          editor.putBoolean("AUTORECORD_INTRODUCED", true)
          editor.apply()
        }
      }
    }
  }

  /**
   * Balance is |income| - |expense|, with empty strings read as 0. Example: income 50000, expense
   * 80000 gives -30000, so the loss label, currency symbol, formatted 30000 and red text; a zero
   * balance takes the income label and green.
   */
  private fun bindSummaryViewHolder(
    summaryViewHolder: SummaryViewHolder,
    dayRowHolder: DataHolder.DayDataHolder
  ) {
    val context = summaryViewHolder.itemView.context
    summaryViewHolder.name.text = dayRowHolder.cash.name
    val expenseVal: Double =
      if (Utility.isEmptyString(dayRowHolder.cash.expense)) 0.0 else dayRowHolder.cash.expense.toDouble()
    val incomeVal: Double =
      if (Utility.isEmptyString(dayRowHolder.cash.income)) 0.0 else dayRowHolder.cash.income.toDouble()
    val balance: Double = Math.abs(incomeVal) - Math.abs(expenseVal)
    val builder = StringBuilder()
    builder.append(context.getString(if (balance < 0) R.string.text_transaction_loss_amount_format else R.string.text_page_income))
      .append(" ")
      .append(Utility.getCurrencySymbol())
      .append(Utility.formatAmount(Math.abs(balance)))
    summaryViewHolder.amount.text = builder.toString()
    summaryViewHolder.amount.setTextColor(
      ContextCompat.getColor(context,
        if (balance < 0) R.color.red else R.color.green
      )
    )
  }

  /**
   * Forwards the category's id and name; the clicked view is not used.
   */
  internal fun onCategorySummaryClick(dayRowHolder: DataHolder.CategoryRowHolder, view: View) {
      listener?.goToCategory(dayRowHolder.cash.id, dayRowHolder.cash.name)
  }

  /**
   * A type of 0 or below shows only the expense, with a dash for income; a positive type shows
   * income, plus the buying price under expense when above 0, else a dash.
   */
  private fun bindCatSummaryViewHolder(
    summaryViewHolder: CategorySummaryViewHolder,
    dayRowHolder: DataHolder.CategoryRowHolder
  ) {
    val context = summaryViewHolder.itemView.context
    summaryViewHolder.itemView.setOnClickListener { onCategorySummaryClick(dayRowHolder, it) }
    summaryViewHolder.name.text = dayRowHolder.cash.name
    // If formatting the count fails, the row shows 0 and the exception is logged to Crashlytics
    // instead of breaking the bind.
    try {
      summaryViewHolder.trxCount.text =
        context.getString(R.string.text_num_txn, dayRowHolder.cash.trxCount)
    } catch (e: Exception) {
      summaryViewHolder.trxCount.text = context.getString(R.string.text_num_txn, 0)
      FirebaseCrashlytics.getInstance().recordException(e)
    }
    if (dayRowHolder.cash.type <= 0) {
      var money: String
      val value: Double =
        if (Utility.isEmptyString(dayRowHolder.cash.expense)) 0.0 else dayRowHolder.cash.expense.toDouble()
      money = Utility.getCurrencySymbol() + Utility.formatAmount(Math.abs(value))
      summaryViewHolder.tvExpense.text = money
      summaryViewHolder.tvIncome.text = "-"
    } else {
      var money =
        Utility.getCurrencySymbol() + Utility.formatAmount(Math.abs(if (Utility.isEmptyString(dayRowHolder.cash.income)) 0.0 else dayRowHolder.cash.income.toDouble()))
      summaryViewHolder.tvIncome.text = money
      val value: Double =
        if (Utility.isEmptyString(dayRowHolder.cash.buyingPrice)) 0.0 else dayRowHolder.cash.buyingPrice!!.toDouble()
      if (value > 0) {
        money = Utility.getCurrencySymbol() + Utility.formatAmount(value)
        summaryViewHolder.tvExpense.text = money
      } else {
        summaryViewHolder.tvExpense.text = "-"
      }
    }
  }

  /**
   * Visibility of these controls was fixed in the holder's init; here the walk-through and
   * coachmark buttons both ask the listener for onboarding, and both video controls open the
   * tutorial URL.
   */
  private fun bindTutorialViewHolder(viewHolder: TutorialVideoViewHolder) {
    viewHolder.cashWalkThruBtn.setOnClickListener {
      showCoachmark()
    }

    viewHolder.clVideoTutorialSnackBar.setOnClickListener {
      openVideoTutorial(viewHolder)
    }

    viewHolder.btnCoachMark.setOnClickListener {
      showCoachmark()
    }

    viewHolder.btnVideoTutorial.setOnClickListener {
      openVideoTutorial(viewHolder)
    }
  }

  /**
   * Pass 0 to return to the paged count; any nonzero value is reported as is even when the list
   * holds fewer items, and onBindViewHolder skips the surplus positions.
   */
  fun setSize(size: Int) {
    total = size
  }

  /**
   * pagedList must be non-null. The list goes to mDiffer, not the superclass, so every lookup in
   * this class sees it once diffing completes; no commit callback is given.
   */
  override fun submitList(pagedList: PagedList<DataHolder>?) {
    pageSize = pagedList!!.size
    mDiffer.submitList(pagedList, null)
  }

  private fun showCoachmark() {
    listener?.seeOnboardingTutorial()
  }

  /**
   * Starts the web view activity with the remote-config video URL, the localized tutorial title
   * and fixed source labels, using the row's context.
   */
  private fun openVideoTutorial(viewHolder: TutorialVideoViewHolder) {
    viewHolder.itemView.context.startActivity(
      WebviewActivity.createIntent(
        viewHolder.itemView.context,
        trxBlankScreenExperimentVideoURL,
        viewHolder.itemView.context.getString(R.string.text_tutorial_video),
        true, "transaksi_tutorial", "transaksi_snack_bar"
      )
    )
  }

  /**
   * Forwards the bound row's view and its adapter position to the listener.
   */
  private fun showAutoRecordCoachmark(v: View, index: Int) {
    listener?.seeAutoRecordOnboardingTutorial(v, index)
  }

  /**
   * Implemented by the host; calls come from click handlers or from binding, both on the main
   * thread.
   */
  interface CashAdapterListener {
    fun goToDetail(
      id: String,
      isExpense: Boolean,
      status: Int,
      isDetailTransaksi: Boolean,
      isAutoRecordTxn: Boolean
    )

    fun seeOnboardingTutorial()

    fun seeAutoRecordOnboardingTutorial(itemView: View, firstAutoRecordTxnIndex: Int)

    fun goToCategory(id: String, name: String)
  }

  /**
   * Child views are looked up once per holder and reused across binds.
   */
  class CashViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val incomeAmount: TextView = view.findViewById(R.id.row_cash_income_lbl)
    val expenseAmount: TextView = view.findViewById(R.id.row_cash_amount_lbl)
    val name: TextView = view.findViewById(R.id.row_cash_name)
    val category: TextView = view.findViewById(R.id.cash_name_tv1)
    val status: TextView = view.findViewById(R.id.row_cash_state_lbl)
  }

  /**
   * The !! makes a null inflated view fail at holder creation.
   */
  class LastViewHolder(view: View?) : RecyclerView.ViewHolder(
    view!!
  )

  class NoResultViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)

  /**
   * txn_header_old must exist in the header layout, otherwise the two nested lookups fail on a
   * null receiver during creation.
   */
  class SummaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val name: TextView = view.findViewById(R.id.row_cash_name)
    val amount: TextView = view.findViewById(R.id.row_cash_amount_lbl)
    val transactionHeader = view.findViewById<View>(R.id.txn_header_old)
    val transactionHeaderTitle = transactionHeader.findViewById<TextView>(R.id.tv_date)
    val transactionHeaderAmount = transactionHeader.findViewById<TextView>(R.id.tv_txn_amount)
  }

  class CategorySummaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val name: TextView = view.findViewById(R.id.row_cash_name)
    val trxCount: TextView = view.findViewById(R.id.tv_trx_count)
    val tvIncome: TextView = view.findViewById(R.id.tv_income)
    val tvExpense: TextView = view.findViewById(R.id.tv_expense)
  }

  /**
   * inner so init can read the adapter's trxBlankScreenVariant.
   */
  internal inner class TutorialVideoViewHolder(
    view: View
  ) : RecyclerView.ViewHolder(view) {
    private val supportBtn: RelativeLayout = view.findViewById(R.id.tutorial_support_btn_in_layout)
    val cashWalkThruBtn: RelativeLayout = view.findViewById(R.id.tutorial_cash_walk_thru_btn)
    val clVideoTutorialSnackBar: ConstraintLayout = view.findViewById(R.id.cl_video_tutorial_snackbar)
    val clCoachmarkVideoSnackBar: ConstraintLayout =  view.findViewById(R.id.cl_coachmark_video_snackbar)
    val btnCoachMark: MaterialButton = view.findViewById(R.id.btn_coachmark)
    val btnVideoTutorial: MaterialButton = view.findViewById(R.id.btn_video_tutorial)
    private val textView: TextView = view.findViewById(R.id.tutorial_desc_tv)
    private var userName : TextView = view.findViewById(R.id.tv_user_name)
    private var userMessage: TextView = view.findViewById(R.id.tv_user_review)
    private var userImage: AppCompatImageView = view.findViewById(R.id.iv_user_profile_image)
    private var userReviewDate: TextView = view.findViewById(R.id.tv_user_profile_active_date)

    /**
     * Runs once per created holder, not per bind, so variant visibility and review text reflect
     * the values at creation time.
     */
    init {
      try {
        // Each known variant leaves at most one of the three control groups visible; any other
        // value leaves layout defaults.
        when (trxBlankScreenVariant) {
          "trx_blank_screen_variant_show_coachmark" -> {
            cashWalkThruBtn.visibility = View.VISIBLE
            clVideoTutorialSnackBar.visibility = View.GONE
            clCoachmarkVideoSnackBar.visibility = View.GONE
          }
          "trx_blank_screen_variant_show_video" -> {
            cashWalkThruBtn.visibility = View.GONE
            clVideoTutorialSnackBar.visibility = View.VISIBLE
            clCoachmarkVideoSnackBar.visibility = View.GONE
          }
          "trx_blank_screen_variant_no_coachmark_and_video" -> {
            cashWalkThruBtn.visibility = View.GONE
            clVideoTutorialSnackBar.visibility = View.GONE
            clCoachmarkVideoSnackBar.visibility = View.GONE
          }
          "trx_blank_screen_variant_show_coachmark_and_video" -> {
            cashWalkThruBtn.visibility = View.GONE
            clVideoTutorialSnackBar.visibility = View.GONE
            clCoachmarkVideoSnackBar.visibility = View.VISIBLE
          }
        }
        // Review name, message, date and image come from AppConfigManager preferences with
        // built-in fallbacks, and an empty stored image uses a placeholder drawable. Any failure
        // is only logged, which can leave the card partly filled.
        userName.text = AppConfigManager.getInstance().preferences.getString("transaksi_user_name", "Pak Santoso, pemilik toko grosir")
        userImage = view.findViewById(R.id.iv_user_profile_image)
        if (!Utility.isEmptyString(AppConfigManager.getInstance().preferences.getString("txn_user_image", null)))
          userImage.loadImageWithPlaceholder(AppConfigManager.getInstance().preferences.getString("txn_user_image", null))
        else
          userImage.loadImageWithPlaceholder(R.drawable.ic_person_holder_rev)
        userMessage.text = AppConfigManager.getInstance().preferences.getString("transaksi_user_message", "“Sejak pake TokoRapi, catatan keuangan usaha saya makin rapi, jadi makin untung”")
        userReviewDate.text = AppConfigManager.getInstance().preferences.getString("transaksi_review_date", "Pengguna aktif sejak Februari 2020")
      } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
      }

      try {
        val fullText: String = view.context.getString(R.string.text_tutorial_desc)
        val spannableString = SpannableStringBuilder(fullText)
        // Colors characters from index 6 up to 23 of the localized text; if the string is too
        // short, setSpan throws, the catch logs it, and the text view keeps its layout text.
        spannableString.setSpan(
          ForegroundColorSpan(ContextCompat.getColor(view.context,R.color.colorOrangeWarning)),
          6 /* start index */,
          23 /* end index */,
          Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        textView.text = spannableString
        textView.textSize = 16f
      } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
      }

      // Logs the help event, then sends a plain-text intent to a messaging app's conversation
      // screen, with the chat id built from the whatsapp preference plus a fixed domain suffix. If
      // that app is not installed, startActivity throws and the catch only logs it.
      supportBtn.setOnClickListener {
        try {
          AppAnalytics.trackConditionalEvent(true, true, true, "transaksi_help_requested")
          // Opens a WhatsApp chat with the support number
          val intent = Intent(Intent.ACTION_MAIN)
          intent.component = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
          // Replaces the ACTION_MAIN set at construction, so the intent goes out as ACTION_SEND
          // with an empty text body.
          intent.action = Intent.ACTION_SEND
          intent.type = "text/plain"
          intent.putExtra(Intent.EXTRA_TEXT, "")
          intent.putExtra(
            "jid",
            FeaturePrefManager.getInstance().preferences.getString("whatsapp", "6280000000000") + "@s.whatsapp.net"
          )
          intent.setPackage("com.whatsapp")
          supportBtn.context.startActivity(intent)
        } catch (e: Exception) {
          FirebaseCrashlytics.getInstance().recordException(e)
        }
      }
    }
  }

  companion object {

    /**
     * Items with equal tags count as the same item, so rows of one type are matched regardless of
     * identity, and updates are decided by content: cash rows compare their entities, other
     * holders use DataHolder equality.
     */
    val DIFF_CALLBACK: DiffUtil.ItemCallback<DataHolder> =
      object : DiffUtil.ItemCallback<DataHolder>() {
        override fun areItemsTheSame(
          oldItem: DataHolder,
          newItem: DataHolder
        ): Boolean {
          return oldItem.tag == newItem.tag
        }

        override fun areContentsTheSame(
          oldItem: DataHolder,
          newItem: DataHolder
        ): Boolean {
          return if (oldItem is CashDataHolder && newItem is CashDataHolder) oldItem.cashCategoryEntity == newItem.cashCategoryEntity else oldItem == newItem
        }
      }
  }
}
