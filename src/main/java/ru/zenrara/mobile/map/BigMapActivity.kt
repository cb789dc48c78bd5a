/*
 * Shows a filtered list of residential complexes two ways at once: as image placemarks on a Yandex
 * map and as a horizontal carousel of cards, and keeps the two in step. When the filter view model
 * publishes a new list, the activity resets the carousel state, redraws the placemarks and
 * rebuilds the cards, in that order. When a drag on the carousel is released, it snaps to whole
 * cards, the selected card's name is highlighted and the camera flies to the
 * HomeActivity.regionLatLon entry with the same index. Tapping a card or a placemark opens
 * ComplexCardActivity for that index in complexFilterViewModel.complexList. The selected index
 * posit[0] and the snapped offset oldScrollX[0] are shared by the touch handler, changeTextColor
 * and loadInfoRegionFilter.
 */
package ru.zenrara.mobile.map

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.makeramen.roundedimageview.RoundedImageView
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.InputListener
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.runtime.image.ImageProvider

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.ComplexCardActivity
import ru.zenrara.mobile.databinding.ActivityBigMapHomeBinding
import ru.zenrara.mobile.entities.complex.Complex
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.home.filter.ComplexFilterDialogFragment
import ru.zenrara.mobile.home.filter.viewmodels.ComplexFilterViewModel
import ru.zenrara.mobile.main.repository.CallbackRepository
import ru.zenrara.mobile.main.repository.LocationRepository
import ru.zenrara.mobile.main.utils.DP
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.main.viewmodels.RegionViewModel
import ru.zenrara.mobile.retrofit.PikRequests

/**
 * The map view is handed to the base class through setYandexMapView at the top of onCreate and
 * read back with getYandexMapView, so it must be set before loadMap or any placemark code runs.
 */
