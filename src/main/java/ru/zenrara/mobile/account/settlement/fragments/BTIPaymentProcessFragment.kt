/*
 * Loads the payment form URL from EstateCardActivity.bodySettlement into a WebView and reacts to
 * where the page navigates. A URL containing "/thanks" reports the repeat payment to the view
 * model, and any URL outside "sbrf.ru" starts the wait stage; both hide the form. waitStageState
 * then hands control to WaitStage, while progressState swaps the form for a progress layout.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.view.ViewGroup
import android.view.LayoutInflater
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isVisible

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.utils.WaitStage
import ru.zenrara.mobile.account.settlement.viewmodels.BTIPaymentProcessViewModel
import ru.zenrara.mobile.databinding.FragmentBtiPaymentProcessBinding
import ru.zenrara.mobile.main.PikBindingFragment

class BTIPaymentProcessFragment : PikBindingFragment<FragmentBtiPaymentProcessBinding>() {

    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBtiPaymentProcessBinding = FragmentBtiPaymentProcessBinding::inflate
    val viewModel by viewModel<BTIPaymentProcessViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only on first creation, not after a restore, does a settlement already marked loading go
        // straight to the wait stage.
        if (savedInstanceState == null) {
            if (EstateCardActivity.bodySettlement?.loading == true) {
                viewModel.waitStage()
            }
        }

        binding.formPayWebView.isVisible = true

        binding.formPayWebView.settings.javaScriptEnabled = true
        binding.formPayWebView.loadUrl(EstateCardActivity.bodySettlement?.payment?.url ?: "")
        binding.formPayWebView.webViewClient = object : WebViewClient() {
            // True keeps the WebView from loading the URL and false lets it load. The branches are
            // checked in order, so a URL containing both "/thanks" and "sbrf.ru" takes the first.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                return when {
                    url.contains("/thanks") -> {
                        webView.isVisible = false

                        viewModel.sendRepeatPaymentCompleted().observe(viewLifecycleOwner) {
                            viewModel.waitStage()
                        }

                        true
                    }
                    url.contains("sbrf.ru") -> {
                        false
                    }
                    else -> {
                        // Leaving the payment pages: hide the form and wait for the next stage
                        webView.isVisible = false
                        viewModel.waitStage()

                        false
                    }
                }
            }
        }

        // Any emission, whatever its value, moves on through WaitStage.
        viewModel.waitStageState.observe(viewLifecycleOwner) {
            WaitStage.wait(requireContext(), requireActivity())
        }

        // True shows the progress layout and hides the form; false does the reverse, making the
        // WebView visible again even after navigation hid it.
        viewModel.progressState.observe(viewLifecycleOwner) {
            binding.formPayWebView.isVisible = !it
            binding.progressLayout.isVisible = it

            if (it) {
                binding.progress.startProgress()
            } else {
                binding.progress.stopProgress()
            }
        }
    }
}
