package com.rentalin.phonelocator.locationfinder.numberlocator.spinnerAdapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.countrycode.model.ModelClassJsonItem

import java.util.Locale

/**
 * Tapping a row passes its adapter position to call, not the item; callers look the item up in the
 * same list.
 */
class CountrySelectAdapter(
    val context: Context,
    val list: List<ModelClassJsonItem>,
    val call: (i: Int) -> Unit
) : RecyclerView.Adapter<CountrySelectAdapter.ViewHolder>() {

    // Inner class to hold the views for the RecyclerView items
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These ids match the ones CustomSpinnerAdapter reads, so both adapters depend on
         * item_design_custom_adapter.
         */
        val tvCountryCode: TextView = view.findViewById(R.id.tvCountryCodeSpinner)
        val tvCountryName: TextView = view.findViewById(R.id.tvCountryName)
        val ivCountry: ImageView = view.findViewById(R.id.ivFlagCurrencySpinner)
    }

    // Create a new ViewHolder instance
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_design_custom_adapter, parent, false)
        return ViewHolder(view)
    }

    // Bind data to the ViewHolder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]

        // Format and bind the country details
        holder.tvCountryCode.text = "${data.dialCode}"
        holder.tvCountryName.text = "${data.name}"

        // Log details for debugging
        Log.d("TAG", "readJsonFileCountry:    ${data.dialCode}")

        // Load the flag image using Glide
        Glide.with(holder.ivCountry)
            .load("https://flagpedia.net/data/flags/normal/${data.code.lowercase(Locale.getDefault())}.png")
            .into(holder.ivCountry)

        // Set click listener to handle item selection
        holder.itemView.setOnClickListener {
            // The position is the one captured when this row was bound.
            call.invoke(position)
        }
    }

    // Return the total number of items
    override fun getItemCount(): Int = list.size
}
