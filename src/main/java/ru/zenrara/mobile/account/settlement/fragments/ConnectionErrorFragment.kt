package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.zenrara.mobile.databinding.FragmentConnectionErrorBinding

/**
 * Says the connection is lost; the button closes the screen so the customer can try again.
 */
class ConnectionErrorFragment : SettlementBindingFragment<FragmentConnectionErrorBinding>() {

    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentConnectionErrorBinding =
        FragmentConnectionErrorBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            requireActivity().finish()
        }
    }
}
