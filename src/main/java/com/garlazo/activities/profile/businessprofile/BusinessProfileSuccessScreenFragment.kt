/*
 * Shows a preview of the user's business card after the profile step and offers edit, share and
 * done actions. onCreateView reads the book id and flags from the arguments, loads the session's
 * business synchronously and renders it with the first remote-config design. Edit opens one of two
 * card editors, chosen by a remote-config flag, and finishes the host. Share writes the rendered
 * card to disk and then passes the result to LayoutToImageHandler on the main thread. Done either
 * closes the host or swaps in NgBusinessProfileFragment, depending on isFromProfileTab. instance
 * stores the three values under the companion keys that onCreateView reads.
 */
package com.garlazo.activities.profile.businessprofile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.activities.card.BusinessCardActivity
import com.garlazo.activities.card.newcard.NewBusinessCardActivity
import com.garlazo.activities.card.preview.LayoutToImageHandler
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.BusinessProfileSuccessScreenBinding
import com.garlazo.session.User
import com.garlazo.ui_component.R
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.RemoteConfigUtils
import com.google.android.gms.tasks.TaskExecutors

class BusinessProfileSuccessScreenFragment : BaseFragment() {
    private lateinit var binding: BusinessProfileSuccessScreenBinding
    /**
     * Stays empty when no BOOK_ID argument is given; done later passes it to
     * NgBusinessProfileFragment.
     */
    private var bookId = ""
    private var isFromProfileTab = false
    private var isFromNotesMission = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        arguments?.let {
            if (it.containsKey(BOOK_ID))
                bookId = this.requireArguments().getString(BOOK_ID).toString()
            if (it.containsKey(IS_FROM_PROFILE_TAB))
                isFromProfileTab = this.requireArguments().getBoolean(IS_FROM_PROFILE_TAB)
            if (it.containsKey(IS_FROM_NOTES_MISSION))
                isFromNotesMission = this.requireArguments().getBoolean(IS_FROM_NOTES_MISSION)
        }

        binding = BusinessProfileSuccessScreenBinding.inflate(inflater, container, false)
        // Runs on the calling thread and looks up the business by User.getBusinessId(), not by
        // bookId.
        val businessProfile = BusinessRepository.getInstance(context)
            .getBusinessByIdSync(User.getBusinessId())
        // Uses element 0 of the design list, so an empty list throws IndexOutOfBoundsException.
        binding.cardWidget.setData(
            businessProfile,
            RemoteConfigUtils.NewBusinessCard.getDesigns().get(0)
        )
        return binding.root

    }

    override fun setupView(view: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            secondaryButton.setOnClickListener {
                // The editor class is chosen at click time: NewBusinessCardActivity if the remote
                // flag is enabled, otherwise BusinessCardActivity.
                val intent = Intent(context, if (RemoteConfigUtils.NewBusinessCard.isEnabled()) NewBusinessCardActivity::class.java else BusinessCardActivity::class.java)
                startActivity(intent)
                // The guard skips finish when the activity is detached or is already finishing.
                if (activity?.isFinishing == false) activity?.finish()
                val attributes = AppAnalytics.PropBuilder().putValue("entry_point", "business_profile")
                AppAnalytics.logEventWithProps("edit_business_card", attributes, true, true)
            }

            primaryButton.setOnClickListener {
                val attributes = AppAnalytics.PropBuilder().putValue("entry_point", "business_profile")
                AppAnalytics.logEventWithProps("share_business_card", attributes, true, true)
                // continueWith runs the handler on the main thread after the save task completes,
                // with "com.whatsapp" as the target package.
                ImageUtils.saveViewToDisk(cardWidget, false)
                    .continueWith(TaskExecutors.MAIN_THREAD, LayoutToImageHandler(activity, "com.whatsapp",
                        null, true,false))
            }

            doneButton.setOnClickListener {
                // If the screen was opened from the profile tab, done only closes the host
                // activity.
                if (isFromProfileTab) {
                    if (activity?.isFinishing == false) activity?.finish()
                } else {
                    val transaction =
                        requireActivity().supportFragmentManager.beginTransaction()
                    transaction.replace(
                        R.id.main_container,
                        NgBusinessProfileFragment.instance(bookId)
                    )
                    transaction.commit()
                    // popBackStackImmediate first runs pending transactions, including this
                    // replace, and then pops the top back-stack entry if there is one.
                    requireActivity().supportFragmentManager.popBackStackImmediate()
                }
            }
        }
    }

    override fun subscribeState() {}

    companion object {
        const val BOOK_ID = "BOOK_ID"
        const val IS_FROM_PROFILE_TAB = "IS_FROM_PROFILE_TAB"
        const val IS_FROM_NOTES_MISSION = "IS_FROM_NOTES_MISSION"
        /**
         * isFromProfileTab defaults to false, while isFromNotesMission has no default and must be
         * passed by every caller.
         */
        fun instance(
            targetBookId: String,
            isFromProfileTab: Boolean = false,
            isFromNotesMission: Boolean
        ): BusinessProfileSuccessScreenFragment =
            BusinessProfileSuccessScreenFragment().apply {
                arguments = Bundle().apply {
                    putString(BOOK_ID, targetBookId)
                    putBoolean(IS_FROM_PROFILE_TAB, isFromProfileTab)
                    putBoolean(IS_FROM_NOTES_MISSION, isFromNotesMission)
                }
            }
    }
}
