/*
 * Shows onboarding pages in a RecyclerView. The page count comes from screens, while the image
 * placeholder, title and subtitle for each page come from the three constructor lists by position.
 * Each page loads its screen's background image with Glide and shows the local drawable until that
 * image arrives.
 */
package com.garlazo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.onboarding.WelcomeScreens
import com.garlazo.databinding.WelcomeScreenItemBinding
import com.bumptech.glide.Glide

class WelcomeAdapter(
    private val imageResIds: ArrayList<Int>,
    private val titles: ArrayList<String>,
    private val subTitles: ArrayList<String>
) : RecyclerView.Adapter<WelcomeAdapter.WelcomeViewHolder>() {

    /**
     * The item count comes only from this list, so the empty default shows no pages.
     */
    var screens: List<WelcomeScreens> = emptyList()

    override fun getItemCount(): Int {
        return screens.size
    }

    override fun onBindViewHolder(holder: WelcomeViewHolder, position: Int) {
        val isLast = position + 1 == imageResIds.size
        // The modulo wraps lists that are shorter than screens: with three titles, position 4 uses
        // titles[1]. Each list must be non-empty, because modulo by zero throws.
        holder.bind(
            isLast,
            screens[position],
            imageResIds[position % imageResIds.size],
            titles[position % titles.size],
            subTitles[position % subTitles.size]
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelcomeViewHolder {
        val binding = WelcomeScreenItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WelcomeViewHolder(binding)
    }

    inner class WelcomeViewHolder(private val binding: WelcomeScreenItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            isLast: Boolean,
            welcomeScreen: WelcomeScreens,
            imageResId: Int,
            title: String,
            subTitle: String
        ) {

            // Loading with the application context ties the request to the app's lifecycle, not to
            // the hosting activity's.
            Glide.with(binding.root.context.applicationContext)
                .load(welcomeScreen.backGroundImage)
                .placeholder(imageResId)
                .centerInside()
                .into(binding.image)
            binding.subtitle.text = subTitle
            binding.title.text = title

        }
    }
}
