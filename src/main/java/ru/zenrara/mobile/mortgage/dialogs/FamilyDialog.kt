/*
 * Bottom sheet with two items that each open a PDF in an embedded WebView through an online
 * document viewer. The toolbar closes the sheet. Both items share the one WebView, so a second tap
 * replaces the page the first one loaded.
 */
package ru.zenrara.mobile.mortgage.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.DialogMortgageFamilyBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class FamilyDialog : BaseBottomSheetFragmentPik(true, false) {

    private lateinit var binding: DialogMortgageFamilyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogMortgageFamilyBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title text is fixed here rather than read from string resources.
        binding.toolbar.title = "Материнский капитал"
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.arrow)
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        with(binding.pdfWebView) {
            // The viewer page is loaded with JavaScript on. Nothing is shown in the WebView until
            // an item is tapped.
            settings.javaScriptEnabled = true
        }

        binding.item0.setOnClickListener {
            // Wraps the PDF address as a parameter of the viewer page, so the document renders
            // inside the page instead of being downloaded.
            binding.pdfWebView.loadUrl("http://drive.google.com/viewerng/viewer?embedded=true&url=https://cdn.developer.example/attachment/0/81/pravila-podachi-zayavleniya-o-vydache-gos.sertifik_253664d02c85da88d5984acccdf3b717.pdf?_ga=2.230836444.2107058858.1545562017-755791249.1545038574")
        }
        binding.item1.setOnClickListener {
            // Same viewer wrapping as item0, with a different document. Its load replaces whatever
            // the WebView currently shows.
            binding.pdfWebView.loadUrl("http://drive.google.com/viewerng/viewer?embedded=true&url=https://cdn.developer.example/attachment/0/81/pravila-napravl-ya-mat.kapitala-no862-ot-12.12.200_c3aee7dcc139347c02c31cecde6d2b82.pdf?_ga=2.227699038.2107058858.1545562017-755791249.1545038574")
        }
    }
}
