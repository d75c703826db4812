/*
 * Shows a list of ContactModel rows in a RecyclerView. Each row shows the contact's name, and a
 * tap on its dialer icon hands that contact to the onDial callback the caller supplies. updateList
 * swaps in a whole new list and redraws every row.
 */
package com.rentalin.phonelocator.locationfinder.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentalin.phonelocator.locationfinder.contacts.model.ContactModel
import com.rentalin.phonelocator.locationfinder.databinding.ItemDesignContactBinding

class ContactsAdapter(
    private var list: List<ContactModel>,
    private val onDial: (ContactModel) -> Unit
) : RecyclerView.Adapter<ContactsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemDesignContactBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDesignContactBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = list[position]
        holder.binding.tvContactName.text = contact.contactName
        holder.binding.ivContactDialerNumber.setOnClickListener { onDial(contact) }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Replaces the list reference as given and calls notifyDataSetChanged, so every visible row is
     * rebound; no per-item difference is worked out.
     */
    fun updateList(newList: List<ContactModel>) {
        list = newList
        notifyDataSetChanged()
    }
}
