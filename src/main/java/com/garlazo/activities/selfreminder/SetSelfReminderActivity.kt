/*
 * Lets the user choose a daily reminder time, a category and a sound setting, then saves the
 * reminder through SelfReminderRepository and schedules a repeating alarm for it. onCreate presets
 * the picker to 18:00 with TRANSAKSI selected and wires the listeners. Picker changes flow through
 * updateTimeMessage, which stores the chosen hour and minute in fields and shows how long until it
 * fires. Row clicks update remainderCategory and restyle the rows through changeCategorySelected.
 * On save, the reminder is written first, because startAlarm sends the id returned by the save;
 * the screen then returns to SelfReminderActivity.
 */
package com.garlazo.activities.selfreminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding

import com.garlazo.Application
import com.garlazo.R
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.activities.superclasses.AppActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.enums.ReminderCategory
import com.garlazo.database.repository.SelfReminderRepository
import com.garlazo.databinding.ActivitySetSelfReminderBinding
import com.garlazo.managers.local_notification.LocalNotificationManager
import com.garlazo.model.Time
import com.garlazo.utils.RemoteConfigUtils

import java.lang.ref.WeakReference
import java.util.Calendar

class SetSelfReminderActivity : AppActivity(), TimePicker.OnTimeChangedListener {

    private lateinit var binding: ActivitySetSelfReminderBinding
    /**
     * Kept as strings and parsed with toInt when saving and scheduling. Only updateTimeMessage
     * changes them; the defaults match the picker's 18:00 preset.
     */
    private var remainderHoursTime = "18"
    private var remainderMinutesTime = "0"
    /**
     * Holds a ReminderCategory ordinal or NO_CATEGORY_SELECTED. onSaveClicked refuses to save
     * while it holds the latter; onCreate sets TRANSAKSI, and each row click sets its own ordinal.
     */
    private var remainderCategory: Int = SelfReminderConstants.NO_CATEGORY_SELECTED
    private var from: String? = null
    /**
     * Passed to saveReminder as the sound flag and toggled by remindAllSwitch.
     */
    private var isActive: Int = SelfReminderConstants.REMINDER_SOUND_ON
    /**
     * Filled with the value returned by saveReminder and sent to the receiver as the "id" extra of
     * the alarm intent.
     */
    private var reminderId: String = ""
    /**
     * Null until onCreate assigns messageInput. Its text is replaced by a category prompt on every
     * category change and is saved as the reminder note.
     */
    private var notes: TextView? = null

    /**
     * Greys out the previously selected row, then highlights the current one and overwrites the
     * note with that category's prompt, discarding typed text. Any value other than the UTANG or
     * TRANSAKSI ordinals takes the PAYMENT branch, including NO_CATEGORY_SELECTED. At startup,
     * prev and current are both TRANSAKSI, so the second row is greyed and then highlighted again.
     */
    private fun changeCategorySelected(prevSelectedCategory: Int) {
        val disableColor = ContextCompat.getColor(this, R.color.grey_a5)
        if (prevSelectedCategory == ReminderCategory.UTANG.ordinal) {
            changeColorUtangPiutang(disableColor, SelfReminderConstants.UNHIGHLIGHT_CATEGORY)
        } else if (prevSelectedCategory == ReminderCategory.TRANSAKSI.ordinal) {
            changeColorTransaksi(disableColor, SelfReminderConstants.UNHIGHLIGHT_CATEGORY)
        } else {
            changeColorPembayaran(disableColor, SelfReminderConstants.UNHIGHLIGHT_CATEGORY)
        }

        val enableColor = ContextCompat.getColor(this, com.garlazo.ui_component.R.color.blue_60)
        if (remainderCategory == ReminderCategory.UTANG.ordinal) {
            changeColorUtangPiutang(enableColor, SelfReminderConstants.HIGHLIGHT_CATEGORY)
            notes?.setText(getString(R.string.tap_to_start_new_utang))
        } else if (remainderCategory == ReminderCategory.TRANSAKSI.ordinal) {
            changeColorTransaksi(enableColor, SelfReminderConstants.HIGHLIGHT_CATEGORY)
            notes?.setText(getString(R.string.tap_to_start_new_transaction))
        } else {
            changeColorPembayaran(enableColor, SelfReminderConstants.HIGHLIGHT_CATEGORY)
            notes?.setText(getString(R.string.tap_to_yet_pay))
        }
    }

