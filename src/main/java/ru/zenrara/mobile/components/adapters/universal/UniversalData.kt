/*
 * Sealed list item that holds an optional comparable value, either alone or paired with a string
 * or plural resource id for its label.
 */
package ru.zenrara.mobile.components.adapters.universal

sealed class UniversalData<out T : Comparable<@UnsafeVariance T>>(val value: T?) {
    class DataWithResource<K : Comparable<K>>(val textResourceId: Int, data: K?) :
        UniversalData<K>(data)

    class DataWithPluralStrings<K : Comparable<K>>(val textResourceId: Int, data: K) :
        UniversalData<K>(data)

    class OnlyData<K : Comparable<K>>(data: K?) : UniversalData<K>(data)
}
