package com.rentalin.phonelocator.locationfinder.numberlocator.spinnerAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.countrycode.model.ModelClassJsonItem

import java.util.Locale

/**
 * Passing 0 as the resource is harmless because getView and getDropDownView both inflate their own
 * layout.
 */
class CustomSpinnerAdapter(
    context: Context,
    list: List<ModelClassJsonItem>,
) : ArrayAdapter<ModelClassJsonItem>(context, 0, list) {

    // Returns the view for the selected item of the spinner
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // The closed spinner and its dropdown rows use the same layout, showing only the flag and
        // dial code.
        return myView(position, convertView, parent)
    }

    // Returns the view for each dropdown item of the spinner
    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return myView(position, convertView, parent)
    }

    // Inflates and configures the view for each item
    private fun myView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Retrieve the data for the specified position
        val data: ModelClassJsonItem? = getItem(position)

        // Inflate the layout if the convertView is null, otherwise reuse it
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_design_custom_adapter, parent, false)

        // A recycled convertView has these ids because only this layout is ever inflated here.
        val tvCountryCodeSpinner = view.findViewById<TextView>(R.id.tvCountryCodeSpinner)
        val ivFlagCurrencySpinner = view.findViewById<ImageView>(R.id.ivFlagCurrencySpinner)

        // Load flag image using Glide if data is available
        data?.let {
            Glide.with(context)
                .load("https://flagpedia.net/data/flags/normal/${it.code.lowercase(Locale.getDefault())}.png")
                .into(ivFlagCurrencySpinner)
        }

        // A null item leaves the code text empty.
        tvCountryCodeSpinner.text = data?.dialCode

        return view
    }

}
