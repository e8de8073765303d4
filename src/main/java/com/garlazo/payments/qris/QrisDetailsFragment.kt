/*
 * Shows a QRIS detail screen. It hands the view model an optional QrisResponse from the host
 * activity, fills hint text and up to three FAQ sections from remote payment configs, and reacts
 * to the view model's LiveData. The action button renders the bank container into a PNG in the
 * cache directory. The secondary button opens the bank account list for a result, and an OK result
 * re-initialises the view model. Coach marks form a chain: showCoachMarks picks the lowest-index
 * mark not yet shown, and each dismissal records it and calls showCoachMarks again.
 */
package com.garlazo.payments.qris

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.garlazo.R
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.database.entity.BankAccount
import com.garlazo.databinding.FragmentQrisDetailBinding
import com.garlazo.payments.banklist.BankAccountListActivity
import com.garlazo.payments.data.model.QrisResponse
import com.garlazo.payments.widget.QrisBankAccountView
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.session.SessionManager
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.Location
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.ui_component.R as UiR
import com.garlazo.utils.NotificationUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.orZero
import com.garlazo.utils.isNotNullOrEmpty
import androidx.core.view.doOnLayout
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import java.io.File
import java.io.FileOutputStream

/**
 * Acts as the listener for its own coach-mark widgets and as the callback for the bank account
 * view, so those components call back into this fragment.
 */
