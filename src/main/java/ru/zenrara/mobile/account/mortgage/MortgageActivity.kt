/*
 * Mortgage screen that shows fragments in tabs and feeds them shared data. Saved forms are read
 * synchronously from a JSON file in the app's data directory before the pager is set up. Approvals
 * arrive asynchronously from the API. Fragments in listeners receive the approvals, every search
 * query from the toolbar SearchView and update calls, so a fragment added to that list later gets
 * only the events sent after it was added.
 */
package ru.zenrara.mobile.account.mortgage

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import org.json.JSONArray

import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.ActivityIpotekaBinding
import ru.zenrara.mobile.account.mortgage.adapters.MortgagePagerAdapter
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.main.PikAuthActivity
import ru.zenrara.mobile.retrofit.models.Form

class MortgageActivity : PikAuthActivity() {
    private lateinit var binding: ActivityIpotekaBinding
    var searchView: SearchView? = null
    var forms: ArrayList<Form> = ArrayList()
    var approvals: ArrayList<Form> = ArrayList()
    val dialogs = MortgageDialogs(this)
    val listeners = ArrayList<MortgageFragment>()
    var pagerAdapter: MortgagePagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIpotekaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Ипотека"
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.arrow)
        // The back arrow first collapses an expanded search field and closes the screen only when
        // search is already iconified; onBackPressed below keeps the same order.
        binding.toolbar.setNavigationOnClickListener {
            if (searchView != null && !searchView!!.isIconified) searchView?.isIconified =
                true
            else
                finish()
        }
        loadForms()
        loadApprovals()
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        pagerAdapter = MortgagePagerAdapter(supportFragmentManager)
        binding.viewpager.adapter = pagerAdapter
    }

    private fun loadForms() {
        try {
            // The file name joins a prefix, the current token and ".json". If the file is missing,
            // readJsonData returns an empty string, JSONArray throws, and forms keeps its empty
            // list.
            val forms = JSONArray(readJsonData("MyCredit${AccountActivity.token}${".json"}"))
            this.forms = Gson().fromJson(
                forms.toString(),
                object : TypeToken<List<Form?>?>() {}.type
            )
            this.forms.size
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadApprovals() {
        doRequest(
            api.getApprovals().subscribe(
                { answer ->
                    approvals = answer
                    // Approvals are stored before the fan-out, so they stay available on the
                    // activity after the callback.
                    listeners.forEach { fragment: MortgageFragment -> fragment.loadApproval(approvals) }
                }) { error ->
                listeners.forEach { fragment: MortgageFragment ->
                    fragment.loadApproval(
                        ArrayList()
                    )
                }
                onErrorRequest(error.message)
            }
        )
    }

    /**
     * Returns the whole file as UTF-8 text, or an empty string on any IOException. The buffer is
     * sized by available() and filled with a single read.
     */
    fun readJsonData(path: String): String {
        return try {
            // Reads from the app's private data directory.
            val s = applicationContext.applicationInfo.dataDir + "/" + path
            val file = File(s)
            val inputStream = FileInputStream(file)
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes)
            inputStream.close()
            String(bytes, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.ipoteka, menu)
        val searchMenuItem = menu!!.findItem(R.id.search)
        searchView = searchMenuItem.actionView as SearchView
        val magImage = searchView!!.findViewById<ImageView>(R.id.search_button)
        val close = searchView!!.findViewById<ImageView>(R.id.search_close_btn)
        val magImageRemove = searchView!!.findViewById<ImageView>(R.id.search_mag_icon)
        magImageRemove.visibility = View.GONE
        magImageRemove.setImageDrawable(null)
        val editFrame = searchView!!.findViewById<LinearLayout>(R.id.search_edit_frame)
        val layoutParamsEditFrame = (editFrame.layoutParams as LinearLayout.LayoutParams)
        // The negative margin pulls the text field left into the space freed by the hidden
        // magnifier icon.
        layoutParamsEditFrame.leftMargin = -10
        editFrame.layoutParams = layoutParamsEditFrame
        magImage.setColorFilter(ContextCompat.getColor(this, R.color.colorOrange), PorterDuff.Mode.MULTIPLY)
        close.setColorFilter(ContextCompat.getColor(this, R.color.colorOrange), PorterDuff.Mode.MULTIPLY)
        val searchText = searchView!!.findViewById<EditText>(R.id.search_src_text)
        searchText.hint = "Поиск"
        searchText.setHintTextColor(Color.LTGRAY)
        searchText.setTextColor(Color.BLACK)
        // Sets the cursor drawable through the hidden TextView field
        try {
            // If the field is absent on the running Android version, the exception is caught and
            // the default cursor stays.
            val mCursorDrawableRes = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            mCursorDrawableRes.isAccessible = true
            mCursorDrawableRes[searchText] = R.drawable.cursor_color
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Search text is limited to the numeric keyboard.
        searchView?.inputType = InputType.TYPE_CLASS_NUMBER
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit and text changes both forward the query to every fragment; returning false
            // leaves SearchView's own handling in place.
            override fun onQueryTextSubmit(s: String?): Boolean {
                listeners.forEach { fragment: MortgageFragment ->
                    fragment.onSearch(
                        s!!
                    )
                }
                return false
            }

            override fun onQueryTextChange(s: String?): Boolean {
                listeners.forEach { fragment: MortgageFragment ->
                    fragment.onSearch(
                        s!!
                    )
                }
                return false
            }
        })
        // Closing the search sends an empty query to every fragment, and returning false lets the
        // view collapse as usual.
        searchView?.setOnCloseListener {
            listeners.forEach { fragment: MortgageFragment -> fragment.onSearch("") }
            false
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        if (searchView != null && !searchView!!.isIconified) searchView?.isIconified =
            true else super.onBackPressed()
    }

    /**
     * Asks each registered fragment to refresh itself.
     */
    fun updateLists() {
        listeners.forEach { fragment: MortgageFragment -> fragment.update() }
    }
}
