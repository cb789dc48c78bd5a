/*
 * Drives an onboarding pager whose adapter, final button label and completion callbacks come from
 * subclasses. onViewCreated builds the page-change listener and the next-button handler, but the
 * listener is attached only in onResume and detached in onPause, alongside starting and stopping
 * the progress bar. Each page lookup re-reads the pager from the view, so these calls need the
 * view to exist.
 */
package ru.zenrara.mobile.account.settlement.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import com.chahinem.pageindicator.PageIndicator
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.adapters.OnBoardingAdapter
import ru.zenrara.mobile.components.NoSwipePager
import ru.zenrara.mobile.components.PikProgressBar

abstract class OnBoardingFragment : SettlementFragment(), PagerFragment {

    override val layout = R.layout.fragment_onboarding

    abstract val nextActionStringId: Int
    abstract fun createAdapter(): OnBoardingAdapter
    abstract fun lastScreenOpened()
    abstract fun onBoardingCompleted()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val onBoardingAdapter = createAdapter()

        view.findViewById<NoSwipePager>(R.id.pager).adapter = onBoardingAdapter
        pagerListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // With four pages, selecting position 3 calls lastScreenOpened, and the label uses 3 -
            // 1 = 2, which is not below 4 - 2, so nextActionStringId is shown. Selecting position
            // 2 uses 1 and keeps the plain next label.
            override fun onPageSelected(position: Int) {
                onPageChanged(position)
                if (requireView().findViewById<NoSwipePager>(R.id.pager).currentItem == onBoardingAdapter.count - 1)
                    lastScreenOpened()

                updateNextButtonText(position - 1, onBoardingAdapter.count)
            }
        }
        // The listener isn't attached until onResume, so the starting label is set here from the
        // current item directly.
        updateNextButtonText(onBoardingAdapter)

        requireView().findViewById<Button>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                updateNextButtonText(onBoardingAdapter)

                // The label is refreshed from the page shown before advancing. On the last page
                // the click completes onboarding instead, and so does any click on an adapter with
                // no pages, where count - 1 is -1.
                if (requireView().findViewById<NoSwipePager>(R.id.pager).currentItem < onBoardingAdapter.count - 1)
                    requireView().findViewById<NoSwipePager>(R.id.pager).setCurrentItem(
                        requireView().findViewById<NoSwipePager>(R.id.pager).currentItem + 1, true)
                else
                    onBoardingCompleted()
            }
        })
        requireView().findViewById<PageIndicator>(R.id.indicator).attachTo(requireView().findViewById(R.id.pager))
    }

    /**
     * Jumps without animation. A jump made before onResume isn't seen by the page listener, so it
     * triggers neither onPageChanged nor lastScreenOpened.
     */
    protected fun setPage(page: Int) {
        requireView().findViewById<NoSwipePager>(R.id.pager).setCurrentItem(page, false)
    }

    override val pageNumber get() = requireView().findViewById<NoSwipePager>(R.id.pager).currentItem
    override fun gotoPreviousPage() {
        if (pageNumber > 0)
            requireView().findViewById<NoSwipePager>(R.id.pager).setCurrentItem(pageNumber - 1, false)
    }

    protected open fun onPageChanged(position: Int) {
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<PikProgressBar>(R.id.progress).stopProgress()
        pagerListener?.let { requireView().findViewById<NoSwipePager>(R.id.pager).removeOnPageChangeListener(it) }
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<PikProgressBar>(R.id.progress).startProgress()
        pagerListener?.let { requireView().findViewById<NoSwipePager>(R.id.pager).addOnPageChangeListener(it) }
    }

    private fun updateNextButtonText(onBoardingAdapter: OnBoardingAdapter) {
        updateNextButtonText(requireView().findViewById<NoSwipePager>(R.id.pager).currentItem,
            onBoardingAdapter.count
        )
    }

    private fun updateNextButtonText(pageNumber: Int, pagesCount: Int) {
        // Uses the plain next label while pageNumber is below count - 2. With four pages and the
        // current item passed in, pages 0 and 1 get next and pages 2 and 3 get the subclass's
        // label.
        requireView().findViewById<Button>(R.id.next).text = getString(if (pageNumber < pagesCount - 2) R.string.next else nextActionStringId)
    }

    /**
     * Null until onViewCreated builds it, so onPause and onResume skip the listener when it is
     * absent.
     */
    private var pagerListener: ViewPager.OnPageChangeListener? = null
}
