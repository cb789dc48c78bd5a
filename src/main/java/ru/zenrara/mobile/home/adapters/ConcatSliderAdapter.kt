/*
 * Shows a CustomSliderAdapter as one row that holds a ViewPager and a strip of progress bars, one
 * bar per page, forming a slider that advances on its own. setItems creates or refills the pager
 * adapter and resets position and scroll state. Binding lays out the bars, sizes them from the
 * screen width and starts a ten-second countdown on the current page's bar. When a countdown
 * completes, the pager moves to the next page, or back to the first page after the last; each page
 * selection restarts the countdown. The countdown subscription is held in one CompositeDisposable
 * that the attach and detach callbacks also use to resume and stop it.
 */
package ru.zenrara.mobile.home.adapters

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.ItemSliderHomeBinding
import ru.zenrara.mobile.main.utils.DP

class ConcatSliderAdapter() : RecyclerView.Adapter<ConcatSliderAdapter.ConcatViewHolder>() {

    /**
     * Stays null until the first setItems call, and while it is null the adapter reports zero
     * rows.
     */
    var currentAdapter: CustomSliderAdapter? = null
    var currentPosition = 0
    /**
     * Page count copied from the pager adapter in setItems; it drives the number of bars, their
     * width and the wrap-around check.
     */
    var sizeSlider = 0
    var previousScrollState = ViewPager.SCROLL_STATE_IDLE
    private var windowManager: WindowManager? = null
    /**
     * Holds at most one countdown, because startTimer clears it before adding a new subscription.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Emits 0, 10, ... 90, one value per second, then completes after the tenth emission, so a bar
     * is redrawn ten times over ten seconds.
     */
    private val timer = Observable.interval(1, TimeUnit.SECONDS)
            .take(10)
            .map { (it * 10).toInt() }


