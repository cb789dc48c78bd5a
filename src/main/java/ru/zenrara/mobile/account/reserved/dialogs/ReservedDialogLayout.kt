/*
 * A bottom sheet that displays a layout image loaded from a URL passed in its arguments.
 * `newInstance` stores the "svg" and "png" strings in the fragment's arguments bundle, so they
 * come back with the fragment. When the view is created, only "svg" drives loading: it is queued
 * on the application's shared Coil image loader and shown in `TouchImage`. The progress bar stays
 * visible from the start of the load until either callback fires, and `exitLinear` closes the
 * sheet.
 */
package ru.zenrara.mobile.account.reserved.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Scale
import ru.zenrara.mobile.PikApplication
import ru.zenrara.mobile.databinding.DialogReservedLayoutBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class ReservedDialogLayout : BaseBottomSheetFragmentPik(false, false) {

    companion object {

        @JvmStatic
        fun newInstance(svg: String?, png: String?) =
            ReservedDialogLayout().apply {
                arguments = Bundle().apply {
                    putString("svg", svg)
                    putString("png", png)
                }
            }
    }

    private lateinit var binding: DialogReservedLayoutBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogReservedLayoutBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or empty "svg" skips loading entirely, so the progress bar is never shown.
        if (!arguments?.getString("svg").isNullOrEmpty()) {
            progressbarStart()
            // Precision.EXACT decodes at the target size, and Scale.FIT keeps the whole image
            // inside the view's bounds.
            val request = ImageRequest.Builder(requireActivity())
                .data(arguments?.getString("svg"))
                .precision(Precision.EXACT)
                .scale(Scale.FIT)
                .target(
                    onStart = { },
                    onSuccess = { result ->
                        // Applies the loaded image to the image view.
                        progressbarStop()
                        binding.TouchImage.setImageDrawable(result)
                    },
                    onError = { error ->
                        progressbarStop()
                        binding.TouchImage.setImageDrawable(error)
                    }
                )
                .build()

            // The enqueue is asynchronous, so the target callbacks run later and then update the
            // binding.
            PikApplication.imageLoader.enqueue(request)
        }

        binding.exitLinear.setOnClickListener {
            dismiss()
        }
    }

    private fun progressbarStart() {
        binding.progressbar.visibility = View.VISIBLE
    }

    private fun progressbarStop() {
        binding.progressbar.visibility = View.GONE
    }

}
