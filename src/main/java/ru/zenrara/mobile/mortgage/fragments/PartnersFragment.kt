/*
 * Fetches the mortgage partner banks once the view exists and writes the raw JSON to the app's
 * data directory. It then builds one row per bank in the partnersList container. The request comes
 * from the hosting PikActivity's api and is handed to doRequest. Its success callback parses the
 * banks array, finds each bank's lowest program rate, and inflates a row with icon, name and rate.
 * It adds an empty footer before hiding the progress bar. Tapping a row starts
 * PartnerProgramsActivity with the bank id and the name of the file that mCreateAndSaveFile wrote.
 */
package ru.zenrara.mobile.mortgage.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.FileWriter
import java.io.IOException

import org.json.JSONObject

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.PikFragment
import ru.zenrara.mobile.main.utils.DP
import ru.zenrara.mobile.main.utils.SVGParser
import ru.zenrara.mobile.mortgage.PartnerProgramsActivity

class PartnersFragment : PikFragment() {

    override val layout: Int = R.layout.item_mortgage_partners

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Shown before the request starts. It is hidden only at the end of a fully successful
        // parse, so on any error it stays visible.
        this.view!!.findViewById<RelativeLayout>(R.id.progressbar).visibility = View.VISIBLE

        val callApi = (activity as PikActivity).api
        // retry(1) resubscribes once after a failure, so the request runs at most twice before the
        // error callback prints the exception.
        val d = callApi
                .getMortgagePartners()
                .retry(1)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                    try {
                        // Saved before any row is built. An IOException inside is only printed, so
                        // parsing goes on even if the file was not written.
                        mCreateAndSaveFile("MortgageParteners.json", response)

                        // A missing key or wrong type throws JSONException, which the catch below
                        // only prints. Rows added so far stay, no footer is added and the progress
                        // bar stays shown.
                        val banks = response.getJSONArray("banks")
                        for (i in 0 until banks.length()) {
                            val b = banks.getJSONObject(i)
                            val icon_calc = b.getString("icon_calc")
                            val id = b.getString("id")
                            val shortTitle = b.getString("name")
                            val programms = b.getJSONArray("programs")
                            // Lowest rate among the bank's programs
                            var minPer = 100
                            for (j in 0 until programms.length()) {
                                val p = programms.getJSONObject(j)
                                val per = p.getInt("min_percent")
                                if (per < minPer) {
                                    minPer = per
                                }
                            }
                            // Inflated with a null parent, so the root's XML layout params are
                            // dropped and addView gives the row default ones.
                            val itemPartner = LayoutInflater.from(context).inflate(R.layout.item_mortgage_partner, null)
                            SVGParser.renderSVG(icon_calc, itemPartner.findViewById<WebView>(R.id.WebIcon), "none")
                            itemPartner.findViewById<TextView>(R.id.title).text = shortTitle
                            itemPartner.findViewById<TextView>(R.id.persent).text = "Ставка от " + minPer + "%"
                            // Only the last bank's row hides v0 and shows v1. Earlier rows keep
                            // the layout's defaults.
                            if (i == banks.length() - 1) {
                                itemPartner.findViewById<View>(R.id.v0).visibility = View.GONE
                                itemPartner.findViewById<View>(R.id.v1).visibility = View.VISIBLE
                            }
                            // The listener captures this bank's own id, icon and name. Both title
                            // and longtitle receive the same short name.
                            itemPartner.setOnClickListener {
                                val intent = Intent(activity, PartnerProgramsActivity::class.java)
                                intent.putExtra("id", id)
                                intent.putExtra("name_file", "MortgageParteners.json")
                                intent.putExtra("icon_calc", icon_calc)
                                intent.putExtra("title", shortTitle)
                                intent.putExtra("longtitle", shortTitle)
                                startActivity(intent)
                            }

                            this@PartnersFragment.view!!.findViewById<LinearLayout>(R.id.partnersList).addView(itemPartner)
                        }
                        // Appended after all bank rows, and reached only when every bank parsed
                        // without an exception.
                        val footer = LinearLayout(context)
                        footer.layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                DP.dpToPx(30))
                        this@PartnersFragment.view!!.findViewById<LinearLayout>(R.id.partnersList).addView(footer)

                        this@PartnersFragment.view!!.findViewById<RelativeLayout>(R.id.progressbar).visibility = View.GONE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { e ->
                    e.printStackTrace()
                })
        doRequest(d)
    }

    /**
     * Writes the whole JSON as one string to a file named by params in the data directory,
     * overwriting any earlier file of that name. An IOException is printed, not rethrown.
     */
    fun mCreateAndSaveFile(params: String, mJsonResponse: JSONObject) {
        try {
            val path = activity?.applicationInfo?.dataDir + "/" + params
            val file = FileWriter(path)
            file.write(mJsonResponse.toString())
            file.flush()
            file.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }
}