    fun setItems(
        windowManager: WindowManager,
        otherAddress: List<String>,
        otherText: List<String>,
        context: Context,
        regionId: Array<String>,
        guidRegion: Array<String>,
        regionObjectTxt: Array<String>,
        regionObjectPrice: Array<String>,
        urlId2: Array<String>,
        otherLink: List<String>,
        regionObjectImgRetina: Array<String>,
        personalLogin: Int,
        locationLast: String
    ) {
        this.windowManager = windowManager
        // The first call builds the pager adapter; later calls refill the same instance rather
        // than replacing it.
        if (currentAdapter == null)
            currentAdapter =
                CustomSliderAdapter(otherAddress,otherText, context, regionId, guidRegion, regionObjectTxt, regionObjectPrice, urlId2, otherLink, regionObjectImgRetina, personalLogin, locationLast)
        else
            currentAdapter?.setItems(otherAddress,otherText, context, regionId, guidRegion, regionObjectTxt, regionObjectPrice, urlId2, otherLink, regionObjectImgRetina, personalLogin, locationLast)
        currentAdapter?.run {
            sizeSlider = count
        }
        // Resetting to the first page and to the idle scroll state keeps the next bind from
        // resuming at a page index that the new items may not have.
        currentPosition = 0
        previousScrollState = 0
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConcatViewHolder {
        val binding = ItemSliderHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConcatViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (currentAdapter == null) 0 else 1
    }

    override fun onBindViewHolder(holder: ConcatViewHolder, position: Int) {
        currentAdapter?.run {
            holder.bind(this)
        }
    }

    override fun onViewAttachedToWindow(holder: ConcatViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.resumeTimer()
    }

    override fun onViewDetachedFromWindow(holder: ConcatViewHolder) {
        super.onViewDetachedFromWindow(holder)
        compositeDisposable.clear()
    }

    inner class ConcatViewHolder(
        private val binding: ItemSliderHomeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(adapter: CustomSliderAdapter) {
            currentAdapter ?: return
            binding.viewPagerFin.adapter = adapter
            binding.viewPagerFin.offscreenPageLimit = 1
            val display = windowManager?.defaultDisplay
            val size = Point()
            display?.getSize(size)
            // Worked case: if the screen is 1080 px wide, DP.dpToPx(40) is 120 and there are 4
            // pages, then 1080 - 120 - 40 = 920 px, and each bar gets 920 / 4 = 230 px.
            val deltaWidth = size.x - DP.dpToPx(40) - sizeSlider * 10
            val sliderWidth = if (sizeSlider > 0) deltaWidth / sizeSlider else 0
            binding.sliderLiner.removeAllViewsInLayout()
            // With zero or one page, the strip is left empty and no countdown starts.
            if (sizeSlider <= 1) return
            // Each progress bar's id is its page index, so it can be found by position later
            for (i in 0 until sizeSlider) {
                val layout = LinearLayout(binding.root.context)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(5, 20, 5, 20)
                layout.layoutParams = layoutParams
                layout.removeAllViewsInLayout()
                val params = ViewGroup.LayoutParams(sliderWidth, 5)
                val progressBar = ProgressBar(binding.root.context, null, android.R.attr.progressBarStyleHorizontal)
                progressBar.progress = 0
                progressBar.max = 100
                // The page index is used as the view id, so bar lookups by position (in
                // onPageSelected, fillProgressBar and resumeTimer) depend on these ids matching
                // page numbers.
                progressBar.id = i
                progressBar.progressDrawable = binding.root.resources.getDrawable(R.drawable.progress_bar)
                progressBar.isIndeterminate = false
                progressBar.layoutParams = params
                // Tapping a bar's container jumps straight to that page, which then fires
                // onPageSelected.
                layout.setOnClickListener {
                    binding.viewPagerFin.currentItem = i
                }
                layout.addView(progressBar)
                binding.sliderLiner.addView(layout)
            }
            // Bars before the restored position are drawn full before the countdown starts on the
            // current bar.
            fillProgressBar()
            binding.viewPagerFin.currentItem = currentPosition
            val pbar = binding.root.findViewById<ProgressBar>(currentPosition)
            startTimer(pbar)
            binding.viewPagerFin.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    currentPosition = position
                    val pbar = binding.root.findViewById<ProgressBar>(position)
                    startTimer(pbar)
                    // Bars after the newly selected page are emptied, and fillProgressBar fills
                    // the ones before it, so after a move in either direction the strip reads
                    // full, animating, empty.
                    for (i in position + 1 until sizeSlider) {
                        val aftPBar = binding.root.findViewById<ProgressBar>(i)
                        aftPBar.progress = 0
                    }
                    fillProgressBar()
                }
                override fun onPageScrollStateChanged(state: Int) {
                    // A drag that ends without changing the page wraps around to the other end
                    if (state == ViewPager.SCROLL_STATE_IDLE && previousScrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                        if (currentPosition == 0) {
                            navigate(adapter.count - 1)
                        } else {
                            navigate(0)
                        }
                    }
                    previousScrollState = state
                }

            })
        }

        fun resumeTimer() {
            // Does nothing for a single page, or when a countdown is already running, so
            // reattaching never stacks a second subscription.
            if (sizeSlider <= 1 || compositeDisposable.size() > 0) return
            binding.root.findViewById<ProgressBar>(currentPosition)?.let { startTimer(it) }
        }

        /**
         * Only indices below currentPosition are touched; the current bar is left to its
         * countdown.
         */
        private fun fillProgressBar() {
            for (i in 0 until currentPosition) {
                val nPbar = binding.root.findViewById<ProgressBar>(i)
                nPbar.progress = 100
            }
        }

        fun startTimer(progressBar: ProgressBar) {
            // Clearing first cancels any countdown on another bar, so only one bar animates at a
            // time.
            compositeDisposable.clear()
            compositeDisposable.add(
                timer
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { progressBar.progress = 0 }
                    .doOnComplete {
                        // The elvis applies before the comparison, so with no adapter the last
                        // index is taken as 0; on the last page, for example index 3 of 4, the
                        // slider wraps to 0, and otherwise it moves to currentPosition + 1.
                        if (currentPosition == currentAdapter?.count?.minus(1) ?: 0) {
                            navigate(0)
                        } else {
                            navigate(currentPosition + 1)
                        }
                    }
                    .subscribe({ time ->
                        progressBar.setProgress(time)
                    }, { e -> e.printStackTrace() })
            )
        }


        /**
         * Moves with animation; the resulting onPageSelected updates currentPosition and starts
         * the next countdown.
         */
        private fun navigate(position: Int) {
            binding.viewPagerFin.setCurrentItem(position, true)
        }
    }


}
