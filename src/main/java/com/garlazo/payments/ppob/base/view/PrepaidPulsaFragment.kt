/*
 * Runs the screen for buying products of type "PULSA". setupView adds the recent-and-favourite
 * child fragment once, fills the product list through PpobProductAdapter, and routes
 * customer-number typing to PrepaidPulsaActionHandler. The next button hides the keyboard and
 * passes the selected product to the view model, whose events and view state come back through
 * PrepaidPulsaObserver. The binding exists only between onCreateView and onDestroyView, so
 * setupView and onProfileSelected must run inside that window.
 */
package com.garlazo.payments.ppob.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.databinding.FragmentPrepaidPulsaBinding
import com.garlazo.payments.adapters.PpobProductAdapter
import com.garlazo.payments.data.model.ppob.ProfilesItem
import com.garlazo.payments.ppob.base.viewmodel.PrepaidPulsaViewModel
import com.garlazo.utils.InputUtils
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrepaidPulsaFragment : Hilt_PrepaidPulsaFragment(), RecentAndFavouriteFragment.IRecentAndFavCommunicator {

	var binding: FragmentPrepaidPulsaBinding? = null
	val viewModel by viewModels<PrepaidPulsaViewModel>()
	lateinit var adapter: PpobProductAdapter
	val productType = "PULSA"
	val analyticsType = "ppob_pulsa"

	override fun onCreateView(
		layoutInflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentPrepaidPulsaBinding.inflate(layoutInflater, container, false)
		return binding!!.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding?.apply {
			// Undoes the text hook and adapter set in setupView before the binding is dropped.
			customerNumber.removeTextChanged()
			shimmerView.adapter = null
			binding = null
		}
	}

	override fun setupView(view: View) {
		// The fragment manager restores children after recreation, so the child is added only when
		// the container is still empty.
		if (childFragmentManager.findFragmentById(binding!!.productsContainer.id) == null) childFragmentManager.beginTransaction()
			.add(
				binding!!.productsContainer.id,
				RecentAndFavouriteFragment.newInstance(productType)
			).commit()
		adapter = PpobProductAdapter(PrepaidPulsaActionHandler(this, binding!!), productType)
		binding?.apply {
			customerNumber.requestFocus()
			shimmerView.layoutManager = LinearLayoutManager(requireContext())
			shimmerView.adapter = adapter
			shimmerView.setOnTouchListener(InputHideTouchListener(this@PrepaidPulsaFragment, 2))
			customerNumber.onTextChanged(PrepaidPulsaActionHandler(this, this@PrepaidPulsaFragment))
			// Taps within 500 ms of the last accepted one are ignored, so one tap sends a single
			// onNextClicked.
			enableButton.setSingleClickListener(500L) {
				ppobAction {
					viewModel.onNextClicked(productType, adapter.getCurrentSelectedProduct())
				}
			}

			val noticeText = getString(R.string.ppob_reminder, getString(R.string.ppob_pulsa))
			topTitle.text = noticeText
		}
		// Inside apply, this is the possibly null argument, and the field is filled only when it
		// has text.
		arguments?.getString("customer_id").apply {
			if (this.isNotNullOrEmpty()) binding!!.customerNumber.setText(this)
		}
	}

	override fun subscribeState() = with(viewModel) {
		observeEvent.observe(viewLifecycleOwner, PrepaidPulsaObserver(this@PrepaidPulsaFragment, 0))
		getViewState().observe(viewLifecycleOwner, PrepaidPulsaObserver(this@PrepaidPulsaFragment, 1))
	}

	/**
	 * Registered as a property initializer, so the launcher exists before the fragment starts.
	 */
	val activityLauncher =
		registerForActivityResult(
			ActivityResultContracts.StartActivityForResult(),
			ActivityResultDispatcher(this, 10)
		)

	/**
	 * A PPOB step started from a button: the keyboard is hidden first, as before a product goes to
	 * the cart.
	 */
	private fun ppobAction(action: () -> Unit) {
		InputUtils.hideSoftKeyboard(activity)
		action()
	}

	override fun onProfileSelected(profilesItem: ProfilesItem) {
		// Fills the number field from a profile picked in the child fragment.
		binding!!.customerNumber.setText(profilesItem.details?.accountNumber)
	}
}
