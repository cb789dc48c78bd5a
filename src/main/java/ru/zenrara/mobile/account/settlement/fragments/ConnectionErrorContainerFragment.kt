/*
 * Hosts the connection-error screen. It installs its own toolbar as the activity's action bar,
 * titled with the chat string. The toolbar gets a back arrow that finishes the whole activity. A
 * ConnectionErrorFragment is placed in the container.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikFragment

class ConnectionErrorContainerFragment : PikFragment() {

    override val layout = R.layout.fragment_container

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar: Toolbar = view.findViewById(R.id.toolBarSchedule)
        (requireActivity() as? AppCompatActivity)?.setSupportActionBar(toolbar)
        (requireActivity() as? AppCompatActivity)?.setTitle(R.string.chat)
        toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))

        toolbar.setNavigationIcon(R.drawable.arrow)
        toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        // Replace rather than add, so a child restored into the container is swapped out instead
        // of stacked.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, ConnectionErrorFragment(), "ERROR_CHILD_FRAGMENT")
            .commit()
    }
}
