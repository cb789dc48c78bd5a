/*
 * Keeps the selected region in private shared preferences as a location string. It maps that
 * string to a display name through two public parallel lists, paired by index. getRegionMenu only
 * forwards remote JSON.
 */
package ru.zenrara.mobile.main.repository

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.JsonArray
import io.reactivex.Single

class LocationRepository(
    private val context: Context,
    private val locationRemoteDataSource: LocationRemoteDataSource
) {

    /**
     * The name at each index belongs to the location string at the same index in
     * regionLocationList.
     */
    val nameRegionList = ArrayList<String>()
    val regionLocationList = ArrayList<String>()

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "home.HomeActivity", Context.MODE_PRIVATE
        )
    }

    /**
     * If the saved location is missing from the list, the default "2,3" is stored first and its
     * name is returned.
     */
    fun getLocationName(): String {
        return if (regionLocationList.indexOf(getLocation()) != -1) {
            nameRegionList[regionLocationList.indexOf(getLocation())]
        } else {
            saveLocation(regionLocationList.indexOf("2,3"))
            nameRegionList[regionLocationList.indexOf(getLocation())]
        }
    }

    fun getLocation() = sharedPreferences.getString(LAST_LOCATION, "2,3") ?: "2,3"

    fun saveLocation(position: Int) {
        // The position must be a valid index into regionLocationList; apply writes asynchronously.
        sharedPreferences.edit().putString(LAST_LOCATION, regionLocationList[position]).apply()
    }

    fun getRegionPosition() = regionLocationList.indexOf(getLocation())

    fun getRegionMenu(): Single<JsonArray> {
        return locationRemoteDataSource.getRegionMenu()
    }

    companion object {
        private const val LAST_LOCATION = "LAST_LOCATION"
    }
}
