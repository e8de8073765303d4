/*
 * Feeds a RecyclerView-based pager, inflating one item layout per page and setting its icon from a
 * fixed list of drawables.
 */
package id.lanvira.privypass_merchant_core.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import id.lanvira.privypass_liveness.R

class OnBoardAdapter: RecyclerView.Adapter<OnBoardAdapter.ViewPagerViewHolder>() {

    /**
     * Three entries, all the same drawable; the page count follows the list length.
     */
    private val listImages = listOf<Int>(
        R.drawable.ic_setup,
        R.drawable.ic_setup,
        R.drawable.ic_setup
    )

    inner class ViewPagerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val icon = itemView.findViewById<ImageView>(R.id.ivIconBottomsheet)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
        // attachToRoot is false because the RecyclerView adds the view to the parent itself.
        return ViewPagerViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.merchant_core_item_bottomsheet_viewpager,
            parent,
            false)
        )
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        // Position lies in 0 to 2 because getItemCount returns the list size.
        val currentImage = listImages[position]
        holder.icon.setImageResource(currentImage)
    }

    override fun getItemCount(): Int {
        return listImages.size
    }

}
