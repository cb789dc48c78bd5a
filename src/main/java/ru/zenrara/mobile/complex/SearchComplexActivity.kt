/*
 * Searches residential complexes by name as the user types and lists the matches as tappable rows.
 * Each edit of two or more characters adds a marker to loadingQueue and starts getData. Only the
 * reply that empties the queue fills searchedComplexList and passes it to showItems, which
 * inflates one row per result. Each row shows either metro details or an address, and tapping a
 * row opens ComplexCardActivity and closes this screen.
 */
package ru.zenrara.mobile.complex

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.content.Intent

import ru.zenrara.mobile.R
import ru.zenrara.mobile.entities.search.SearchedComplex
import ru.zenrara.mobile.main.PikActivity

class SearchComplexActivity : PikActivity() {

    private lateinit var searchListLinearLayout: LinearLayout
    /**
     * Parsed from a string extra in onCreate and turned back into a string when a row is tapped.
     */
    private var personalLogin: Int = 0
    /**
     * Cleared on every text change and refilled only when the last pending request succeeds.
     */
    private val searchedComplexList = ArrayList<SearchedComplex>()
    private var locationLast: String? = ""

    // One entry per pending search request; results are shown only once the last one completes
    private val loadingQueue = arrayListOf<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_complex)
        // A missing extra gives 0, while a non-numeric one makes toInt throw
        // NumberFormatException.
        personalLogin = intent.getStringExtra("personalLogin")?.toInt() ?: 0
        locationLast = intent.getStringExtra("location_last")
        this.searchListLinearLayout = findViewById(R.id.SearchListLinearLayout)

        // Emptying the field goes through the text watcher, which clears the list and sends no
        // request.
        findViewById<LinearLayout>(R.id.serch_clear).setOnClickListener {
            findViewById<EditText>(R.id.searchEditText).setText("")
        }

        findViewById<LinearLayout>(R.id.exit).setOnClickListener {
            finish()
        }

        findViewById<EditText>(R.id.searchEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val searchString = s.toString()
                searchedComplexList.clear()
                // Shorter input sends nothing. For example, "a" only clears the list, while "ab"
                // queues one marker and calls getData. Rows already on screen stay until a
                // response is shown.
                if (searchString.isNotEmpty() && searchString.length >= 2) {
                    loadingQueue.add(1)
                    getData(searchString)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Chooses walking or transport time from timeOnFoot. A null value leaves the view untouched, a
     * positive value shows walking time with the walker icon, and zero or less shows transport
     * time with the bus icon.
     */
    private fun timeToMetroInit(
        searchedComplex: SearchedComplex,
        timeToMetroTextView: TextView
    ) {
        searchedComplex.timeOnFoot?.let {
            when {
                it > 0 -> {
                    timeToMetroTextView.text =
                        resourceFromPair(searchedComplex.timeOnFootInHoursAndMinutes)
                    setIconForTimeToMetro(
                        R.drawable.ic_walker_light,
                        timeToMetroTextView
                    )
                }
                else -> {
                    timeToMetroTextView.text =
                        resourceFromPair(searchedComplex.timeOnTransportInHoursAndMinutes)
                    setIconForTimeToMetro(
                        R.drawable.ic_bus_light,
                        timeToMetroTextView
                    )
                }
            }
        }
    }

    private fun setIconForTimeToMetro(icon: Int, timeToMetroTextView: TextView) {
        timeToMetroTextView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }

    /**
     * A null metro or metroColor leaves the layout's defaults. Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse, and the cast expects the image
     * background's current drawable to be a GradientDrawable.
     */
    private fun showMetro(
        searchedComplex: SearchedComplex,
        metroTextView: TextView,
        colorMetroRoundedImageView: ImageView
    ) {
        with(searchedComplex) {
            metro?.let { metroTextView.text = metro }
            metroColor?.let {
                val colorForMetro = Color.parseColor(metroColor)
                (colorMetroRoundedImageView.background.current as GradientDrawable)
                    .setColor(colorForMetro)
            }
        }
    }

    /**
     * Formats a (first, second) pair as hours and minutes. For example, (0, 15) uses the minutes
     * string with 15, (2, 0) uses the hours string with 2, and (1, 30) uses the combined string
     * with 1 and 30.
     */
    private fun resourceFromPair(time: Pair<Int, Int>) = when (time.first) {
        0 -> resources.getString(R.string.minutes, time.second)
        else -> {
            when (time.second) {
                0 -> resources.getString(R.string.hours, time.first)
                else -> resources.getString(R.string.hours_minutes, time.first, time.second)
            }
        }
    }




     /**
      * Sends one search request, resubscribes once on error, and hands the subscription to
      * doRequest.
      */
     private fun getData(complexName: String){ 

         val disposable= api.searchGk( complexName )
                .retry(1)
                .subscribe({ searchResult ->
                    loadingQueue.remove(loadingQueue.first())
                    // Every reply, success or failure, drops one queue entry. With two quick edits
                    // the queue goes [1,1], then [1], then []. Only the reply that empties it is
                    // shown, and that is whichever reply arrives last.
                    if (loadingQueue.isEmpty()) {
                        searchedComplexList.addAll(searchResult)
                        showItems(searchedComplexList)
                    }
                }, { e ->
                    loadingQueue.remove(loadingQueue.first())
                    // An error passes its message to onErrorRequest and never shows items, even
                    // when the queue is now empty.
                    onErrorRequest(e.message)
                })
         doRequest(disposable)
    }

    private fun showItems(list: List<SearchedComplex>) {
        // Old rows are removed first, so each call shows exactly the given list.
        searchListLinearLayout.removeAllViewsInLayout()
        // Any exception stops the loop and is only printed, leaving the rows added so far on
        // screen.
        try {
            val inflater = LayoutInflater.from(this)
            for (searchedComplex in list) {
                val row =
                    inflater.inflate(R.layout.grid_serch_object, searchListLinearLayout, false)
                val objectName = row.findViewById<TextView>(R.id.objectNameTextView)
                objectName.text = searchedComplex.name

                val timeToMetroWidgetInclude = row.findViewById<View>(R.id.metroWidgetInclude)
                val colorMetroRoundedImageView =
                    timeToMetroWidgetInclude.findViewById<ImageView>(R.id.colorMetroRoundedImageView)
                val metroTextView = timeToMetroWidgetInclude.findViewById<TextView>(
                    R.id.metroTextView
                )
                val timeToMetroTextView = timeToMetroWidgetInclude.findViewById<TextView>(
                    R.id.timeToMetroTextView
                )

                val locationTextView = row.findViewById<TextView>(R.id.locationTextView)

                // A row with neither walking nor transport time shows the address instead of the
                // metro widget.
                if ( searchedComplex.time_on_foot == null && searchedComplex.time_on_transport == null) {
                    timeToMetroWidgetInclude.visibility = View.GONE
                    locationTextView.visibility = View.VISIBLE
                    locationTextView.text = searchedComplex.addressObjectForShow
                } else {
                    timeToMetroWidgetInclude.visibility = View.VISIBLE
                    locationTextView.visibility = View.GONE
                    timeToMetroInit(searchedComplex, timeToMetroTextView)
                    showMetro(searchedComplex, metroTextView, colorMetroRoundedImageView)
                }

                // Each row gets its own Intent, and its extras are added only at tap time. A null
                // locations or parent makes the location_last extra the string "null".
                val intent = Intent(this, ComplexCardActivity::class.java)
                row.setOnClickListener {
                    intent.putExtra("COMPLEX_ID", searchedComplex.id.toString())
                    intent.putExtra("name_object", searchedComplex.name)
                    intent.putExtra("personalLogin", personalLogin.toString())
                    intent.putExtra("premium", searchedComplex.isPremium)
                    intent.putExtra("location_last", searchedComplex.locations?.parent?.id.toString())
                    startActivity(intent)

                    // Finishing after the launch means going back from the card does not return to
                    // this screen.
                    finish()
                }
                this.searchListLinearLayout.addView(row)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen clears the rows and the field. The empty text then passes
        // through the watcher, which clears the list without sending a request.
        this.searchListLinearLayout.removeAllViewsInLayout()
        findViewById<EditText>(R.id.searchEditText).setText("")
    }
}
