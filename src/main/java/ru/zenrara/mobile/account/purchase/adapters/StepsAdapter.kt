/*
 * Binds a list of purchase steps followed by one final button row that opens the home screen and
 * finishes the purchase activity. setSteps and setHovers only swap the lists and never notify the
 * adapter, so they belong before the list is shown. Each step row shows a numbered heading, a
 * title, plain text stripped from HTML and a nested features list. Phrases in that text that match
 * the step's hover values become orange underlined links. Tapping one finds the hover with the
 * same tag in the adapter's hovers list and opens the activity's hover dialog.
 */
package ru.zenrara.mobile.account.purchase.adapters

import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.purchase.PurchaseActivity
import ru.zenrara.mobile.account.purchase.adapters.holders.ProjectsHolder
import ru.zenrara.mobile.account.purchase.adapters.holders.StepHolder
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.retrofit.models.Hover
import ru.zenrara.mobile.retrofit.models.HoverValue
import ru.zenrara.mobile.retrofit.models.Step

class StepsAdapter(val activity: PurchaseActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Its size also fixes the position of the button row.
     */
    private var steps = ArrayList<Step>()
    /**
     * Searched by tag when a link is tapped. While it is empty, taps open no dialog.
     */
    private var hovers = ArrayList<Hover>()

    companion object {
        private const val TYPE_STEP = 0
        private const val TYPE_TO_PROJECTS = 1
    }

    /**
     * viewType comes from getItemViewType, so any type other than TYPE_STEP yields the button row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_STEP) StepHolder(activity) else ProjectsHolder(activity)
    }

    override fun getItemCount() = steps.size + 1 // кнопка перехода к проектам

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is StepHolder -> {
                // нумерация шагов начинается с единицы
                holder.itemView.findViewById<TextView>(R.id.step).text = "Шаг ${position + 1}"
                holder.itemView.findViewById<TextView>(R.id.title).text = steps[position].name

                // Step text
                @Suppress("DEPRECATION")
                holder.itemView.findViewById<TextView>(R.id.text).text =
                        Html.fromHtml(steps[position].text).toString()
                // This must run after the text is set, because makeLinks reads the current text to
                // find phrase offsets.
                holder.itemView.findViewById<TextView>(R.id.text).makeLinks(steps[position].hovers)

                // Features
                val featuresAdapter = FeaturesAdapter(activity)
                featuresAdapter.setFeatures(steps[position].features)
                holder.itemView.findViewById<RecyclerView>(R.id.recycler).adapter = featuresAdapter
            }
            is ProjectsHolder -> {
                // The activity is finished after the start call, so the purchase screen is not
                // left on the back stack.
                holder.itemView.findViewById<Button>(R.id.projectsButton).setOnClickListener {
                    activity.startActivity(Intent(activity, HomeActivity::class.java))
                    activity.finish()
                }
            }
        }
    }

    fun setSteps(steps: ArrayList<Step>) {
        this.steps = steps
    }

    fun setHovers(hovers: ArrayList<Hover>) {

        this.hovers = hovers
    }

    /**
     * With three steps, positions 0 to 2 are steps and position 3 is the button row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == steps.size) TYPE_TO_PROJECTS else TYPE_STEP
    }

    /**
     * Offsets are found in the HTML-stripped text, so they match the text set during binding. Only
     * the first occurrence of each phrase gets a link.
     */
    fun TextView.makeLinks(hoverValues: ArrayList<HoverValue>) {

        val spannableString = SpannableString(text)
        hoverValues.forEach { hoverValue ->

            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.color = Color.parseColor("#FF6633")
                    textPaint.isUnderlineText = true
                }
                override fun onClick(view: View) {
                    val s = (view as TextView).text
                    // Collapses the selection left on the text to offset 0 and redraws it.
                    Selection.setSelection(s as Spannable, 0)
                    view.invalidate()
                    // The first hover with a matching tag wins, and no match shows nothing.
                    for (hover in hovers) {
                        if (hover.tag == hoverValue.tag) {
                            activity.hover = hover
                            activity.showDialog(PurchaseActivity.DIALOG_HOVER)
                            break
                        }
                    }
                }
            }
            // Example: for the text "Pay via app" and the hover text "<b>app</b>", stripping gives
            // "app", which is found at index 8, so the span covers 8 to 11.
            val startIndex = text.toString().indexOf(Html.fromHtml(hoverValue.text).toString())
            // текст подсказки может отсутствовать в тексте шага
            if (startIndex < 0) return@forEach
            val endIndex = startIndex + Html.fromHtml(hoverValue.text).toString().length
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Without this movement method, the spans would still draw but would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannableString, TextView.BufferType.SPANNABLE)
    }
}
