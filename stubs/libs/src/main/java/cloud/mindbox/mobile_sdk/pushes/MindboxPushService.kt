// Stand-in for the Mindbox SDK (push/marketing service, not rebuilt): a push provider given to
// Mindbox.init.
package cloud.mindbox.mobile_sdk.pushes

interface MindboxPushService
