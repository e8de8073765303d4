/*
 * Extension and top-level helpers for views, text, images, number formatting, coroutines, and
 * mapping server response items to database entities. Click helpers wrap actions in
 * DebouncedClickListener or SingleClickListener, and text helpers build on
 * AfterTextChangedWatcher, adding coroutine jobs for delayed calls. The MaterialButton style
 * helpers set background, stroke and text colors, with stroke widths from dpToPx. The mapping
 * functions pass fields positionally to entity constructors, so their order must match those
 * constructors. The date helpers reset Calendars to local midnight, so parseDateToCalendar and
 * isBeforeToday compare by day.
 */
package com.garlazo.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.expense.category.Category
import com.garlazo.activities.referral.share.ReferralUploadReceiver
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.entity.TransactionItemsEntity
import com.garlazo.databinding.LayoutActivityTitleBinding
import com.garlazo.datasync.model.AppExpenseTransactionResponseListItem
import com.garlazo.datasync.model.AppTransactionItemResponseListItem
import com.garlazo.datasync.model.BookResponseListItem
import com.garlazo.datasync.model.CustomerResponseListItem
import com.garlazo.session.SessionManager
import com.garlazo.share.ShareLayoutImage
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.zoho.livechat.android.R

import io.reactivex.SingleEmitter

import java.lang.reflect.Type
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Null counts as blank, so only a non-null string with at least one non-whitespace character gives
 * true.
 */
fun String?.isNotNullOrBlank(): Boolean = this?.isNotBlank() ?: false

/**
 * Null gives false; a string of only spaces counts as not empty.
 */
fun String?.isNotNullOrEmpty(): Boolean = this?.isNotEmpty() ?: false

fun Double.isNotZero(): Boolean = this != 0.0

/**
 * Parsed as (this ?: 0.0) != 0.0, so null counts as zero and gives false.
 */
fun Double?.isNonZero(): Boolean = this ?: 0.0 != 0.0

/**
 * Extension to clear compound drawables from a TextView.
 */
fun TextView.clearCompoundDrawables() {
    // With no arguments this resolves to the setCompoundDrawables extension below, not the
    // four-Drawable member. Start and end become 0, which removes both drawables, and the current
    // padding is kept.
    setCompoundDrawables()
}

fun isFalseOrNull(value: Boolean?): Boolean {
    return value == false || value == null
}

@JvmName("isFalseOrNullValue")
fun Boolean?.isFalseOrNull(): Boolean = isFalseOrNull(this)

/** A response's success flag: true only when the server set it to true. */
fun Boolean?.isSuccess(): Boolean = this == true

/**
 * Position and view type are read when the click happens, so they follow later moves;
 * adapterPosition is RecyclerView.NO_POSITION once the holder is unbound. Clicks within 500 ms of
 * the last accepted one are dropped.
 */
fun setItemViewClickListener(holder: RecyclerView.ViewHolder, action: (Int, Int) -> Unit) {
  holder.itemView.setSingleClickListener(500) { action(holder.adapterPosition, holder.itemViewType) }
}

@JvmName("setItemViewClickListenerOnHolder")
fun RecyclerView.ViewHolder.setItemViewClickListener(action: (Int, Int) -> Unit) = setItemViewClickListener(this, action)

fun ImageView.loadImageUrl(url: String?, @DrawableRes placeholder: Int) {
  // The Glide request is bound to the application context, so it is not cancelled with the view's
  // activity or fragment. The placeholder shows both while loading and when the load fails.
  Glide.with(
    context.applicationContext).load(
    url).placeholder(
    placeholder).fitCenter()
    .dontAnimate()
    .error(placeholder)
    .into(this)
}

fun ImageView.loadPlaceholderImage(){
  Glide.with(this).load(R.drawable.extensions_icon).into(this)
}

fun ImageView.loadImageWithPlaceholder(url: Any?) {
  // url can be any model Glide accepts. The image is cropped to a circle, with white shown while
  // loading and the placeholder image shown on failure.
  Glide.with(context)
    .`as`(Drawable::class.java)
    .load(url)
    .circleCrop().placeholder(
        R.color.white)
    .error(R.mipmap.ic_image_placeholder)
    .into(this)
}

/**
 * Emit error from Single safely
 */
