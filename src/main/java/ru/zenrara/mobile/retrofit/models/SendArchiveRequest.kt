/*
 * Archive request whose fields all default to null and stay fixed after construction.
 */
package ru.zenrara.mobile.retrofit.models

class SendArchiveRequest (
    @JvmField val opportunityId: Int? = null,
    @JvmField val email: String? = null,
    @JvmField val type: String? = null
)
