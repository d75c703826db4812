/*
 * Builds fixed lists of menu and map-style entries for other screens. fillList resolves each
 * heading from string resources through the given Context, so headings follow the current locale.
 * getMapStyles uses only literal labels and drawable ids. Each call returns a new ArrayList, so
 * callers can change their copy without affecting other callers.
 */
package com.rentalin.phonelocator.locationfinder.numberlocator.helper

import android.content.Context
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.gpsTracker.MapStyleModel
import com.rentalin.phonelocator.locationfinder.mainscreen.LocatorModel
import java.util.ArrayList

class AddList {
    companion object {
        /**
         * The result is ten entries in a fixed order, each with a localized heading, an icon and a
         * number. The numbers 1 to 10 each appear once, but they do not follow list position. For
         * example, the GPS camera entry is second and carries 3, and contacts is third and carries
         * 2.
         */
        fun fillList(context: Context): ArrayList<LocatorModel> {
            var modelList = ArrayList<LocatorModel>()
            // The one variable is reassigned before each add, so each heading belongs to the add
            // call directly below its assignment.
            var heading: String = context.resources.getString(R.string.mobile_number)

            modelList.add(LocatorModel(heading, R.drawable.icon_number_locator, 1))
            heading = context.resources.getString(R.string.gps_camera)

            modelList.add(LocatorModel(heading, R.drawable.gps_main, 3))
            heading = context.resources.getString(R.string.contact)

            modelList.add(LocatorModel(heading, R.drawable.icon_contacts_number, 2))
            heading = context.resources.getString(R.string.gps_tracker)

            modelList.add(LocatorModel(heading, R.drawable.location_pin__4_, 9))
            heading = context.resources.getString(R.string.country_code)

            modelList.add(LocatorModel(heading, R.drawable.icon_country_code, 4))
            heading = context.resources.getString(R.string.clap_phone)

            modelList.add(LocatorModel(heading, R.drawable.whistle, 7))
            heading = context.resources.getString(R.string.internet_speed_test)

            modelList.add(LocatorModel(heading, R.drawable.icon_speed_test, 5))
            heading = context.resources.getString(R.string.emergency)

            modelList.add(LocatorModel(heading, R.drawable.icon_emergency_call, 6))
            heading = context.resources.getString(R.string.phone_info)

            modelList.add(LocatorModel(heading, R.drawable.phone_info, 8))
            heading = context.resources.getString(R.string.qr_code)
            modelList.add(LocatorModel(heading, R.drawable.qr, 10))

            return modelList
        }

        fun getMapStyles(): ArrayList<MapStyleModel> {
            // There are three entries, and their labels are fixed strings that do not come from
            // resources.
            var model: ArrayList<MapStyleModel> = ArrayList()
            model.add(MapStyleModel("SATELLITE", R.drawable.bing_satellite))
            model.add(MapStyleModel("TRAFFIC", R.drawable.map_off_btn_new))
            model.add(MapStyleModel("ArialView", R.drawable.satellite_off_btn_new))


            return model
        }

    }
}