    /**
     * Payment uses the first row, its icon and reminderDate; Transaksi uses the second row; Utang
     * uses the third. This matches the row click listeners in onCreate.
     */
    private fun changeColorPembayaran(color: Int, isHighLight: Int) {
        binding.firstIcon.setColorFilter(color)
        binding.reminderDate.setTextColor(color)
        if (isHighLight == SelfReminderConstants.UNHIGHLIGHT_CATEGORY) {
            binding.firstRow.setBackgroundResource(R.drawable.unhighlight_category_background)
        } else {
            binding.firstRow.setBackgroundResource(R.drawable.highlight_category_background)
        }
    }

    private fun changeColorTransaksi(color: Int, isHighLight: Int) {
        binding.secondIcon.setColorFilter(color)
        binding.reminderTime.setTextColor(color)
        if (isHighLight == SelfReminderConstants.UNHIGHLIGHT_CATEGORY) {
            binding.secondRow.setBackgroundResource(R.drawable.unhighlight_category_background)
        } else {
            binding.secondRow.setBackgroundResource(R.drawable.highlight_category_background)
        }
    }

    private fun changeColorUtangPiutang(color: Int, isHighLight: Int) {
        binding.thirdIcon.setColorFilter(color)
        binding.reminderType.setTextColor(color)
        if (isHighLight == SelfReminderConstants.UNHIGHLIGHT_CATEGORY) {
            binding.thirdRow.setBackgroundResource(R.drawable.unhighlight_category_background)
        } else {
            binding.thirdRow.setBackgroundResource(R.drawable.highlight_category_background)
        }
    }

