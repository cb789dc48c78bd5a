/*
 * Shows the complexes returned by loadComplexInProgramBank as an image grid. onCreate reads the
 * GU_ID and longtitle extras, sets up the toolbar and starts the request only when the device is
 * online. The JSON array is split into parallel arrays by position, which feed both
 * ImageGridAdapter and the click handler that opens ComplexCardActivity. The bottom view's height
 * is derived from the computed cell width.
 */
package ru.zenrara.mobile.mortgage

import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView
import android.widget.LinearLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.MyGridView
import ru.zenrara.mobile.complex.ComplexCardActivity
import ru.zenrara.mobile.databinding.ActivityOtherGkbankBinding
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.utils.DP
import ru.zenrara.mobile.mortgage.adapters.ImageGridAdapter

class ComplexBankActivity : PikActivity() {

    private lateinit var guId: String
    private var longtitle: String? = null


    private lateinit var binding: ActivityOtherGkbankBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherGkbankBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing GU_ID becomes an empty string, so the lateinit field is set before
        // loadInfoForGrid reads it.
        guId = intent.getStringExtra("GU_ID") ?: ""

        longtitle = intent.getStringExtra("longtitle")

        setSupportActionBar(binding.toolbarApartment)
        supportActionBar?.title = "Участники программы"
        binding.toolbarApartment.setTitleTextColor(binding.toolbarApartment.resources.getColor(android.R.color.black))
        binding.toolbarApartment.setNavigationIcon(R.drawable.arrow)
        binding.toolbarApartment.setNavigationOnClickListener { _ -> finish() }

        binding.TollbarText.text = longtitle

        // When offline, no request is made and the grid stays empty; nothing in this class tries
        // again later.
        if (isOnline(this)) {
            loadInfoForGrid()
        }
    }


    private fun loadInfoForGrid() {
        // retry(1) resubscribes once after a failure, so the request may be sent twice. The final
        // observeOn runs both callbacks on the main thread, which the view changes below require.
        doRequest(api.loadComplexInProgramBank(guId)
                .retry(1)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    try {
                        // All five arrays share the index i, the item's position in the response;
                        // the adapter and the click handler depend on that alignment.
                        val pics = arrayOfNulls<String>(response.length())
                        val prices = arrayOfNulls<String>(response.length())
                        val nameobj = arrayOfNulls<String>(response.length())
                        val gu = arrayOfNulls<String>(response.length())
                        val picPath = arrayOfNulls<String>(response.length())

                        for (i in 0 until response.length()) {
                            val obj: JSONObject = response.getJSONObject(i)
                            picPath[i] = obj.getString("id")
                            gu[i] = obj.getString("guid")
                            nameobj[i] = obj.getString("name")
                            prices[i] = obj.getString("roundedMinPrice")
                            // A missing key throws JSONException, which the catch below prints,
                            // and the grid then never gets an adapter.
                            pics[i] = obj.getJSONObject("img").getString("200")
                        }

                        val gridView = findViewById<MyGridView>(R.id.gridViewImTx)

                        // This is half the screen width, less a 20dp margin, less another 20dp. At
                        // 1080px wide with DP.dpToPx(20) returning 60: (1080 - 60) / 2 - 60 = 450.
                        val longL = (resources.displayMetrics.widthPixels - DP.dpToPx(20)) / 2 - DP.dpToPx(20)
                        gridView.adapter = ImageGridAdapter(this, nameobj, prices, pics, response.length(), longL)
                        // Integer division: with longL 450 and dpToPx(50) returning 150, (450 +
                        // 150) / 2 = 300 pixels for BottomView's height.
                        val longUp = (longL + DP.dpToPx(50)) / 2

                        val linLay = findViewById<LinearLayout>(R.id.BottomView)
                        linLay.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, longUp)

                        gridView.onItemClickListener = AdapterView.OnItemClickListener { _, _, _, l ->
                            val goProgrammIntent = Intent(this, ComplexCardActivity::class.java)
                            // The row id l is used as the index into the parallel arrays, so the
                            // extras come from whatever id ImageGridAdapter reports for the tapped
                            // cell.
                            goProgrammIntent.putExtra("COMPLEX_ID", picPath[l.toInt()])
                            goProgrammIntent.putExtra("guid", gu[l.toInt()])
                            goProgrammIntent.putExtra("name_object", nameobj[l.toInt()])
                            goProgrammIntent.putExtra("roundedMinPrice", prices[l.toInt()])
                            startActivity(goProgrammIntent)
                            overridePendingTransition(R.anim.diagonaltranslate, R.anim.alpha)
                        }
                    } catch (ex: Exception) {
                        // Parse and view errors are only logged; the screen stays open without a
                        // grid.
                        ex.printStackTrace()
                    }
                }, { error ->
                    error.printStackTrace()
                }))


    }

}
