// Stand-in for the Mindbox SDK (push/marketing service, not rebuilt): logs each call and keeps the
// configuration it was given; nothing is sent.
package cloud.mindbox.mobile_sdk

import android.content.Context
import android.util.Log
import cloud.mindbox.mobile_sdk.models.operation.request.OperationBodyRequest
import cloud.mindbox.mobile_sdk.pushes.MindboxPushService

object Mindbox {
    private const val TAG = "Mindbox"

    var configuration: MindboxConfiguration? = null
        private set

    fun init(context: Context, configuration: MindboxConfiguration, pushServices: List<MindboxPushService>) {
        Log.i(TAG, "init ${configuration.endpointId}")
        this.configuration = configuration
    }

    fun updatePushToken(context: Context, token: String) {
        Log.i(TAG, "push token updated")
    }

    fun executeAsyncOperation(context: Context, operation: String, operationBodyRequest: OperationBodyRequest) {
        Log.i(TAG, "operation $operation")
    }
}
