// Stand-in for the Mindbox SDK (push/marketing service, not rebuilt): the settings Mindbox.init
// takes.
package cloud.mindbox.mobile_sdk

import android.content.Context

class MindboxConfiguration private constructor(
    val domain: String,
    val endpointId: String,
    val subscribeCustomerIfCreated: Boolean
) {
    class Builder(context: Context, private val domain: String, private val endpointId: String) {
        private var subscribeCustomerIfCreated = false

        /**
         * The UUID is dropped here, unlike the SDK's builder, which keeps it for init.
         */
        fun setPreviousDeviceUuid(previousDeviceUUID: String) = this

        fun subscribeCustomerIfCreated(subscribe: Boolean) = apply { subscribeCustomerIfCreated = subscribe }

        fun build() = MindboxConfiguration(domain, endpointId, subscribeCustomerIfCreated)
    }
}
