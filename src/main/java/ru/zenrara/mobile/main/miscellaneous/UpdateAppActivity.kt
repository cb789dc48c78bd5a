/*
 * Shows a forced-update screen whose button opens the store chosen by the build's platform flag.
 * newVersion and source must arrive as intent extras. On each resume the screen closes if
 * newVersion equals the literal compared there, and pressing back closes the whole task.
 */
package ru.zenrara.mobile.main.miscellaneous

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button

import ru.zenrara.mobile.BuildConfig
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.PlatformType

class UpdateAppActivity : PikActivity() {

    private lateinit var newVersion: String
    private lateinit var source: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_update)

        // The !! throws if either extra is missing, so every launcher must supply both.
        newVersion = intent.getStringExtra("newVersion")!!
        source = intent.getStringExtra("source")!!

        findViewById<Button>(R.id.button_update).setOnClickListener {
            // A platform other than these three leaves the button with no effect.
            if (BuildConfig.PLATFORM == PlatformType.GOOGLE) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(source)))
            } else if (BuildConfig.PLATFORM == PlatformType.RUSTORE) {
                // Tries the store app's deep link first; if no installed app handles it, the
                // store's web page opens instead.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("rustore://apps.rustore.ru/updates")))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.rustore.ru/app/ru.zenrara.mobile")))
                }
            } else if (BuildConfig.PLATFORM == PlatformType.HUAWEI) {
                startHuaweiAppGallery()
            }
        }
    }

    /**
     * Looks for the Huawei market package among the installed handlers of a market details URI for
     * this app and launches it explicitly. If none matches, the loop ends and the AppGallery web
     * page opens in a browser instead.
     */
    private fun startHuaweiAppGallery() {
        val uri = Uri.parse("market://details?id=$packageName")
        val marketIntent = Intent(Intent.ACTION_VIEW, uri)

        val marketActivities = packageManager.queryIntentActivities(marketIntent, 0)
        for (activity in marketActivities) {
            val pkg = activity.activityInfo.applicationInfo.packageName
            if (pkg == "com.huawei.appmarket") {
                // The store starts in its own task, and existing activities above its target are
                // cleared.
                marketIntent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                marketIntent.component = ComponentName(pkg, activity.activityInfo.name)
                startActivity(marketIntent)
                return
            }
        }

        val huaweWebAppGalleryStoreUrl = Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/C109094233")
        val webAppGalleryIntent = Intent(Intent.ACTION_VIEW, huaweWebAppGalleryStoreUrl)
        startActivity(webAppGalleryIntent)
    }

    /**
     * Also runs when the user comes back from the store, so a matching newVersion closes the
     * screen at that point.
     */
    override fun onResume() {
        super.onResume()

        if ("9.12".equals(newVersion)) {
            finish()
        }
    }

    override fun onBackPressed() {
        finishAffinity()
    }
}