fun SingleEmitter<*>.emitErrorSafely(error: IllegalStateException) {
  // onError is skipped once the subscriber has disposed, so the error does not reach the global Rx
  // error handler. Any exception thrown while signalling is logged, not rethrown.
  try {
    if (!isDisposed){
      onError(error)
    }
  } catch (e: Exception) {
    Log.e("RxException", "Exception", e)
  }
}

fun Context.startActivityWithBundle(
    cls: Class<*>,
    block: Bundle.() -> Unit
) {
    val intent = Intent(this, cls)
    val bundle = Bundle()
    // block runs on the fresh bundle before it is copied into the intent's extras, so every key it
    // puts reaches the started activity.
    bundle.block()
    intent.putExtras(bundle)
    startActivity(intent)
}

fun intOrDefault(default: Int, value: Int?): Int = value ?: default

/**
 * Any parse failure is logged and gives null. On success the time is reset to local midnight, so
 * calendars for the same day compare equal.
 */
fun parseDateToCalendar(dateString: String): Calendar? {
    return try {
        val date = DateTimeUtils.parseDateYmd(dateString)
        Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    } catch (e: Exception) {
        Log.e("Exception", "Exception when parsing date", e)
        null
    }
}
 fun Exception.recordException() {
  FirebaseCrashlytics.getInstance().recordException(this)
}

/**
 * Adds msg to the Crashlytics log that goes out with later reports.
 */
fun Exception.logCrashlyticsMessage(msg: String) {
  FirebaseCrashlytics.getInstance().log(msg)
}

fun Exception.logException() = Utilities.logException(this, null)

/**
 * A new Gson is built on each call; malformed JSON or a mismatched type gives null instead of
 * throwing.
 */
fun <T : Any> String.safeFromJson(type: Type): T? {
  return try {
    return GsonBuilder().create().fromJson(this, type)
  } catch (exception: Exception) {
    null
  }
}

/**
 * Formats with one optional decimal and HALF_UP rounding, then parses back: 2.25 gives "2.3" and
 * so 2.3, while 3.0 gives "3" and so 3.0.
 */
fun Double.roundToOneDecimal(): Double {
  val df = DecimalFormat("#.#", DecimalFormatSymbols(Locale.ENGLISH))
  df.roundingMode = RoundingMode.HALF_UP
  return df.format(this).toDouble()
}

fun TextView.setCompoundDrawables(
    start: Int = 0,
    end: Int = 0,
    drawablePadding: Int = compoundDrawablePadding
) {
  // Arguments are drawable resource ids, where 0 means none; top and bottom drawables are always
  // cleared.
  setCompoundDrawablesWithIntrinsicBounds(start, 0, end, 0)
  // Without a drawablePadding the view keeps the padding it has.
  compoundDrawablePadding = drawablePadding
}

fun TextView.setTouchClickListener(action: () -> Unit) {
  isClickable = true
  // Returning true consumes every touch event, so the view's own click and press handling never
  // run. action fires on each ACTION_UP, even one that ends outside the view, and performClick
  // then notifies any click listener and accessibility services.
  setOnTouchListener { _, event ->
    if (event.action == MotionEvent.ACTION_UP) {
      action()
      performClick()
    }
    true
  }
}

fun TextInputLayout.setErrorConditionally(baseCondition: Boolean, failureMsg: String?) {
  // baseCondition true shows failureMsg; false replaces any error with an empty string.
  if (baseCondition) {
    this.error = failureMsg
  } else {
    this.error = ""
  }
}

fun View.setSingleClickListener(delay: Long, action: () -> Unit) {
  // Clicks closer than delay ms to the previous accepted click are ignored, with the timer
  // starting after action returns.
  setOnClickListener(DebouncedClickListener(delay, action))
}

// Runs action on this view's message queue after delay ms, e.g. to hide a snackbar-like text.
fun View.setDelayedAction(delay: Long = 3000L, action: () -> Unit) {
  postDelayed(action, delay)
}

fun View.singleClick(delay: Long = 600, action: () -> Unit) {
  // Same gating as setSingleClickListener, done through SingleClickListener, with a 600 ms
  // default.
  setOnClickListener(SingleClickListener(delay, action))
}


fun EditText.afterTextChanged(callback: (text: String) -> Unit) {
  // Adds a watcher without removing earlier ones, so calling this twice makes both callbacks fire
  // on each edit.
  addTextChangedListener(AfterTextChangedWatcher(callback))
}


/**
 * Calls onChanged with the text once it has stayed unchanged for delay ms; each further change
 * cancels the pending call.
 */
