/*
 * These extension properties are declared inside the object, so they can be used only where
 * PreferenceHelper is imported or in scope. Each get reads the preferences again and caches
 * nothing.
 */
package com.restaurant.indianflavours.utils

import android.content.SharedPreferences

/**
 * The restaurant details stored in the "INFORMATION" preferences, "" when absent.
 */
object PreferenceHelper {

    val SharedPreferences.resturent_tel: String?
        get() = getString("resturent_tel", "")

    val SharedPreferences.resturent_email: String?
        get() = getString("resturent_email", "")

    val SharedPreferences.resturent_info: String?
        get() = getString("resturent_info", "")

    val SharedPreferences.resturent_time: String?
        get() = getString("resturent_time", "")
}
