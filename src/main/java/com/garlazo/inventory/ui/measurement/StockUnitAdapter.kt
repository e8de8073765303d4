/*
 * Lists measurement units as radio-button rows and reports taps through one String callback. A
 * unit row sends its measurementId, while the add-row holder sends an empty string, so the
 * receiver must treat "" as no unit. onBindViewHolder casts each holder to the class that
 * onCreateViewHolder built for the same view type.
 */
package com.garlazo.inventory.ui.measurement

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.database.entity.MeasurementEntity

/**
 * units is read live on every count, type and bind call, so a caller can refill it in place and
 * then notify the adapter.
 */
class StockUnitAdapter(
    val units: ArrayList<MeasurementEntity>,
    val callback: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class StockUnitViewHolder(
        val view: View,
        val click: (String) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        @SuppressLint
        fun bind(unit: MeasurementEntity) {
            val radioButton = view.findViewById<AppCompatRadioButton>(R.id.option)
            radioButton.text = unit.measurementName
            // Only an isDefault of exactly 1 checks the row; any other value leaves it unchecked.
            radioButton.isChecked = unit.isDefault == 1
            view.setOnClickListener {
                click(unit.measurementId)
            }
            // The radio button is clickable and takes its own taps, so it needs the same listener
            // as the row for those taps to reach the callback.
            radioButton.setOnClickListener {
                click(unit.measurementId)
            }
        }
    }

    class AddStockUnitViewHolder(
        val view: View,
        val click: (String) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        @SuppressLint
        fun bind() {
            view.findViewById<View>(R.id.add_unit).setOnClickListener { onAddClicked() }
        }

        internal fun onAddClicked() {
            click("")
        }
    }

    override fun getItemCount(): Int {
        return units.size
    }

    private val addViewType = 1

    override fun getItemViewType(position: Int): Int {
        return when {
            // Any position past the last unit index gets the add type: with three units, positions
            // 0 to 2 are unit rows and position 3 would be the add row.
            position > units.size - 1 -> addViewType
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        when (type) {
            0 -> {
                val item = units[position]
                (holder as StockUnitViewHolder).bind(item)
            }
            addViewType -> {
                (holder as AddStockUnitViewHolder).bind()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.stock_unit, null)
                StockUnitViewHolder(view, callback)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.footer_add_category, null)
                AddStockUnitViewHolder(view, callback)
            }
        }
    }
}
