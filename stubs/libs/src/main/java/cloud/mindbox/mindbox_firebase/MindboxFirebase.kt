// Stand-in for the Mindbox SDK's Firebase module (push/marketing service, not rebuilt): Firebase as
// the push provider given to Mindbox.init.
package cloud.mindbox.mindbox_firebase

import cloud.mindbox.mobile_sdk.pushes.MindboxPushService

object MindboxFirebase : MindboxPushService
