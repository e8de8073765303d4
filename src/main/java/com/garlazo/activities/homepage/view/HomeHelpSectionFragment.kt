/*
 * Home-page help section that shows a heading and subheading from a body block passed in its
 * arguments and opens the help dialog when tapped. A new instance is built with both blocks stored
 * as parcelables. After the view is inflated, onViewCreated reads the body block back, binds its
 * title and subtitle, and attaches click listeners to the subheading and the icon. Each tap first
 * logs a support-requested analytics event, then shows the help dialog with the homepage source.
 */
package com.garlazo.activities.homepage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.activities.homepage.data.FragmentBlock
import com.garlazo.activities.homepage.data.FragmentBodyBlock
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.databinding.HomeHelpSectionLayoutBinding
import com.garlazo.dialogs.HelpDialog

class HomeHelpSectionFragment : BaseFragment() {
    companion object {
        private const val HOME_HELP_SECTION_FRAGMENT = "home_help_section"
        private const val FRAGMENT_BLOCK = "fragment_block"
        /**
         * Stores both blocks under private keys so onViewCreated can read them back, including
         * after the fragment is recreated, since Android keeps fragment arguments.
         */
        fun createIntent(
            bukuTileContent: FragmentBodyBlock,
            fragmentBlock: FragmentBlock
        ): HomeHelpSectionFragment {
            val fragment = HomeHelpSectionFragment()
            val bundle = Bundle()
            bundle.putParcelable(HOME_HELP_SECTION_FRAGMENT, bukuTileContent)
            bundle.putParcelable(FRAGMENT_BLOCK, fragmentBlock)
            fragment.arguments = bundle
            return fragment
        }
    }


    private lateinit var binding: HomeHelpSectionLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HomeHelpSectionLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun setupView(view: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the body block nothing is bound and no listeners are attached, so the layout
        // keeps its inflated defaults.
        arguments?.getParcelable<FragmentBodyBlock?>(HOME_HELP_SECTION_FRAGMENT)?.let {
            val content = it
            val fragmentBlock = arguments?.getParcelable<FragmentBlock?>(FRAGMENT_BLOCK)
            binding.tvHeading.text = content.title
            binding.tvSubHeading.text = content.subtitle
            val onSupportRequestedCallbacks = View.OnClickListener {
                handleAnanlytics()
                HelpDialog(requireContext(), "homepage").show()
            }
            binding.tvSubHeading.setOnClickListener(onSupportRequestedCallbacks)
            val onHelpRequestedCallback = View.OnClickListener {
                handleAnanlytics()
                HelpDialog(requireContext(), "homepage").show()
            }
            binding.iconImage.setOnClickListener(onHelpRequestedCallback)
        }
    }

    override fun subscribeState() {
    }

    /**
     * Runs before each help dialog opens, so every tap on either view logs one event.
     */
    private fun handleAnanlytics() {
        androidx.lifecycle.AnalyticsHelper.logEventWithProp(
            "entry_point", "homepage", "mh_support_requested",
            true, true
        )
    }
}
