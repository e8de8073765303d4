/*
 * Shows the list of recent payments for one category, using a view model shared with the parent
 * fragment. onCreateView inflates the binding and requests the list for the filter key. setupView
 * then connects the recycler view and the error view's retry button, and subscribeState observes
 * two view-model streams. The binding exists only between onCreateView and onDestroyView.
 * showOnBoarding places a tutorial on a given view after a short delay.
 */
package com.garlazo.payments.ppob.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.databinding.FragmentRecentNewBinding
import com.garlazo.payments.ppob.base.adapter.RecentItemAdapterNew
import com.garlazo.payments.ppob.base.viewmodel.RecentAndFavouriteViewModel
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.ui_component.base.BaseErrorView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewRecentFragment : BaseFragment(), OnboardingWidget.OnboardingWidgetListener {


    /**
     * Non-null only between onCreateView and onDestroyView, so every !! below assumes a call
     * within that window.
     */
    var binding: FragmentRecentNewBinding? = null

    companion object {}

    /**
     * Scoped to the parent fragment, so other child fragments of the same parent share this
     * instance; requireParentFragment throws if there is no parent.
     */
    val viewModel: RecentAndFavouriteViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * If the arguments or the key are missing, an empty string is passed to getPaymentList.
     */
    val filterKey: String by lazy { arguments?.getString("category") ?: "" }
    val adapter: RecentItemAdapterNew by lazy { NewRecentFragmentProvider(this, 2).invoke() as RecentItemAdapterNew }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecentNewBinding.inflate(layoutInflater, container, false)
        // Runs on every view creation, so returning from the back stack reloads the list.
        viewModel.getPaymentList(filterKey)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    override fun setupView(view: View) {
        binding!!.apply {
            errorView.addCallback(errorViewCallBack)
            val layoutManager = LinearLayoutManager(context)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
    }

    private val errorViewCallBack = object : BaseErrorView.Callback {
        override fun ctaClicked() {
            // Retry repeats the same request with the same filter key.
            viewModel.getPaymentList(filterKey)
        }

        override fun messageClicked() {
        }
    }

    override fun subscribeState() {
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are added again
        // for the next one.
        viewModel.eventStatus.observe(viewLifecycleOwner, NewRecentFragmentAction(this, 1))

        viewModel.observeEventState.observe(viewLifecycleOwner, NewRecentFragmentAction(this, 2))
    }

    /**
     * Registered as a property initializer, which puts registration before the fragment is
     * created, as the result API requires.
     */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 3))

    internal fun showOnBoarding(anchorView: View) {
        // This scope is cancelled when the view is destroyed, so binding is not read after
        // onDestroyView sets it to null.
        viewLifecycleOwner.lifecycleScope.launch {
            // Let the list finish laying out before anchoring the tutorial to it
            delay(250L)
            binding!!.recyclerView.post {
                OnboardingWidget.buildWithDefaults(
                    requireActivity(),
                    this@NewRecentFragment,
                    "TUTORIAL_FAVOURITE_CTA",
                    anchorView,
                    null,
                    getString(R.string.onboarding_continue),
                    getString(R.string.ob_prefill_info),
                    "",
                    FocusGravity.CENTER,
                    ShapeType.RECTANGLE_FULL,
                    1,
                    1
                )
            }
        }
    }

    /**
     * Tutorial clicks and dismissal trigger nothing in this fragment.
     */
    override fun onOnboardingButtonClicked(tag: String?, skipped: Boolean) {
    }

    override fun onOnboardingDismiss(
        tag: String?,
        body: String?,
        addedToBackStack: Boolean,
        popBackStack: Boolean,
        isLastStepOfHorizontalOnboarding: Boolean
    ) {
    }

}
