/*
 * Lists the sticker packs passed in the extra sticker_pack_list, one row per pack with its name,
 * publisher and a strip of its sticker images. The adapter is an anonymous class that reads the
 * packs field. onCreate fills that field before the adapter is attached, so getItemCount never
 * sees it uninitialised. Each image is looked up by name through StickerPackValidator.drawableId.
 */
package com.garlazo.activities.stickers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.databinding.ActivityStickerPackDetailsBinding
import com.garlazo.databinding.StickerPacksListImageItemBinding
import com.garlazo.databinding.StickerPacksListItemBinding

/**
 * The sticker packs that the loader read (extra `sticker_pack_list`): each row shows the pack's
 * name, publisher and stickers. The back icon closes the screen.
 */
class StickerPackDetailsActivity : AppCompatActivity() {

    lateinit var packs: List<StickerPack>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityStickerPackDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes an empty list through orEmpty, so the screen shows no rows
        // instead of failing.
        packs = intent.getParcelableArrayListExtra<StickerPack>("sticker_pack_list").orEmpty()
        binding.root.findViewById<View>(R.id.back_icon).setOnClickListener { finish() }
        val list = binding.root.findViewById<RecyclerView>(R.id.sticker_pack_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = packs.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                StickerPacksListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The position indexes packs directly; the item count comes from the same list, so
                // the index stays in range as long as packs is not replaced after the adapter is
                // attached.
                val pack = packs[position]
                val row = holder.itemView
                row.findViewById<TextView>(R.id.sticker_pack_name).text = pack.name
                row.findViewById<TextView>(R.id.sticker_pack_author).text = pack.publisher
                val tray = row.findViewById<LinearLayout>(R.id.sticker_pack_tray)
                // Rows are recycled, so the previous pack's images are removed before this pack's
                // are added; without this step a reused row would show both sets.
                tray.removeAllViews()
                pack.stickers.forEach {
                    val image = StickerPacksListImageItemBinding.inflate(LayoutInflater.from(row.context), tray, false).rootView
                    image.setImageResource(StickerPackValidator.drawableId(row.context, it))
                    tray.addView(image)
                }
            }
        }
    }
}
