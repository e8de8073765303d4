/*
 * Lets the user enter business details and choose a card design in a swiping pager, then saves the
 * card and opens the share screen. setupView builds the pager and the text fields and fills them
 * from the view model's book. subscribeState feeds the book, the design list and the save result
 * back into the activity. Each text field writes its text into the shared book object whenever its
 * focus changes. An address picked on a separate screen is kept in address until save. Two
 * preferences carry state between launches: "BUSINESS_CARD_SAVED_ONCE" holds the saved-once flag
 * and "new_bizz_card_design" holds the last chosen design.
 */
package com.garlazo.activities.card.newcard

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import androidx.work.WorkInfo
import com.garlazo.activities.card.BusinessCardShareActivity
import com.garlazo.activities.geolocation.data.model.Address
import com.garlazo.activities.geolocation.view.BusinessAddressActivity
import com.garlazo.activities.profile.ProfileTabViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.databinding.ActivityNewBusinessCardBinding
import com.garlazo.location.LocationUtil
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.User
import com.garlazo.utils.InputUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.getScreenWidth
import com.garlazo.utils.isBusinessAddressEmpty
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.wrapper.EventWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class NewBusinessCardActivity: Hilt_NewBusinessCardActivity() {

    /**
     * Lazy, so the adapter is only built on first use. That happens either in setupView or when
     * the bookEntity setter first runs.
     */
    private val pagerAdapter: BusinessCardAdapter by lazy { BusinessCardAdapter(this) }
    private val viewModel: BusinessCardViewModel by viewModels()
    private val profileTabViewModel: ProfileTabViewModel by viewModels()

    private lateinit var binding: ActivityNewBusinessCardBinding
    /**
     * The latest list from the view model. selectedDesignIndex indexes into it when the save
     * result arrives.
     */
    private var cardDesigns: List<BusinessCardDesign> = emptyList()
    /**
     * Guards onCardDesignsChanged so the stored design is restored only for the first list
     * received, and later lists leave the user's page alone.
     */
    private var isViewInitialized: Boolean = false
    private var bookEntity: BookEntity? = null
        set(value) {
            field = value
            pagerAdapter.updateBusinessData(field)
        }
    /**
     * Changed only by onPageSelected. If the user never swipes and no stored design is restored,
     * it stays 0.
     */
    private var selectedDesignIndex: Int = 0
    private var from: String? = null

    /**
     * Set only by a successful address-screen result and passed to saveBusinessCard. It stays null
     * if the user never picks an address.
     */
    private var address: Address? = null

    private fun applyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Because setupView turns off decor fitting, the content draws behind the system bars. The
        // toolbar therefore takes the top inset as padding, and the root takes the left, right and
        // bottom insets.
        val lastInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.toolbar.updatePadding(
            top = lastInsets.top
        )
        binding.root.updatePadding(
            left = lastInsets.left,
            right = lastInsets.right,
            bottom = lastInsets.bottom
        )

        WindowInsetsControllerCompat(window, window.decorView)
            .setAppearanceLightStatusBars(false)
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(true)
        // The insets are returned as received rather than consumed.
        return windowInsets
    }

    override fun setViewBinding() {
        // setupView and the listeners read binding, so this must run before them.
        binding = ActivityNewBusinessCardBinding.inflate(layoutInflater)
    }

    override fun setupView() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding.root)
        setUpToolbarWithHomeUp(binding.toolbar)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyWindowInsets)

        binding.button.setOnClickListener(::onSaveClicked)

        val screenWidth = getScreenWidth(this)
        // Sizes scale with screen width. For a 1080 px screen: side padding 97 px, page margin 54
        // px, pager height 1080 × 5.5 / 9 = 660 px. With clipToPadding off, the neighbouring cards
        // show inside the padding.
        val paddingHorizontal = (0.09 * screenWidth).toInt()
        binding.pager.apply {
            adapter = pagerAdapter
            clipToPadding = false
            setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
            pageMargin = (0.05 * screenWidth).toInt()

            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = (screenWidth.toDouble() * 5.5 / 9.0).toInt()
            requestLayout()
        }
        binding.indicator.setViewPager(binding.pager)

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The save result reads this index, so the design sent on is the page last selected.
            override fun onPageSelected(position: Int) {
                selectedDesignIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Each handler runs on both gaining and losing focus. It copies the field's current text
        // into the book and hands the book to the view model.
        binding.secondInput.setOnFocusChangeListener { v, hasFocus ->
            onNameFocusChanged(binding, v, hasFocus)
        }

        binding.thirdInput.setOnFocusChangeListener { v, hasFocus ->
            onOwnerNameFocusChanged(binding, v, hasFocus)
        }

        binding.fourthInput.setOnFocusChangeListener { v, hasFocus ->
            onPhoneFocusChanged(binding, v, hasFocus)
        }

        binding.fifthInput.setOnFocusChangeListener { v, hasFocus ->
            onTagLineFocusChanged(binding, v, hasFocus)
        }

        binding.firstInput.setOnFocusChangeListener { v, hasFocus ->
            onAddressFocusChanged(binding, v, hasFocus)
        }

        // Takes the book the view model holds right now, which may be null. Later values arrive
        // through onBookEntityChanged.
        bookEntity = viewModel.bookEntity.value

        binding.secondInput.setText(bookEntity?.businessName)
        // The owner name comes from the book only once a card has been saved. Before that,
        // subscribeState fills it from the user profile instead.
        if (FeaturePrefManager.getInstance()
                .preferences.getBoolean("BUSINESS_CARD_SAVED_ONCE", false)
        ) {
            binding.thirdInput.setText(bookEntity?.businessOwnerName)
        }
        binding.fourthInput.setText(bookEntity?.businessPhone)
        binding.fifthInput.setText(bookEntity?.businessTagLine)
        binding.firstInput.setText(Utility.formatBusinessAddress(bookEntity))

        binding.firstInput.setOnClickListener(::onEditAddressClicked)
    }

    override fun onResume() {
        super.onResume()

        // Read on every resume, but the previous value is kept when the intent carries no "from"
        // extra.
        if(intent.hasExtra("from")) {
            from = intent.getStringExtra("from")
        }
    }

    override fun subscribeState() {
        viewModel.bookEntity.observe(this, ::onBookEntityChanged)

        viewModel.businessCardDesignLiveData.observe(this, ::onCardDesignsChanged)

        viewModel.state.observe(this, object : Observer<EventWrapper<BusinessCardViewModel.State>> {
            override fun onChanged(t: EventWrapper<BusinessCardViewModel.State>) {
                // Nothing happens unless getContentIfNotHandled returns a state.
                t?.getContentIfNotHandled()?.let { state ->
                    when (state) {
                        BusinessCardViewModel.State.OnSaved -> {
                            // save design to preference
                            val editor = FeaturePrefManager.getInstance().editor
                            // This stores the chosen design's UID, which onCardDesignsChanged
                            // looks up on the next launch to reopen the same page.
                            editor.putString(
                                "new_bizz_card_design",
                                cardDesigns[selectedDesignIndex].cardUID
                            )
                            editor.apply()
                            val intent = Intent(this@NewBusinessCardActivity, BusinessCardShareActivity::class.java)
                            // The share screen receives the design itself and the original entry
                            // point. This activity then finishes.
                            intent.putExtra("NEW_CARD_DESIGN", cardDesigns[selectedDesignIndex] as Serializable)
                            intent.putExtra("from", from)
                            this@NewBusinessCardActivity.startActivity(intent)
                            this@NewBusinessCardActivity.finish()
                        }
                    }
                }
            }
        })

        // until a card has been saved, the owner name defaults to the name in the user profile
        if (!FeaturePrefManager.getInstance().preferences.getBoolean("BUSINESS_CARD_SAVED_ONCE", false)) {
            // The observer stays registered for the life of the activity, so every profile
            // emission can overwrite the owner-name field.
            val userId = User.getUserId()
            profileTabViewModel.getUserProfile(userId).observe(this, ::onUserProfileChanged)
        }
    }

    private fun onBookEntityChanged(it: BookEntity?) {
        bookEntity = it
    }

    private fun onCardDesignsChanged(cardDesigns: List<BusinessCardDesign>) {
        this.cardDesigns = cardDesigns
        pagerAdapter.updateCardDesign(cardDesigns)

        if (!isViewInitialized) {
            isViewInitialized = true

            // initialize last selected card
            val selectedCardDesignUID = FeaturePrefManager.getInstance()
                .preferences.getString("new_bizz_card_design", "")

            // The default "" is returned when no design was stored. If no design matches, the
            // method returns here with the flag already set, so the pager stays on page 0 for
            // good.
            val selectedCardDesign = cardDesigns.firstOrNull { it.cardUID == selectedCardDesignUID }
                ?: return
            val designIndex = cardDesigns.indexOf(selectedCardDesign)

            // Setting the page also fires onPageSelected, which updates selectedDesignIndex.
            binding.pager.currentItem = designIndex
        }
    }

    private fun onSaveClicked(view: View) {
        AppAnalytics.logEventWithProps(
            "preview_business_card_open",
            AppAnalytics.PropBuilder()
                .putValue("entry_point", "save_business_card"),
            true,
            true
        )
        val editor = FeaturePrefManager.getInstance().editor
        // Written before the save itself. From now on, this screen fills the owner name from the
        // book rather than the profile.
        editor.putBoolean("BUSINESS_CARD_SAVED_ONCE", true)
        editor.apply()
        InputUtils.hideSoftKeyboard(this)
        AppAnalytics.logEventWithProps(
            "save_business_card",
            AppAnalytics.PropBuilder()
                .apply {
                    // entry_point is added only when this screen was opened with a non-empty
                    // "from"; otherwise the event goes without it.
                    if (from.isNotNullOrEmpty()) {
                        putValue("entry_point", "homepage")
                    }
                },
            true,
            true
        )
        // The email user property is set only when a book exists and its email is not empty.
        if (bookEntity != null && !Utility.isEmptyString(bookEntity?.businessEmail)) {
            val properties: MutableMap<String, String?> = HashMap()
            properties["email"] = bookEntity!!.businessEmail
            AppAnalytics.setUserProperty(
                "email",
                bookEntity!!.businessEmail
            )
        }
        // Clearing focus runs the focused field's listener, so its latest text reaches the book.
        currentFocus?.clearFocus()
        // The address from the address screen is passed separately; the typed text is already in
        // the book through the focus handlers.
        viewModel.saveBusinessCard(address)
    }

    /**
     * Logs "new" when the book has no address yet and "edit" otherwise, including when the book is
     * null. It then opens the address screen, and onActivityResult handles the reply.
     */
    private fun onEditAddressClicked(view: View) {
        val props = AppAnalytics.PropBuilder()
            .putValue("entry_point", "business_card")
            .putValue(
                "action",
                if (bookEntity?.isBusinessAddressEmpty() == true) "new" else "edit"
            )
        AppAnalytics.logEventWithProps("edit_business_address", props, true, true)

        startActivityForResult(
            BusinessAddressActivity.createIntent(this, false, false, "business_card"),
            ADDRESS_FLOW_REQUEST_CODE
        )
    }

    private fun onNameFocusChanged(binding: ActivityNewBusinessCardBinding, view: View, hasFocus: Boolean) {
        // If the book is null, apply is skipped and null is passed on. The same holds for each
        // focus handler below.
        viewModel.updateBusinessData(bookEntity?.apply {
            businessName = binding.secondInput.text.toString()
        })
    }

    private fun onPhoneFocusChanged(binding: ActivityNewBusinessCardBinding, view: View, hasFocus: Boolean) {
        viewModel.updateBusinessData(bookEntity?.apply {
            businessPhone = binding.fourthInput.text.toString()
        })
    }

    private fun onOwnerNameFocusChanged(binding: ActivityNewBusinessCardBinding, view: View, hasFocus: Boolean) {
        viewModel.updateBusinessData(bookEntity?.apply {
            businessOwnerName = binding.thirdInput.text.toString()
        })
    }

    private fun onTagLineFocusChanged(binding: ActivityNewBusinessCardBinding, view: View, hasFocus: Boolean) {
        viewModel.updateBusinessData(bookEntity?.apply {
            businessTagLine = binding.fifthInput.text.toString()
        })
    }

    private fun onAddressFocusChanged(binding: ActivityNewBusinessCardBinding, view: View, hasFocus: Boolean) {
        viewModel.updateBusinessData(bookEntity?.apply {
            businessAddress = binding.firstInput.text.toString()
        })
    }

    /**
     * A profile with an empty user name leaves the field as it is. A missing profile falls back to
     * the owner name stored in the book.
     */
    private fun onUserProfileChanged(userProfileEntity: UserProfileEntity?) {
        if (userProfileEntity != null) {
            if (userProfileEntity.userName.isNotNullOrEmpty()) {
                binding.thirdInput.setText(userProfileEntity.userName)
            }
        } else {
            binding.thirdInput.setText(bookEntity?.businessOwnerName)
        }
    }


    private fun storeLocation() {
        // Any exception raised while starting the lookup is sent to Crashlytics and does not reach
        // the caller.
        try {
            val locationApi = LocationUtil.getLocation(this, "business card")
            locationApi?.observe(this, ::onLocationResult)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    private fun onLocationResult(workInfo: WorkInfo?) {
        // Only a succeeded work result fills the field. The cursor then moves to the end of the
        // text, or to 0 when no streetName came back.
        if (workInfo?.state == WorkInfo.State.SUCCEEDED) {
            val data = workInfo.outputData
            val address = data.getString("streetName")
            binding.firstInput.setText(address)
            binding.firstInput.setSelection(address?.length ?: 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only an OK result with this request code counts. A missing "address" extra leaves
            // both the field and address unchanged.
            requestCode == ADDRESS_FLOW_REQUEST_CODE && (resultCode == Activity.RESULT_OK) -> {
                data?.getParcelableExtra<Address>("address")?.also {
                    address = it
                    binding.firstInput.setText(Utility.formatAddress(it))
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // location permission request
        if (requestCode == 212){
            val propBuilder = AppAnalytics.PropBuilder()
            // Treats an empty result array, as from a cancelled request, as a denial. The location
            // lookup starts only when access was granted.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                propBuilder.putValue("status", "allow")
            }
            else{
                propBuilder.putValue("status", "deny")
            }
            AppAnalytics.logEventWithProps("location_permission", propBuilder, true, true)

            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                storeLocation()
            }
        }
    }

    companion object {
        /**
         * Ties the address-screen launch in onEditAddressClicked to its result in
         * onActivityResult.
         */
        private const val ADDRESS_FLOW_REQUEST_CODE = 1133
    }
}
