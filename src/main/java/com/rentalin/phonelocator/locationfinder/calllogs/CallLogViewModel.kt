package com.rentalin.phonelocator.locationfinder.calllogs

import android.content.Context
import android.provider.ContactsContract
import androidx.lifecycle.ViewModel
import com.rentalin.phonelocator.locationfinder.contacts.model.ContactModel

class CallLogViewModel : ViewModel() {

    /**
     * Reads every phone number of the phone's contacts with its display name, sorted by name. It
     * queries the provider synchronously, so callers run it off the main thread; it needs
     * READ_CONTACTS.
     */
    fun getContacts(context: Context): ArrayList<ContactModel> {
        val contacts = ArrayList<ContactModel>()
        val phone = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        val name = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        val number = ContactsContract.CommonDataKinds.Phone.NUMBER
        context.contentResolver.query(phone, arrayOf(name, number), null, null, "$name ASC")?.use { cursor ->
            val nameIndex = cursor.getColumnIndexOrThrow(name)
            val numberIndex = cursor.getColumnIndexOrThrow(number)
            while (cursor.moveToNext()) {
                // A contact saved without a name has a null display name.
                contacts.add(ContactModel(cursor.getString(nameIndex) ?: "", cursor.getString(numberIndex) ?: ""))
            }
        }
        return contacts
    }
}
