// Stand-in for the Mindbox SDK (push/marketing service, not rebuilt): logs each call and keeps what
// it was given (configuration, push services, push token, operations); nothing is sent.
package cloud.mindbox.mobile_sdk

import android.content.Context
import android.util.Log
import cloud.mindbox.mobile_sdk.models.operation.request.OperationBodyRequest
import cloud.mindbox.mobile_sdk.pushes.MindboxPushService

object Mindbox {
    private const val TAG = "Mindbox"

    var configuration: MindboxConfiguration? = null
        private set
    var pushServices: List<MindboxPushService> = emptyList()
        private set
    var pushToken: String? = null
        private set
    val operations = mutableListOf<Pair<String, OperationBodyRequest>>()

    fun init(context: Context, configuration: MindboxConfiguration, pushServices: List<MindboxPushService>) {
        Log.i(TAG, "init ${configuration.endpointId}")
        this.configuration = configuration
        this.pushServices = pushServices
    }

    fun updatePushToken(context: Context, token: String) {
        Log.i(TAG, "push token updated")
        pushToken = token
    }

    fun executeAsyncOperation(context: Context, operation: String, operationBodyRequest: OperationBodyRequest) {
        Log.i(TAG, "operation $operation")
        operations.add(operation to operationBodyRequest)
    }
}