fun EditText.debounceTextChanged(lifecycleScope: CoroutineScope, delay: Long = 500, onChanged: (text: String) -> Unit) {
  // Shared by every change on this field through the closure; cancelling it drops the previous
  // delayed call. With delay 500, edits at 0 ms and 300 ms cancel the first job, and onChanged
  // runs once at 800 ms with the second text. Jobs also stop when lifecycleScope is cancelled.
  var pending: Job? = null
  afterTextChanged { text ->
    pending?.cancel()
    pending = lifecycleScope.launch {
      delay(delay)
      onChanged(text)
    }
  }
}

fun EditText.setupForSearch(
    coroutineScope: CoroutineScope,
    delay: Long = 1000,
    supportKeyboardSearch: Boolean = true,
    onQuerySubmitted: (query: String) -> Unit,
) {
  // Submits the current query once the delay has passed after each text change
  afterTextChanged {
    // Each change launches its own job and none is cancelled. Each job reads the field's text when
    // its delay ends, so three quick edits give three calls, all with the latest text.
    coroutineScope.launch {
      delay(delay)
      onQuerySubmitted.invoke(this@setupForSearch.text.toString())
    }
  }

  if (supportKeyboardSearch) {
    // The keyboard's search action submits at once, alongside any delayed calls still pending.
    // Returning true consumes that action; other actions fall through to default handling.
    setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        onQuerySubmitted(text.toString())
        true
      } else {
        false
      }
    }
  }
}

fun MaterialButton.stylePrimaryButton(context: Context?) {
    // A null context leaves the button unchanged; the other style helpers below behave the same.
    if (context == null) return

    // Set background color to blue-80
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, com.garlazo.ui_component.R.color.blue_80))
    
    // Remove stroke/border for primary button
    strokeWidth = 0
    
    // Set text color to white
    setTextColor(ContextCompat.getColor(context, R.color.white))
}

fun MaterialButton.styleSecondaryButton(context: Context?) {
    if (context == null) return

    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ppob_order_form_color_3))
    strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, com.garlazo.ui_component.R.color.blue_60))
    // dpToPx uses the system display density, so the stroke is 1 dp on the device screen.
    strokeWidth = dpToPx(1)
    setTextColor(ContextCompat.getColor(context, com.garlazo.ui_component.R.color.blue_60))
}

fun MaterialButton.styleOutlinedButton(context: Context?) {
    if (context != null) {
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
        strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, com.garlazo.ui_component.R.color.blue_80))
        // A 2 dp stroke, twice the width of the secondary style's.
        strokeWidth = dpToPx(2)
        setTextColor(ContextCompat.getColor(context, com.garlazo.ui_component.R.color.blue_80))
    }
}


fun MaterialButton.styleOutlinedAltButton(context: Context?) {
  if (context != null) {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.payment_input_page_color_2))
    strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.switch_dispatch_function_color))
    strokeWidth = dpToPx(2)
    setTextColor(ContextCompat.getColor(context, R.color.switch_dispatch_function_color))
  }
}

fun TextView.setTextOrPlaceholder(text: String?) {
    try {
        // Null or blank text shows a string resource instead; a failure while setting it is
        // printed and leaves the old text in place.
        this.text = if (text.isNullOrBlank()) context.resources.getString(R.string.add_customer_phone_text) else text
    }catch (e: Exception){
        e.printStackTrace()
    }
}

/**
 * The navigation icon runs action, and trailingTextView is hidden. backButton opens
 * WebviewActivity with helpUrl under the "url" extra, dropping repeat taps within 500 ms.
 */
fun LayoutActivityTitleBinding.setupActivityTitleBar(
    activity: BaseActivity,
    title: String?,
    helpUrl: String,
    action: () -> Unit
) {
  titleView.text = title
  trailingTextView.setGone()
  val navigationIcon: Drawable? =
    ContextCompat.getDrawable(activity, R.drawable.search_bank_account_navigation_icon)
  toolbar.navigationIcon = navigationIcon
  toolbar.setNavigationOnClickListener { action() }

  backButton.setSingleClickListener(500) {
    activity.startActivity(Intent(activity, WebviewActivity::class.java).putExtra("url", helpUrl))
  }
}

