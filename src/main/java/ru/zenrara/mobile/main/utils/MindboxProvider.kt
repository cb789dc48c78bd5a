/*
 * Sets up the Mindbox SDK and reports a user's app authorization to it. initMindbox turns the
 * device's ANDROID_ID into a stable UUID, hands it over as the previous device UUID, and registers
 * the Firebase push module. sendAppAuthorization then relies on that initialized SDK to queue an
 * authorization operation carrying the phone number and a mobile-push subscription.
 */
package ru.zenrara.mobile.main.utils

import android.content.Context
import android.provider.Settings
import cloud.mindbox.mindbox_firebase.MindboxFirebase
import cloud.mindbox.mobile_sdk.Mindbox
import cloud.mindbox.mobile_sdk.MindboxConfiguration
import cloud.mindbox.mobile_sdk.models.operation.request.CustomerRequest
import cloud.mindbox.mobile_sdk.models.operation.request.OperationBodyRequest
import cloud.mindbox.mobile_sdk.models.operation.request.PointOfContactRequest
import cloud.mindbox.mobile_sdk.models.operation.request.SubscriptionRequest
import java.nio.charset.Charset
import java.util.UUID

class MindboxProvider {

    companion object {

        fun initMindbox(context: Context) {
            val deviceUUID: String = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            val bytes = deviceUUID.toByteArray(Charset.forName("utf8"))
            // nameUUIDFromBytes builds an MD5-based version 3 UUID, so the same ANDROID_ID yields
            // the same UUID on every launch.
            val id: UUID = UUID.nameUUIDFromBytes(bytes)
            val uidToPass = id.toString()

            val configuration = MindboxConfiguration.Builder(
                context,
                "api.mindbox.ru",
                "PikMobileAppAndroid"
            )
                .setPreviousDeviceUuid(uidToPass)
                .subscribeCustomerIfCreated(false)
                .build()
            Mindbox.init(context, configuration, listOf(MindboxFirebase))
        }

        fun sendAppAuthorization(context: Context, phone: String) {
            // The operation is sent asynchronously and nothing is returned here, so the caller
            // gets no success or failure result.
            Mindbox.executeAsyncOperation(
                context = context,
                operation = "AppAuthorizationV3",
                operationBodyRequest = OperationBodyRequest(
                    customer = CustomerRequest(
                        mobilePhone = phone,
                        subscriptions = arrayListOf(
                            SubscriptionRequest(
                                brand = "Pik",
                                pointOfContact = PointOfContactRequest.MOBILEPUSH
                            )
                        )
                    )
                )
            )
        }
    }
}
