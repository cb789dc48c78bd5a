/*
 * Builds the how-to-buy screen from three JSON endpoints, each fetched with OkHttp inside an
 * AsyncTask. onViewCreated shows the progress bar and starts the feature and hover loads. The
 * feature load fills availableFeatures with the ids allowed for the current region. Each of those
 * two tasks starts a step load when it finishes. The step load keeps only features whose ids are
 * in availableFeatures, extracts hover tag values from each step's HTML text, fills the shared
 * StepsAdapter, attaches it to the recycler and hides the progress bar.
 */
package ru.zenrara.mobile.account.purchase.fragments

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import java.net.URL
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.purchase.PurchaseActivity
import ru.zenrara.mobile.account.purchase.adapters.StepsAdapter
import ru.zenrara.mobile.main.PikFragment
import ru.zenrara.mobile.main.viewmodels.RegionViewModel
import ru.zenrara.mobile.retrofit.models.Feature
import ru.zenrara.mobile.retrofit.models.Hover
import ru.zenrara.mobile.retrofit.models.HoverValue
import ru.zenrara.mobile.retrofit.models.Step

class StepsFragment: PikFragment() {

    /**
     * Supplies getLocation(), the region string that the feature location rules are matched
     * against.
     */
    private val regionViewModel by viewModel<RegionViewModel>()
    /**
     * Captures the data-hover attribute value of each opening span. The lazy group stops at the
     * first closing quote, and DOTALL lets matches cross newlines.
     */
    private val HOVER_REGEX = Pattern.compile("<span data-hover=\"(.+?)\">", Pattern.DOTALL)
    /**
     * Created in onViewCreated before any task starts, because the task callbacks write hovers and
     * steps into it.
     */
    private lateinit var adapter: StepsAdapter

    override val layout: Int = R.layout.how_to_buy_fragment

