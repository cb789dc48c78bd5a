/*
 * Binds a list of residential complexes to card views in a RecyclerView, loading each card's image
 * with Glide and styling it by premium status. The adapter keeps its own list, which setList
 * replaces wholesale before every row is rebound. Each ComplexHolder fills its card through a
 * fixed sequence of helpers in bindItem and runs a repeating sticker-scroll animation on a
 * main-thread Handler. That animation is restarted on every bind and on re-attach, and it is
 * cancelled on detach. DiffUtilCallback compares items by id for identity and by equality for
 * content.
 */
package ru.zenrara.mobile.components.adapters

import android.animation.ObjectAnimator
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.adapters.selection.AbstractNoSelectViewHolder
import ru.zenrara.mobile.databinding.ItemComplexBinding
import ru.zenrara.mobile.entities.complex.Complex
import ru.zenrara.mobile.main.utils.PixelUtil
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.services.GlideApp

/**
 * The two callbacks are invoked with the bound Complex: clickPicture when the whole card is
 * tapped, onLiveClick when the live label is tapped.
 */
class ComplexAdapter(
    private val clickPicture: (Complex) -> Unit,
    private val onLiveClick: (Complex) -> Unit
) : RecyclerView.Adapter<AbstractNoSelectViewHolder<Complex>>() {

    /**
     * Backing store for getItemCount and onBindViewHolder; it is only changed through setList.
     */
    private val currentList: ArrayList<Complex> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractNoSelectViewHolder<Complex> {
        val binding = ItemComplexBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ComplexHolder(binding)
    }

    override fun onBindViewHolder(holder: AbstractNoSelectViewHolder<Complex>, position: Int) {
        holder.bindItem(currentList[position])
    }

    /**
     * Copies the items into currentList rather than keeping the caller's list, then notifies a
     * full data change so every visible row is rebound.
     */
    fun setList(items: List<Complex>) {
        currentList.apply {
            clear()
            addAll(items)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = currentList.size

    override fun getItemId(position: Int): Long = position.toLong()

    inner class ComplexHolder(
        private val binding: ItemComplexBinding,
    ) : AbstractNoSelectViewHolder<Complex>(binding.root) {

        // One handler per holder, so a rebind can cancel the previous sticker animation
        private val mHandler: Handler = Handler(Looper.getMainLooper())

        // Remembered on each bind so the attach listener can restart the animation for whatever
        // item the recycled view currently shows.
        private var boundItem: Complex? = null

        init {
            // On detach, removing all pending callbacks stops the self-reposting animation
            // runnable. On attach, addAnimation runs again, so the loop restarts from the top for
            // the bound item.
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    boundItem?.let { addAnimation(it) }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    mHandler.removeCallbacksAndMessages(null)
                }
            })
        }

        override fun bindItem(item: Complex) {

            // Set first so that a later attach event sees this item, not the one from the previous
            // bind.
            boundItem = item
            binding.apply {
                root.setOnClickListener {
                    clickPicture(item)
                }

                // Order matters: premiumOrNot writes titleIntroSlider into the name view, and
                // showIntroOrNot runs after it to decide the final text, falling back to the name
                // when the title is empty or the item is not premium.
                premiumOrNot(item)
                showIntroOrNot(item)
                showMetro(item)
                val resources = itemView.resources
                timeToMetroInit(item,resources)
                addAnimation(item)

                priceTextView.apply {
                    // The text is set even when the view is gone, so a later bind of an item with
                    // a price only needs to flip visibility.
                    Utils.visibleOrGone(this, !item.priceForShow.isNullOrEmpty())
                    text = itemView.resources.getString(R.string.fromPrice, item.priceForShow)
                }
                liveTextView.apply {
                    // Shown only when surveillance exists, is not closed and has at least one
                    // entry; a null surveillance counts as hidden.
                    Utils.visibleOrGone(
                        this,
                        item.surveillance?.let {
                            !it.closed && it.list.isNotEmpty()
                        } ?: false)
                    setOnClickListener{
                        onLiveClick(item)
                    }
                }

                metroWidgetInclude.metroTextView.let {
                    // The shake animation is loaded on each bind, and tapping the metro name
                    // replays it.
                    val shakeAnim = AnimationUtils.loadAnimation(
                        it.context,
                        R.anim.translate_warning_top
                    )
                    metroWidgetInclude.metroTextView.setOnClickListener{
                        metroWidgetInclude.metroTextView.startAnimation(shakeAnim)
                    }
                }

                GlideApp.with(complexImageView)
                    .load(item.imageForShow)
                    .centerCrop()
                    .into(complexImageView)
            }
        }

        //Настройка премиальности профиля ЖК
        private fun premiumOrNot(gk: Complex) {
            binding.apply {
                val res = root.resources
                // Every colour and visibility is set in both branches, because a recycled view may
                // carry the other style from its previous item. Premium cards get padding on all
                // four sides with a larger bottom value, while regular cards get horizontal
                // padding only.
                if (gk.isPremium) {
                    root.setPadding(Utils.getSizeInDp(8), Utils.getSizeInDp(8), Utils.getSizeInDp(8), Utils.getSizeInDp(16))
                    root.setBackgroundResource(R.drawable.black_square8)
                    smallNameGkTextView.visibility = View.VISIBLE
                    smallNameGkTextView.setTextColor(res.getColor(R.color.greyBlue7D766F))
                    nameOfGkOrDescriptionTextView.setTextColor(res.getColor(R.color.white))
                    priceTextView.setTextColor(res.getColor(R.color.white))
                    metroWidgetInclude.metroTextView.setTextColor(res.getColor(R.color.white))
                    metroWidgetInclude.timeToMetroTextView.setTextColor(res.getColor(R.color.greyBlue7D766F))
                    nameOfGkOrDescriptionTextView.text = gk.titleIntroSlider
                } else {
                    root.setPadding(Utils.getSizeInDp(8), 0, Utils.getSizeInDp(8), 0)
                    root.setBackgroundColor(res.getColor(R.color.white))
                    nameOfGkOrDescriptionTextView.setTextColor(res.getColor(R.color.black222222))
                    priceTextView.setTextColor(res.getColor(R.color.black222222))
                    metroWidgetInclude.metroTextView.setTextColor(res.getColor(R.color.black222222))
                    smallNameGkTextView.visibility = View.GONE
                    metroWidgetInclude.timeToMetroTextView.setTextColor(res.getColor(R.color.greyLight969BA5))
                }
            }
        }

        private fun showIntroOrNot(complex: Complex) {
            binding.apply {
                smallNameGkTextView.text = complex.name
                if (complex.titleIntroSlider.isNullOrEmpty() || !complex.isPremium) {
                    nameOfGkOrDescriptionTextView.text = complex.name
                } else {
                    nameOfGkOrDescriptionTextView.text = complex.titleIntroSlider
                }
            }
        }

        //Если у ЖК нет метро, то скрываем весь виджет
        private fun showMetro(complex: Complex) {
            binding.apply {
                // An empty or null list keeps the widget's space (INVISIBLE).
                if (complex.metroStations.isNullOrEmpty()) {
                    metroWidgetInclude.metroContainerConstraintLayout.visibility = View.INVISIBLE
                } else {
                    metroWidgetInclude.metroContainerConstraintLayout.visibility = View.VISIBLE
                    complex.metroStations?.firstOrNull()?.let {
                        metroWidgetInclude.metroTextView.text = it.name
                    }
                    complex.metroStations?.firstOrNull()?.let {
                        // Color.parseColor throws IllegalArgumentException if lineColor is not a
                        // colour string it accepts. The tinting also assumes the view's current
                        // background is a GradientDrawable.
                        val lineColor = Color.parseColor(it.lineColor)
                        (metroWidgetInclude.colorMetroRoundedImageView.background.current as GradientDrawable)
                            .apply {
                                setColor(lineColor)
                            }
                    }
                }
            }
        }

        private fun timeToMetroInit(complex: Complex, res: Resources) {
            binding.apply {
                // A positive walking time shows the walking duration with a walker icon; zero or
                // negative shows the transport duration with a bus icon. Premium cards use the
                // _dark icon variants. When timeOnFoot is null, nothing is written, so the text
                // and icon stay as an earlier bind left them.
                complex.timeOnFoot?.let {
                    if (it > 0) {
                        metroWidgetInclude.timeToMetroTextView.text =
                            resourceFromPair(complex.timeOnFootInHoursAndMinutes, res)
                        if(complex.isPremium){
                            setIconForTimeToMetro(R.drawable.ic_walker_dark)
                        } else {
                            setIconForTimeToMetro(R.drawable.ic_walker_light)
                        }
                    } else {
                        metroWidgetInclude.timeToMetroTextView.text =
                            resourceFromPair(complex.timeOnTransportInHoursAndMinutes, res)
                        if(complex.isPremium){
                            setIconForTimeToMetro(R.drawable.ic_bus_dark)
                        } else {
                            setIconForTimeToMetro(R.drawable.ic_bus_light)
                        }
                    }
                }
            }

        }

        private fun setIconForTimeToMetro(icon: Int){
            // Only the start drawable is set; the top, end and bottom slots are cleared with 0.
            binding.metroWidgetInclude.timeToMetroTextView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        }

        // Scrolls the sticker container in 24dp steps every 2000 ms, each step animated over 700
        // ms, first downward and then back up from the bottom. maxScroll and count are read when
        // the method is called, from the current layout. Example with count 3: the view scrolls to
        // 24dp, then 48dp, and i reaches 2 so the direction flips; it then scrolls to
        // maxScroll-24dp, then maxScroll-48dp, flips again, and repeats.
        private fun addAnimation(complex: Complex) {

            var i = 0
            var toBottom = true
            val maxScroll = binding.animationContainerLinearLayout.getChildAt(0).height -
                    binding.animationContainerLinearLayout.height
            val count = binding.animationContainerLinearLayout.childCount

            // Resets to the top and cancels any runnable from a previous item before deciding
            // whether to animate at all. A card with one child or no sticker text therefore stays
            // still.
            binding.animationScrollView.scrollTo(0, 0)
            mHandler.apply {
                removeCallbacksAndMessages(null)
                if (count > 1 && !complex.sticker?.text.isNullOrEmpty()) {
                    binding.stickerNameTextView.text = complex.sticker?.text ?: ""
                    postDelayed(object : Runnable {
                        override fun run() {
                            if (toBottom) {
                                ObjectAnimator.ofInt(
                                    binding.animationScrollView, "scrollY",
                                    PixelUtil.dpToPx2(binding.animationContainerLinearLayout.context, (i + 1) * 24)
                                ).apply {
                                    duration = 700
                                    start()
                                }
                            } else {
                                ObjectAnimator.ofInt(
                                    binding.animationScrollView, "scrollY",
                                    PixelUtil.dpToPx2(
                                        binding.animationContainerLinearLayout.context,
                                        PixelUtil.pxToDp2(
                                            binding.animationContainerLinearLayout.context,
                                            maxScroll
                                        ) - (i + 1) * 24
                                    )
                                ).apply {
                                    duration = 700
                                    start()
                                }
                            }

                            i++
                            if (i == count - 1) {
                                toBottom = !toBottom
                                i = 0
                            }
                            // The runnable reposts itself through the holder's handler, which is
                            // why removeCallbacksAndMessages(null) is enough to end the loop.
                            postDelayed(this, 2000)
                        }
                    }, 2000)
                }
            }


        }

        // Formats an (hours, minutes) pair: (2, 0) gives the hours string with 2, (1, 30) gives
        // hours_minutes with 1 and 30, and (0, 15) gives the minutes string with 15. A zero hour
        // always uses the minutes string, so (0, 0) shows 0 minutes.
        private fun resourceFromPair(time: Pair<Int, Int>, res: Resources): String {
            return if (time.first != 0) {
                if (time.second == 0) {
                    res.getString(R.string.hours, time.first)
                } else {
                    res.getString(R.string.hours_minutes, time.first, time.second)
                }
            } else {
                res.getString(R.string.minutes, time.second)
            }
        }
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<Complex>() {

        /**
         * Identity is the id alone, while content equality relies on Complex's equals.
         */
        override fun areItemsTheSame(oldItem: Complex, newItem: Complex): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Complex, newItem: Complex): Boolean = oldItem == newItem

    }
}
