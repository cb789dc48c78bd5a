/*
 * Holds an address string with an integer id; both fields are read-only.
 */
package ru.zenrara.mobile.retrofit.models

class CourierObj(val address: String, val id: Int)
