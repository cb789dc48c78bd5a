/*
 * Holds one mutable, nullable Boolean named confim, which is null unless set.
 */
package ru.zenrara.mobile.retrofit.models

class cellNotOpenFormData(
    var confim: Boolean? = null
)
