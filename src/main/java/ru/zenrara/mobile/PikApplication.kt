/*
 * Sets up process-wide services when the app starts and holds shared state in a companion object.
 * onCreate starts Koin with the app's dependency modules, then initializes analytics, a Coil image
 * loader with SVG support, Calligraphy fonts through ViewPump, ThreeTen, Mindbox and the MapKit
 * key, in that order. The companion exposes the loader and other static fields, and builds the
 * chat's markdown renderer on request from a ChatActivity.
 */
package ru.zenrara.mobile

import android.content.Context
import android.view.View
import androidx.multidex.MultiDexApplication
import coil.ImageLoader
import coil.decode.SvgDecoder
import com.jakewharton.threetenabp.AndroidThreeTen
import com.m2mobi.markymark.DisplayItem
import com.m2mobi.markymark.InlineDisplayItem
import com.m2mobi.markymark.MarkyMark
import com.m2mobi.markymarkandroid.MarkyMarkAndroid
import com.yandex.mapkit.MapKitFactory
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.startKoin
import ru.zenrara.mobile.account.settlement.di.settlementUtilsModule
import ru.zenrara.mobile.chat.ChatActivity
import ru.zenrara.mobile.chat.markdown.ActiveAnswerItem
import ru.zenrara.mobile.chat.markdown.MarkDownFlavor
import ru.zenrara.mobile.chat.markdown.PikCodeInline
import ru.zenrara.mobile.chat.markdown.PikImageItem
import ru.zenrara.mobile.chat.markdown.PikLinkItem
import ru.zenrara.mobile.chat.markdown.PikMailItem
import ru.zenrara.mobile.complex.excursion.RepositoryProvider
import ru.zenrara.mobile.main.di.dataSourceModule
import ru.zenrara.mobile.main.di.repositoryModule
import ru.zenrara.mobile.main.di.utilsModule
import ru.zenrara.mobile.main.di.viewModelModule
import ru.zenrara.mobile.main.utils.MindboxProvider
import ru.zenrara.mobile.main.utils.PicassoImageLoader
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.retrofit.models.PikFlats
import ru.zenrara.mobile.retrofit.models.PikPhotoMonth
import ru.zenrara.mobile.retrofit.models.PikPhotoProgress

class PikApplication : MultiDexApplication() {
    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var imageLoader: ImageLoader
        /**
         * Has no initializer in this class, so it must be assigned before its first read or that
         * read throws.
         */
        lateinit var pikPhotoMonth: PikPhotoMonth
        /**
         * Companion fields are shared by every caller for the life of the process.
         */
        var mapPikPhotoProgress: MutableMap<Int, PikPhotoProgress> = mutableMapOf()
        val favorites = PikFlats()
        val rep = RepositoryProvider()
        fun getMarkyMark(context : Context) : MarkyMark<View>{

            // This Picasso-based loader shadows the companion's Coil imageLoader, so markdown
            // images go through Picasso.
            val imageLoader = PicassoImageLoader(context)

            // Block-level markdown items
            val displayItems = ArrayList<DisplayItem<*, *, *>>()
            // The cast throws ClassCastException unless the caller passes a ChatActivity.
            displayItems.add(PikImageItem(context as ChatActivity, imageLoader))

            // Inline markdown items
            val inlineDisplayItems = ArrayList<InlineDisplayItem<*, *>>()
            // The earlier cast smart-casts context to ChatActivity, which lets it be passed as
            // chat here.
            inlineDisplayItems.add(ActiveAnswerItem( chat = context))
            inlineDisplayItems.add(PikLinkItem(context))
            inlineDisplayItems.add(PikMailItem(context))
            inlineDisplayItems.add(PikCodeInline())

            return MarkyMarkAndroid.getMarkyMark(
                    context,
                    MarkDownFlavor(),
                    displayItems,
                    inlineDisplayItems,
                    imageLoader
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        // startKoin throws if Koin is already started in this process, so it runs once here,
        // before the other setup.
        startKoin {
            androidContext(this@PikApplication.applicationContext)
            workManagerFactory()
            modules(
                    listOf(
                            dataSourceModule,
                            viewModelModule,
                            repositoryModule,
                            utilsModule, settlementUtilsModule
                    )
            )
        }
        PikAnalytics.activate(this, applicationContext)

        // Builds the shared Coil loader with an SVG decoder added to its registry.
        imageLoader = ImageLoader.Builder(applicationContext)
                .componentRegistry {
                    add(SvgDecoder(applicationContext))
                }
                .build()

        // Every inflated view gets robotoregular.ttf unless it names another font through the
        // fontPath attribute.
        ViewPump.init(
                ViewPump.builder()
                        .addInterceptor(
                                CalligraphyInterceptor(
                                        CalligraphyConfig.Builder().setDefaultFontPath("fonts/robotoregular.ttf")
                                                .setFontAttrId(R.attr.fontPath)
                                                .build()
                                )
                        )
                        .build()
        )
        // Loads the time-zone data the ThreeTen backport needs before its date-time classes are
        // used.
        AndroidThreeTen.init(this)
        MindboxProvider.initMindbox(this)
        MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY")
    }
}
