/*
 * Lists the available services in a RecyclerView, fed by ServicesListViewModel from the service
 * info stored in AccountSettings. progressState switches a progress bar and its backing view on
 * and off, while the LiveData from loadServices pushes each list into the adapter. Tapping a
 * service that has a link opens it in WebActivity with the user token attached.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.adapters.ServicesAdapter
import ru.zenrara.mobile.account.settlement.viewmodels.ServicesListViewModel
import ru.zenrara.mobile.components.PikProgressBar
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.miscellaneous.WebActivity

class ServicesListFragment : SettlementFragment() {
    override val layout: Int
        get() = R.layout.fragment_services

    private val session: AccountSettings by inject()
    private val viewModel: ServicesListViewModel by viewModel()

    /**
     * Null until onViewCreated creates it; the click handler is fixed when the adapter is built.
     */
    private var adapter: ServicesAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The token is appended after a literal "?" as a token query parameter, and a service with
        // a null link does nothing when tapped.
        adapter = ServicesAdapter {
            val link = it.link
            if (link != null) {
                WebActivity.start(
                    requireContext(),
                    "$link?token=${session.userToken}",
                    true,
                )
            }
        }

        requireView().findViewById<RecyclerView>(R.id.services_recycler_view)
            .adapter = adapter

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed; the bar
        // and its background follow the same flag, and the bar's animation is started or stopped
        // along with it.
        viewModel
            .progressState
            .observe(
                viewLifecycleOwner,
                {
                    requireView().findViewById<PikProgressBar>(R.id.progress).isVisible = it
                    requireView().findViewById<View>(R.id.progress_background).isVisible = it
                    if (it) {
                        requireView().findViewById<PikProgressBar>(R.id.progress).startProgress()
                    } else {
                        requireView().findViewById<PikProgressBar>(R.id.progress).stopProgress()
                    }
                }
            )

        // loadServices runs on every onViewCreated, so a recreated view requests the list again
        // with the current serviceInfo.
        viewModel
            .loadServices(
                session.serviceInfo
            )
            .observe(
                viewLifecycleOwner,
                {
                    adapter?.submitList(it)
                }
            )
    }
}
