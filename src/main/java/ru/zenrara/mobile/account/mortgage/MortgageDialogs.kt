/*
 * Builds the full-screen mortgage dialogs for a MortgageActivity. One shows a form with its
 * notification and requests in a scrolling list. The other opens an edit page in the browser or
 * deletes the form through the activity's api. Both are inner classes, so they reach ctx directly
 * and must be created from a MortgageDialogs instance. Deletion reports success through a
 * listener, which the caller must set before the user taps delete.
 */
package ru.zenrara.mobile.account.mortgage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.functions.Consumer
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.mortgage.adapters.FormDialogAdapter
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.flats.DialogType
import ru.zenrara.mobile.main.PikDialogClass
import ru.zenrara.mobile.retrofit.models.Divider
import ru.zenrara.mobile.retrofit.models.Form

class MortgageDialogs(val ctx: MortgageActivity) {

    inner class IpotekaInfoDialog(val form: Form): PikDialogClass(ctx, DialogType.IPOTEKA_INFO) {

        /**
         * Running sum of the dy values from onScrolled; it rises on downward scrolls and falls on
         * upward ones.
         */
        var totalScrolled = 0
        /**
         * Records which fade last ran, so each crossing of the threshold starts one animation
         * rather than one per scroll event.
         */
        var animVisible = false

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            fullScreen()

            // Item order: the form first, then its mobile notification or else a Divider in the
            // second slot, then any requests; a null requests list just leaves them out.
            val list = ArrayList<Any>()
            list.add(form)

            if(form.mobileNotification != null) list.add(form.mobileNotification!!)
            else list.add(Divider())

            if(form.requests != null) list.addAll(form.requests!!)

            val adapter = FormDialogAdapter(ctx as MortgageActivity, list)

            findViewById<RecyclerView>(R.id.recycler).apply {
                this.adapter = adapter
            }

            findViewById<TextView>(R.id.miniTitle).apply {
                text = "Анкета № ${form.id}"
            }

            findViewById<TextView>(R.id.miniInfo).apply {
                text = "${form.mortgageText()} · ${form.typeText()}"
            }

            findViewById<RecyclerView>(R.id.recycler).apply {
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        // For example, scrolling down 40 then 30 gives 70, which passes the
                        // threshold and fades the header in; scrolling back up 20 gives 50 and
                        // fades it out.
                        totalScrolled += dy

                        // Fade the compact header in once scrolled past the threshold, out when back above it
                        if(totalScrolled > 60) {
                            if(!animVisible) {
                                val anim = AlphaAnimation(0f, 1f).apply {
                                    interpolator = AccelerateInterpolator()
                                    duration = 180
                                    // fillAfter keeps the final alpha once the animation ends, so
                                    // the header stays at that alpha instead of snapping back.
                                    fillAfter = true
                                }
                                this@IpotekaInfoDialog.findViewById<RelativeLayout>(R.id.miniContainer).startAnimation(anim)
                                animVisible = true
                            }
                        } else {
                            if(animVisible) {
                                val anim = AlphaAnimation(1f, 0f).apply {
                                    interpolator = AccelerateInterpolator()
                                    duration = 180
                                    fillAfter = true
                                }
                                this@IpotekaInfoDialog.findViewById<RelativeLayout>(R.id.miniContainer).startAnimation(anim)
                                animVisible = false
                            }
                        }
                    }
                })
            }
            findViewById<ImageView>(R.id.back_button).setOnClickListener {
                dismiss()
            }

        }

    }

    inner class IpotekaEditDialog(val form: Form, val formType: String): PikDialogClass(ctx, DialogType.IPOTEKA_EDIT) {

        /**
         * Invoked only after the delete request succeeds; if it is left null, success is silent.
         */
        var listener: (() -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            fullScreen()

            findViewById<Button>(R.id.Button_Edit).setOnClickListener {
                // The form id, formType and the current AccountActivity token go into the query
                // string of the page opened by the view intent.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.developer.example/client/mortgage?applicationId=${form.id}&type=$formType&token=${AccountActivity.token}"))
                ctx.startActivity(intent)
                dismiss()
            }

            findViewById<TextView>(R.id.delete).setOnClickListener {
                ctx.doRequest(
                    ctx.api.deleteIpotekaForm(form.id.toString()).subscribe(Consumer {
                        listener?.invoke()
                    }, Consumer {
                        ctx.onErrorRequest(it.message)
                    })
                )
                // The dialog closes at once, before the request finishes, so the callbacks run
                // after dismissal.
                dismiss()
            }
            findViewById<ImageView>(R.id.back_button).setOnClickListener {
                dismiss()
            }
        }

    }

}
