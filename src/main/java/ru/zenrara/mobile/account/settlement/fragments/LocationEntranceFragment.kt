/*
 * Shows the entrance step of settlement: a map centred on the section's entrance with a marker, a
 * header and description filled from the section data in EstateCardActivity.bodySettlement, a
 * support link, and an open-door button. Tapping the button either starts onboarding through the
 * parent container, when stage two is not marked completed, or reports the door as opened through
 * the view model and then calls nextStage inside WaitStage.wait. The loader is driven by progress
 * LiveData from this fragment's own view model and from a NavigationViewModel shared at activity
 * scope. A NetworkTooltip added to the layout enables or disables the door button, but only while
 * the fragment is resumed.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.view.ViewGroup
import android.view.LayoutInflater
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.garvefen.modulesdk.utils.Link
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.runtime.image.ImageProvider
import java.util.Calendar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.dialogs.HowToFindTheEntranceFragment
import ru.zenrara.mobile.account.settlement.utils.OnBoardingSettings
import ru.zenrara.mobile.account.settlement.utils.WaitStage
import ru.zenrara.mobile.account.settlement.utils.startChatActivity
import ru.zenrara.mobile.account.settlement.viewmodels.LocationEntranceViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.NavigationViewModel
import ru.zenrara.mobile.components.NetworkTooltip
import ru.zenrara.mobile.databinding.FragmentLocationEntranceBinding
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.main.utils.extensions.isNightTime
import ru.zenrara.mobile.retrofit.PikRequests

class LocationEntranceFragment : SettlementMapFragment<FragmentLocationEntranceBinding>() {

    val viewModel: LocationEntranceViewModel by viewModel()
    private val navigationViewModel: NavigationViewModel by sharedViewModel()
    private var networkTooltip: NetworkTooltip? = null
    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLocationEntranceBinding = FragmentLocationEntranceBinding::inflate
    /**
     * Lazy, so bodySettlement is first read when the door button is tapped; the !! throws there if
     * it is null at that moment.
     */
    val onBoardingSettings: OnBoardingSettings by lazy {
        OnBoardingSettings(requireContext(), EstateCardActivity.bodySettlement!!)
    }
    val api: PikRequests by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        yandexMapView = binding.map
        loadGoogleMap()

        // This fragment's own progress both shows and hides the loader, and starts or stops the
        // progress animation with it.
        viewModel.progressState.observe(viewLifecycleOwner) {
            binding.loaderDialog.visibility = if (it) View.VISIBLE else View.GONE
            if (it)
                binding.progress.startProgress()
            else
                binding.progress.stopProgress()
        }
        // Shared navigation progress only ever shows the loader; it is hidden again by
        // progressErrorState below or by this fragment's own progress turning false.
        navigationViewModel.progressState.observe(viewLifecycleOwner) {
            if (it) {
                binding.loaderDialog.visibility = if (it) View.VISIBLE else View.GONE
                binding.progress.startProgress()
            }
        }
        navigationViewModel.progressErrorState.observe(viewLifecycleOwner) {
            if (it) {
                binding.loaderDialog.visibility = View.GONE
                binding.progress.stopProgress()
            }
        }

        // Each link in the section chain may be null, and any null yields an empty string in the
        // formatted text instead of an error.
        binding.headerLocationEntrance.text = getString(
            ru.zenrara.mobile.R.string.entrance_open_header,
            EstateCardActivity.bodySettlement?.flat?.section?.number ?: ""
        )
        binding.descriptionTextView.text = getString(
            ru.zenrara.mobile.R.string.entrance_open_description,
            EstateCardActivity.bodySettlement?.flat?.section?.code ?: ""
        )

        val currentTime = Calendar.getInstance()

        // At night the link opens the support chat; otherwise it opens the dialer.
        if (currentTime.isNightTime()) {
            val surname = getString(ru.zenrara.mobile.R.string.night_support_description)
            Link.setLinkClickable(binding.bottomHelpTextView, surname) {
                requireActivity().startChatActivity(
                    requireActivity().javaClass,
                    null,
                    HomeActivity.userphone,
                    HomeActivity.userfio,
                    HomeActivity.userinitial,
                    "0",
                    1,
                    EstateCardActivity.bodySettlement?.stage,
                    EstateCardActivity.bodySettlement?.id
                )
            }
        } else {
            val surname = getString(ru.zenrara.mobile.R.string.morning_support_description)
            Link.setLinkClickable(binding.bottomHelpTextView, surname) {
                val phone = "tel:" + "+70001234567"
                // ACTION_DIAL only pre-fills the number in the dialer and waits for the user, so
                // no call permission is required.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(phone)))
            }
        }

        binding.howToFindEntranceButton.setOnClickListener {
            HowToFindTheEntranceFragment().show(
                childFragmentManager,
                "HowToFindEntranceTag"
            )
        }

        binding.openDoor.setOnClickListener {
            // Onboarding comes first; the door is reported as opened only once stage two is stored
            // as completed.
            if (!onBoardingSettings.getStageTwoCompleted()) {
                //Запуск онбординга
                (parentFragment as? LocationEntranceContainerFragment)?.openOnBoarding()
            } else {
                // sendDoorIsOpened is called and observed again on every tap that gets past the
                // onboarding check.
                viewModel.sendDoorIsOpened().observe(viewLifecycleOwner) {
                    //Пускам клиента дальше
                    WaitStage.wait(requireContext(), requireActivity()){
                        nextStage()
                    }
                }
            }
        }

        //Tooltip
        networkTooltip = NetworkTooltip(requireContext())
        // The tooltip is added to the layout here, but its listeners are attached only in
        // onResume.
        binding.parentLayout.addView(networkTooltip)
    }

    override fun onResume() {
        super.onResume()
        // Listeners are set on resume and cleared on pause, so the binding is only changed while
        // the view is resumed and visible.
        networkTooltip?.apply {
            setConnectionLostListener {
                binding.openDoor.setBackgroundResource(ru.zenrara.mobile.R.drawable.button_padding_no_active)
                binding.openDoor.isEnabled = false
            }
            setConnectionAppearListener {
                binding.openDoor.setBackgroundResource(ru.zenrara.mobile.R.drawable.button_padding_settlement)
                binding.openDoor.isEnabled = true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        networkTooltip?.clearListeners()
    }

    var timerLoadingPoint: CountDownTimer? = null

    private fun loadGoogleMap() {
        // The coordinate must be "latitude,longitude" split at the first comma, e.g. "55.75,37.61"
        // gives "55.75" and "37.61"; a missing coordinate leaves the map unmoved.
        val coordinates = EstateCardActivity.bodySettlement?.flat?.section?.coordinate ?: return
        val latitude = coordinates.substring(0, coordinates.indexOf(","))
        val longitude = coordinates.substring(coordinates.indexOf(",") + 1, coordinates.length)

        yandexMapView.map.apply {
            isZoomGesturesEnabled = true
            isScrollGesturesEnabled = true
            // MapKit's CameraPosition takes the target, then zoom 16, azimuth 0 (north up) and
            // tilt 30 degrees.
            move(
                CameraPosition(
                    Point(latitude.toDouble(), longitude.toDouble()),
                    16f,
                    0.0f,
                    30f
                )
            )
            // zIndex 10 draws the entrance marker above map objects that have a lower z-index.
            val iconStyle = IconStyle().apply { zIndex = 10f }
            // When the host activity is not a PikActivity, the camera still moves but no placemark
            // is added.
            val activity = requireActivity() as? PikActivity ?: return
            mapObjects.addCollection().addPlacemark(Point(latitude.toDouble(), longitude.toDouble())).apply {
                val bitmap = Utils.getBitmapFromDrawable(ru.zenrara.mobile.R.drawable.icon_entrance, activity)
                setIcon(
                    ImageProvider.fromBitmap(bitmap), iconStyle
                )
            }
        }
    }

    /**
     * Renders a detached view into a bitmap: UNSPECIFIED specs let the view report its natural
     * size, layout must run before draw, and a measured width or height of zero makes createBitmap
     * throw.
     */
    override fun generate(view: View): Bitmap {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val w = view.measuredWidth
        val h = view.measuredHeight
        view.layout(0,0,w,h)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // Clears the bitmap to transparent so areas the view does not paint stay see-through.
        bitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
}
