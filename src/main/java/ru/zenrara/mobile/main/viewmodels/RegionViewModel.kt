/*
 * Passes region names, region locations, the current location and the selected region position
 * straight through from LocationRepository, holding no state of its own.
 */
package ru.zenrara.mobile.main.viewmodels

import androidx.lifecycle.ViewModel
import ru.zenrara.mobile.main.repository.LocationRepository

class RegionViewModel(private val locationRepository: LocationRepository) : ViewModel() {

    fun getRegionsNames(): ArrayList<String> {
        return locationRepository.nameRegionList
    }

    fun getRegionsLocations(): ArrayList<String> {
        return locationRepository.regionLocationList
    }

    fun getLocation(): String {
        return locationRepository.getLocation()
    }

    fun getRegionPosition(): Int {
        return locationRepository.getRegionPosition()
    }

}
