/*
 * Shows live HLS streams from the surveillance cameras of one block. onCreate reads the block id
 * and name that startLiveCamerasActivity put in the intent, loops the alpha_live_red animation on
 * redCirlce, and calls loadCameras. loadCameras fetches the block data and plays the first camera
 * through loadPhotoNew. When there are several cameras it also builds a row of buttons, and each
 * button switches the stream. A new ExoPlayer is built for every stream, and the lifecycle
 * callbacks stop, re-prepare or release whichever player exists. Tapping the player area fades the
 * bar and the camera list out or back in, guarded by hided and isAnimating.
 */
package ru.zenrara.mobile.complex.progress

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout


import org.koin.androidx.viewmodel.ext.android.getViewModel

import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.ActivityListCamerasBinding
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.utils.DP
import ru.zenrara.mobile.main.viewmodels.RegionViewModel

class LiveCamerasActivity : PikActivity() {
    private lateinit var binding: ActivityListCamerasBinding
    private val regionViewModel: RegionViewModel by lazy { getViewModel<RegionViewModel>() }
    /**
     * Stays 0 when the intent has no block_id extra; loadCameras passes it to firstID to pick the
     * block from the response.
     */
    private var blockId: Long = 0
    private lateinit var blockName: String
    /**
     * The highlighted camera button. Only btnOn sets it, and the first button is highlighted while
     * it is built, so it is set before any click reads it.
     */
    private lateinit var bntActive: View
    /**
     * Created only in loadPhotoNew after the request succeeds. The lifecycle callbacks check
     * isInitialized because they can run before that, or when no camera was found.
     */
    private lateinit var player: ExoPlayer
    /**
     * True once the bar and camera list have faded to alpha 0; fillAfter keeps them there.
     */
    var hided: Boolean = false
    /**
     * Set when a fade starts and cleared when it ends; clicks are ignored while it is true, so two
     * fades never overlap.
     */
    var isAnimating: Boolean = false
    override fun onConfigurationChanged(newConfig: Configuration) {
        Log.d("tag", "config changed")
        super.onConfigurationChanged(newConfig)
        // Portrait fits the whole frame inside the view, and landscape fills the view. Other
        // orientation values leave the resize mode unchanged.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            }
        }
    }
    override fun onStop() {
        super.onStop()
        if (::player.isInitialized){
            // Stops the player but keeps it, so onStart can prepare it again with the same media.
            if (player.isLoading||player.isPlaying){
                player.stop()
            }
        }
    }
    override fun onStart() {
        super.onStart()
        if (::player.isInitialized){
            // Reloads the current media after onStop; playWhenReady is still true, so playback
            // resumes without further calls.
            player.prepare()
        }
    }
    override fun onDestroy() {
        if (::player.isInitialized){
            player.release()
        }
        super.onDestroy()
    }
    companion object {
        @JvmStatic
        fun startLiveCamerasActivity(ctx: Context, blockId: Long, name: String) {
            ctx.startActivity(
                Intent(ctx, LiveCamerasActivity::class.java)
                    .putExtra("block_id", blockId)
                    .putExtra("block_name", name)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListCamerasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        blockId = intent.getLongExtra("block_id", 0)
        // This fallback text is shown in GKName when the caller passes no name.
        blockName =
            intent.getStringExtra("block_name") ?: "Default values if not provided"
        binding.GKName.text = blockName
        binding.back.setOnClickListener {
            finish()
        }

        val alphaRed = AnimationUtils.loadAnimation(this, R.anim.alpha_live_red)
        alphaRed.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }
            override fun onAnimationEnd(animation: Animation) {
                // The restart is posted with zero delay instead of being called inside the end
                // callback, so it runs after the current callback returns. The animation loops for
                // the life of the activity.
                Handler().postDelayed({
                    binding.redCirlce.startAnimation(alphaRed)
                }, 0)
            }
            override fun onAnimationStart(animation: Animation) {
            }
        })
        binding.redCirlce.startAnimation(alphaRed)


        // The request is asynchronous, so the player and buttons appear only after it returns.
        loadCameras()
        binding.playerParent.setOnClickListener {
            if (!isAnimating) {
                if (hided) {
                    val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
                    alphaAnimation.interpolator = AccelerateInterpolator()
                    alphaAnimation.duration = 200
                    // fillAfter keeps the final alpha after the 200 ms fade. Without it the views
                    // would jump back to full opacity.
                    alphaAnimation.fillAfter = true
                    alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                        override fun onAnimationEnd(animation: Animation?) {
                            hided = false
                            isAnimating = false
                        }
                        override fun onAnimationStart(animation: Animation?) {
                            isAnimating = true
                        }
                    })
                    binding.bar.startAnimation(alphaAnimation)
                    binding.camerasList.startAnimation(alphaAnimation)
                } else {
                    val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
                    alphaAnimation.interpolator = AccelerateInterpolator()
                    alphaAnimation.duration = 200
                    alphaAnimation.fillAfter = true
                    alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                        override fun onAnimationEnd(animation: Animation?) {
                            hided = true
                            isAnimating = false
                        }
                        override fun onAnimationStart(animation: Animation?) {
                            isAnimating = true
                        }
                    })
                    binding.bar.startAnimation(alphaAnimation)
                    binding.camerasList.startAnimation(alphaAnimation)
                }
            }
        }
    }

    private fun loadCameras() {
        doRequest(
            api.getBlockV2(regionViewModel.getLocation())
                .subscribe(
                    {
                        // If the block is not found, or its surveillance or list is null, nothing
                        // happens: no stream, no buttons and no progress bar.
                        it.firstID(blockId)?.surveillance?.list?.let { cameras ->
                            if (cameras.isNotEmpty()) {
                                val li: LayoutInflater = LayoutInflater.from(this)
                                // Configures the WebView client. Playback of the first camera then
                                // starts through ExoPlayer.
                                initWebView()
                                loadPhotoNew(cameras.get(0).cdnLink)
                                // A single camera plays with no button row. With N cameras the
                                // loop runs i = 1..N inclusive, labels buttons "Камера 1" to
                                // "Камера N", and maps each back with i - 1. For example, with 3
                                // cameras, button 2 plays cameras[1].
                                if (cameras.size > 1) {
                                    for (i in 1..cameras.size) {
                                        val cameraBtn =
                                            li.inflate(
                                                R.layout.grid_camera_btn,
                                                null
                                            )
                                        val textView =
                                            cameraBtn.findViewById<TextView>(
                                                R.id.text
                                            )
                                        val parent =
                                            cameraBtn.findViewById<RoundKornerRelativeLayout>(
                                                R.id.parent
                                            )
                                        textView.text = "Камера $i"
                                        // The first button gets a 16dp left margin and is
                                        // highlighted to match the stream already started above.
                                        if (i == 1) {
                                            val params =
                                                parent.layoutParams as LinearLayout.LayoutParams
                                            params.leftMargin = DP.dpToPx(16)
                                            parent.layoutParams = params
                                            btnOn(cameraBtn)
                                        }
                                        // The last button gets the matching 16dp right margin.
                                        // Because size > 1 here, it is never also the first
                                        // button.
                                        if (i == cameras.size) {
                                            val params =
                                                parent.layoutParams as LinearLayout.LayoutParams
                                            params.rightMargin = DP.dpToPx(16)
                                            parent.layoutParams = params
                                        }
                                        // Unhighlights the previous button and highlights this
                                        // one. It then builds a new player for camera i - 1, even
                                        // when the same button is tapped again.
                                        cameraBtn.setOnClickListener {
                                            btnOff(bntActive)
                                            btnOn(it)
                                            loadPhotoNew(cameras.get(i - 1).cdnLink)
                                        }
                                        binding.btnCameras.addView(cameraBtn)
                                    }
                                }
                            }
                        }
                    },
                    {
                        // The error's message is handed to onErrorRequest; the activity stays open
                        // with whatever it already shows.
                        it.printStackTrace()
                        onErrorRequest(it.message)
                    }
                )
        )
    }

    /**
     * Enables JavaScript, and uses overview mode with a wide viewport so pages are scaled to the
     * view's width. The client hides the progress bar when content becomes visible and calls
     * reload on every load, HTTP or SSL error.
     */
    fun initWebView(){
        val webSettings = binding.webView.settings
        webSettings.setJavaScriptEnabled(true)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.d("Grino", "onPageStarted")
            }
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                Log.d("Grino", "onPageCommitVisible")
                // loadPhoto hid the WebView and showed the progress bar, and this is where both
                // are reversed, once the new page's first content is visible.
                progressbarStop()
                binding.webView.visibility = View.VISIBLE
            }
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Log.d("Grino", "onReceivedError")
                binding.webView.reload()
            }
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                Log.d("Grino", "onReceivedHttpError")
                binding.webView.reload()
            }
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The base handler runs first; the page is then reloaded.
                super.onReceivedSslError(view, handler, error)
                Log.d("Grino", "onReceivedSslError")
                binding.webView.reload()
            }
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                Log.d("Grino", "onLoadResource")
            }
        }
    }

    /**
     * Clears history, form data and cache (including disk files, because of true) and hides the
     * view. The view stays hidden until onPageCommitVisible fires for the new URL.
     */
    private fun loadPhoto(url: String) {
        progressbarStart()
        binding.webView.clearHistory()
        binding.webView.clearFormData()
        binding.webView.clearCache(true)
        binding.webView.visibility = View.GONE
        binding.webView.loadUrl(url)
    }

    fun loadPhotoNew(url: String) {
        progressbarStart()

        // Network source for the HLS stream. Util.getUserAgent combines the given name with device
        // and library details.
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, "app-name")
        )
        val videoSource: MediaSource = HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(url))

