/*
 * Presents the elevator stage of a settlement flow: it records the stage in session settings,
 * titles the screen by whether the flat's floor is above or below zero, and plays an animation
 * video behind a loading overlay. Floor data comes from static state on EstateCardActivity; while
 * the floor is still zero, a restarting timer keeps a loader visible until it changes. Progress
 * flags from the shared NavigationViewModel show or hide the same loader, and the button hands off
 * to nextStage(). The timer lives from view creation until onDestroyView cancels it.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.MyVideoView
import ru.zenrara.mobile.account.settlement.utils.LocalStages
import ru.zenrara.mobile.account.settlement.viewmodels.NavigationViewModel
import ru.zenrara.mobile.components.PikProgressBar
import ru.zenrara.mobile.main.AccountSettings

class ElevatorFragment : SettlementFragment() {
    override val layout = R.layout.fragment_elevator

    private val navigationViewModel by sharedViewModel<NavigationViewModel>()
    private val session: AccountSettings by inject()

    /**
     * Held so onFinish can restart it and onDestroyView can cancel it; it stays null when the
     * floor is already non-zero at creation.
     */
    private var timerFloor: CountDownTimer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation, so a recreated fragment does not save the stage again.
        if(savedInstanceState == null)
            session.saveLocalStage(LocalStages.Elevator.stageName, EstateCardActivity.bodySettlement?.stage)

        // A missing settlement or flat counts as floor 0, which sends control to the polling
        // branch below.
        val floor = EstateCardActivity.bodySettlement?.flat?.floor ?: 0

        if(floor > 0)
            requireView().findViewById<TextView>(R.id.headerElevator).text =
                getString(R.string.upper_floor, EstateCardActivity.floor)

        else if((EstateCardActivity.bodySettlement?.flat?.floor ?: 0) < 0)
            requireView().findViewById<TextView>(R.id.headerElevator).text =
                getString(R.string.lower_floor, EstateCardActivity.floor)

        else {
            requireView().findViewById<RelativeLayout>(R.id.loaderDialog).visibility = View.VISIBLE
            // Poll until the floor is known, then hide the loader
            timerFloor = object : CountDownTimer(200, 100) {
                override fun onTick(timer: Long) {}

                override fun onFinish() {
                    if (EstateCardActivity.bodySettlement?.flat?.floor == 0) {
                        timerFloor?.start()
                    } else {
                        requireView()?.findViewById<RelativeLayout>(R.id.loaderDialog)?.visibility = View.GONE
                    }
                }
            }.start()
        }

        // A true value shows the loader and a false value leaves it unchanged; progressErrorState
        // below does the reverse and hides it.
        navigationViewModel.progressState.observe(viewLifecycleOwner, Observer {
            if (it)
                requireView().findViewById<RelativeLayout>(R.id.loaderDialog).visibility = View.VISIBLE
        })

        navigationViewModel.progressErrorState.observe(viewLifecycleOwner, Observer {
            if (it)
                requireView().findViewById<RelativeLayout>(R.id.loaderDialog).visibility = View.GONE
        })

        requireView().findViewById<Button>(R.id.onElevator).setOnClickListener {
            nextStage()
        }

        requireView().findViewById<MyVideoView>(R.id.inspectionFlatAnimation).setOnInfoListener(object :
            MediaPlayer.OnInfoListener {
            // Hides the loading overlay once the player reports it is playing; returning true
            // marks the info event as handled.
            override fun onInfo(mp: MediaPlayer, what: Int, extra: Int) : Boolean {
                if (mp.isPlaying) {
                    requireView().findViewById<RelativeLayout>(R.id.loadingView)?.isVisible = false

                }
                return true

            }
        })

        requireView().findViewById<MyVideoView>(R.id.inspectionFlatAnimation).setOnPreparedListener(object :
            MediaPlayer.OnPreparedListener {
            // Starts playback as soon as the video is prepared, with no user action needed.
            override fun onPrepared(mp: MediaPlayer?) {
                requireView().findViewById<MyVideoView>(R.id.inspectionFlatAnimation).start()
            }
        })

        // Raw video resource id of the animation
        val uri: Uri =
            Uri.parse("android.resource://" + requireActivity().packageName + "/2131886084")
        requireView().findViewById<MyVideoView>(R.id.inspectionFlatAnimation).setVideoURI(
            uri
        )
        requireView().findViewById<MyVideoView>(R.id.inspectionFlatAnimation).seekTo(3)
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<PikProgressBar>(R.id.progress).startProgress()

    }

    override fun onPause() {
        super.onPause()
        // Shown again so it covers the video until onInfo next sees playback after resume.
        requireView().findViewById<RelativeLayout>(R.id.loadingView).visibility = View.VISIBLE
        requireView().findViewById<PikProgressBar>(R.id.progress).stopProgress()

    }

    override fun onDestroyView() {
        // Stops a pending onFinish from calling requireView after the view is gone, where it would
        // throw.
        timerFloor?.cancel()
        timerFloor = null
        super.onDestroyView()
    }
}
