/*
 * Shows one residential complex on a full-screen Yandex map, with a sliding panel of showroom and
 * sales office details filled from the launching intent's extras. onCreate reads the extras, asks
 * the view model whether the complex has excursions, and fills the panel and toolbar. It then
 * places one marker at the coordinates held in ComplexCardActivity's shared fields. Tapping the
 * marker opens or closes the panel. The view model's LiveData decides whether the excursion button
 * is shown.
 */
package ru.zenrara.mobile.home.map

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.runtime.image.ImageProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.ComplexCardActivity
import ru.zenrara.mobile.complex.excursion.SignUpForExcursionFragment
import ru.zenrara.mobile.databinding.ActivityBigMapFromComplexCardBinding
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.map.MapActivity
import ru.zenrara.mobile.services.GlideApp

/**
 * Открывается из карточки комплекса
 * */
class BigMapFromComplexCardActivity : MapActivity() {
    /**
     * Supplied lazily by Koin and scoped to this activity, so it survives configuration changes.
     */
    private val bigMapFromComplexCardViewModel by viewModel<BigMapFromComplexCardViewModel>()
    private lateinit var binding: ActivityBigMapFromComplexCardBinding

    private var url_icon_map: String? = null
    private var adress_of: String? = null
    private var url: String? = null
    private var Phone_Office: String? = null
    private var Adress_Show_Room: String? = null
    private var objectName: String? = null
    /**
     * Kept in a field so a reference to the tap listener lives as long as the activity, not just
     * during onCreate.
     */
    private var onMarkerTapListener: MapObjectTapListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBigMapFromComplexCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val intent = intent
        // Every extra is nullable, so a missing extra leaves its field null and the matching
        // TextView empty.
        objectName = intent.getStringExtra("name_object")
        Adress_Show_Room = intent.getStringExtra("Adress_Show_Room")
        url_icon_map = intent.getStringExtra("url_icon_map")
        adress_of = intent.getStringExtra("adress_of")
        Phone_Office = intent.getStringExtra("Phone_Office")

        objectName?.let {
            // The lookup runs only when a name was passed. Otherwise isHaveExcursions never gets a
            // value.
            bigMapFromComplexCardViewModel.loadExcursions(it)
        }

        //Заполняет информацию для выезжающего шторки
        binding.NameShowRoom.text = objectName
        binding.AdressShowRoom.text = Adress_Show_Room
        GlideApp.with(this)
            .load(url_icon_map)
            .into(binding.IconShowRoom)
        binding.AdressOffice.text = adress_of
        binding.NameOffice.text = "Офис продаж"
        GlideApp.with(this)
            .load(url)
            .into(binding.IconOffice)

        //Добавляет телефон в интент для перехода звонка в стандартное приложение
        binding.call.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number already filled in and does not place
            // the call. A null phone gives "tel:null".
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$Phone_Office"))
            startActivity(intent)
        }

        //Записаться на экскурсию на диалоговое окно
        binding.registration.setOnClickListener {
            // Shown as a dialog fragment under a fixed tag. It is not added to the back stack.
            supportFragmentManager.beginTransaction()
                .add(SignUpForExcursionFragment(), "SIGN_UP_DIALOG_FRAGMENT")
                .commit()
        }

        val toolbar: Toolbar = binding.toolbarBigMap
        setSupportActionBar(toolbar)
        getSupportActionBar()?.setTitle(objectName)
        toolbar.setTitleTextColor(resources.getColor(android.R.color.black)) //set color toolbar
        toolbar.setNavigationIcon(R.drawable.arrow) //set navigation icon toolbar

        // Кнопка назад
        toolbar.setNavigationOnClickListener { v: View? -> finish() }

        // These must be set before this activity starts, because the marker and the camera both
        // use them.
        val latitude = ComplexCardActivity.latitude
        val longitude = ComplexCardActivity.longitude

        // Assigned before any map call, because the map APIs below are reached through this
        // inherited field.
        yandexMapView = binding.bigMap

        val mapObjects = yandexMapView.map.mapObjects
        val marker = mapObjects.addCollection().addPlacemark(
            Point(latitude, longitude),
            ImageProvider.fromBitmap(decodeImageForMap(R.drawable.home_gk, 128))
        )
        // userData is used as a flag: true means the panel is closed and the marker shows its
        // normal icon.
        marker.userData = true
        // The first tap sees true, so it sets false, shows the panel and swaps in the active icon.
        // The second tap sees false and reverses all three.
        onMarkerTapListener = MapObjectTapListener { mapObject, point ->
            if (mapObject.userData as Boolean)
                run {
                    mapObject.userData = false
                    binding.showroom.visibility = View.VISIBLE
                    marker.setIcon(ImageProvider.fromBitmap(decodeImageForMap(R.drawable.home_gk_active, 128)))
                }
            else {
                mapObject.userData = true
                binding.showroom.visibility = View.GONE
                marker.setIcon(ImageProvider.fromBitmap(decodeImageForMap(R.drawable.home_gk, 128)))
            }
            // Returning false leaves the tap unconsumed, so it can still reach other map
            // listeners.
            false
        }
        onMarkerTapListener?.let {
            marker.addTapListener(it)
        }

        // Centres on the complex at zoom 14, azimuth 0 (north up) and a 50-degree tilt.
        yandexMapView.map.move(
            CameraPosition(Point(latitude, longitude), 14.0f, 0.0f, 50.0f)
        )

        // Observing with the activity as lifecycle owner means updates arrive only while it is
        // started.
        bigMapFromComplexCardViewModel.isHaveExcursions.observe(
            this, { isHave ->
                //если экскурсии здесь присутствуют, то кнопка экскурсий будет видна
                Utils.visibleOrGone(binding.goShowRoom, isHave)
                //записаться на экскурсию
                binding.goShowRoom.setOnClickListener {
                    // The click listener is set again on each emission, replacing the previous
                    // one.
                    supportFragmentManager.beginTransaction()
                        .add(SignUpForExcursionFragment(), "SIGN_UP_DIALOG_FRAGMENT")
                        .commit()
                }
            }
        )
    }
}
