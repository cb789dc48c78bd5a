/*
 * Shows a loading placeholder row and loops a translate animation over it, restarting it every 1.6
 * s through the CountDownTimer held in timer. init() starts the loop; the attach listener stops it
 * when the row leaves the window and restarts it on return.
 */
package ru.zenrara.mobile.account.signature.holders

import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity

class EdsLoaderHolder(val ctx: PikActivity) : RecyclerView.ViewHolder(ctx.layoutInflater.inflate(R.layout.item_signature_loader, null)) {

    private var timer: CountDownTimer? = null

    /**
     * timer is never reset to null, so once init() has run a reattached row resumes the loop,
     * while a row never initialized stays still.
     */
    init {
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (timer != null) loaderShadow(itemView.findViewById<RelativeLayout>(R.id.loadingView))
            }

            override fun onViewDetachedFromWindow(v: View) {
                timer?.cancel()
            }
        })
    }

    fun init() {
        val item = itemView

        item.findViewById<RelativeLayout>(R.id.loadingGray).visibility = View.VISIBLE
        item.findViewById<RelativeLayout>(R.id.loadingView).visibility = View.VISIBLE
        val view = item.findViewById<RelativeLayout>(R.id.loadingView)
        loaderShadow(view)

    }


    /**
     * Calls itself again each time a 1.6 s timer finishes, so the animation loops while the item
     * is attached to a window.
     */
    fun loaderShadow(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.translate_sct))

        // Cancelling the old timer first keeps a single loop alive even when init() and the attach
        // listener both start one.
        timer?.cancel()
        timer = object : CountDownTimer(1600, 100) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                loaderShadow(view)
            }
        }.start()
    }


}
