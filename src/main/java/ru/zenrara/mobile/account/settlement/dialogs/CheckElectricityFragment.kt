/*
 * Shows a bottom sheet that plays a video bundled in raw resources, with a loading view shown
 * until the player reports playback. onViewCreated sets the video URI, the prepared listener
 * starts playback once the video is ready, and the info listener hides the loading view when the
 * player is playing. onPause makes the loading view visible again, so it is shown when the sheet
 * comes back. Both close buttons just dismiss.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.FragmentBottomCheckElectricityBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class CheckElectricityFragment : BaseBottomSheetFragmentPik(
    true,
    true
) {

    private lateinit var binding: FragmentBottomCheckElectricityBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBottomCheckElectricityBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning true marks each info event as handled, and the loading view is hidden only if
        // the player is playing at that moment.
        binding.animationVideoView.setOnInfoListener { mp, _, _ ->
            if (mp.isPlaying) {
                binding.animationLoadingView.isVisible = false
            }
            true
        }
        binding.animationVideoView.setOnPreparedListener {
            binding.animationVideoView.start()
        }
        val videoUri =
            Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.checking_for_losses_electricity}")
        binding.animationVideoView.setVideoURI(videoUri)
        // The seek position is in milliseconds, so this starts the clip 3 ms in.
        binding.animationVideoView.seekTo(3)

        binding.closeDialogButton.setOnClickListener {
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.animationLoadingView.isVisible = true
    }
}
