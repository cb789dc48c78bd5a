/*
 * Shows one bank's mortgage program, chosen by intent extras. onCreate stores the extras, sets up
 * the toolbar and calls loadText. loadText reads a cached JSON file into mResponse through
 * mReadJsonData and finds the matching bank and program. For each formatted description entry it
 * adds a heading and a WebView, then passes the program's guid to loadComplex. loadComplex fetches
 * the complexes for that guid, saves them with mCreateAndSaveFile and fills the listGK container
 * with clickable cards. Parse and network errors are only printed, so the screen can be left
 * partly filled.
 */
package ru.zenrara.mobile.mortgage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.load.engine.DiskCacheStrategy

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException

import kotlin.text.Charsets

import org.json.JSONArray
import org.json.JSONObject

import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.ComplexCardActivity
import ru.zenrara.mobile.databinding.ActivityProgramBankBinding
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.utils.DP
import ru.zenrara.mobile.services.GlideApp

class ProgramBankActivity : PikActivity() {

    private lateinit var binding: ActivityProgramBankBinding
    private var title: String? = null
    private var name: String? = null
    private var longtitle: String? = null
    /**
     * Matched against each bank's "id" in loadText; if the extra is missing, no bank matches and
     * no program text or complexes are shown.
     */
    private var id_select: String? = null
    private var name_file: String? = null
    /**
     * Matched against each program's "id" in loadText, and also forms part of the file name
     * loadComplex writes.
     */
    private var id_program: String? = null
    /**
     * Set only by mReadJsonData and read only by loadText, which passes it to the JSONObject
     * constructor.
     */
    private var mResponse: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProgramBankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = intent.getStringExtra("title")
        name = intent.getStringExtra("name")
        // If this extra is missing, string concatenation in mReadJsonData turns the path into
        // ".../null", so the read fails.
        name_file = intent.getStringExtra("name_file")
        id_select = intent.getStringExtra("id")
        id_program = intent.getStringExtra("id_program")
        longtitle = intent.getStringExtra("longtitle")

