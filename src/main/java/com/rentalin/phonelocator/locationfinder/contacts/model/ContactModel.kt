/*
 * One contact's display name and phone number, both held as plain strings.
 */
package com.rentalin.phonelocator.locationfinder.contacts.model

data class ContactModel(val contactName: String, val number: String)
