/*
 * Offers to connect to a Wi-Fi network. The connect button passes the activity and a fixed network
 * name to the injected WiFiSuggestionUtil and then closes. The later button only closes, and no
 * result is returned to the caller.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import org.koin.android.ext.android.getDefaultScope
import ru.zenrara.mobile.databinding.DialogWifiConnectionBinding
import ru.zenrara.mobile.main.utils.WiFiSuggestionUtil

class WifiConnectionDialog : DialogFragment() {

    /**
     * Resolved from the Koin default scope the first time the connect button is tapped.
     */
    private val wifiUtil: WiFiSuggestionUtil by lazy { getDefaultScope().get() }
    private lateinit var binding: DialogWifiConnectionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is attached to the container only when one is supplied.
        binding = DialogWifiConnectionBinding.inflate(inflater, container, container!=null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.connectButton.setOnClickListener {
            wifiUtil.connectToWifiOrOpenList(requireActivity(), "PIK_free")
            dismiss()
        }

        binding.laterButton.setOnClickListener {
            dismiss()
        }
    }

}
