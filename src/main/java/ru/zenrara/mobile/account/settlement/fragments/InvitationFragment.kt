/*
 * Shows the settlement step where the user travels to the property. It centres a Yandex map on the
 * section's entrance, titles the screen by estate type, and offers buttons to open a route, copy
 * the address or confirm arrival. All property data is read from the static
 * EstateCardActivity.bodySettlement, and confirming arrival asks InvitationViewModel before
 * calling nextStage(). Two view models drive a shared progress overlay, and a NetworkTooltip added
 * in onViewCreated toggles the arrival button through listeners set in onResume and cleared in
 * onPause.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.runtime.image.ImageProvider
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.viewmodels.InvitationViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.NavigationViewModel
import ru.zenrara.mobile.components.NetworkTooltip
import ru.zenrara.mobile.databinding.FragmentInvitationBinding
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.utils.Utils

class InvitationFragment : SettlementMapFragment<FragmentInvitationBinding>() {

    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvitationBinding =
        FragmentInvitationBinding::inflate
    internal val viewModel by viewModel<InvitationViewModel>()
    private val navigationViewModel by sharedViewModel<NavigationViewModel>()
    private var networkTooltip: NetworkTooltip? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The map view must be assigned before loadMap(), which reads yandexMapView.map.
        yandexMapView = binding.map
        loadMap()

        // A missing or unrecognised type id falls through to 0, which marks "no title".
        val res = when (EstateType.fromId(EstateCardActivity.bodySettlement?.flat?.typeId)) {
            EstateType.FLAT -> R.string.flat_is_ready
            EstateType.APARTMENT -> R.string.apartments_is_ready
            EstateType.PARKING -> R.string.parking_place_is_ready
            EstateType.STORAGE -> R.string.storage_room_is_ready
            else -> 0
        }

        // A 0 resource becomes null, so the header is left blank; for FLAT the bulk address fills
        // the string's placeholder.
        binding.headerLocationHouse.text = res.takeIf { it != 0 }?.let { getString(it, EstateCardActivity.bodySettlement?.flat?.bulk?.address) }

        binding.arrivedHouse.setOnClickListener {
            // Observes the LiveData returned for this click and advances to the next stage when it
            // emits.
            viewModel.locationReached().observe(viewLifecycleOwner) {
                nextStage()
            }
        }

        binding.createRouteButton.setOnClickListener {
            try {
                val latitude = EstateCardActivity.bodySettlement?.flat?.block?.latitude
                val longitude = EstateCardActivity.bodySettlement?.flat?.block?.longitude
                // The same coordinates serve as map centre and query, so map apps drop a pin at
                // the building.
                val uri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")

                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)

            } catch (exception: Exception) {
                // Reached when no app handles the geo URI (startActivity throws), so the store
                // page for the navigator package is opened instead.
                val viewIntent = Intent(
                    Intent.ACTION_VIEW,
                )
                viewIntent.data = Uri.parse("market://details?id=ru.yandex.yandexnavi")
                startActivity(viewIntent)
            }
        }

        binding.copyAddressButton.setOnClickListener {
            val address = EstateCardActivity.bodySettlement?.flat?.bulk?.address
            val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
            val clip = ClipData.newPlainText(getString(R.string.object_address), address)
            // If the clipboard service is unavailable, nothing is copied.
            clipboard?.setPrimaryClip(clip)
        }

        // This view model's progress both shows and hides the overlay and starts or stops the
        // animation.
        viewModel.progressState.observe(viewLifecycleOwner) {
            binding.progress.visibility = if (it) View.VISIBLE else View.GONE
            binding.progressBackground.visibility = if (it) View.VISIBLE else View.GONE
            if (it) binding.progress.startProgress()
            else binding.progress.stopProgress()
        }
        navigationViewModel.progressState.observe(viewLifecycleOwner) {
            // Navigation progress only shows the overlay; hiding it is left to the error observer
            // or the local view model.
            if (it) {
                binding.progress.visibility = if (it) View.VISIBLE else View.GONE
                binding.progressBackground.visibility = if (it) View.VISIBLE else View.GONE
                if (it) binding.progress.startProgress()
                else binding.progress.stopProgress()
            }
        }
        // A navigation error hides the overlay and stops the animation.
        navigationViewModel.progressErrorState.observe(viewLifecycleOwner) {
            if (it) {
                binding.progress.visibility = View.GONE
                binding.progressBackground.visibility = View.GONE
                binding.progress.stopProgress()
            }
        }

        //чтобы когда была отсутствовала сеть блокировалась кнопка
        networkTooltip = NetworkTooltip(requireContext())
        binding.parentLayout.addView(networkTooltip)
    }

    override fun onResume() {
        super.onResume()
        // Listeners live only while resumed; losing the connection greys out and disables the
        // arrival button, and reconnection restores it.
        networkTooltip?.setConnectionLostListener {
            binding.arrivedHouse.setBackgroundResource(R.drawable.button_padding_no_active)
            binding.arrivedHouse.isEnabled = false
        }
        networkTooltip?.setConnectionAppearListener {
            binding.arrivedHouse.setBackgroundResource(R.drawable.button_padding_settlement)
            binding.arrivedHouse.isEnabled = true
        }

    }

    override fun onPause() {
        super.onPause()
        // Dropping the listeners here stops connection callbacks from changing the button while
        // the fragment is not resumed.
        networkTooltip?.clearListeners()
    }

    private fun loadMap() {
        val coordinate = EstateCardActivity.bodySettlement?.flat?.section?.coordinate
        val coordinateX = coordinate?.substring(0, coordinate.indexOf(","))
        val coordinateY = coordinate?.substring(coordinate.indexOf(",") + 1, coordinate.length)

        val map = yandexMapView.map
        map.isZoomGesturesEnabled = true
        map.isScrollGesturesEnabled = true
        if (coordinateX != null && coordinateY != null)
            // Arguments are target, zoom 12, azimuth 0 and tilt 30 degrees.
            map.move(
                CameraPosition(
                    Point(coordinateX.toDouble(), coordinateY.toDouble()),
                    12f,
                    0f,
                    30f,
                ),
            )
        val iconStyle = IconStyle().apply { zIndex = 10f }
        // The entrance icon bitmap needs a PikActivity context, so the placemark is skipped for
        // any other host.
        val activity = requireActivity() as? PikActivity
        if (coordinateX != null && coordinateY != null && activity != null){
            map.mapObjects.addCollection().addPlacemark(Point(coordinateX.toDouble(), coordinateY.toDouble()))
                .setIcon(
                    ImageProvider.fromBitmap(
                        Utils.getBitmapFromDrawable(
                            R.drawable.icon_entrance,
                            activity,
                        ),
                    ),
                    iconStyle,
                )
        }
    }

    /**
     * Renders a view off-screen at its natural size: an UNSPECIFIED spec lets it choose its own
     * size, it is laid out at the origin and then drawn onto a transparent ARGB_8888 bitmap; a
     * zero measured width or height makes createBitmap throw.
     */
    override fun generate(view:View):Bitmap{
        val specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(specWidth, specWidth)

        val width = view.measuredWidth
        val height = view.measuredHeight
        view.layout(0, 0, width, height)

        val bitmap =  Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        return bitmap
    }
}
