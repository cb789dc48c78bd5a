/*
 * Shows stories full screen, one at a time. It fetches the story list for the current location,
 * gives its count to a StoriesProgressView and starts at the index passed in the intent. The
 * progress view calls back onNext, onPrev and onComplete; the first two move counter and call
 * loadImage, which picks image, Lottie or video content and hands that view to loadText. The skip
 * and reverse areas share one touch listener that pauses on press, resumes on release and closes
 * on a downward swipe.
 */
package ru.zenrara.mobile.home.stories

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.shts.android.storiesprogressview.StoriesProgressView
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.zenrara.mobile.databinding.ActivityStoriesBinding
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.main.viewmodels.RegionViewModel

class StoriesActivity : PikActivity(), StoriesProgressView.StoriesListener {

    companion object {
        @JvmStatic
        fun start(ctx: Context, counter: Int, pikPlus: Boolean) {
            val intent = Intent(ctx, StoriesActivity::class.java)
            intent.putExtra("counter", counter)
            intent.putExtra("pikPlus", pikPlus)
            ctx.startActivity(intent)
        }
    }

    /**
     * Index of the story on screen, read by the callbacks, the button link and onResume.
     */
    private var counter = 0
    private lateinit var binding: ActivityStoriesBinding
    val list = arrayListOf<PikStory>()

    private val regionViewModel: RegionViewModel by lazy { this.getViewModel(clazz = RegionViewModel::class) }
    private var pressTime = 0L
    /**
     * Presses held longer than this many milliseconds count as a pause, not a tap.
     */
    private val limit = 500L

    private var pressX = 0f
    private var pressY = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = ActivityStoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Before the request returns the list is empty, so this index is used only once stories
        // arrive.
        counter = intent.getIntExtra("counter", 0)

        binding.reverse.setOnClickListener { binding.storiesProgress.reverse() }
        binding.skip.setOnClickListener { binding.storiesProgress.skip() }
        val onTouchListener = View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    pressX = event.x
                    pressY = event.y
                    pressTime = System.currentTimeMillis()
                    binding.storiesProgress.pause()
                    return@OnTouchListener false
                }
                MotionEvent.ACTION_UP -> {
                    val now = System.currentTimeMillis()
                    binding.storiesProgress.resume()
                    // a long press only pauses, a short tap falls through to the click
                    return@OnTouchListener limit < now - pressTime
                }
                MotionEvent.ACTION_MOVE -> {
                    val y = event.y - pressY
                    // A drag from y 100 to y 450 (350 px down) with 50 px of sideways drift closes
                    // the screen.
                    if (y > 300 && abs(event.x - pressX) < 300) {
                        finish()
                    }
                }
            }
            // Returning false lets the views' own click and touch handling go on.
            false
        }

        binding.skip.setOnTouchListener(onTouchListener)
        binding.reverse.setOnTouchListener(onTouchListener)
        binding.close.setOnClickListener { finish() }

        doRequest(api.getStories(regionViewModel.getLocation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    list.addAll(it.list)
                    binding.storiesProgress.setStoriesCount(list.size)
                    // Each story runs for seven seconds before the progress view moves on.
                    binding.storiesProgress.setStoryDuration(7_000L)
                    binding.storiesProgress.setStoriesListener(this)
                    binding.storiesProgress.startStories(counter)
                    loadImage()
                }, {
                    it.printStackTrace()
                    onErrorRequest(it.message)
                }))
    }

    private fun loadImage() {
        // counter must be a valid index here, because the list is read without a bounds check.
        val story = list[counter]
        // Only the first non-empty kind is shown, in the order image, Lottie, video.
        if (story.image.mobile.isNotEmpty()) {
            Glide.with(this).load(story.image.URL).placeholder(binding.image.drawable).centerCrop().into(binding.image)
            loadText(story, binding.image)
        } else if (story.lottie.isNotEmpty()) {
            binding.background.setBackgroundColor(Color.parseColor(story.background))
            binding.lottie.setAnimationFromJson(story.lottie, null)
            loadText(story, binding.lottie)
        } else if (story.video.mobile.isNotEmpty()) {
            binding.video.setVideoURI(Uri.parse(story.video.URL))
            binding.video.start()
            loadText(story, binding.video)
        }
    }

    private fun loadText(story: PikStory, v: View) {
        // All three content views are hidden first, so only the view passed in is visible
        // afterwards.
        binding.image.visibility = View.GONE
        binding.lottie.visibility = View.GONE
        binding.video.visibility = View.GONE
        binding.name.text = story.name
        binding.text.text = story.text
        // A story with no button link hides the button.
        if (story.button.link.isNullOrEmpty()) {
            binding.btn.visibility = View.GONE
        } else {
            binding.btn.text = story.button.text
            binding.btn.setOnClickListener {
                if (intent.getBooleanExtra("pikPlus", false))
                    PikAnalytics.sendMetrica("MainPagePikPlusDetails_79", "Главная - История - Пик+ - Подробнее")
                binding.storiesProgress.pause()
                // A link that already has a query gets & so the tracking parameters are appended
                // to it.
                val utm = if (story.button.link.contains("?")) "&" else "?"
                // counter 0 gives utm_content=stories1.
                val link = "${story.button.link}${utm}utm_source=android&utm_medium=app&utm_campaign=general&utm_content=stories${counter + 1}"
                WebViewActivity.start(this, link)
            }
            binding.btn.visibility = View.VISIBLE
        }
        v.visibility = View.VISIBLE
    }

    override fun onNext() {
        // Stops at the last index so counter never runs past the list.
        if (counter < list.size - 1) {
            counter++
            loadImage()
        }
    }

    override fun onPrev() {
        if (counter > 0) {
            counter--
            loadImage()
        }
    }

    override fun onComplete() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Skipped while the list is still empty, since the progress view has no count yet.
        if (list.isNotEmpty()) {
            binding.storiesProgress.resume()
            binding.storiesProgress.startStories(counter)
        }
    }

    override fun onDestroy() {
        // Releases the progress view before the activity itself is torn down.
        binding.storiesProgress.destroy()
        super.onDestroy()
    }
}
