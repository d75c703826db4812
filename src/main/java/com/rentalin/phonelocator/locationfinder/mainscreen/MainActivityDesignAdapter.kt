/*
 * ViewHolder keeps the inflated binding, so a rebind only resets the image, the text and the click
 * listener. The adapter reads the list it was given by position and does not copy it, so whoever
 * owns the list must notify the adapter when the list changes.
 */
package com.rentalin.phonelocator.locationfinder.mainscreen

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentalin.phonelocator.locationfinder.databinding.ItemDesignMainBinding

/**
 * Grid tiles of the main screen: each shows its icon and heading, and a tap hands the tile's model
 * to the callback.
 */
class MainActivityDesignAdapter(
    val context: Context,
    val list: ArrayList<LocatorModel>,
    val callBack: MainDesignCallBack
) : RecyclerView.Adapter<MainActivityDesignAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemDesignMainBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the view itself.
         */
        val binding = ItemDesignMainBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.binding.ivCountry.setImageResource(model.image)
        holder.binding.tvCountryCode.text = model.heading
        // Holders are reused, so the listener is replaced on every bind and captures the model
        // bound at that time.
        holder.binding.cvMain.setOnClickListener {
            callBack.onItemClick(model)
        }
    }

    override fun getItemCount(): Int = list.size
}
