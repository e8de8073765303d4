/*
 * Fills a RecyclerView with onboarding instruction rows from a list of WordingData. Each row shows
 * text in the active language and an icon chosen from the item's name, optionally tinted by a
 * theme color. The language preference and the theme field are both read on every bind, so
 * changing either affects only rows bound afterwards.
 */
package id.lanvira.privypass_liveness.feature.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.lanvira.privypass_liveness.R
import id.lanvira.privypass_liveness.core.model.WordingData
import id.lanvira.privypass_merchant_core.utils.getPreferenceString
import id.lanvira.privypass_merchant_core.utils.loadImage

class BoardingLivenessAdapter(val context: Context, val data: ArrayList<WordingData>) : RecyclerView.Adapter<BoardingLivenessVH>() {

    var theme = ""

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BoardingLivenessVH, position: Int) {
        val item = data[position]

        // A preference of exactly "english" selects the en text; any other value, or none at all,
        // falls back to the id text.
        when (context.getPreferenceString("language_active") ?: "") {
            "english" -> {
                holder.tvInstruction.text = item.en
            }
            else -> {
                holder.tvInstruction.text = item.id
            }
        }

        // With several instructions the icon follows the item name, and unknown names reuse the
        // contact icon. A single-item list always shows the emoji icon, whatever its name.
        if (data.size > 1) {
            when (item.name) {
                "instruction_1" -> {
                    holder.ivIcon.loadImage(ContextCompat.getDrawable(context, R.drawable.svg_contact))
                }
                "instruction_2" -> {
                    holder.ivIcon.loadImage(ContextCompat.getDrawable(context, R.drawable.svg_emoji))
                }
                "instruction_3" -> {
                    holder.ivIcon.loadImage(ContextCompat.getDrawable(context, R.drawable.svg_contrast))
                }
                "instruction_4" -> {
                    holder.ivIcon.loadImage(ContextCompat.getDrawable(context, R.drawable.svg_spinner))
                }
                else -> {
                    holder.ivIcon.loadImage(ContextCompat.getDrawable(context, R.drawable.svg_contact))
                }
            }
        } else {
            holder.ivIcon.loadImage(ContextCompat.getDrawable(context, R.drawable.svg_emoji))
        }

        // A theme such as "#ff0000" tints the icon and makes the card background transparent.
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so a theme
        // containing '#' must be a full color code.
        if (theme.isNotEmpty() && theme.contains("#")) {
            holder.ivIcon.setColorFilter(Color.parseColor(theme))
            holder.cvInstruction.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardingLivenessVH {
        val v = LayoutInflater.from(context).inflate(R.layout.item_boarding_liveness, parent, false)
        return BoardingLivenessVH(v)
    }

}
