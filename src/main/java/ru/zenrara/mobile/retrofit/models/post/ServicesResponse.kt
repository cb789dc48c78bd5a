/*
 * Service entry; @JvmField exposes each nullable value as a plain Java field without getters.
 */
package ru.zenrara.mobile.retrofit.models.post

class ServicesResponse(
        @JvmField val title: String?,
        @JvmField val desc: String?,
        @JvmField val appImage: String?,
        @JvmField val appTo: String?,
        @JvmField val key: String?)