fun Calendar?.isBeforeToday():Boolean{
  return try {
    // Compares against today's local midnight, so any time earlier today gives false and yesterday
    // at 23:59 gives true. A null receiver or any exception gives false.
    this?.before(Calendar.getInstance().apply {
      set(Calendar.HOUR_OF_DAY, 0)
      set(Calendar.MINUTE, 0)
      set(Calendar.SECOND, 0)
      set(Calendar.MILLISECOND, 0)
    }) ?: false
  } catch (e: Exception) {
    false
  }
}

fun Double?.formatAmountWithCurrency(): String {
  // The currency symbol and the amount are joined with no space between them.
  return "%s%s".format(Utility.getCurrencySymbol(), Utility.formatAmount(this))
}

fun getScreenWidth(activity: FragmentActivity) : Int{
  val displayMetrics = DisplayMetrics()
  // Fills displayMetrics from the activity's default display; the width is in pixels.
  activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
  return displayMetrics.widthPixels
}

/**
 * An id already holding "::" is treated as scoped and returned as is. Otherwise the current
 * business id is appended, so "abc" with business id "b1" becomes "abc::b1".
 */
fun String.toScopedId() : String{
  if (this.contains("::"))return this
  else return  "$this::${SessionManager.getInstance().businessId}"
}

fun Category.toScopedId() : String{
  // A null category id becomes "::" followed by the business id.
  return (id ?: "").toScopedId()
}

fun String?.orDash() = this ?: "-"
fun Double?.orZero() = this ?: 0.0
fun Int?.orZero() = this ?: 0
fun Long?.orZero() = this ?: 0L

fun resolveColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

@JvmName("resolveColorInContext")
fun Context.resolveColor(colorRes: Int): Int = resolveColor(this, colorRes)

fun dpToPx(dp: Int): Int {
  val density = Resources.getSystem().displayMetrics.density
  // Rounds to the nearest pixel using the system density, not a context's: with density 2.75, 1 dp
  // gives 3.25, truncated to 3, and 2 dp gives 6.
  return (dp * density + 0.5f).toInt()
}

fun View.setGone() {
  visibility = View.GONE
}

fun View.setVisible() {
  visibility = View.VISIBLE
}

fun View.setInvisible() {
  visibility = View.INVISIBLE
}

fun View.refreshView() {
  // requestLayout schedules a new measure and layout; invalidate schedules a redraw even when the
  // size stays the same.
  requestLayout()
  invalidate()
}

/**
 * false gives GONE, not INVISIBLE, so the view also stops taking space.
 */
fun visibilityOf(condition: Boolean): Int = if (condition) View.VISIBLE else View.GONE

/** The same, called on the condition, as most callers write it. */
@JvmName("visibilityOfCondition")
fun Boolean.visibilityOf(): Int = visibilityOf(this)

fun Boolean?.booleanToGoneVisibility(): Int {
    // Null is treated like false.
    return if (this == true) View.VISIBLE else View.GONE
}

/**
 * A log tag: the receiver's simple class name.
 */
val Any.TAG: String
    get() = this::class.java.simpleName

fun String?.formatDueDateMessage(customer: CustomerEntity?): String? {
    // The customer's formattedDueDate decides the branch; a null customer counts as having no due
    // date.
    val dueDateFormatted = customer?.formattedDueDate
    return if (dueDateFormatted.isNullOrBlank()) {
        // Removes the whole label line, including its newline, but only matches text written
        // exactly this way; otherwise the placeholder stays. A null receiver returns null in both
        // branches.
        this?.replace("Jatuh tempo: {due_date}\n", "")
    } else {
        this?.replace("{due_date}", dueDateFormatted)
    }
}

fun BookEntity.isBusinessAddressEmpty(): Boolean {
    // True only when all six address fields are null or empty; a field holding only spaces counts
    // as filled.
    return (businessAddress.isNullOrEmpty() &&
            province.isNullOrEmpty() &&
            city.isNullOrEmpty() &&
            district.isNullOrEmpty() &&
            subdistrict.isNullOrEmpty() &&
            postalCode.isNullOrEmpty())
}

fun String?.parseIntOrZero(): Int {
    return try {
        // Null gives 0 through orZero with no report. A string toInt rejects, such as "1.5" or "
        // 12", is recorded to Crashlytics and gives 0.
        this?.toInt().orZero()
    } catch (e: NumberFormatException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        0
    }
}

fun Any.getSimpleClassName(): String {
    // Uses the runtime class, so a subclass reports its own name.
    return this.javaClass.simpleName
}