@SuppressLint("ResourceType")
class BigMapActivity : MapActivity() {
    private lateinit var binding: ActivityBigMapHomeBinding
    /**
     * Index of the highlighted card, which is also the regionLatLon entry the camera follows. It
     * lives in a one-element array so the touch listener can change it in place, and it resets to
     * 0 whenever a new list arrives.
     */
    private var posit = intArrayOf(0)
    /**
     * Scroll offset in pixels where the current card was last snapped. Drag distances on release
     * are measured from it, and each step is razmer plus the 20dp spacer.
     */
    private val oldScrollX = intArrayOf(0)
    private var personalLogin: String? = null
    private var linearLayout: LinearLayout? = null
    /**
     * Side of a card image in pixels, fixed in onCreate. For example, a 1080px screen at density 3
     * gives (1080 - 180) / 2.5 = 360.
     */
    private var razmer: Int = 0
    /**
     * Camera center passed in by the caller; it must be assigned before loadMapFilter runs. If
     * either component is 0.0, the map starts on the first complex instead.
     */
    private lateinit var centerCoordinates: Pair<Double, Double>
    /**
     * Kept in a field so the listener stays referenced for the life of the activity after it is
     * added to the map.
     */
    private var inputListener: InputListener? = null
    /**
     * Built at construction with dependencies from Koin. Its complexListForShow drives the screen,
     * while card and placemark indices are resolved against complexList.
     */
    private val complexFilterViewModel = ComplexFilterViewModel.getInstance(
        get<PikRequests>(),
        get<CallbackRepository>(),
        get<LocationRepository>()
    )
    private val regionViewModel: RegionViewModel by viewModel()
    @SuppressLint("MissingInflatedId", "CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBigMapHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setYandexMapView(binding.otherGkMapView)
        personalLogin = intent.getStringExtra("PERSONAL_LOGIN")
        // The cast throws if the extra is missing or is not a Pair, so every caller must pass it.
        centerCoordinates = intent.getSerializableExtra("CURRENT_CENTER") as Pair<Double, Double>
        initListeners()
        // Null values are ignored. Each non-null list first goes to HomeActivity.setActualData and
        // then rebuilds the map and the carousel.
        complexFilterViewModel.complexListForShow.observe(this,
            Observer {
                it ?: return@Observer
                HomeActivity.setActualData(it)

                loadInfoRegionFilter(it)
        })
        // Swaps the filter button icon whenever the filter's active state changes.
        complexFilterViewModel.isFilterNotActive.observe(this) {
            changeFilterIcon(it)
        }
        val mapHorizontalScrollView = binding.mapHorizontalScrollView
        val metrics = resources.displayMetrics
        // Two and a half cards fit across the screen once 60dp of margins are taken off.
        razmer = ((metrics.widthPixels - DP.dpToPx(60)) / 2.5).toInt()
        // On release, snaps the carousel by one or two cards (or back) and moves the camera to the selected complex
        mapHorizontalScrollView.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("SetTextI18n")
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // Runs on every touch event, not only on release, and turns every name except the
                // current one black.
                changeTextColor()
                // Only the release is handled here. Other events return false, so the scroll view
                // still drags normally.
                if (event.action == MotionEvent.ACTION_UP) {
                    val scrollX = mapHorizontalScrollView.scrollX
                    // A scroll offset larger than the snapped one means the drag went toward later
                    // cards.
                    if (scrollX > oldScrollX[0]) {
                        val delta = scrollX - oldScrollX[0]
                        // One card forward for a delta between half a card and one and a half
                        // cards. With razmer 360 and 20dp = 60px: old 0, release at 300 gives
                        // delta 300, which lies in (180, 540), so posit becomes 1, oldScrollX
                        // becomes 420 and the view scrolls 120px further.
                        if ((delta > razmer / 2) && (delta < razmer + razmer / 2)) {
                            posit[0]++
                            val poziton = posit[0]
                            oldScrollX[0] =
                                (oldScrollX[0] + razmer + DP.dpToPx(20)).toInt()
                            // Both branches scroll by oldScrollX[0] - scrollX, so the view always
                            // lands exactly on the new snap offset.
                            if (oldScrollX[0] >= scrollX) {

                                mapHorizontalScrollView.smoothScrollBy(
                                    oldScrollX[0] - scrollX,
                                    0
                                )
                            } else {

                                mapHorizontalScrollView.smoothScrollBy(
                                    -(scrollX - oldScrollX[0]),
                                    0
                                )
                            }
                            (linearLayout!!.findViewById<View>(poziton)
                                .findViewById<View>(R.id.Name_GK) as TextView)
                                .setTextColor(
                                    Color.rgb(
                                        0xff,
                                        0x65,
                                        0x32
                                    )
                                )
                            // The camera target is the regionLatLon entry at the new index
                            // (latitude in row 0, longitude in row 1), at zoom 15, azimuth 0 and
                            // tilt 50. That array's order must therefore match the cards.
                            val position = CameraPosition(
                                Point(
                                    HomeActivity.regionLatLon[0][posit[0]].toDouble(),
                                    HomeActivity.regionLatLon[1][posit[0]].toDouble()
                                ), 15.0f, 0.0f, 50.0f
                            )
                            getYandexMapView().map.move(
                                position,
                                Animation(Animation.Type.SMOOTH, 2F), null
                            )
                            changeTextColor()
                        } else if (delta > razmer + razmer / 2) {
                            posit[0]++
                            posit[0]++
                            oldScrollX[0] =
                                (oldScrollX[0] + razmer * 2 + DP.dpToPx(40)).toInt()
                            if (oldScrollX[0] >= scrollX) {

                                mapHorizontalScrollView.smoothScrollBy(
                                    oldScrollX[0] - scrollX,
                                    0
                                )
                            } else {

                                mapHorizontalScrollView.smoothScrollBy(
                                    -(scrollX - oldScrollX[0]),
                                    0
                                )
                            }
                            (linearLayout!!.findViewById<View>(posit[0])
                                .findViewById<View>(R.id.Name_GK) as TextView)
                                .setTextColor(
                                    Color.rgb(
                                        0xff,
                                        0x65,
                                        0x32
                                    )
                                )
                            val position = CameraPosition(
                                Point(
                                    HomeActivity.regionLatLon[0][posit[0]].toDouble(),
                                    HomeActivity.regionLatLon[1][posit[0]].toDouble()
                                ), 15.0f, 0.0f, 50.0f
                            )
                            getYandexMapView().map.move(
                                position,
                                Animation(Animation.Type.SMOOTH, 2F), null
                            )
                            changeTextColor()
                        } else {
                            // A drag shorter than half a card springs back by the full delta and
                            // recenters the camera on the unchanged card. A delta of exactly
                            // razmer / 2 or razmer + razmer / 2 matches no branch and leaves the
                            // view where it was released.
                            if (delta < razmer / 2) {
                                mapHorizontalScrollView.smoothScrollBy(
                                    -delta,
                                    0
                                )
                                val position = CameraPosition(
                                    Point(
                                        HomeActivity.regionLatLon[0][posit[0]].toDouble(),
                                        HomeActivity.regionLatLon[1][posit[0]].toDouble()
                                    ), 15.0f, 0.0f, 50.0f
                                )
                                getYandexMapView().map.move(
                                    position,
                                    Animation(Animation.Type.SMOOTH, 2F), null
                                )
                                changeTextColor()
                            }
                        }
                    } else {
                        // Leftward drags mirror the rightward ones, measured as a positive
                        // distance back from the snap offset. A plain tap with no movement also
                        // lands here, with delta 0.
                        val delta = oldScrollX[0] - scrollX
                        // One card back. For example, old 420 and a release at 150 give delta 270,
                        // so posit drops to 0 and oldScrollX returns to 0.
                        if ((delta > razmer / 2) && (delta < razmer + razmer / 2)) {
                            posit[0]--
                            oldScrollX[0] =
                                (oldScrollX[0] - razmer - DP.dpToPx(20)).toInt()
                            if (oldScrollX[0] >= scrollX) {

                                mapHorizontalScrollView.smoothScrollBy(
                                    oldScrollX[0] - scrollX,
                                    0
                                )
                            } else {

                                mapHorizontalScrollView.smoothScrollBy(
                                    -(scrollX - oldScrollX[0]),
                                    0
                                )
                            }
                            (linearLayout!!.findViewById<View>(posit[0])
                                .findViewById<View>(R.id.Name_GK) as TextView)
                                .setTextColor(
                                    Color.rgb(
                                        0xff,
                                        0x65,
                                        0x32
                                    )
                                )
                            val position = CameraPosition(
                                Point(
                                    HomeActivity.regionLatLon[0][posit[0]].toDouble(),
                                    HomeActivity.regionLatLon[1][posit[0]].toDouble()
                                ), 15.0f, 0.0f, 50.0f
                            )
                            getYandexMapView().map.move(
                                position,
                                Animation(Animation.Type.SMOOTH, 2F), null
                            )
                            changeTextColor()
                        }
                        // The three ifs in this branch are separate, but their ranges do not
                        // overlap, so at most one of them runs per release.
                        if (delta > razmer + razmer / 2) {
                            posit[0]--
                            posit[0]--
                            oldScrollX[0] =
                                (oldScrollX[0] - razmer * 2 - DP.dpToPx(40)).toInt()
                            if (oldScrollX[0] >= scrollX) {

                                mapHorizontalScrollView.smoothScrollBy(
                                    oldScrollX[0] - scrollX,
                                    0
                                )
                            } else {

                                mapHorizontalScrollView.smoothScrollBy(
                                    -(scrollX - oldScrollX[0]),
                                    0
                                )
                            }
                            // Any exception from the card lookup or the camera move is discarded
                            // here, so the color reset below still runs.
                            try {
                                (linearLayout?.findViewById<View>(posit[0])
                                    ?.findViewById<View>(R.id.Name_GK) as TextView)
                                    .setTextColor(
                                        Color.rgb(
                                            0xff,
                                            0x65,
                                            0x32
                                        )
                                    )
                                val position = CameraPosition(
                                    Point(
                                        HomeActivity.regionLatLon[0][posit[0]].toDouble(),
                                        HomeActivity.regionLatLon[1][posit[0]].toDouble()
                                    ), 15.0f, 0.0f, 50.0f
                                )
                                getYandexMapView().map.move(
                                    position,
                                    Animation(Animation.Type.SMOOTH, 2F), null
                                )
                            } catch (e: Exception) {

                            }
                            changeTextColor()
                        }
                        // A short leftward drag, including a tap with delta 0, scrolls forward by
                        // delta back onto the snap offset and recenters on the current card.
                        if (delta < razmer / 2) {
                            mapHorizontalScrollView.smoothScrollBy(
                                delta,
                                0
                            )
                            val position = CameraPosition(
                                Point(
                                    HomeActivity.regionLatLon[0][posit[0]].toDouble(),
                                    HomeActivity.regionLatLon[1][posit[0]].toDouble()
                                ), 15.0f, 0.0f, 50.0f
                            )
                            getYandexMapView().map.move(
                                position,
                                Animation(Animation.Type.SMOOTH, 2F), null
                            )
                            changeTextColor()
                        }
                    }
                    // Returning true consumes the release, so the scroll view's own ACTION_UP
                    // handling is skipped and the smooth scroll above decides where it stops.
                    return true
                }
                return false
            }
        })

        // Tap handling is attached only after the map view was set at the top of onCreate.
        loadMap()
    }

    private fun loadMap() {
        // A tap recenters the camera on the tapped point at the current zoom, animated over one
        // second. Long taps do nothing.
        inputListener = object : InputListener {
            override fun onMapTap(map: Map, point: com.yandex.mapkit.geometry.Point) {
                val position: CameraPosition
                // Above zoom 15 a 50 degree tilt is used; at zoom 15 or below the view is flat.
                if(map.cameraPosition.zoom > 15) {
                    position = CameraPosition(point, map.cameraPosition.zoom, 0.0f, 50.0f)

                }
                else {
                    position = CameraPosition(point, map.cameraPosition.zoom, 0.0f, 0.0f)
                }

                getYandexMapView().map.move(position, Animation(Animation.Type.SMOOTH, 1F), null)
            }

            override fun onMapLongTap(map: Map, point: com.yandex.mapkit.geometry.Point) {
            }

        }
        val mapKit: Map = getYandexMapView().map
        mapKit.addInputListener(inputListener as InputListener)
    }
    @SuppressLint("CheckResult")
    private fun loadMapFilter(gkList: List<Complex>) {
        // Clears every map object, then places the camera once and adds one placemark per complex.
        val yandexMap = getYandexMapView().map
        yandexMap.mapObjects.clear()
        gkList.onEachIndexed { index, complex ->
            if (index==0){
                // A center of (0.0, 37.6) counts as absent, so the first complex's coordinates are
                // used. A null latitude or longitude becomes 0.0.
                val point = if (centerCoordinates.first != 0.0 && centerCoordinates.second != 0.0) {
                    Point(
                        centerCoordinates.first,
                        centerCoordinates.second
                    )
                } else {
                    Point(gkList[index].latitude ?: 0.0, gkList[index].longitude ?: 0.0)
                }
                val cameraPosition = CameraPosition(
                    point,
                    9.0f,
                    0.0f,
                    0.0f
                )
                yandexMap.move(cameraPosition)
            }
            // Each complex gets its own inflated icon view, which its Glide callback captures.
            val ic = LayoutInflater.from(this).inflate(R.layout.icon_mapbox, null)
            val imageView = ic.findViewById<View>(R.id.IconCircle) as RoundedImageView
            // Images load asynchronously, so placemarks appear in the order bitmaps arrive. A
            // complex whose bitmap is never delivered gets no placemark.
            Glide.with(this)
                .asBitmap()
                .load(complex.image?.main)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        imageView.setImageBitmap(resource)
                        // generate turns the icon view, which now holds the image, into the bitmap
                        // used for the marker.
                        val bitmap = generate(ic)
                        // Each placemark is added to its own new collection on the cleared map.
                        val placemark =
                            yandexMap.mapObjects.addCollection().addPlacemark(
                                Point(
                                    gkList[index].latitude ?: 0.0, gkList[index].longitude ?: 0.0
                                ), ImageProvider.fromBitmap(bitmap)
                            )
                        // The list index stored as user data is what mapObjectTapListener passes
                        // to openObject.
                        placemark.userData = index
                        placemark.addTapListener(mapObjectTapListener)
                    }
                })
        }
    }
    @SuppressLint("SetTextI18n")
    private fun changeTextColor() {
        // The count comes from complexList, not from the list the cards were built from. If it has
        // no value, nothing is changed.
        val size = complexFilterViewModel.complexList.value?.size
        if (size != null) {
            for(i in 0 until size) {
                // The selected card is skipped here; callers set its orange color themselves.
                if (i != posit[0]) {
                    // Relies on the card views having ids 0 until size, as set in loadObjectGK.
                    linearLayout!!.findViewById<View>(i)
                        .findViewById<TextView>(R.id.Name_GK)
                        .setTextColor(Color.BLACK)
                }


            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadObjectGK(gkList: List<Complex>) {
        // Removes the previous cards before rebuilding.
        linearLayout = binding.objectsLinearLayout
        linearLayout?.removeAllViews()
        val inflater = LayoutInflater.from(this@BigMapActivity)
        for ((index) in gkList.withIndex()) {

            val view1 = inflater.inflate(R.layout.grid_bigmap, null)
            // The view id equals the list index; the touch handler and changeTextColor find cards
            // by this id.
            view1.id = index
            val imageView = view1.findViewById<ImageView>(R.id.imageViewGrid)
            val Price_GK = view1.findViewById<TextView>(R.id.Price_GK)
            val Name_GK = view1.findViewById<TextView>(R.id.Name_GK)
            // The square image is razmer pixels per side, matching the step the snapping code
            // assumes.
            imageView.layoutParams = LinearLayout.LayoutParams(razmer, razmer)

            Name_GK.text = gkList[index].name
            // The price is shown as priceForShow with a fixed Russian prefix and suffix.
            Price_GK.text = "от " + gkList[index].priceForShow + " млн"
            Glide.with(this)
                .load(gkList[index].imageForShow)
                .into(imageView)
            // Tapping a card opens the complex at the same index.
            view1.setOnClickListener {
                openObject(index)
            }
            linearLayout?.addView(view1)
            // A 20dp spacer follows every card, which gives the razmer + 20dp stride used when
            // snapping.
            val view2 = LinearLayout(this@BigMapActivity)
            val layoutParams2 = LinearLayout.LayoutParams(
                DP.dpToPx(20),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            view2.layoutParams = layoutParams2
            linearLayout?.addView(view2)
        }
        // Trailing padding of one and a half cards plus 40dp lets the last cards scroll as far as
        // their snap offsets.
        val view3 = LinearLayout(this@BigMapActivity)
        val layoutParams3 = LinearLayout.LayoutParams(
            (razmer * 1.5 + DP.dpToPx(40)).toInt(),
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        view3.layoutParams = layoutParams3
        linearLayout?.addView(view3)
        // The first card starts highlighted, matching posit[0] = 0.
        linearLayout
            ?.findViewById<View>(0)
            ?.findViewById<TextView>(R.id.Name_GK)?.setTextColor(
                Color.rgb(
                    0xff,
                    0x65,
                    0x32
                )
            )
    }

    @SuppressLint("SetTextI18n")
    private fun loadInfoRegionFilter(listGK: List<Complex>) {

        val mapHorizontalScrollView = binding.mapHorizontalScrollView
        // Snap state is reset before rebuilding so that the offsets and the index refer to the new
        // first card.
        mapHorizontalScrollView.scrollX = 0
        posit[0] = 0
        oldScrollX[0] = 0
        // The map is redrawn before the cards are rebuilt.
        loadMapFilter(listGK)
        loadObjectGK(listGK)

    }

    override fun onResume() {
        super.onResume()
        // Sends an analytics event on every resume, not only on the first opening.
        PikAnalytics.sendMetrica("MapOpened_6", "Открыта карта проектов на главной странице")
    }
    /**
     * Shows the plain icon when no filter is active and the active icon otherwise.
     */
    private fun changeFilterIcon(isNotActive: Boolean) {
        if (isNotActive) {
            binding.filtersButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_filter, 0, 0, 0
            )
        } else {
            binding.filtersButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_filter_active, 0, 0, 0
            )
        }
    }
    /**
     * Held in a field so that one listener object is shared by every placemark and stays
     * referenced.
     */
    private val mapObjectTapListener = object : MapObjectTapListener {
        override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
            // userData must be the Int index set in loadMapFilter. Returning false reports the tap
            // as not consumed.
            openObject(mapObject.userData as Int)
            return false
        }
    }
    private fun initListeners() {
        // Opens the filter dialog, which shares complexFilterViewModel, under the tag
        // FILTER_IN_HOME.
        binding.filtersButton.setOnClickListener {
            val filterDialogFragment = ComplexFilterDialogFragment()
            filterDialogFragment.show(supportFragmentManager, "FILTER_IN_HOME")
        }
        // The list button simply goes back.
        binding.listButton.setOnClickListener { onBackPressed() }
    }
    private fun openObject(position: Int) {
        val intent = Intent(this, ComplexCardActivity::class.java)
        // The position is looked up in complexList, and an index outside the list throws. Without
        // a list, every extra taken from the complex is null and COMPLEX_ID becomes the text
        // "null".
        val complex: Complex? = complexFilterViewModel.complexList.value?.get(position)
        intent.putExtra("COMPLEX_ID", complex?.id.toString())
        intent.putExtra("guid", "")
        intent.putExtra("name_object", complex?.name)
        intent.putExtra("roundedMinPrice", complex?.priceForShow)
        intent.putExtra("image_home", complex?.imageForShow)
        intent.putExtra("personalLogin", personalLogin)
        intent.putExtra("premium", complex?.isPremium)
        // Passes on the region view model's current location along with the complex details.
        intent.putExtra("location_last", regionViewModel.getLocation())
        startActivity(intent)
    }



}
