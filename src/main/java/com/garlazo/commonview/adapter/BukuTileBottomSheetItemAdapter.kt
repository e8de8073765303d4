/*
 * Renders a bottom sheet as a list of sections, each with an optional title and subtitle over a
 * nested grid of tiles. For each FragmentBodyBlock, the holder filters its BodyBlocks by a stored
 * reminders preference and then by a version range. It then builds a fresh
 * BukuTileBottomSheetAdapter over the remaining blocks and lays them out in a grid whose column
 * count comes from the screen width. Tile clicks pass through handleBlockClick to clickAction, and
 * a section that carries coachmark info sends its anchor view and position to showOnBoarding.
 */
package com.garlazo.commonview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.homepage.data.BodyBlock
import com.garlazo.activities.homepage.data.BukuTileViewBottomSheetCoachMark
import com.garlazo.activities.homepage.data.FragmentBodyBlock
import com.garlazo.databinding.PpobBottomSheetItemBinding
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.utils.booleanToGoneVisibility
import com.garlazo.utils.orZero
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.visibilityOf

class BukuTileBottomSheetItemAdapter(
    private val list: List<FragmentBodyBlock>,
    private val category: String,
    private val clickAction: (BodyBlock?) -> Unit,
    private val showOnBoarding: (BukuTileViewBottomSheetCoachMark) -> Unit
) : RecyclerView.Adapter<BukuTileBottomSheetItemAdapter.BukuTileBottomSheetItemViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BukuTileBottomSheetItemViewHolder, position: Int) {
        holder.apply { bind(list[position], position) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BukuTileBottomSheetItemViewHolder {
        val binding = PpobBottomSheetItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BukuTileBottomSheetItemViewHolder(
            binding,
            category,
            clickAction,
            showOnBoarding
        )
    }

    class BukuTileBottomSheetItemViewHolder(
        private val binding: PpobBottomSheetItemBinding,
        private val category: String,
        private val clickAction: (BodyBlock?) -> Unit,
        private val showOnBoarding: (BukuTileViewBottomSheetCoachMark) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The context comes from the nested RecyclerView and serves both the grid layout manager
         * and the screen metrics.
         */
        private val context = binding.recyclerView.context
        private var bukuTileAdapter: BukuTileBottomSheetAdapter? = null

        /**
         * Recomputed on each access as one column per 80dp of screen width, truncated. For
         * example, 1080px at density 2.75 is about 392.7dp, which gives 4 columns.
         */
        private val numberOfColumns: Int
            get() {
                val displayMetrics = context.resources.displayMetrics
                val dpWidth = displayMetrics.widthPixels / displayMetrics.density
                return (dpWidth / 80).toInt()
            }

        /**
         * Adapts the tile adapter's two-argument callback to the one-argument clickAction by
         * passing the item on.
         */
        internal fun handleBlockClick(item: BodyBlock?, itemCategory: String) {
            clickAction(item)
        }

        fun bind(fragmentBodyBlockItem: FragmentBodyBlock, position: Int) {
            binding.apply {
                titleText.visibility = fragmentBodyBlockItem.title.isNotNullOrBlank().visibilityOf()
                titleText.text = fragmentBodyBlockItem.title
                subtitleText.visibility =
                    fragmentBodyBlockItem.subtitle.isNotNullOrBlank().visibilityOf()
                subtitleText.text = fragmentBodyBlockItem.subtitle

                recyclerView.visibility =
                    fragmentBodyBlockItem.data?.isNotEmpty().booleanToGoneVisibility()

                // A block passes the version check when start_version is at most 5563 and
                // end_version is either at least 5563 or -1 for open-ended. For example, start
                // 5000 with end -1 passes, while start 5000 with end 5500 fails.
                val applicableItems =
                    mutableListOf<BodyBlock?>().apply {
                        (if (PaymentPrefManager.getInstance().prefs.getBoolean(
                                "SHOW_REMINDERS_OPTION", false
                            )
                        ) {
                            // When the preference is set, every block is kept, reminders included.
                            fragmentBodyBlockItem.data
                        } else {
                            // Otherwise, blocks whose analytics_name contains "reminder" in any
                            // case are dropped, and the preference counts as false when unset.
                            // Null entries pass this check because it compares with true, and a
                            // null data list adds nothing.
                            fragmentBodyBlockItem.data?.filter {
                                it?.analytics_name?.contains("reminder", ignoreCase = true) != true
                            }
                        })?.let { addAll(it) }
                    }.filter {
                        // keep only blocks whose version range covers 5563
                        it?.start_version.orZero() <= 5563 &&
                                (it?.end_version.orZero() >= 5563 ||
                                        it?.end_version.orZero() == -1)
                    }

                // A new tile adapter is built on every bind over a new ArrayList of the filtered
                // blocks, so recycled holders don't share a tile list.
                bukuTileAdapter =
                    BukuTileBottomSheetAdapter(category, ArrayList(applicableItems)) { item, itemCategory -> handleBlockClick(item, itemCategory) }
                // The layout manager is also replaced on each bind, so numberOfColumns is read
                // again every time.
                recyclerView.layoutManager = GridLayoutManager(context, numberOfColumns)
                recyclerView.adapter = bukuTileAdapter
                // Nested scrolling is turned off so the inner grid doesn't take scroll gestures
                // from the outer sheet list.
                recyclerView.isNestedScrollingEnabled = false

                // The coachmark request fires on every bind of a section that has coachmark info,
                // including rebinds after recycling, and carries this holder's anchor and
                // position.
                fragmentBodyBlockItem.coachmarkInfo?.also { coachMark ->
                    showOnBoarding(
                        BukuTileViewBottomSheetCoachMark(
                            binding.anchor,
                            coachMark,
                            position
                        )
                    )
                }
            }
        }
    }
}