    /**
     * Because onCreate turns off decor fitting, content draws behind the system bars. The toolbar
     * is therefore padded by the top system-bar inset, and the insets are returned unconsumed so
     * other views still receive them.
     */
    private fun setupView() {
        val toolbar = binding.toolbar
        ViewCompat.setOnApplyWindowInsetsListener(
            toolbar
        ) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            toolbar.updatePadding(
                top = insets.top
            )
            window.decorView.let {
                WindowInsetsControllerCompat(
                    window, it
                ).apply {
                    // Requests light status-bar icons for the toolbar behind them and dark
                    // navigation-bar icons.
                    setAppearanceLightStatusBars(false)
                    setAppearanceLightNavigationBars(true)
                }
            }
            windowInsets
        }
        binding.backButton.setOnClickListener { onBackPressed() }
    }

    /**
     * Does not call super, so the default back handling does not run. Instead it brings
     * MainActivity forward on the HOME tab when the remote-config flag is on, and otherwise on
     * OTHERS.
     */
    override fun onBackPressed() {
        if(RemoteConfigUtils.NewHomePage.isEnabled()){
            MainActivity.startActivitySingleTopToTab(this, TabName.HOME)
        }else {
            MainActivity.startActivitySingleTopToTab(this, TabName.OTHERS)
        }
    }

    /**
     * Schedules the broadcast to SelfReminderNotificationReceiver that carries reminderId, so it
     * must run after reminderId is set. The request code is the current time in milliseconds
     * truncated to Int. FLAG_IMMUTABLE is added from Android 12, where a PendingIntent must
     * declare its mutability.
     */
    private fun startAlarm() {
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val myIntent = Intent(this, SelfReminderNotificationReceiver::class.java)
        myIntent.putExtra("id", reminderId)
        val pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getBroadcast(
                this,
                System.currentTimeMillis().toInt(),
                myIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            ) else PendingIntent.getBroadcast(this, System.currentTimeMillis().toInt(), myIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        // Builds today's date at the chosen hour and minute with seconds zeroed. A positive
        // difference means that moment has already passed. For example, at 19:30 with 18:00
        // chosen, the difference is positive, so the first trigger moves to 18:00 tomorrow.
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, remainderHoursTime.toInt())
        calendar.set(Calendar.MINUTE, remainderMinutesTime.toInt())
        calendar.set(Calendar.SECOND, 0)
        val currentDate: Calendar = Calendar.getInstance()
        val diff: Long = currentDate.timeInMillis - calendar.timeInMillis
        // The selected time has already passed today, so start tomorrow
        if (diff > 0) {
            // A date past the month's end rolls into the next month, because Calendar is lenient
            // by default.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1)
        }
        // 1000*60*60 is the Int 3,600,000, and multiplying by 24L gives the Long 86,400,000, so
        // the alarm repeats daily. RTC_WAKEUP fires on wall-clock time and wakes the device.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP, calendar.timeInMillis, 1000 * 60 * 60 * 24.toLong(), pendingIntent
        )
    }

    /**
     * Does nothing but show a toast when no category is set. Otherwise each branch saves with its
     * category and logs self_reminder_save with the same props except detail. It then schedules
     * the alarm and leaves the screen.
     */
    internal fun onSaveClicked(selfReminderRepository: SelfReminderRepository, view: View) {
        if (remainderCategory == SelfReminderConstants.NO_CATEGORY_SELECTED) {
            Toast.makeText(this, R.string.reminder_category_not_selected, Toast.LENGTH_LONG).show()
        } else {
            val propBuilder = AppAnalytics.PropBuilder()
            if (remainderCategory == ReminderCategory.UTANG.ordinal) {
                reminderId = selfReminderRepository.saveReminder(
                    remainderHoursTime.toInt(),
                    remainderMinutesTime.toInt(),
                    notes?.text.toString(),
                    ReminderCategory.UTANG,
                    isActive
                )
                propBuilder.putValue("entry_point", "homepage")
                propBuilder.putValue("status", "type")
                propBuilder.putValue("detail", "utang")
                AppAnalytics.logEventWithProps("self_reminder_save", propBuilder, true, true)
            } else if (remainderCategory == ReminderCategory.TRANSAKSI.ordinal) {
                reminderId = selfReminderRepository.saveReminder(
                    remainderHoursTime.toInt(),
                    remainderMinutesTime.toInt(),
                    notes?.text.toString(),
                    ReminderCategory.TRANSAKSI,
                    isActive
                )
                propBuilder.putValue("entry_point", "homepage")
                propBuilder.putValue("status", "type")
                propBuilder.putValue("detail", "transksi")
                AppAnalytics.logEventWithProps("self_reminder_save", propBuilder, true, true)
            } else {
                reminderId = selfReminderRepository.saveReminder(
                    remainderHoursTime.toInt(),
                    remainderMinutesTime.toInt(),
                    notes?.text.toString(),
                    ReminderCategory.PAYMENT,
                    isActive
                )
                propBuilder.putValue("entry_point", "homepage")
                propBuilder.putValue("status", "type")
                propBuilder.putValue("detail", "payment")
                AppAnalytics.logEventWithProps("self_reminder_save", propBuilder, true, true)
            }
            // Must follow the save, since the alarm intent carries the id that saveReminder just
            // returned.
            startAlarm()
            val selfReminderIntent = Intent(this, SelfReminderActivity::class.java)
            // If SelfReminderActivity is already in the task, the activities above it are cleared
            // instead of a second copy being stacked.
            selfReminderIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(selfReminderIntent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the window draw edge to edge; the inset listener in setupView restores the toolbar
        // spacing.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivitySetSelfReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        // Stops the picker's inner fields from taking focus.
        binding.timePicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS)
        binding.timePicker.setIs24HourView(true)
        // The hour and minute setters exist from API 23; older versions use currentHour and
        // currentMinute. The listener is registered only later, so this preset does not call
        // onTimeChanged, and updateTimeMessage(18, 0) is called explicitly instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.timePicker.hour = 18
            binding.timePicker.minute = 0
        } else {
            binding.timePicker.currentHour = 18
            binding.timePicker.currentMinute = 0
        }
        val selfReminderRepository: SelfReminderRepository =
            SelfReminderRepository.getInstance(Application.appContext)
        LocalNotificationManager(WeakReference(applicationContext)).start(null)
        if (intent.hasExtra("from")) {
            from = intent.getStringExtra("from")
        }
        // Maps the switch state to the sound-on and sound-off constants used as isActive.
        binding.remindAllSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isActive = SelfReminderConstants.REMINDER_SOUND_ON
            } else {
                isActive = SelfReminderConstants.REMINDER_SOUND_OFF
            }
        }
        binding.saveReminderButton.setOnClickListener { onSaveClicked(selfReminderRepository, it) }

        // Keeps the old category before overwriting it, so changeCategorySelected can unhighlight
        // that row.
        binding.thirdRow.setOnClickListener {
            val prevSelectedCategory = remainderCategory
            remainderCategory = ReminderCategory.UTANG.ordinal
            changeCategorySelected(prevSelectedCategory)
        }
        binding.secondRow.setOnClickListener {
            val prevSelectedCategory = remainderCategory
            remainderCategory = ReminderCategory.TRANSAKSI.ordinal
            changeCategorySelected(prevSelectedCategory)
        }
        binding.firstRow.setOnClickListener {
            val prevSelectedCategory = remainderCategory
            remainderCategory = ReminderCategory.PAYMENT.ordinal
            changeCategorySelected(prevSelectedCategory)
        }

        // Must be assigned before the changeCategorySelected call below; while notes is null, the
        // prompt text would be skipped.
        notes = binding.messageInput
        binding.timePicker.setOnTimeChangedListener(this)
        updateTimeMessage(18, 0)
        // TRANSAKSI is the default. Passing it as the previous category as well means no other row
        // is greyed explicitly.
        remainderCategory = ReminderCategory.TRANSAKSI.ordinal
        changeCategorySelected(ReminderCategory.TRANSAKSI.ordinal)
    }

    /**
     * Called for every picker change once registered in onCreate.
     */
    override fun onTimeChanged(view: TimePicker?, hourOfDay: Int, minute: Int) {
        updateTimeMessage(hourOfDay, minute)
    }

    /**
     * Computes the hours and minutes from now until the selected time, wrapping past midnight, and
     * is the only place that records the choice in the fields. Borrowing mutates selectedTime, but
     * the fields are set from the untouched parameters. For example, at 19:45 with 18:30 chosen:
     * 30 < 45 borrows, giving 17:90. The minutes are 90 − 45 = 45 and the hours 17 − 19 = −2, plus
     * 24, which is 22. The label shows 22 and 45.
     */
    fun updateTimeMessage(selectedHour: Int, selectedMin: Int) {
        val calendar = Calendar.getInstance()
        val currentTime = Time(calendar.time.hours, calendar.time.minutes)
        val selectedTime = Time(selectedHour, selectedMin)
        val diff = Time(0, 0, 0)
        // Subtract current time from selected time, borrowing from the next unit when needed
        if (currentTime.seconds > selectedTime.seconds) {
            selectedTime.minutes--
            selectedTime.seconds += 60
        }
        diff.seconds = selectedTime.seconds - currentTime.seconds

        if (currentTime.minutes > selectedTime.minutes) {
            selectedTime.hours--
            selectedTime.minutes += 60
        }
        diff.minutes = selectedTime.minutes - currentTime.minutes
        diff.hours = selectedTime.hours - currentTime.hours
        if (diff.hours < 0) {
            diff.hours = diff.hours + 24
        }
        val timeString = "Mengingatkan dalam ${diff.hours} jam ${diff.minutes} menit"

        remainderHoursTime = selectedHour.toString()
        remainderMinutesTime = selectedMin.toString()
        binding.labelText.text = timeString
    }

}