    /**
     * Holds the ids of features allowed for the current location. LoadFeatures writes it on a
     * background thread and LoadStepTask reads it to filter each step's features. It is never
     * cleared, so ids only accumulate.
     */
    val availableFeatures = ArrayList<Int>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host activity is not a PurchaseActivity.
        adapter =
            StepsAdapter(activity as PurchaseActivity)
        progressbarStart()
        // Both loads end by starting LoadStepTask, so steps are fetched and bound once after each.
        // A given step run uses only the hovers and available ids that are already present when it
        // runs.
        LoadFeatures().execute()
        LoadHovers().execute()
    }


    /**
     * Returns one HoverValue per opening hover span, in text order. For each tag it compiles a
     * pattern for that exact tag and takes the content up to the first closing span after the
     * first such opening in the whole text, so a repeated tag yields its first value each time.
     * Example: 'Pay <span data-hover="fee">2%</span>' gives HoverValue("fee", "2%").
     */
    private fun getTagValues(text: String): ArrayList<HoverValue> {
        val result = ArrayList<HoverValue>()
        val matcher = HOVER_REGEX.matcher(text)
        while (matcher.find()) {
            val tag = matcher.group(1)
            // The tag is inserted into the pattern as it stands, so any regex characters in it act
            // as pattern syntax.
            val tagRexp =
                Pattern.compile("<span data-hover=\"$tag\">(.+?)</span>", Pattern.DOTALL)
            val tagMatcher = tagRexp.matcher(text)
            // The find result is not checked. If no closing span follows, group(1) throws
            // IllegalStateException, which the catch in LoadStepTask turns into an early end of
            // the step list.
            tagMatcher.find()
            val value = tagMatcher.group(1)
            result.add(HoverValue(tag, value))
        }
        return result
    }

    /**
     * Shows the progress overlay only if the layout contains one. requireView throws if the
     * fragment has no view at that moment.
     */
    private fun progressbarStart(){
        if(requireView().findViewById<RelativeLayout>(R.id.progressbar)!=null) {
            requireView().findViewById<RelativeLayout>(R.id.progressbar).visibility = View.VISIBLE
        }
    }

    /**
     * Hides the overlay under the same null check as progressbarStart.
     */
    private fun progressbarStop(){
        if(requireView().findViewById<RelativeLayout>(R.id.progressbar)!=null) {
            requireView().findViewById<RelativeLayout>(R.id.progressbar).visibility = View.GONE
        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class LoadStepTask : AsyncTask<String, Int, ArrayList<Step>>() {

        /**
         * Builds Step objects from the steps array of the first entry in types only. Any
         * exception, including a missing required field, is printed and ends parsing, so the
         * returned list holds only the steps built before it, possibly none.
         */
        override fun doInBackground(vararg arg: String?): ArrayList<Step> {
            val result = ArrayList<Step>()
            try{
                val url = URL("https://cms.example/How-To-Buy")
                val client = OkHttpClient()

                val request = Request.Builder()
                    .url(url)
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .get()
                    .build()
                val response = client.newCall(request).execute()
                if (!response.isSuccessful) throw IOException("Unexpected code $response")
                if(response.body()!=null) {
                    val types =
                        JSONObject(response.body()!!.string()).getJSONArray("types")

                    val steps = types.getJSONObject(0).getJSONArray("steps")

                    steps?.let { jsonArray ->
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = if (steps != null) steps.getJSONObject(i) else null

                            val featuresJson = jsonObject!!.getJSONArray("features")
                            val features = ArrayList<Feature>()
                            // A feature is kept only if its id is already in availableFeatures, so
                            // a step can end up with an empty features list.
                            featuresJson?.let { featuresJsonArray ->
                                for (k in 0 until featuresJsonArray.length()) {
                                    val jsonObject = if (featuresJson != null) featuresJson.getJSONObject(k) else null
                                    if(availableFeatures.contains(jsonObject!!.getInt("id"))){
                                        var videomob: JSONArray?=null
                                        try {
                                            // optJSONArray yields null when mobileAppData is
                                            // missing or is not an array, so the Feature receives
                                            // null instead of failing.
                                            videomob = jsonObject!!.optJSONArray("mobileAppData")
                                        }catch (e: Exception){ e.printStackTrace() }
                                        // The getString fields here are required. A missing key
                                        // throws and aborts the whole step list.
                                        features.add(
                                            Feature(
                                                jsonObject.getLong("id"),
                                                jsonObject.getString("name"),
                                                jsonObject.getString("cover"),
                                                videomob,
                                                jsonObject.getString("videomob"),
                                                jsonObject.getString("youtube"),
                                                jsonObject.getString("iconPng")
                                            )
                                        )
                                    }
                                }
                            }

                            // Hover values are parsed from the same text that is stored on the
                            // step.
                            result.add(
                                Step(
                                    jsonObject.getLong("id"),
                                    jsonObject.getString("name"),
                                    jsonObject.getString("text"),
                                    features,
                                    getTagValues(jsonObject.getString("text"))

                                )
                            )
                        }
                    }
                }
            } catch (e: Exception){ e.printStackTrace() }
            return result
        }

        /**
         * Runs on the main thread. It sets the steps and then attaches the adapter to the recycler
         * again on every run. If the view is gone, requireView throws and the exception is
         * printed, which is why progressbarStop is also guarded by a non-null view.
         */
        override fun onPostExecute(result: ArrayList<Step>?) {
            try{
                if(result!=null){
                    adapter.setSteps(result)
                }
                requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
            }catch (e: Exception){
                e.printStackTrace()
            }
            if (view != null) progressbarStop()
        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class LoadFeatures : AsyncTask<String, Int, ArrayList<Feature>?>() {

        /**
         * Records allowed ids in availableFeatures as a side effect. It always returns null, and
         * onPostExecute ignores the result.
         */
        override fun doInBackground(vararg arg: String?): ArrayList<Feature>? {
            try {
                val url =
                    URL("https://cms.example/How-To-Buy-Features")
                val client = OkHttpClient()

                val request = Request.Builder()
                    .url(url)
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .get()
                    .build()
                val response = client.newCall(request).execute()
                if (!response.isSuccessful) throw IOException("Unexpected code $response")

                if(response.body()==null) return null

                val jsonArray = JSONArray(response.body()!!.string())
                // A feature is available when it has no location rules, when the current
                // location is in its include list, or when it is absent from its exclude list
                for(i in 0 until jsonArray.length()){
                    val locationsInc = jsonArray.getJSONObject(i).getJSONArray("locationsInc")
                    val locationsExc = jsonArray.getJSONObject(i).getJSONArray("locationsExc")
                    if(locationsInc.length()==0&&locationsExc.length()==0){
                        availableFeatures.add(jsonArray.getJSONObject(i).getInt("id"))
                    }else{
                        // The exclude list is checked only when the include list is empty, so a
                        // feature with both lists set is decided by its include list alone.
                        if(locationsInc.length()>0){
                            for(k in 0 until locationsInc.length()){
                                // contains is a substring test on the locationId string. With
                                // location "15", an include entry of "115" also matches.
                                if(locationsInc.getJSONObject(k).getString("locationId").contains(regionViewModel.getLocation())) {
                                    availableFeatures.add(jsonArray.getJSONObject(i).getInt("id"))
                                    break
                                }
                            }
                        }else{
                            // Starts true, so an exclude list with no matching entry makes the
                            // feature available.
                            var canBeAdded = true
                            for(k in 0 until locationsExc.length()){
                                if(locationsExc.getJSONObject(k).getString("locationId").contains(regionViewModel.getLocation())){
                                    canBeAdded = false
                                    break
                                }
                            }
                            if(canBeAdded){
                                availableFeatures.add(jsonArray.getJSONObject(i).getInt("id"))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Starts the step load even when the feature fetch failed. In that case availableFeatures
         * may be empty or partial, and steps get fewer or no features.
         */
        override fun onPostExecute(result: ArrayList<Feature>?) {
            LoadStepTask().execute()
        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class LoadHovers : AsyncTask<String, Int, ArrayList<Hover>>() {

        /**
         * Builds one Hover per array entry. A failure in any entry stops the loop and returns the
         * hovers built so far, or an empty list.
         */
        override fun doInBackground(vararg arg: String?): ArrayList<Hover> {
            val result = ArrayList<Hover>()
            try {
                val url = URL("https://cms.example/How-To-Byu-Hovers")
                val client = OkHttpClient()

                val request = Request.Builder()
                    .url(url)
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .get()
                    .build()
                val response = client.newCall(request).execute()
                if (!response.isSuccessful) throw IOException("Unexpected code $response")

                if(response.body()==null) return result

                val jsonArray = JSONArray(response.body()!!.string())

                for(i in 0 until jsonArray.length()){
                    val jsonObject = jsonArray.getJSONObject(i)

                    var button:JSONObject?=null
                    // getJSONObject throws when button is missing or is not an object. The catch
                    // leaves button null, so the hover is still added.
                    try {
                        button = jsonObject.getJSONObject("button")
                    }catch (e: Exception){ e.printStackTrace() }

                    result.add(
                        Hover(
                            jsonObject.getLong("id"),
                            jsonObject.getString("name"),
                            jsonObject.getString("image"),
                            jsonObject.getString("text"),
                            jsonObject.getString("tag"),
                            button
                        )
                    )
                }
            }catch (e: Exception){ e.printStackTrace() }
            return result
        }

        /**
         * Stores the hovers in the adapter, then starts a step load that binds the adapter to the
         * recycler with these hovers.
         */
        override fun onPostExecute(result: ArrayList<Hover>?) {
            if(result!=null){
                adapter.setHovers(result)
            }

            LoadStepTask().execute()
        }
    }
}
