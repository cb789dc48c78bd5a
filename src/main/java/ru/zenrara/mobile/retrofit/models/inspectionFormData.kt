/*
 * Holds one mutable, nullable inspection flag; as a plain class, it compares by reference.
 */
package ru.zenrara.mobile.retrofit.models

class inspectionFormData(
    var inspection: Boolean? = null
)