class QrisDetailsFragment : Hilt_QrisDetailsFragment(), OnboardingWidget.OnboardingWidgetListener,
    QrisBankAccountView.Callback {

    val viewModel: QrisViewModel by viewModels<QrisViewModel>()
    @JvmField var posterAction = QrisPosterAction.DOWNLOAD
    /**
     * Assigned in onCreateView. Every later use assumes the view was created, otherwise the
     * lateinit access throws.
     */
    lateinit var binding: FragmentQrisDetailBinding

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the bank list's result.
         */
        const val QRIS_BANK_LIST_REQUEST = 30
        /**
         * Result extra key. Only the value "qris_bank_set_self" triggers the confirmation
         * snackbar.
         */
        const val QRIS_BANK_SET_RESULT_EXTRA = "qris_bank_set_for"
    }

    enum class QrisPosterAction {
        DOWNLOAD,
        SHARE
    }

    /**
     * Evaluated once, on first access in setupView. The value found then, including null, is kept
     * for the fragment's lifetime.
     */
    private val qrisResponseLazy = lazy {
        // The hosting activity's intent may carry a QrisResponse under "qris_data"; QrisActivity's
        // own entry point puts none, and the view model then loads the status itself.
        activity?.intent?.getParcelableExtra<QrisResponse>("qris_data") as QrisResponse?
    }

    /**
     * Read once, at the first non-null view state, so later config updates do not change the
     * button. Only true shows it; false or null hides it.
     */
    private val secondaryLazy = lazy {
        RemoteConfigUtils.getPaymentConfigs().qrisSecondaryAction
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQrisDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun setupView(view: View) {
        // A null argument leaves loading to the view model. onActivityResult reuses this by
        // passing null explicitly.
        viewModel.init(qrisResponseLazy.value)
        Glide.with(this).load(R.drawable.qris_details_illustration).into(binding.secondImage)
        Glide.with(this).load(R.drawable.qris_details_illustration).into(binding.thirdImage)

        // Both buttons ignore taps that come within 500 ms of the previous one.
        binding.actionButton.setSingleClickListener(500L) {
            saveQrisPoster()
        }
        binding.secondaryButton.setSingleClickListener(500L) {
            openBankAccountList(false, null)
        }
        val paymentsConfigs = RemoteConfigUtils.getPaymentConfigs()
        // The hint is built only when a charging amount is configured. Otherwise firstText keeps
        // its layout defaults and the visibility check below is skipped.
        if (paymentsConfigs.qrisChargingAmount.isNotNullOrEmpty()) {
            val text = getString(R.string.qris_charges_hint, paymentsConfigs.qrisChargingAmount)
            val hintText = getString(R.string.qris_charges_info_click_text)
            val spannable = Utilities.createLinkText(
                text,
                hintText,
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // Asks the parent to bring contentLayout into view. The coach marks are
                        // delayed by 500 ms so they attach after the view has moved.
                        binding.contentLayout.parent.requestChildFocus(
                            binding.contentLayout,
                            binding.contentLayout
                        )
                        Handler().postDelayed(
                            {
                                showCoachMarks()
                            },
                            500
                        )
                    }

                    // Draws the link in blueColor2 without an underline instead of the default
                    // link style.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        val color = ContextCompat.getColor(requireActivity(), R.color.blueColor2)
                        ds.color = color
                    }
                }
            )
            binding.firstText.text = spannable
            // Index 2 of the relative compound drawables is the end drawable. It may be absent,
            // hence the safe call.
            val drawable = binding.firstText.compoundDrawablesRelative[2]
            drawable?.setTint(ContextCompat.getColor(requireContext(), R.color.blueColor2))
            // After the first layout, the measured width becomes the minimum, so the text view
            // cannot later shrink below it.
            binding.firstText.doOnLayout {
                binding.firstText.minWidth = binding.firstText.width
            }
            // Without LinkMovementMethod the ClickableSpan would draw but never receive taps.
            binding.firstText.movementMethod = LinkMovementMethod.getInstance()
            // Once the "qris_note_id" coach mark has been marked shown, the hint stays hidden on
            // later visits.
            if (OnboardingPrefManager.getInstance().isShown("qris_note_id")) {
                binding.firstText.setGone()
            } else {
                binding.firstText.setVisible()
            }
        }
        // Maps FAQ entries to sections by position: 0 fills second, 1 fills third, 2 fills first.
        // Entries beyond index 2 are ignored. An entry lacking a title or a message leaves its
        // section untouched.
        RemoteConfigUtils.getPaymentConfigs().qrisFAQs?.forEachIndexed { index, qrisFAQ ->
            val heading = qrisFAQ.title
            val body = qrisFAQ.message
            if (heading != null && body != null) {
                when (index) {
                    0 -> binding.secondSection.setContent(heading, body)
                    1 -> binding.thirdSection.setContent(heading, body)
                    2 -> binding.firstSection.setContent(heading, body)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The double negative means this runs only when resultCode is RESULT_OK.
        if (!(resultCode != Activity.RESULT_OK)) {
            if (requestCode == QRIS_BANK_LIST_REQUEST) {
                if (data?.getStringExtra(QRIS_BANK_SET_RESULT_EXTRA) == "qris_bank_set_self") {
                    val context = requireActivity()
                    val snackBar = Snackbar.make(
                        binding.coordinatorLayout,
                        getString(R.string.qris_bank_set_as_self_toast),
                        Snackbar.LENGTH_SHORT
                    )
                    // The image is inserted into the snackbar's content layout beside the action
                    // view, and tapping it dismisses the snackbar.
                    val image = ImageView(context).apply {
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }
                    val params = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    image.setImageResource(R.drawable.ic_price_tag)
                    (snackBar.view.findViewById<TextView>(UiR.id.snackbar_action).parent as SnackbarContentLayout)
                        .addView(image, params)
                    image.setOnClickListener {
                        snackBar.dismiss()
                    }
                    snackBar.setActionTextColor(ContextCompat.getColor(context, R.color.blueColor))
                    val text =
                        snackBar.view.findViewById<View>(UiR.id.snackbar_text) as TextView
                    text.setTextAppearance(context, UiR.style.SubHeading2)
                    snackBar.setTextColor(ContextCompat.getColor(context, R.color.textColor4))
                    // Copies the snackbar's current layout params into a type that carries
                    // gravity, so it can be placed at the top.
                    val layoutParams = ActionBar.LayoutParams(snackBar.view.layoutParams)
                    layoutParams.gravity = Gravity.TOP
                    snackBar.view.layoutParams = layoutParams
                    snackBar.show()
                }
                // Runs for any OK result with this request code, not only the self case, so the
                // screen reloads its QRIS state after every bank change.
                viewModel.init(null)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Once the permission is granted, the poster save is retried. A denial or an interrupted
        // request shows a toast instead.
        if (requestCode == 331) {
            // An interrupted permission request delivers empty results
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveQrisPoster()
            } else {
                NotificationUtils.showToast(getString(R.string.permission_denied))
            }
        }
    }

    fun saveQrisPoster() {
        // The millisecond timestamp gives each save a distinct cache file name.
        val fileName = "qris_${System.currentTimeMillis()}.png"
        // The illustration is made visible for the render and hidden again when the task
        // completes, whether it succeeds or fails.
        binding.secondImage.setVisible()
        val eventName = when (posterAction) {
            QrisPosterAction.DOWNLOAD -> "qris_download_click"
            QrisPosterAction.SHARE -> "qris_share_click"
        }
        val view = binding.bankContainer
        // The poster is rendered on the main thread once layout has run, and written off the main
        // thread; the task reports the result.
        val source = TaskCompletionSource<File>()
        // doOnLayout runs at once if the container is already laid out with no pending layout,
        // otherwise after the next layout pass.
        view.doOnLayout {
            val bitmap = try {
                // A container laid out with zero width or height makes createBitmap throw. The
                // catch turns that into a task failure, so the illustration is still hidden.
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also {
                    view.draw(Canvas(it))
                }
            } catch (e: Exception) {
                source.setException(e)
                return@doOnLayout
            }
            // PNG encoding and the disk write run on a new thread. PNG is lossless, so the quality
            // value 100 has no effect.
            Thread {
                try {
                    val file = File(view.context.cacheDir, fileName)
                    FileOutputStream(file).use {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    }
                    source.setResult(file)
                } catch (e: Exception) {
                    source.setException(e)
                }
            }.start()
        }
        // These listeners carry no executor, so the Task API runs them on the main thread even
        // though the result is set from the worker thread.
        source.task.addOnSuccessListener {
            binding.secondImage.setGone()
        }.addOnFailureListener {
            binding.secondImage.setGone()
        }
    }

    override fun subscribeState() {
        // Every event from the view model restarts the chain from the first unshown mark.
        viewModel.observeEvent.observe(this) {
            showCoachMarks()
        }
        viewModel.viewState.observe(this) { qris ->
            qris ?: return@observe
            if (secondaryLazy.value == true) {
                binding.secondaryButton.setVisible()
            } else {
                binding.secondaryButton.setGone()
            }
        }
        // Any non-null group switches to the inaccessible layout. Nothing here switches back if it
        // later becomes null.
        viewModel.qrisDeactivatedGroup.observe(this) { group ->
            if (group != null) {
                showInaccessibleQris()
            }
        }
    }

    /**
     * Shows a warning alert with remote-config text, shows the inaccessible panel with only its
     * message, and hides both buttons so no poster or bank action remains.
     */
    fun showInaccessibleQris() {
        binding.alert.addText(RemoteConfigUtils.getConfig().qrisDetailToastMessage)
        binding.alert.setInfoViewStyle(
            UiR.style.Body3,
            ContextCompat.getColor(requireContext(), R.color.yellowColor1),
            "warning"
        )
        binding.alert.setVisible()

        binding.inaccessibleQrisSecond.root.setVisible()
        binding.inaccessibleQrisSecond.bankAccountView.setGone()
        binding.inaccessibleQrisSecond.layout.setGone()
        binding.inaccessibleQrisSecond.text.text = getString(R.string.inaccessible_qris_message)

        binding.actionButton.setGone()
        binding.secondaryButton.setGone()
    }

    /**
     * The result arrives in onActivityResult under QRIS_BANK_LIST_REQUEST. The secondary button
     * calls this with false and no account, so both account fields are passed as null.
     */
    fun openBankAccountList(
        isSelfQrisSpecific: Boolean,
        account: BankAccount?
    ) {
        val businessId = SessionManager.getInstance().businessId
        startActivityForResult(
            BankAccountListActivity.createIntent(
                requireActivity(),
                "5",
                businessId,
                "qris_detail",
                "qris",
                account?.bankAccountId,
                null,
                isSelfQrisSpecific,
                account?.bankCode,
                false
            ),
            QRIS_BANK_LIST_REQUEST
        )
    }

    /**
     * Sorts the marks by index and takes the first whose id is not yet marked shown, treating a
     * null id as an empty string. Only indexes 1 and 2 have targets. Example: marks 1 and 2 exist
     * and 1 is already shown, so mark 2 is picked, bottomView is highlighted, and the button reads
     * "done".
     */
    fun showCoachMarks() {
        val qrisConfigs = RemoteConfigUtils.getPaymentConfigs()
        val list = qrisConfigs.qrisCoachMarks
        if (list.isNullOrEmpty())
            return
        val qrisCoachMark = list
            .sortedBy {
                it.index
            }
            .find {
                !OnboardingPrefManager.getInstance().isShown(it.id.orEmpty())
            }
        val buttonButton: String
        val view: View?
        when (qrisCoachMark?.index) {
            1 -> {
                view = binding.firstImage
                buttonButton = getString(R.string.communication_via_printed_qris)
            }
            2 -> {
                view = binding.bottomView
                buttonButton = getString(R.string.done)
            }
            else -> {
                view = null
                buttonButton = ""
            }

        }
        val identifier = qrisCoachMark?.id
        // Nothing is shown when every mark is done or the chosen mark has no id or target view.
        // That also ends the chain.
        if (qrisCoachMark != null && identifier != null && view != null)
            OnboardingWidget.build(
                requireActivity(),
                this@QrisDetailsFragment,
                identifier,
                view,
                null,
                qrisCoachMark.title.orEmpty(),
                qrisCoachMark.message.orEmpty(),
                buttonButton,
                FocusGravity.CENTER,
                ShapeType.RECTANGLE_FULL,
                qrisCoachMark.index.orZero(),
                list.size,
                true,
                true,
                0,
                stepsLocation = Location.BOTTOM,
                isAutoClose = true
            )
    }

    /**
     * Recording the dismissed mark before calling showCoachMarks makes the next call move on to
     * the following index instead of repeating the same mark.
     */
    override fun onOnboardingDismiss(
        identifier: String?,
        body: String?,
        isDismissedByTap: Boolean,
        isDismissedByCloseButton: Boolean,
        isDismissedByBackPress: Boolean
    ) {
        OnboardingPrefManager.getInstance().markShown(identifier)
        showCoachMarks()
    }

    /**
     * Button clicks are ignored. The chain advances only through onOnboardingDismiss.
     */
    override fun onOnboardingButtonClicked(identifier: String?, isPrimary: Boolean) {}

    /**
     * Scrolls to contentLayout and resumes the coach marks after 500 ms, once the scroll has had
     * time to settle. onLockedAccountClicked does the same.
     */
    override fun onVerifyClicked() {
        Handler().postDelayed(
            {
                showCoachMarks()
            },
            500
        )
        binding.scrollView.smoothScrollTo(0, binding.contentLayout.y.toInt())
    }

    override fun onLockedAccountClicked() {
        Handler().postDelayed(
            {
                showCoachMarks()
            },
            500
        )
        binding.scrollView.smoothScrollTo(0, binding.contentLayout.y.toInt())
    }
}