suspend fun <T> Task<T>.await(): T {
  // fast path
  if (isComplete) {
    val e = exception
    return if (e == null) {
      if (isCanceled) {
        throw CancellationException("Task $this was cancelled normally.")
      } else {
        result
      }
    } else {
      throw e
    }
  }

  // Otherwise suspends until the completion listener fires. Task listeners added without an
  // executor run on the main thread, and the coroutine then resumes on its own dispatcher. A
  // cancelled task cancels the continuation, so the caller also sees a CancellationException.
  return suspendCancellableCoroutine { cont ->

    addOnCompleteListener{task ->
      val e = task.exception
      if (e == null) {
        if (task.isCanceled) {
          cont.cancel()
        } else {
          cont.resume(task.result)
        }
      } else {
        cont.resumeWithException(e)
      }
    }
  }
}

fun TextView.setHtmlText(content: String?) {
  // Null content leaves the current text unchanged.
  content ?: return
  // FROM_HTML_MODE_LEGACY on API 24 and up gives the same result as the one-argument form used on
  // older versions.
  text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
  } else {
    Html.fromHtml(content)
  }
}

fun repeatSpaces(n: Int): String {
  return StringBuilder().apply {
    // For n of 0 or below, the range 1..n is empty and nothing is appended; n of 3 gives three
    // spaces.
    for (i in 1..n) append(" ")
  }.toString()
}

