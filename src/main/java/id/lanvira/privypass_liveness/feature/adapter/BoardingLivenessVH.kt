/*
 * Holds the three views of one instruction row, looked up once at inflation so each bind reuses
 * them; the layout must contain all three IDs.
 */
package id.lanvira.privypass_liveness.feature.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import id.lanvira.privypass_liveness.R

class BoardingLivenessVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val ivIcon: ImageView = itemView.findViewById<ImageView>(R.id.iv_instruction)
    val tvInstruction: TextView = itemView.findViewById<TextView>(R.id.tv_instruction)
    val cvInstruction: CardView = itemView.findViewById<CardView>(R.id.cv_instruction)
}
