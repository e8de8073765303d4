/*
 * Binds a list of BottomSheetDataHolder items into the rows of a RecyclerView. A row shows an icon
 * loaded with Glide when numbered mode is on and the item has an image URL; otherwise it shows its
 * 1-based position as text. The remaining text fields are filled or cleared so that recycled rows
 * carry no stale values. The context is captured in onCreateViewHolder and read in
 * onBindViewHolder, so icon loading depends on a holder having been created first.
 */
package com.garlazo.ui.component.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.ItemBottomSheetListBinding
import com.garlazo.payments.checkout.ClickDispatchListener
import com.garlazo.utils.isNotNullOrEmpty
import com.bumptech.glide.Glide

class BottomsheetListAdapter(
    internal var items:java.util.ArrayList<BottomSheetDataHolder>,
    private val sheet: BottomsheetList,
    private val numbered: Boolean
):RecyclerView.Adapter<BottomsheetListAdapter.MyViewerHolder>() {
    interface BottomSheetInterface{


    }
    /**
     * This is null until the first onCreateViewHolder, and while it is null Glide loading is
     * skipped.
     */
    private var context: Context? = null


    class MyViewerHolder(val binding: ItemBottomSheetListBinding):RecyclerView.ViewHolder(binding.root){

    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyViewerHolder, position: Int) {
        val item = items[position]
        val binding  = holder.binding
        // With numbered false every row shows its number: position 0 shows "1", position 4 shows
        // "5".
        if(numbered && item.imageUrl.isNotNullOrEmpty()) {
            binding.icon.visibility = View.VISIBLE
            binding.titleText.visibility = View.INVISIBLE
            context?.run {
                Glide.with(this).load(item.imageUrl).into(binding.icon)
            }
            // Icon taps go through ClickDispatchListener with the code 13, this adapter and the
            // row's item.
            binding.icon.setOnClickListener(ClickDispatchListener(13, this, item))
        }else
        {
            binding.icon.visibility = View.INVISIBLE
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text= (position+1).toString()
        }
        // When the text is null, the view is cleared so a recycled row shows no stale text.
        if(item.leftMainText!=null)
            binding.subtitleText.text=item.leftMainText
        else
            binding.subtitleText.text=""
        // A null or empty left subtext removes the value view with GONE, while the other two text
        // views stay in place and are cleared instead.
        if(item.leftSubtext.isNotNullOrEmpty()) {
            binding.valueText.text = item.leftSubtext
            binding.valueText.visibility = View.VISIBLE
        }else
            binding.valueText.visibility = View.GONE
        if(item.rightSubtext!=null)
            binding.detailText.text=item.rightSubtext
        else
            binding.detailText.text=""
        return
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewerHolder {
        val binding = ItemBottomSheetListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = binding.root.context
        return MyViewerHolder(binding)

    }
}