fun SpannableStringBuilder.boldSubstring(strToBold: String, ignoreCase: Boolean = true, underline: Boolean = false): SpannableStringBuilder {
  // Only the first match is styled; with no match the builder comes back unchanged.
  if (this.indexOf(strToBold, ignoreCase = ignoreCase) < 0)
    return this

  val startIndex = this.indexOf(strToBold, ignoreCase = ignoreCase)
  // The span length comes from strToBold, and EXCLUSIVE_EXCLUSIVE keeps text later inserted at
  // either edge unstyled. For example, "Total due" with "total" bolds indices 0 to 5.
  this.setSpan(StyleSpan(Typeface.BOLD),
      startIndex, startIndex + strToBold.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  if (underline)
    this.setSpan(UnderlineSpan(), startIndex, startIndex + strToBold.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  return this
}

fun SpannableStringBuilder.colorSubstring(strToColor: String, colorValue: Int) {
  // Matches ignoring case and colors only the first occurrence; unlike boldSubstring, it returns
  // nothing.
  if (this.indexOf(strToColor, ignoreCase = true) < 0)
    return

  val startIndex = this.indexOf(strToColor, ignoreCase = true)
  this.setSpan(ForegroundColorSpan(colorValue),
      startIndex, startIndex + strToColor.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Amounts of one billion and up use the first string resource with the value in billions, and
 * amounts of one million and up use the second, in millions. Smaller or negative amounts get full
 * formatting. The currency symbol is always prefixed.
 */
fun Double.formatShortAmount(context: Context): String {
  val amount = this
  val currencySymbol = Utility.getCurrencySymbol()
  // Allows at most one decimal, with HALF_EVEN rounding and the default locale's separators:
  // 2,500,000 gives "2.5" and 1,250,000,000 gives "1.2".
  val decimalFormat = DecimalFormat("0.#")
  val formattedAmount = when {
    amount >= 1e9 -> context.getString(
      R.string.extensions_text,
      decimalFormat.format(amount / 1e9)
    )
    amount >= 1e6 -> context.getString(
      R.string.extensions_text_2,
      decimalFormat.format(amount / 1e6)
    )
    else -> Utility.formatAmount(amount)
  }
  return "$currencySymbol$formattedAmount"
}

fun AppExpenseTransactionResponseListItem.toCashTransactionEntity(): CashTransactionEntity {
  // Maps paymentStatus ignoring case: "UN_PAID" gives 0, "PAID" gives 1, and null or any other
  // value gives -1.
  var paymentStatus = 1
  if (this.paymentStatus.equals("UN_PAID", ignoreCase = true)) {
    paymentStatus = 0;
  } else if (!this.paymentStatus.equals("PAID", ignoreCase = true)) {
    paymentStatus = -1;
  }
  val receiptUrl: String? = null;

  this.attachments?.let { attachments ->
    for (attachment in attachments) {

    }
  }

  // Arguments are positional, so their order must match the entity constructor; amount and
  // buyingPrice stay null when absent.
  return CashTransactionEntity(
    this.amount?.toDouble(),
    this.buyingPrice?.toDouble(),
    receiptUrl,
    this.bookId,
    this.cashCategoryId,
    this.transactionDate,
    this.deleted,
    this.description,
    this.orderId,
    this.cashTransactionId,
    this.customerTransactionId,
    this.customerId,
    this.customerName,
    this.customerPhoneNumber,
    paymentStatus,
    this.paymentMethod
  )

}

fun AppTransactionItemResponseListItem.toTransactionItemEntity(): TransactionItemsEntity {
  // Missing text fields become "" and missing prices become 0.0; quantity is passed unchanged.
  return TransactionItemsEntity(
    this.productName ?: "",
    this.buyingPrice ?: 0.0,
    this.sellingPrice ?: 0.0,
    this.unitMeasure ?: "",
    this.transactionId ?: "",
    this.productId ?: "",
    this.quantity
  )
}

fun CustomerResponseListItem.toCustomerEntity(): CustomerEntity {
  // Every field is passed as is, in constructor order, nulls included.
  return CustomerEntity(
    this.bookId,
    this.address,
    this.altCustomerId,
    this.customerId,
    this.countryCd,
    this.dueDate,
    this.imageUrl,
    this.name,
    this.phoneNumber,
    this.balance,
    this.deleted,
    this.langCd,
    this.lastModifiedAt
  )
}

fun BookResponseListItem.toBookEntity(): BookEntity {
  // true gives 1; false and null both give 0.
  val enabledPaymentDoubleValue = if (this.enabledPayment == true) 1 else 0

  return BookEntity(
    this.ownerId,
    this.bookId,
    this.language,
    this.bookName,
    this.bookType,
    this.bookTypeName,
    this.businessAddress,
    this.email,
    this.businessImage,
    this.businessName,
    this.businessOwnerName,
    this.businessPhone,
    this.tagLine,
    this.deleted,
    this.enableSmsAlerts,
    enabledPaymentDoubleValue
  )
}

/**
 * Converts referralLink to an image through ImageUtils. Once that task completes, the result is
 * handed on the main thread to ShareLayoutImage, together with a broadcast PendingIntent for
 * ReferralUploadReceiver. Any exception thrown while setting this up is printed and the method
 * returns.
 */
fun WebviewActivity.shareReferralImage(
    referralLink: View,
    referralCode: String,
    shareWhatsapp: String?,
    referralSource: String?
) {
    val fromPhonebook: Boolean? = false
    try {
        val fileBitmapCallback = ImageUtils.saveLayoutConvertedImage(referralLink, false)
        // From API 31 a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE on that
        // branch; both branches build the same intent. With request code 0 and
        // FLAG_UPDATE_CURRENT, a matching earlier PendingIntent has its extras replaced.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmIntent = Intent(this, ReferralUploadReceiver::class.java)
            alarmIntent.apply {
                // "from" is added only for a non-empty referralSource; a null source yields null
                // here, which fails the == true check.
                referralSource?.isNotNullOrEmpty().also {
                    if (it == true) {
                        putExtra("from", referralSource)
                    }
                }

                if (fromPhonebook == true) {
                    putExtra("entry_point", "referral_phonebook")
                } else {
                    putExtra("entry_point", "referral_home_page")
                }
            }
            PendingIntent.getBroadcast(
                this,
                0,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            val alarmIntent = Intent(this, ReferralUploadReceiver::class.java)
            alarmIntent.apply {
                referralSource.isNotNullOrEmpty().let {
                    if (it) {
                        putExtra("from", referralSource)
                    }
                }

                if (fromPhonebook == true) {
                    putExtra("entry_point", "referral_phonebook")
                } else {
                    putExtra("entry_point", "referral_home_page")
                }
            }
            PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // Target WhatsApp only when a WhatsApp text is given, otherwise no package is set
        val packageName = if (shareWhatsapp.isNotNullOrEmpty()) {
            "com.whatsapp"
        } else {
            ""
        }

        val chooserTitle = shareWhatsapp ?: ""

        // The same condition that picks the package also turns on showRewardInText.
        val showRewardInText = shareWhatsapp.isNotNullOrEmpty()

        // TaskExecutors.MAIN_THREAD runs ShareLayoutImage on the main thread once the image task
        // finishes.
        fileBitmapCallback.continueWith(
            TaskExecutors.MAIN_THREAD,
            ShareLayoutImage(
                referralCode,
                this,
                packageName,
                chooserTitle,
                showRewardInText,
                false,
                pendingIntent
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
