/*
 * Shows the settled-debt confirmation and lets the user share it as an image. onCreate loads the
 * current business synchronously for the header and reads the amount, customer and direction
 * extras from the intent. It then picks the wording from the remote config flag and the direction
 * code. The share button reloads the business; the first time the business name fails validation,
 * it opens a profile completion dialog whose callback refreshes the header and then shares, and
 * otherwise it shares at once. Sharing renders the content layout to an image file and, once that
 * task completes, passes it with a localized message to ShareLayoutImage on the main thread.
 */
package com.garlazo.activities.transaction.customer

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.garlazo.Application
import com.garlazo.R
import com.garlazo.activities.superclasses.AppActivity
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.ActivityLunaskanSuccessMessageBinding
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.session.User
import com.garlazo.share.ShareLayoutImage
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import java.io.File
import kotlin.jvm.internal.Ref
import com.garlazo.session.SessionManager

class LunaskanSuccessMessageActivity : AppActivity() {
    private lateinit var binding: ActivityLunaskanSuccessMessageBinding
    var amount : Double = 0.0
    var customerId : String = ""
    var customerName = ""
    var formattedAmount : String = ""
    var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLunaskanSuccessMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)!!, ::applyWindowInsets)

        // Shared with the share click handler, which reloads the business after profile completion
        val businessData = Ref.ObjectRef<BookEntity>()
        val business : BookEntity = BusinessRepository.getInstance(Application.appContext).getBusinessByIdSync(User.getBusinessId())
        businessData.element = business
        // Guest users get a fixed placeholder name and an empty phone line instead of the stored
        // business details.
        binding.titleText.text = if(SessionManager.getInstance().isGuestUser()) "Nama Saya" else businessData.element.businessName
        binding.dateText.text = if(SessionManager.getInstance().isGuestUser()) "" else businessData.element.businessPhone
        if (intent.hasExtra("amount")) {
            amount = intent.getDoubleExtra("amount", 0.0)
            formattedAmount = Utility.formatCurrencyOrZero(amount)
            // This text applies to the old UI; the block below overwrites it when the new UI is
            // active.
            binding.amountText.text = "Utang $formattedAmount"
        }
        if (intent.hasExtra("customerId")) {
            customerId = intent.getStringExtra("customerId") ?: ""
        }
        if (intent.hasExtra("customerName")) {
            customerName = intent.getStringExtra("customerName") ?: ""
        }
        if (intent.hasExtra("type")) {
            type = intent.getIntExtra("type", 0)
        }
        if(!RemoteConfigUtils.shouldShowOldUtangUi()) {
            // Type 0, which the sheet sends for a positive amount, selects the first wording, and
            // any other value selects the second. Both wordings share the same status line.
            if (type == 0) {
                binding.amountText.text = "Utang saya ke $customerName sebesar $formattedAmount"
                binding.statusText.text = "sudah dibayar lunas"
            } else {
                binding.amountText.text = "Utang $customerName ke saya sebesar $formattedAmount"
                binding.statusText.text = "sudah dibayar lunas"
            }
        }

        binding.doneButton.setOnClickListener { onShareClick(businessData, this, it) }

        binding.detailText.setOnClickListener { onBackClick(this, it) }
    }

    fun generateAndShareViewImage(
        context: Context?, packageNm: String?, lunaskanMessageLayout: View?,
        mobile: String?, useWA: Boolean
    ) {
        try {
            // The image is produced asynchronously as a Task. The share step is chained with
            // continueWith so it runs on the main thread only after the file is ready.
            val future: Task<File?> = ImageUtils.saveLayoutConvertedImage(lunaskanMessageLayout, false)
            val businessData =
                BusinessRepository.getInstance(Application.appContext).getBusinessByIdSync(
                    User.getBusinessId()
                )
            // The business is fetched again here so the message uses the current name. If context
            // is null, the resulting exception is caught below and nothing is shared.
            val shareMessage = context!!.getString(
                R.string.lunaskan_success_message_whatsapp,
                customerName,
                businessData.businessName
            )
            future.continueWith(
                TaskExecutors.MAIN_THREAD,
                ShareLayoutImage(
                    shareMessage, context, packageNm, mobile,
                    useWA, false
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun shareSuccessMessage() {
        // The empty package and mobile values and useWA false are passed to ShareLayoutImage
        // unchanged.
        generateAndShareViewImage(
            this, "", binding.contentLayout,
            "", false
        )
    }

    companion object {
        @JvmStatic
        fun applyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
            val systemInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
            with(systemInsets) {
                // Pads the root view by the system bar insets and returns the same insets, so
                // other listeners still receive them.
                view.updatePadding(left = left, top = top, right = right, bottom = bottom)
            }
            return windowInsetsCompat
        }

        @JvmStatic
        fun onBackClick(owner: LunaskanSuccessMessageActivity, view: View) {
            owner.finish()
        }

        internal fun onShareClick(model: Ref.ObjectRef<BookEntity>, owner: LunaskanSuccessMessageActivity, view: View) {
            // Reloaded before the check so that a name changed since onCreate is taken into
            // account.
            model.element = BusinessRepository.getInstance(Application.appContext).getBusinessByIdSync(User.getBusinessId())
            val prefManager: OnboardingPrefManager =
                OnboardingPrefManager.getInstance()
            val isMarked = prefManager.isShown("PROFILE_COMPLETION_DIALOG")
            // The dialog appears only once: the preference is marked as soon as the dialog is
            // shown, so later taps share directly even if the name is still invalid.
            if (!isMarked && !Utility.isValidBusinessName(model.element.businessName)) {
                val profileCompletionDialog =
                    ProfileCompletionDialog(
                        owner, owner,
                        { onMessageLoaded(model, owner) }, "SETTLE_UTANG", false,
                        customerId = owner.customerId
                    )
                profileCompletionDialog.show()
                OnboardingPrefManager.getInstance()
                    .markShown("PROFILE_COMPLETION_DIALOG")
            } else {
                owner.shareSuccessMessage()
            }
        }

        internal fun onMessageLoaded(model: Ref.ObjectRef<BookEntity>, owner: LunaskanSuccessMessageActivity) {
            val business = BusinessRepository.getInstance(Application.appContext).getBusinessByIdSync(User.getBusinessId())
            model.element = business
            // Updates the header with the freshly loaded name before sharing, without the guest
            // check that onCreate applies.
            owner.binding.titleText.text = business.businessName
            owner.shareSuccessMessage()
        }
    }
}
