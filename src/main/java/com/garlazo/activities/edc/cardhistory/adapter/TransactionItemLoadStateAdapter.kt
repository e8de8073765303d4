/*
 * Shows a loader row at the edge of a paged list. LoadStateAdapter creates the row and binds it
 * with the current LoadState, and the holder shows the progress bar only while loading.
 */
package com.garlazo.activities.edc.cardhistory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.LayoutLoaderBinding

class TransactionItemLoadStateAdapter: LoadStateAdapter<TransactionItemLoadStateAdapter.LoaderViewHolder>() {
    override fun onBindViewHolder(holder: LoaderViewHolder, loadState: LoadState) = holder.bind(loadState)
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        LoaderViewHolder(LayoutLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    inner class LoaderViewHolder(val binding: LayoutLoaderBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(loadState: LoadState) {
            // Error and NotLoading both hide the bar, and no error text or retry is shown.
            binding.pbLoader.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        }
    }
}
