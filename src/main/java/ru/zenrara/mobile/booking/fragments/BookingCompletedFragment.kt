/*
 * Shows the screen that follows a completed booking, with one button that opens the chat and
 * another that returns home to the reserved bookings. When the view is created, it wires both
 * buttons and observes the view model's progressState to switch between a progress overlay and the
 * buttons. It then fills the header from the last booking saved in BookingSettings. The header
 * text depends on the reserved object type and includes the expiry date, formatted as the day and
 * the Russian month name.
 */
package ru.zenrara.mobile.booking.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import java.text.SimpleDateFormat
import java.util.Locale
import ru.zenrara.mobile.R
import ru.zenrara.mobile.booking.utils.BookingSettings
import ru.zenrara.mobile.booking.viewmodels.BookingCompletedViewModel
import ru.zenrara.mobile.chat.ChatActivity
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.main.PikFragment

class BookingCompletedFragment : PikFragment() {

    companion object {
        fun newInstance(): BookingCompletedFragment = BookingCompletedFragment()
    }

    /**
     * Scoped to this fragment; its progressState decides whether the overlay or the buttons are
     * visible.
     */
    private val viewModel by viewModels<BookingCompletedViewModel>()

    private val settings = BookingSettings()

    override val layout = R.layout.fragment_booking_sberpay_result

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Finishing the hosting activity before starting the chat keeps this screen off the back
        // stack, so leaving the chat does not come back here.
        requireView().findViewById<MaterialButton>(R.id.chat_button).setOnClickListener {
            requireActivity().finish()
            val intent = Intent(requireContext(), ChatActivity::class.java)
            startActivity(intent)
        }

        requireView().findViewById<MaterialButton>(R.id.bookings_button).setOnClickListener {
            val intent = Intent(requireContext(), HomeActivity::class.java)
            // CLEAR_TASK together with NEW_TASK discards the current task, leaving HomeActivity as
            // its only activity; it receives goToReserved set to true.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("goToReserved", true)
            startActivity(intent)
        }
        // True shows the progress background and bar and hides both buttons; false does the
        // reverse, so the two groups never show at the same time.
        viewModel.progressState.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<View>(R.id.progress_background).visibility =
                if (it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                if (it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            requireView().findViewById<MaterialButton>(R.id.bookings_button).visibility =
                if (!it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            requireView().findViewById<MaterialButton>(R.id.chat_button).visibility =
                if (!it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        })
        // Runs once per view creation and reads the saved settings synchronously, independent of
        // progressState.
        updateData()
    }

    private fun updateData() {
        val lastBookingInfo = settings.getLastBookingInfo(requireContext())

        // With the Russian locale, "d MMMM" gives the day followed by the full month name, for
        // example "5 марта".
        val format = SimpleDateFormat("d MMMM", Locale.forLanguageTag("ru"))
        // expiresAt is stored in seconds
        val dateString = lastBookingInfo.expiresAt?.let { format.format(java.sql.Date(it * 1000)) }

        // If expiresAt is null, the header keeps its text from the layout.
        if (dateString != null) {
            // Codes 1, 5, 6 and 4 pick the flat, parking place, storage room and rooms texts. A
            // null, non-numeric or other code matches no branch and leaves the header unchanged.
            when (lastBookingInfo.typeObjectReserved?.toIntOrNull()) {
                1 -> requireView().findViewById<TextView>(R.id.header).text = getString(R.string.booking_result_text_flat, dateString)
                5 -> requireView().findViewById<TextView>(R.id.header).text = getString(R.string.booking_result_text_parking_place, dateString)
                6 -> requireView().findViewById<TextView>(R.id.header).text = getString(R.string.booking_result_text_storage_room, dateString)
                4 -> requireView().findViewById<TextView>(R.id.header).text = getString(R.string.booking_result_rooms, dateString)
            }
        }
    }
}
