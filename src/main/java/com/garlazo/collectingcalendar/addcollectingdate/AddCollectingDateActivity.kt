/*
 * Lets the user pick collecting dates for customers. A view model, built from the customer
 * repository and an optional old reminder id, publishes loading and loaded states that toggle a
 * progress bar and fill a horizontal date list. Each saved date is written through
 * CustomerRepository. Back navigation always returns to CollectingCalendarActivity, passing tab
 * index 2 once no listed customer is left without a date. A tutorial overlay is built while its
 * key is not yet recorded as shown.
 */
package com.garlazo.collectingcalendar.addcollectingdate

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.activities.DelegatingFunction2
import com.garlazo.activities.productcategory.view.CallbackDispatcher
import com.garlazo.R
import com.garlazo.activities.superclasses.AppActivity
import com.garlazo.activities.superclasses.DefaultAnim
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.collectingcalendar.addcollectingdate.adapters.AddCollectingDateAdapter
import com.garlazo.collectingcalendar.addcollectingdate.models.NewCollectingDate
import com.garlazo.collectingcalendar.main.CollectingCalendarActivity
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.databinding.ActivityAddCollectingDateBinding
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.session.User
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.view.OnboardingWidget

class AddCollectingDateActivity : AppActivity(DefaultAnim()), OnboardingWidget.OnboardingWidgetListener {

    private val viewModel by viewModels<AddCollectingDateViewModel> {
        // getStringExtra returns null when the launching intent did not set "oldReminderId", so
        // the factory must accept a missing id.
        AddCollectingDateViewModelFactory(this, CustomerRepository.getInstance(this), intent.getStringExtra("oldReminderId"))
    }
    lateinit var binding : ActivityAddCollectingDateBinding
    /**
     * This is set only when a save leaves no customer without a date, and it makes the next back
     * navigation add the tab extra.
     */
    private var openCollectingTab = false
    var adapter : AddCollectingDateAdapter? = null

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun onBackPressed() {
        val intent = Intent(this, CollectingCalendarActivity::class.java)
        // An ordinary back press leaves the extra unset, so only a completed set of dates requests
        // tab 2.
        if (openCollectingTab) {
            intent.putExtra("COLLECTING_CALENDAR_TAB", 2)
        }
        // With CLEAR_TOP, an existing calendar instance in the back stack is brought forward and
        // the activities above it are removed; finish() then closes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is drawn edge to edge, which is why the insets listener below has to apply
        // the system bar insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityAddCollectingDateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val contentView = findViewById<View>(android.R.id.content)
        // The toolbar takes the status bar inset and the bottom container the navigation bar inset.
        ViewCompat.setOnApplyWindowInsetsListener(contentView, CallbackDispatcher(this, 13))
        // The toolbar icon takes the same path as the system back button, including the tab extra.
        binding.icon.setOnClickListener { onBackPressed() }
        @Suppress("UNCHECKED_CAST")
        adapter = AddCollectingDateAdapter(DelegatingFunction2(this, 8) as (String, String) -> Unit)
        binding.dateList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.dateList.adapter = adapter
        // dispatchState runs for each emitted state while this activity is at least started.
        viewModel.stateData.observe(this, ::dispatchState)
        if (!OnboardingPrefManager.getInstance()
                .isShown("TUTORIAL_DUE_DATE")
        ) {
            OnboardingWidget.buildWithDefaults(
                this,
                this,
                "TUTORIAL_DUE_DATE",
                binding.container,
                R.drawable.collecting_tutor_image,
                getString(R.string.collecting_tutor_title),
                getString(R.string.collecting_tutor_subtitle),
                "",
                FocusGravity.CENTER,
                ShapeType.RECTANGLE_FULL
                )
            }
    }

    /**
     * Loading only shows the progress bar. Loaded hides it and assigns the items as the adapter's
     * results.
     */
    private fun dispatchState(state: AddCollectingDateState) {
        when (state.type) {
            is AddCollectingDateStateType.Loading -> binding.loadingBar.visibility = View.VISIBLE
            is AddCollectingDateStateType.Loaded -> {
                binding.loadingBar.visibility = View.GONE
                // The view model must put only NewCollectingDate items into a Loaded state. The
                // cast from List<Any> is unchecked, so a wrong element fails only when the adapter
                // reads it.
                @Suppress("UNCHECKED_CAST")
                adapter?.results = state.items as List<NewCollectingDate>
            }
        }
    }

    override fun onOnboardingButtonClicked(tag: String?, isPositive: Boolean) {

    }

    override fun onOnboardingDismiss(
        tag: String?,
        body: String?,
        isCloseIcon: Boolean,
        isOutside: Boolean,
        isAuto: Boolean
    ) {
        // A dismissal without a tag records nothing, so no preference key is written.
        if (tag == null) return
        OnboardingPrefManager.getInstance().markShown(tag)
    }

    /**
     * Runs a second after a date is picked: stores the customer's collecting date and, once no
     * listed customer is left without a date, goes back to the calendar's collecting tab.
     */
    internal fun onCollectingDateSaved(customerId: String, storableDateString: String, hasEmptyDate: Boolean) {
        // The date is stored under the current user id and device id as well as the customer id.
        CustomerRepository.getInstance(this).setCustomerReminderDate(
            User.getUserId(),
            User.getDeviceId(),
            customerId,
            storableDateString
        )
        if (!hasEmptyDate) {
            // The flag must be set before onBackPressed, because that is where the tab extra is
            // decided.
            openCollectingTab = true
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, not only on first creation, so returning to this screen
        // triggers the survey hook again.
        TalsanoAnalytics.triggerSurvey(this, "collecting_calendar_create_new_collecting_date")
    }

}
