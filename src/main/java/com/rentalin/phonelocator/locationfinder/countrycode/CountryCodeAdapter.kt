/*
 * Binds ModelClassJsonItem rows to a RecyclerView. Each row shows the dial code, the name and a
 * flag image that Glide loads from a URL built from the region code. A tap anywhere on the row
 * passes the item to onClick. updateList swaps the shown list, which is how CountryCodeActivity
 * applies its search filter.
 */
package com.rentalin.phonelocator.locationfinder.countrycode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rentalin.phonelocator.locationfinder.countrycode.model.ModelClassJsonItem
import com.rentalin.phonelocator.locationfinder.databinding.ItemDesignCountryCodeBinding
import java.util.Locale

class CountryCodeAdapter(
    private var list: List<ModelClassJsonItem>,
    private val onClick: (ModelClassJsonItem) -> Unit
) : RecyclerView.Adapter<CountryCodeAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemDesignCountryCodeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDesignCountryCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvCountryCode.text = item.dialCode
        holder.binding.tvCountryName.text = item.name
        Glide.with(holder.binding.ivFlag)
            .load("https://flagpedia.net/data/flags/normal/${item.code.lowercase(Locale.getDefault())}.png")
            .into(holder.binding.ivFlag)
        // The listener is set again on every bind, replacing the one left from the holder's
        // previous item when the view is recycled.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = list.size

    fun updateList(newList: List<ModelClassJsonItem>) {
        list = newList
        notifyDataSetChanged()
    }
}
