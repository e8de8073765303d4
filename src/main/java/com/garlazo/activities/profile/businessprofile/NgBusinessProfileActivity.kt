/*
 * Hosts the business profile screen. It resolves which business to show, adds the profile
 * fragment, and reloads the business record whenever the fragment back stack changes. When
 * launched from a mission, it closes once that reload reports 100 percent completion, and onResume
 * records a completed profile in feature preferences. The activity also draws edge to edge with
 * its root padded by the system bar insets. It opens the address flow when the shared form view
 * model asks for it and passes the chosen address back to that view model.
 */
package com.garlazo.activities.profile.businessprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.garlazo.activities.geolocation.data.model.Address
import com.garlazo.activities.geolocation.view.BusinessAddressActivity
import com.garlazo.activities.onboarding.form.DetailedBusinessFormViewModel
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.ActivityUserBusinessProfileBinding
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.User
import com.garlazo.ui_component.R
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NgBusinessProfileActivity :
    Hilt_NgBusinessProfileActivity() {

    private lateinit var binding: ActivityUserBusinessProfileBinding
    private var bookId: String = ""
    /**
     * Loaded in onCreate and replaced on every back stack change; onResume reads whichever copy is
     * current.
     */
    private var bookEntity: BookEntity? = null
    /**
     * True only when the launching intent carried the mission flag set to true.
     */
    private var fromMission: Boolean = false
    private val viewModel: DetailedBusinessFormViewModel by viewModels()

    /**
     * Pops one fragment off the back stack while any remain, and leaves the activity only when the
     * stack is empty.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.let { startIntent ->

            if (startIntent.hasExtra(BOOK_ID)) {
                // A present but null extra becomes an empty string, which skips the load below and
                // leaves bookEntity null.
                bookId = startIntent.getStringExtra(BOOK_ID).orEmpty()
            } else {
                // Without the extra, the business ID from the session is used instead.
                bookId = User.getBusinessId()
            }

            if (bookId.isNotNullOrEmpty()) {
                val instance = BusinessRepository.getInstance(this@NgBusinessProfileActivity)
                bookEntity = instance?.getBusinessByIdSync(bookId)
            }

            if (startIntent.hasExtra(FROM_MISSON)) {
                fromMission = startIntent.getBooleanExtra(FROM_MISSON, false)
            }
        }

        // The fragment is added without a back stack entry, so it stays at the bottom and pressing
        // back on it reaches the empty-stack case of onBackPressed.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.main_container,
                NgBusinessProfileFragment.instance(
                    bookId,
                    true,
                ), null
            ).commit()

        // Runs after each push or pop, so returning from a sub-screen picks up edits saved to the
        // repository.
        supportFragmentManager.addOnBackStackChangedListener {
            if (bookId.isNotNullOrEmpty()) {
                val instance =
                    BusinessRepository.getInstance(this@NgBusinessProfileActivity)
                // The reloaded entity also gets its profileCompletionProgress recalculated; a
                // missing record leaves bookEntity null.
                bookEntity = instance?.getBusinessByIdSync(bookId).apply {
                    this?.profileCompletionProgress =
                        Utility.calculateCompletionPercentage(this)
                }
            } else {
                // With no business ID, an empty BookEntity is used for the completion check below.
                bookEntity = BookEntity()
            }

            // For example, a mission launch that comes back from a sub-screen with every field now
            // filled computes 100 and closes the activity, while a normal launch stays open.
            if (fromMission && Utility.calculateCompletionPercentage(bookEntity) == 100) {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        bookEntity?.let {
            // The flag is set only when both field groups are filled and completion is 100;
            // nothing here clears it if the profile later becomes incomplete.
            if (Utility.isSectionFilled(
                    it,
                    Utility.bookFieldNames
                ) && Utility.isSectionFilled(it, Utility.operatingFieldNames)
                && Utility.calculateCompletionPercentage(bookEntity) == 100
            ) {
                FeaturePrefManager.getInstance().editor
                    .putBoolean("user_business_complete", true).apply()
            }
        }
    }

    override fun setViewBinding() {
        // Turning off decor fitting lets content draw under the system bars, which is why
        // setupView installs the inset listener that pads the root.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityUserBusinessProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        // Needs binding to be inflated already, since reading an uninitialized lateinit property
        // throws.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyWindowInsets)
    }

    override fun subscribeState() {
        viewModel.state.observe(this, { event ->
            when (event.getContentIfNotHandled()) {
                DetailedBusinessFormViewModel.State.OpenAddressFlow -> {
                    startActivityForResult(
                        BusinessAddressActivity.createIntent(
                            context = this,
                            entryPoint = "business_profile"
                        ),
                        REQUEST_ADDRESS_FLOW
                    )
                }
                // Null content is ignored, so an event already handled does nothing.
                null -> {}
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for the address request that carries data is used; a missing
        // address extra is ignored.
        if ((resultCode == android.app.Activity.RESULT_OK) && (requestCode == REQUEST_ADDRESS_FLOW) && data != null) {
            data.getParcelableExtra<Address>("address")
                ?.let {
                    viewModel.setBusinessAddress(it)
                }
        }
    }


    companion object {

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            with(view) {
                // 7 = system bars (status, navigation and caption bars)
                val inset = windowInsets.getInsets(7)
                // The inset sizes replace any padding the root already had.
                setPadding(inset.left, inset.top, inset.right, inset.bottom)
            }
            // The insets are returned unconsumed, so child views can still receive them.
            return windowInsets
        }

        private const val BOOK_ID = "book_id"
        private const val FROM_MISSON = "from_mission"
        /**
         * Must match the request code checked in onActivityResult.
         */
        private const val REQUEST_ADDRESS_FLOW = 1133

        /**
         * Always writes both extras, so activities started through it never fall back to the
         * session business ID.
         */
        fun createIntent(
            origin: Context?,
            bookId: String,
            fromMission: Boolean = false,
        ): Intent {
            return Intent(origin, NgBusinessProfileActivity::class.java).apply {
                putExtra(BOOK_ID, bookId)
                putExtra(FROM_MISSON, fromMission)
            }
        }
    }
}
