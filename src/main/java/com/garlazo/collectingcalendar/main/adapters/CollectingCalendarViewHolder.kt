/*
 * Binds one customer row of the collecting calendar and handles taps on it. A tap on a
 * past-calendar row opens a date picker that starts at today. A chosen date is logged, the row
 * fades out, and when the fade ends the item's date is changed and the new reminder date is stored
 * through CustomerRepository. Rows of other calendar types open the customer's transaction screen
 * instead.
 */
package com.garlazo.collectingcalendar.main.adapters

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.DatePicker
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlazo.Application
import com.garlazo.R
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.baseui.DefaultRVViewHolder
import com.garlazo.collectingcalendar.addcollectingdate.AddCollectingDateActivity
import com.garlazo.collectingcalendar.main.CollectingCalendarType
import com.garlazo.collectingcalendar.main.models.CollectingDate
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.databinding.ItemCollectingBinding
import com.garlazo.session.User
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.visibilityOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

class CollectingCalendarViewHolder(private val binding: ItemCollectingBinding) :
    DefaultRVViewHolder<CollectingDate>(binding.root) {

    /**
     * The views are looked up from the binding once per holder and reused for every item bound to
     * it.
     */
    private val mainContainer: ConstraintLayout = binding.mainContainer
    private val firstLetterTV = binding.firstLetter
    private val userImage = binding.photo
    private val nameTV = binding.nameText
    private val collectingTV = binding.collectingText
    private val amountTV = binding.amount
    private val setNewDateTV = binding.setNewDate

    /**
     * The views are filled only when user is non-null. Otherwise they keep the values of the item
     * previously bound here. first() throws on an empty name.
     */
    override fun bind(item: CollectingDate) {
        item.user?.run {
            firstLetterTV.text = name.first().toString()
            userImage.visibility = View.GONE
            firstLetterTV.visibility = View.VISIBLE
            nameTV.text = name

            // The absolute value of timeMillis is shown as the amount, so -25000 and 25000 both
            // display as 25000 after formatting.
            amountTV.text =
                binding.root.context.resources.getString(
                    R.string.balance_label,
                    Utility.formatAmount(abs(item.timeMillis).toDouble())
                )

            // The listener is set again on each bind because holders are recycled, and it must
            // capture the item currently shown.
            mainContainer.setOnClickListener { onDateClick(item) }
            collectingTV.text = item.date?.let {
                SimpleDateFormat("dd MMM yyyy", Locale("ID", "id")).format(it)
            } ?: "-"

            // The set-new-date label appears only on the past calendar, the same case in which a
            // tap opens the picker.
            setNewDateTV.visibility = (item.calendarType == CollectingCalendarType.PastCalendar).visibilityOf()
        }
    }

    /**
     * Opens a date picker preset to currentReminderDate; the given item is passed through so the
     * chosen date can be applied to it.
     */
    fun setReminderDateAsText(currentReminderDate: String? = null, item: CollectingDate) {
        AppAnalytics.trackConditionalEvent(true, true, true, "collecting_past_select_existing")
        val calendar = Calendar.getInstance()
        // A null or empty date, or one that fails to parse (only logged), leaves the picker on
        // today.
        if (!currentReminderDate.isNullOrEmpty()) {
            try {
                val currentReminderDateDate = DateTimeUtils.parseDateYmd(currentReminderDate)
                calendar.time = currentReminderDateDate
            } catch (ex: Exception) {
                Log.e("PaymentReminderDate", "Exception", ex)
            }
        }

        // MONTH is zero-based, which is what DatePickerDialog expects.
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val themeResId = R.style.spin_calendar

        val context = binding.root.context

        val dialog: DatePickerDialog =
            DatePickerDialog(
                context,
                themeResId,
                { datePicker, i, i2, i3 -> onDateSet(datePicker, i, i2, i3, item) },
                year,
                month,
                day
            )

        // Make start date to current date
        val startDate = Calendar.getInstance()

        // minDate is set below to now minus 10000 ms, which is ten seconds earlier, so any earlier
        // day is disabled.
        val datePicker: DatePicker = dialog.datePicker
        // The dialog is passed as its own click listener, so its built-in handling of the positive
        // button still delivers the date to the callback.
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            context.getText(R.string.change_button),
            dialog
        )

        // Only dates from today onward can be picked
        datePicker.minDate = startDate.timeInMillis - 10000

        dialog.show()
    }

    /** A tap on a date: the past calendar opens the reschedule picker, others the customer's detail. */
    internal fun onDateClick(item: CollectingDate) {
        if (item.calendarType == CollectingCalendarType.PastCalendar) {
            // The item's date is turned into text here and parsed again in setReminderDateAsText
            // to preset the picker.
            setReminderDateAsText(Utility.formatIsoDate(item.date), item)
        } else {
            goToCustomerDetail(item.user?.id)
        }
    }

    private fun onDateSet(datePicker: DatePicker, year: Int, month: Int, date: Int, item: CollectingDate) {
        val calendar = Calendar.getInstance()
        // Only the date fields are set, so the time of day stays that of the current moment.
        calendar.set(year, month, date)
        // The same ISO string is sent to analytics and stored in the repository.
        val currentReminderDate = Utility.formatIsoDate(calendar.time)

        AppAnalytics.trackEvent("collecting_date_set_new_collecting_date", mapOf(
            "date" to currentReminderDate,
            "entryPoint" to "calendar"
        ), true, true)

        val animation = AnimationUtils.loadAnimation(
            binding.root.context,
            R.anim.fade_out_fast
        )
        // The changes wait until the fade-out has finished.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                item.date = calendar.time
                // The new reminder date is stored under the current user, the device and the row's
                // customer id.
                CustomerRepository.getInstance(Application.appContext).setCustomerReminderDate(
                    User.getUserId(),
                    User.getDeviceId(),
                    item.user?.id,
                    currentReminderDate
                )
            }

            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
        })

        // Starting the fade on the root view is what later triggers onAnimationEnd above.
        binding.root.startAnimation(animation)
    }

    /**
     * Opens the customer's transaction screen with the id as the "customerId" extra; the id may be
     * null when the item has no user.
     */
    private fun goToCustomerDetail(customerId: String?) {
        AppAnalytics.trackConditionalEvent(true, true, true, "collecting_calendar_to_customer_detail")
        val intent = Intent(binding.root.context, CustomerTransactionActivity::class.java)
        intent.putExtra("customerId", customerId)
        binding.root.context.startActivity(intent)
    }

    private fun goToAddCollectingCalendar(customerId: String) {
        AppAnalytics.trackConditionalEvent(true, true, true, "collecting_calendar_edit_collecting_date")
        val context = binding.root.context
        val intent = Intent(context, AddCollectingDateActivity::class.java)
        intent.putExtra("oldReminderId", customerId)
        binding.root.context.startActivity(intent)
    }

    /**
     * This holder keeps nothing that needs releasing when it is freed.
     */
    override fun free() {
    }
}
