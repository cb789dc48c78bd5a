/*
 * Shows a card's header, description and a snapping picture carousel in a bottom sheet. onCreate
 * reads the card and a premium flag from the arguments and fills the adapter before any view
 * exists. onViewCreated applies premium colours, binds the text, then picks a layout by picture
 * count. With no pictures it hides the carousel and tab strip and re-anchors the text under the
 * title; with one picture it hides only the tabs. With more pictures it adds one tab per picture
 * and selects the tab of whichever picture the snap helper settles on.
 */
package ru.zenrara.mobile.complex.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.FragmentFeatureBinding
import ru.zenrara.mobile.domain.CardItem
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.Utils

class LifeOrFeaturesFragment : BaseBottomSheetFragmentPik(true) {


    private lateinit var binding: FragmentFeatureBinding
    private var cardItem: CardItem? = null
    /**
     * Lazy creation lets onCreate fill the adapter before the view exists.
     */
    private val featurePictureAdapter by lazy { FeaturePictureAdapter() }
    private val snapHelper = PagerSnapHelper()
    private var isPremium = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the card stays null and isPremium stays false, so the header and
        // description are set to null.
        cardItem = arguments?.getParcelable("CARD_ITEM")
        arguments?.let {
            isPremium = it.getBoolean("PREMIUM")
        }
        cardItem?.visualList?.let { featurePictureAdapter.setList(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentFeatureBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isPremium) {
            with(binding) {
                root.setBackgroundColor(resources.getColor(R.color.elite_complex_item_background))
                descriptionTextView.setTextColor(resources.getColor(R.color.white))
            }
        }

        with(binding) {
            titleTextView.text = cardItem?.header
            descriptionTextView.text = cardItem?.description
            pictureRecyclerView.adapter = featurePictureAdapter
            // Asking ancestors not to intercept keeps drags inside the text scroller instead of
            // moving the sheet. Returning the view's own onTouchEvent result still lets it scroll.
            scrolledNestedScrollView.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                v.onTouchEvent(event)
            }
        }
        // Snapping stops each fling on one whole picture; getItemPosition depends on this
        // attachment.
        snapHelper.attachToRecyclerView(binding.pictureRecyclerView)


        //кнопка закрытия
        binding.closeView.setOnClickListener {
            dismiss()
        }


        // isNullOrEmpty also matches a null card, so a missing card gets the no-picture layout.
        if (cardItem?.visualList.isNullOrEmpty()) {
            with(binding) {
                closeView.background = resources.getDrawable(R.drawable.ic_close_black)
                titleTextView.setTextColor(
                    resources.getColor(
                        if (isPremium) R.color.elite_complex_title_text_color else R.color.black
                    )
                )
                pictureRecyclerView.visibility = View.GONE
                itemCountTabLayout.visibility = View.GONE
                // Clones the current constraints and drops the title's bottom and the scroller's
                // top. It then ties the scroller's top to the title's bottom so the text fills the
                // space the hidden carousel leaves.
                val constraintSet = ConstraintSet().apply {
                    clone(root)
                    clear(titleTextView.id, ConstraintSet.BOTTOM)
                    clear(scrolledNestedScrollView.id, ConstraintSet.TOP)
                    connect(
                        scrolledNestedScrollView.id,
                        ConstraintSet.TOP,
                        titleTextView.id,
                        ConstraintSet.BOTTOM
                    )
                }
                constraintSet.applyTo(root)
            }
            // Returning here skips the tab and scroll-listener setup.
            return
        } else if (cardItem?.visualList?.size == 1) {
            binding.itemCountTabLayout.visibility = View.GONE
            return
        }

        cardItem?.visualList?.let {
            // One tab per picture, so three pictures give tabs 0 to 2, matching adapter positions.
            // Tabs are not clickable, so they only show the current picture.
            for (visual in it) {
                binding.itemCountTabLayout.addTab(binding.itemCountTabLayout.newTab().also { tab ->
                    tab.view.isClickable = false
                })
            }
        }

        binding.pictureRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Acting only when scrolling goes idle updates the tab once per settle. For
                    // example, landing on the third picture selects tab 2.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        getItemPosition()?.let {
                            binding.itemCountTabLayout.selectTab(
                                binding.itemCountTabLayout.getTabAt(
                                    it
                                )
                            )
                        }
                    }
                }
            }
        )

        Utils.enforceSingleScrollDirection(binding.pictureRecyclerView)

    }

    /**
     * Returns null when nothing is snapped or there is no layout manager; otherwise it returns the
     * snapped view's adapter position.
     */
    private fun getItemPosition() =
        snapHelper.findSnapView(binding.pictureRecyclerView.layoutManager)?.let {
            binding.pictureRecyclerView.layoutManager?.getPosition(it)
        }
}