        setSupportActionBar(binding.toolbarApartment)
        supportActionBar?.setTitle(name)
        binding.toolbarApartment.apply {
            setTitleTextColor(resources.getColor(android.R.color.black))
            setNavigationIcon(R.drawable.arrow)
            setNavigationOnClickListener (object : View.OnClickListener{
                override fun onClick(v: View?) {
                    finish()

                }
            })
        }
        binding.TollbarText.setText(title)
        // Runs after setContentView because loadText and loadComplex look up R.id.text,
        // R.id.listGK and R.id.more in the inflated layout.
        loadText()
    }

    private fun loadComplex(guid: String) {
        // For example, id_program "7" gives "BankProgram7.json" in the app data directory.
        val nameFile = "BankProgram${id_program}.json"
        val gridProgramBank = findViewById<LinearLayout>(R.id.listGK)
        // When offline, the method returns without a request, so the list stays empty and nothing
        // is read from the saved file.
        if (!isOnline(this)) return
        // retry(1) resubscribes once after an error, so there are at most two attempts before the
        // trace is printed. The last observeOn sets where the callbacks run: the main thread,
        // where the views below may be changed.
        val disposable: Disposable = api.loadComplexInProgramBank(guid)
                .retry(1)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mStorage ->
                    try {
                        // The array is saved before any view is built, so a malformed item later
                        // in the loop does not stop the save.
                        mCreateAndSaveFile(nameFile, mStorage)
                        for (i in 0 until mStorage.length()) {
                            val data = mStorage.getJSONObject(i)
                            val view = LayoutInflater.from(this@ProgramBankActivity).inflate(R.layout.grid_gk_ipoteka, null)
                            val img = view.findViewById<ImageView>(R.id.imageViewGrid)
                            val Price = view.findViewById<TextView>(R.id.Price_GK)
                            val Name = view.findViewById<TextView>(R.id.Name_GK)

                            // A 150 dp square, with the same size passed to Glide's override so
                            // the decoded bitmap matches the view.
                            val params = LinearLayout.LayoutParams(DP.dpToPx(150), DP.dpToPx(150))
                            img.setLayoutParams(params)

                            Name.text = data.getString("name")
                            val BigIMG = data.getJSONObject("img")

                            // The image URL comes from the "200" key of the item's "img" object.
                            GlideApp.with(this@ProgramBankActivity)
                                    .asBitmap()
                                    .override(DP.dpToPx(150), DP.dpToPx(150))
                                    .load(BigIMG.getString("200"))
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .into(img)
                            // For example, a roundedMinPrice of "4.5" shows as "от 4.5 млн".
                            Price.text = ("от " + data.getString("roundedMinPrice")) + " млн"
                            // These values are captured per item, so each card's click listener
                            // opens its own complex.
                            val id = data.getString("id")
                            val guid = data.getString("guid")
                            val name_complex = data.getString("name")
                            val minprice = data.getString("roundedMinPrice")

                            view.setOnClickListener {
                                val intent = Intent(this@ProgramBankActivity, ComplexCardActivity::class.java)
                                intent.putExtra("COMPLEX_ID", id)
                                intent.putExtra("guid", guid)
                                intent.putExtra("name_object", name_complex)
                                intent.putExtra("roundedMinPrice", minprice)
                                startActivity(intent)
                                overridePendingTransition(R.anim.diagonaltranslate, R.anim.alpha)
                            }
                            // A JSONException on any item ends the loop. Cards already added stay,
                            // but the spacer and the "more" listener below are skipped.
                            gridProgramBank.addView(view)

                    }

                        // A 10 dp wide empty view added after the last card as trailing space.
                        val view = LinearLayout(this@ProgramBankActivity)
                        val params = LinearLayout.LayoutParams(DP.dpToPx(10), ViewGroup.LayoutParams.WRAP_CONTENT)
                        view.layoutParams = params
                        gridProgramBank.addView(view)

                        val more = findViewById<RelativeLayout>(R.id.more)
                        more.setOnClickListener {
                            val intent = Intent(this@ProgramBankActivity, ComplexBankActivity::class.java)
                            // Here guid is the method parameter, the program guid, because the
                            // per-item guid is scoped to the loop.
                            intent.putExtra("GU_ID", guid)
                            intent.putExtra("longtitle", longtitle)
                            startActivity(intent)

                        }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                }
                ) { t -> t.printStackTrace() }
        doRequest(disposable)


    }

    private fun loadText(){
        // Must run before parsing, because mResponse is filled only by this call.
        mReadJsonData(name_file)
        try{
            val sInfo = JSONObject(mResponse)
            val banks = sInfo.getJSONArray("banks")
            val textLayout = findViewById<LinearLayout>(R.id.text)
            // Clears entries from any earlier run before new descriptions are added.
            textLayout.removeAllViewsInLayout()
            for (i in 0 until banks.length()){
                val obj = banks.getJSONObject(i)
                if (obj.getString("id") == id_select) {
                    val program = obj.getJSONArray("programs")
                    for(j in 0 until program.length()){
                        val objProgram = program.getJSONObject(j)
                        if (objProgram.getString("id") == id_program) {

                            // Assigned inside the description loop. If "description_formatted" is
                            // empty, guid stays empty and loadComplex is still called with it.
                            var guid = ""
                            val desc = objProgram.getJSONArray("description_formatted")
                            for(k in 0 until desc.length()){
                                val objDesc = desc.getJSONObject(k)
                                val view = LayoutInflater.from(this@ProgramBankActivity).inflate(R.layout.grid_text_program_bank, null)
                                val description = view.findViewById<TextView>(R.id.head)
                                description.text = objDesc.getString("name")


                                val text = objDesc.getString("description")

                                val img = view.findViewById<WebView>(R.id.webview)
                                // The description is handed to the page only in onPageFinished, so
                                // the initIMG call runs against the loaded asset page.
                                img.loadUrl("file:///android_asset/gk.html")
                                img.webViewClient = object : WebViewClient() {
                                    override fun onPageFinished(view: WebView?, url: String?) {
                                        // pass the description as a properly escaped JS string literal
                                        img.loadUrl("javascript:initIMG(" + JSONObject.quote(text) + ");")
                                    }

                                }
                                val webSettings = img.settings
                                // Needed for the "javascript:" URL in onPageFinished to execute.
                                webSettings.javaScriptEnabled = true
                                webSettings.builtInZoomControls = false
                                webSettings.displayZoomControls = false
                                webSettings.cacheMode = WebSettings.LOAD_DEFAULT

                                textLayout.addView(view)
                                guid = objProgram.getString("guid")
                            }
                            // Called once per matching program, after all of its description views
                            // are added.
                            loadComplex(guid)
                        }

                    }
                }
            }
            // A 30 dp bottom spacer, added even when no bank or program matched, as long as
            // parsing reached this point.
            val view2 = LinearLayout(this)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DP.dpToPx(30))
            view2.layoutParams = params
            textLayout.addView(view2)

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Reads from the same data directory that mCreateAndSaveFile writes to. When
     * an IOException occurs, mResponse keeps its previous value, which starts as null. loadText's
     * catch then handles the parse failure.
     */
    fun mReadJsonData(file: String?) {
        try {
            val f = File(applicationInfo.dataDir + "/" + file)
            val inputStream = FileInputStream(f)
            // The buffer is sized from available() and filled with a single read, then decoded as
            // UTF-8.
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes)
            inputStream.close()
            mResponse = String(bytes, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Overwrites any existing file of that name directly under the app data directory, the same
     * location mReadJsonData reads from.
     */
    fun mCreateAndSaveFile(params: String, mJsonResponse: JSONArray) {
        try {
            val file = FileWriter(applicationInfo.dataDir + "/" + params)
            file.write(mJsonResponse.toString())
            file.flush()
            file.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }



}
