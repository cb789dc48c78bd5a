// Stand-in for the Mindbox SDK (push/marketing service, not rebuilt): the body of an operation
// passed to Mindbox.executeAsyncOperation.
package cloud.mindbox.mobile_sdk.models.operation.request

data class OperationBodyRequest(val customer: CustomerRequest? = null)

data class CustomerRequest(
    val mobilePhone: String? = null,
    val subscriptions: List<SubscriptionRequest>? = null
)

data class SubscriptionRequest(
    val brand: String? = null,
    val pointOfContact: PointOfContactRequest? = null
)

enum class PointOfContactRequest { MOBILEPUSH }
