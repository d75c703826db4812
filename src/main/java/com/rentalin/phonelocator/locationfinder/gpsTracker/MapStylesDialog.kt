/*
 * A dialog with a transparent, untitled window that lists map styles from AddList.getMapStyles,
 * each row showing a preview image and a name. A pick goes to the MapStyleCallback passed in, and
 * then the dialog dismisses itself. The dismiss listener set in onCreate reports onDismissed after
 * every close.
 */
package com.rentalin.phonelocator.locationfinder.gpsTracker

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentalin.phonelocator.locationfinder.databinding.LayoutDialogMapStylesBinding
import com.rentalin.phonelocator.locationfinder.databinding.LayoutItemMapStyleBinding
import com.rentalin.phonelocator.locationfinder.numberlocator.helper.AddList

/**
 * Lists the map styles of AddList.getMapStyles. A pick is reported and closes the dialog; every
 * way of closing (pick, Cancel, Back, outside tap) reports onDismissed.
 */
class MapStylesDialog(private val mContext: Context, private val callback: MapStyleCallback) : Dialog(mContext) {
    private lateinit var binding: LayoutDialogMapStylesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature must run before setContentView, or the window throws; it removes the
        // default title bar.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = LayoutDialogMapStylesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Because a pick also calls dismiss, the callback receives onTypeSelected followed by
        // onDismissed.
        setOnDismissListener { callback.onDismissed() }

        // The footer closes the dialog without a pick, so only onDismissed is reported.
        binding.tvFooter.setOnClickListener { dismiss() }
        binding.rvMapStyle.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = MapStyleAdapter(AddList.getMapStyles())
        }
    }

    /**
     * An inner class, so its rows can reach the enclosing dialog's callback and dismiss.
     */
    private inner class MapStyleAdapter(val list: ArrayList<MapStyleModel>) :
        RecyclerView.Adapter<MapStyleAdapter.ViewHolder>() {

        inner class ViewHolder(val item: LayoutItemMapStyleBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutItemMapStyleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = list[position]
            holder.item.ivStyleMap.setImageResource(model.image)
            holder.item.tvNameMap.text = model.styelName
            holder.item.root.setOnClickListener {
                // The pick is reported before dismiss runs, so the caller gets the style before
                // the dismissal report.
                callback.onTypeSelected(model)
                dismiss()
            }
        }

        override fun getItemCount(): Int = list.size
    }
}
