/*
 * Shows the booking-completed screen, with a BookingCompletedFragment placed in
 * fragment_container. Above it sits a toolbar titled with the booking string, and its back arrow
 * finishes the activity.
 */
package ru.zenrara.mobile.booking

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import ru.zenrara.mobile.databinding.ActivityBookingSberpayResultBinding

import ru.zenrara.mobile.R
import ru.zenrara.mobile.booking.fragments.BookingCompletedFragment
import ru.zenrara.mobile.main.PikActivity

class BookingCompletedActivity : PikActivity() {

    companion object {
        /**
         * Builds a plain launch intent, since this screen reads no extras.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, BookingCompletedActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBookingSberpayResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.toolbar

        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(getString(R.string.booking))
        toolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.black))
        toolbar.setNavigationIcon(R.drawable.arrow)
        toolbar.setNavigationOnClickListener {
                finish()
        }


        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    BookingCompletedFragment.newInstance()
                )
                .commit()

        }
    }

}