// Create a player instance.
        if (::player.isInitialized) {
            // The previous player is released before being replaced, so the old stream's decoders
            // and network loading stop. The isInitialized check covers the first call.
            player.release()
        }
        player = ExoPlayer.Builder(this).build()

        player.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // playWhenReady is set to true below, so the first transition to STATE_READY hides
                // the progress bar.
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    progressbarStop()
                }
            }
        })
        player.playWhenReady = true
        binding.playerView.player = player
        binding.playerView.hideController()
        // Controls are hidden and disabled, so they never appear over the stream.
        binding.playerView.useController = false
        // This overload both sets the media source and prepares the player. onStart later uses the
        // no-argument prepare to reload the same source.
        player.prepare(videoSource)
    }

    fun btnOn(btn: View) {
        // Storing the button here lets the next camera click pass it to btnOff.
        bntActive = btn
        val cameraChild =
            btn.findViewById<RoundKornerRelativeLayout>(R.id.child)
        val text = btn.findViewById<TextView>(R.id.text)
        val cameraParent =
            btn.findViewById<RoundKornerRelativeLayout>(R.id.parent)
        // A solid blue fill and white text mark the selected camera.
        cameraChild.setBackgroundColor(Color.rgb(50, 132, 255))
        text.setTextColor(Color.WHITE)
        cameraParent.background = ContextCompat.getDrawable(this,R.drawable.layout_live_camera_selected)
    }

    fun btnOff(btn: View) {
        val cameraChild =
            btn.findViewById<RoundKornerRelativeLayout>(R.id.child)
        val text = btn.findViewById<TextView>(R.id.text)
        val cameraParent =
            btn.findViewById<RoundKornerRelativeLayout>(R.id.parent)
        // The fully transparent ARGB value removes the fill that btnOn set.
        cameraChild.setBackgroundColor(Color.parseColor("#00000000"))
        text.setTextColor(resources.getColor(R.color.colorLiveBtnNotActive))
        cameraParent.background = ContextCompat.getDrawable(this,R.drawable.layout_live_camera)
    }

    private fun progressbarStart() {
        // The progress bar is shown from the start of each load until the player reaches
        // STATE_READY or the WebView shows content.
        binding.progressbar.visibility = View.VISIBLE
    }

    private fun progressbarStop() {
        // Nothing hides the progress bar if the stream never becomes ready.
        binding.progressbar.visibility = View.GONE
    }
}
