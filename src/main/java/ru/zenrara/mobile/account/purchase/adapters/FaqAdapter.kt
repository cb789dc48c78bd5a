/*
 * Shows FAQ entries as a flat list that mixes Category headers and Question items. The full list
 * comes from setFaqs. The displayed list, searchResult, is a copy that filter rebuilds.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all choose by item type, and any
 * non-Question item is bound as a Category. Each question's expanded flag lives on the Question
 * object itself, so it outlives recycled holders. Neither setFaqs nor filter notifies RecyclerView
 * of the change.
 */
package ru.zenrara.mobile.account.purchase.adapters

import android.graphics.Typeface
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.cachapa.expandablelayout.ExpandableLayout
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.purchase.PurchaseActivity
import ru.zenrara.mobile.account.purchase.adapters.holders.FaqHolder
import ru.zenrara.mobile.account.purchase.adapters.holders.FaqTitleHolder
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.retrofit.models.Category
import ru.zenrara.mobile.retrofit.models.Question

class FaqAdapter(val activity: PurchaseActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var faqs = ArrayList<Any>()
	private var searchResult = ArrayList<Any>()

	companion object {
		private const val TYPE_TITLE = 0
		private const val TYPE_QUESTION = 1
	}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return if (viewType == TYPE_TITLE) {
			// Both holders take the activity as a PikActivity, so PurchaseActivity must be one or
			// this cast throws.
			FaqTitleHolder(activity as PikActivity)
		} else {
			FaqHolder(activity as PikActivity)
		}
    }

    override fun getItemCount() = searchResult.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is FaqTitleHolder) {
			// The cast relies on getItemViewType having returned TYPE_TITLE for every non-Question
			// item.
			val category = searchResult[position] as Category
			holder.itemView.findViewById<TextView>(R.id.name).text = category.name
		} else if (holder is FaqHolder) {
			val question = searchResult[position] as Question
			holder.itemView.findViewById<TextView>(R.id.title).text = question.title
			// "&nbsp;" is turned into a plain space before the text goes to Html.fromHtml.
			val faqText = question.text.replace("&nbsp;", " ")
			holder.itemView.findViewById<TextView>(R.id.text)!!.text = Html.fromHtml(faqText)
			holder.itemView.findViewById<TextView>(R.id.text)!!.isClickable = true
			// LinkMovementMethod makes links in the HTML text respond to taps.
			holder.itemView.findViewById<TextView>(R.id.text)!!.movementMethod = LinkMovementMethod.getInstance()
			// Holders are reused, so the arrow, font weight and expansion are set again on every
			// bind from the stored flag, without animation.
			if (question.expanded) {
				holder.itemView.findViewById<ImageView>(R.id.arrow).rotation = 180f
				holder.itemView.findViewById<TextView>(R.id.title).setTypeface(null, Typeface.BOLD)
				holder.itemView.findViewById<ExpandableLayout>(R.id.expandable_layout)!!.expand(false)
			} else {
				holder.itemView.findViewById<ImageView>(R.id.arrow).rotation = 0f
				holder.itemView.findViewById<TextView>(R.id.title).setTypeface(null, Typeface.NORMAL)
				holder.itemView.findViewById<ExpandableLayout>(R.id.expandable_layout)!!.collapse(false)
			}
			holder.itemView.findViewById<RelativeLayout>(R.id.titleWrap)!!.setOnClickListener {
				// Ignore taps while the layout is still animating
				if (holder.itemView.findViewById<ExpandableLayout>(R.id.expandable_layout)!!.state != ExpandableLayout.State.EXPANDING && holder.itemView.findViewById<ExpandableLayout>(R.id.expandable_layout)!!.state != ExpandableLayout.State.COLLAPSING) {
					holder.itemView.findViewById<ExpandableLayout>(R.id.expandable_layout)!!.toggle()
					// The flag is read before it is flipped: a question that was expanded is
					// collapsing, so its title becomes normal and its arrow turns back by 180
					// degrees.
					if ((searchResult[position] as Question).expanded) {
						holder.itemView.findViewById<TextView>(R.id.title)!!.setTypeface(null, Typeface.NORMAL)
						holder.itemView.findViewById<ImageView>(R.id.arrow).animate().rotationBy(180f).setDuration(300).start()
					} else {
						holder.itemView.findViewById<TextView>(R.id.title)!!.setTypeface(null, Typeface.BOLD)
						holder.itemView.findViewById<ImageView>(R.id.arrow).animate().rotationBy(-180f).setDuration(300).start()
					}
					(searchResult[position] as Question).expanded = !(searchResult[position] as Question).expanded
				}
			}
		}
    }

    fun setFaqs(faqs: ArrayList<Any>) {
        this.faqs = faqs
		// Appends rather than replaces, so calling setFaqs twice shows every entry twice.
		this.searchResult.addAll(faqs)
    }

	override fun getItemViewType(position: Int): Int {
		return if (searchResult[position] is Question) {
			TYPE_QUESTION
		} else {
			TYPE_TITLE
		}
	}

	fun filter(search: String) {
		searchResult.clear()

		// An empty query restores the full list.
		if(!search.isNullOrEmpty()) {
			var lastCategory = false
			lateinit var newCategory: Any
			faqs.forEach {
				if (it is Question) {
					var inTitle = it.title.lowercase().contains(search.lowercase())
					it.tags.forEach {
						if (search.lowercase().contains(it.lowercase())) {
							inTitle = true
						}
					}
					if (inTitle) {
						// Add the category header only before its first matching question
						if (lastCategory) {
							searchResult.add(newCategory)
							lastCategory = false
						}
						searchResult.add(it)
					}
				}
				// A header is only remembered here and added later, just before its first matching
				// question; for [C1, Q1, Q2, C2, Q3] where only Q1 matches, the result is [C1,
				// Q1].
				if (it is Category) {
					newCategory = it
					lastCategory = true
				}
			}

			// Drop category headers that are not followed by a question
			for (i in 0..searchResult.size) {
				// The range runs up to size inclusive while removals shrink the list, so this
				// guard skips indices that no longer exist.
				if (searchResult.size - 1 >= i) {
					if (searchResult[i] is Category) {
						for (x in 0..searchResult.size) {
							if (searchResult.size - 1 >= x) {

							}
						}
						// A header is removed when it is last or directly followed by another
						// header; removal shifts the next item into index i.
						if (i == searchResult.size - 1){
							searchResult.remove(searchResult[i])
						} else if (searchResult[i + 1] is Category) {
							searchResult.remove(searchResult[i])
						}
					}
				}
			}
		} else {
			searchResult.addAll(faqs)
		}
	}
}
