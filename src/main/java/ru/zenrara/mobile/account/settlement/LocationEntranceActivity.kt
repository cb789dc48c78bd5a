/*
 * Settlement-container screen whose only own work is inflating the location-entrance layout after
 * base-class setup.
 */
package ru.zenrara.mobile.account.settlement

import android.os.Bundle

import ru.zenrara.mobile.R

class LocationEntranceActivity : SettlementContainerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_entrance)
    }

}
