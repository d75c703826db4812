/*
 * Feeds a RecyclerView with premium cards from a list padded with a copy of the last item at the
 * front and a copy of the first item at the end. Rows are inflated by the holder's from factory.
 * bind fills three text fields, loads the image with Glide and sets the card color from the model.
 */
package com.rentalin.phonelocator.locationfinder.mainscreen.mapPremium.model

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.rentalin.phonelocator.locationfinder.R

class MapPremiumAdapter(originalList: List<MapPremiumModel>) :
    RecyclerView.Adapter<MapPremiumAdapter.InfiniteRecyclerViewHolder>() {

    /**
     * For [A, B, C] this gives [C, A, B, C, A] and a count of 5. An empty list throws here because
     * last() has no element.
     */
    private val newList = listOf(originalList.last()) + originalList + listOf(originalList.first())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfiniteRecyclerViewHolder {
        return InfiniteRecyclerViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: InfiniteRecyclerViewHolder, position: Int) {
        // position indexes the padded list, so position 0 holds the copy of the last original
        // item.
        holder.bind(newList[position])
    }

    override fun getItemCount(): Int {
        return newList.size
    }

    class InfiniteRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(sample: MapPremiumModel) {
            itemView.findViewById<TextView>(R.id.tvTitle).run {
                text = sample.title
            }
            itemView.findViewById<TextView>(R.id.tVSubTitle).run {
                text = sample.subTitle
            }
            itemView.findViewById<TextView>(R.id.tVNameP).run {
                text = sample.profileName
            }
            itemView.findViewById<ImageView>(R.id.iVStar).run {
                // image is a resource id, which Glide loads into this same ImageView.
                Glide
                    .with(this)
                    .load(sample.image)
                    .into(this)
            }

            itemView.findViewById<MaterialCardView>(R.id.cVProfile).run {
                // Color.parseColor throws IllegalArgumentException if it cannot read cardColor as
                // a color.
                setCardBackgroundColor(Color.parseColor(sample.cardColor))
            }
        }

        companion object {
            fun from(parent: ViewGroup): InfiniteRecyclerViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because the RecyclerView adds the row itself.
                val view = inflater.inflate(R.layout.item_design_premium, parent, false)
                return InfiniteRecyclerViewHolder(view)
            }
        }
    }
}
