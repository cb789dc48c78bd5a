/*
 * Shows a searchable FAQ list for the purchase flow. When the view is created it builds a
 * FaqAdapter bound to the hosting PurchaseActivity, shows a progress overlay and starts a
 * background task that downloads the FAQ JSON. The task flattens the response into one list where
 * each Category is followed by its Questions. On the main thread it hands that list to the
 * adapter, attaches the adapter to the RecyclerView and hides the overlay. Typing in the search
 * field refilters the adapter, and touching the list hides the soft keyboard.
 */
package ru.zenrara.mobile.account.purchase.fragments

import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import java.net.URL
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.purchase.PurchaseActivity
import ru.zenrara.mobile.account.purchase.adapters.FaqAdapter
import ru.zenrara.mobile.main.PikFragment
import ru.zenrara.mobile.retrofit.models.Category
import ru.zenrara.mobile.retrofit.models.Question

class FaqFrament : PikFragment() {
    override val layout: Int = R.layout.faq_fragment

    private lateinit var adapter: FaqAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the host to be PurchaseActivity; any other activity makes this throw
        // ClassCastException.
        adapter = (activity as PurchaseActivity).let {
            FaqAdapter(it)
        }

        progressbarStart()
        // Started only after the adapter is assigned, because onPostExecute reads the lateinit
        // adapter.
        LoadFaqTask().execute()

        requireView().findViewById<EditText>(R.id.searchView).apply {
            clearFocus()
        }

        requireView().findViewById<EditText>(R.id.searchView).addTextChangedListener(object: TextWatcher{
            // Every keystroke passes the whole current text to the adapter's filter and then
            // redraws the entire list.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                adapter.let {
                    it.filter(p0.toString())
                    it.notifyDataSetChanged()
                }
            }
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        requireView().findViewById<RecyclerView>(R.id.recycler).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                (activity as PurchaseActivity).hideSoftKeyboard()
                // Returning false leaves the touch unconsumed, so the list still scrolls and
                // receives clicks after the keyboard is hidden.
                return false
            }
        })
    }

    private fun progressbarStart() {
        if(requireView().findViewById<RelativeLayout>(R.id.progressbar)!=null) requireView().findViewById<RelativeLayout>(R.id.progressbar).visibility = View.VISIBLE
    }

    private fun progressbarStop() {
        // Uses the nullable view so the call does nothing if the view is already gone when the
        // task finishes.
        view?.findViewById<RelativeLayout>(R.id.progressbar)?.visibility = View.GONE
    }

    inner class LoadFaqTask : AsyncTask<String, Int, ArrayList<Any>>() {
        /**
         * Returns whatever was collected before a failure, so a parse error in the third category
         * still yields the first two categories with their questions.
         */
        override fun doInBackground(vararg arg: String?): ArrayList<Any> {
            //initialize ArrayList
            val data = ArrayList<Any>()

            //make REST request and collect categories followed by their questions
            try {
                val url = URL("https://cms.developer.example/client-buy-themes?_limit=-1")
                val client = OkHttpClient()
                val request = Request.Builder().url(url)
                        .addHeader("Content-Type", "application/json;charset=UTF-8")
                        .get()
                        .build()

                try {
                    val response = client.newCall(request).execute()

                    // A non-success status is turned into an exception that the inner catch
                    // swallows, leaving the list empty.
                    if (!response.isSuccessful) {
                        throw IOException("Unexpected code $response")
                    }

                    if (response.body() != null) {
                        val responseBody = response.body()!!.string()

                        val questionDatasObj = JSONArray(responseBody)
                        var i = 0
                        while (i < questionDatasObj.length()) {
                            val obj = questionDatasObj.getJSONObject(i)

                            // Adding the category before its questions keeps the flat order
                            // category, its questions, next category, which the adapter receives
                            // as is.
                            data.add(
                                    Category(
                                            obj.getLong("id"),
                                            obj.getString("name")
                                    )
                            )

                            val questionsArr = obj.getJSONArray("questions")

                            if (questionsArr != null){
                                // When the array is empty the range is 0..-1, so the loop runs
                                // zero times.
                                for (j in 0..questionsArr.length().minus(1)){
                                    val questionObj = questionsArr.getJSONObject(j)

                                    val tagsString = ArrayList<String>()
                                    // getJSONArray throws if a question has no tags key, which
                                    // aborts the rest of the parse and keeps only the items added
                                    // so far.
                                    val tags = questionObj.getJSONArray("tags")
                                    if (tags != null){
                                        for (t in 0..tags.length().minus(1)){
                                            val tagObj = tags.getJSONObject(t)
                                            if (tagObj != null) tagsString.add(tagObj.getString("tag"))
                                        }
                                    }

                                    data.add(
                                            Question(
                                                    questionObj.getLong("id"),
                                                    questionObj.getString("title"),
                                                    questionObj.getString("text"),
                                                    tagsString,
                                                    false
                                            )
                                    )
                                }

                            }


                            i++
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            return data

        }

        /**
         * Runs on the main thread, so touching the adapter and views here is allowed.
         */
        override fun onPostExecute(results: ArrayList<Any>?) {
            try {
                // add data to adapter and show its view
                results?.let { faqList ->
                    adapter.setFaqs(faqList)
                }
                // requireView throws if the fragment's view was destroyed during the download. The
                // catch swallows that, and the overlay hide below then does nothing.
                requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //stop showing default dialog progress bar
            progressbarStop()
        }
    }
}
