/*
 * Collects stateless helpers in a companion object. They reformat a date string from one pattern
 * to another, turn a count of seconds into minute and second text, hide the soft keyboard, and
 * build and show two-button alert dialogs that report the choice through a DialogPermission
 * callback.
 */
package com.rentalin.phonelocator.locationfinder.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.inputmethod.InputMethodManager

import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.clapToFindPhone.callBack.DialogPermission

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HelperCallLog {

    companion object {
        fun getFormatedDateTime(
            dateStr: String,
            strInputFormat: String,
            strOutputFormat: String
        ): String {
            // Both formats use the device locale, so month and day names are parsed and printed in
            // that locale's language.
            val sdfSource = SimpleDateFormat(strInputFormat, Locale.getDefault())
            val sdfDestination = SimpleDateFormat(strOutputFormat, Locale.getDefault())
            var date: Date? = null
            try {
                date = sdfSource.parse(dateStr)
            } catch (e: ParseException) {
            }
            // Unparseable input is returned unchanged
            var formatDate = dateStr
            if (date != null) formatDate = sdfDestination.format(date)

            return formatDate
        }

        /**
         * Expects a whole number of seconds as text, and non-numeric input makes toInt throw
         * NumberFormatException. For example, 45 gives "45 sec", 120 gives "2 min" and 125 gives
         * "2 min 5 sec".
         */
        fun durationFormat(duration: String): String {
            var sec = ""
            if (duration.toInt() < 60) {
                sec = "$duration sec"
            } else {
                val min = duration.toInt() / 60
                val extraSec = duration.toInt() % 60
                sec = if (extraSec == 0) "$min min" else "$min min $extraSec sec"
            }

            return sec
        }

        fun hideKeyboard(mContext: Context) {
            try {
                val inputMethodManager =
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard from the activity's window whether or not it is showing. Any
                // failure, such as a context that is not an activity, is ignored.
                inputMethodManager.hideSoftInputFromWindow(
                    (mContext as Activity).window.decorView.windowToken,
                    0
                )
            } catch (ignored: Exception) {
            }
        }

        /**
         * Shorthand for the full overload, using R.string.ok and R.string.no as button labels and
         * the launcher icon.
         */
        fun openDialog(
            context: Context?, title: Int, message: Int, callBack: DialogPermission
        ): AlertDialog {
            return openDialog(
                context, title, message, R.string.ok, R.string.no, R.mipmap.ic_launcher, callBack
            )
        }

        fun openDialog(
            context: Context?,
            title: Int,
            message: Int,
            positiveText: Int,
            negativeText: Int,
            icon: Int,
            callBack: DialogPermission
        ): AlertDialog {
            // Builds the dialog, shows it at once and returns it so the caller can dismiss it
            // later. Each button calls exactly one method of callBack.
            return AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(
                positiveText
            ) { _, _ ->
                callBack.onPositiveClick()
            }.setNegativeButton(
                negativeText
            ) { _, _ ->
                callBack.onNegativeClick()
            }.setIcon(icon).show()
        }
    }
}
