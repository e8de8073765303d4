/*
 * Shows the favourites list in a RecyclerView, using a RecentAndFavouriteViewModel scoped to the
 * parent fragment so both fragments share one instance. onCreateView inflates the binding and
 * onDestroyView clears it, so setupView must run while the view exists because it dereferences
 * binding with !!. subscribeState ties eventStatus and pagingStatus to FavouriteObserver kinds 1
 * and 2, and feeds productData into the adapter.
 */
package com.garlazo.payments.ppob.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.databinding.FragmentFavouriteBinding
import com.garlazo.payments.ppob.base.adapter.FavouriteItemAdapterNew
import com.garlazo.payments.ppob.base.viewmodel.RecentAndFavouriteViewModel
import com.garlazo.ui_component.base.BaseErrorView
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class NewFavouriteFragment : BaseFragment() {

    var binding: FragmentFavouriteBinding? = null

    // Shares the view model with the parent fragment
    val viewModel: RecentAndFavouriteViewModel by viewModels (
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Built on first use, which is in setupView; its item callbacks are FavouriteObserver kinds 3
     * and 4.
     */
    val adapter: FavouriteItemAdapterNew by lazy {
        FavouriteFragmentCallback(this, 1).invoke() as FavouriteItemAdapterNew
    }

    /**
     * The error view's call-to-action asks the shared view model to invalidate its data source; a
     * message tap does nothing.
     */
    private val errorViewCallBack = object : BaseErrorView.Callback {
        override fun ctaClicked() {
            viewModel.invalidateDataSource()
        }

        override fun messageClicked() {

        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFavouriteBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding the
        // destroyed view hierarchy.
        binding = null
    }

    override fun setupView(view: View) {
        binding!!.apply {
            errorView.addCallback(errorViewCallBack)
            val rvRecent = binding!!.recyclerView
            rvRecent.apply {
                layoutManager = LinearLayoutManager(context)
                itemAnimator = DefaultItemAnimator()
                // The qualifier is needed because, inside apply, a bare adapter would be the
                // RecyclerView's own property assigned to itself.
                adapter = this@NewFavouriteFragment.adapter
            }

        }
    }

    override fun subscribeState() {

        // Observing with viewLifecycleOwner stops these observers when the view is destroyed, so a
        // recreated view does not get duplicates.
        viewModel.eventStatus.observe(viewLifecycleOwner, FavouriteObserver(this, 1))
        viewModel.productData.observe(viewLifecycleOwner) { data ->
            lifecycleScope.launch {
                // submitData is a suspend call, so each new productData value is passed to the
                // adapter from a coroutine.
                adapter.submitData(data)
            }
        }
        viewModel.pagingStatus.observe(viewLifecycleOwner, FavouriteObserver(this, 2))
    }

    companion object
}
