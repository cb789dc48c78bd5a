package ru.zenrara.mobile.complex.progress.gallery

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.activity_gallery.*

import ru.zenrara.mobile.PikApplication
import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.ComplexCardActivity
import ru.zenrara.mobile.retrofit.models.PikPhotoMonth

class GalleryActivity : AppCompatActivity() {
    private lateinit var adapter: GalleryAdapter
    private lateinit var pikPhotoMonth: PikPhotoMonth
    /**
     * Always overwritten in onCreate; a missing extra gives an empty title, not this value.
     */
    private var blockName:String = "Фундамент"

    companion object {

        @JvmStatic
        fun start(ctx:Context, pikPhotoMonth: PikPhotoMonth, blockName:String) {
            // The month travels through a static field on PikApplication, not the intent; onCreate
            // reads it back, so launch this screen only through start.
            PikApplication.pikPhotoMonth = pikPhotoMonth
            ctx.startActivity(Intent(ctx, GalleryActivity::class.java)
                    .putExtra("blockName", blockName))
        }
    }

    @SuppressLint("ResourceAsColor")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)
        blockName = intent.getStringExtra("blockName") ?: ""
        pikPhotoMonth = PikApplication.pikPhotoMonth
        setSupportActionBar(toolbar)
        supportActionBar?.title = blockName

        if(ComplexCardActivity.Companion.isPremium){
            toolbar.setBackgroundColor(Color.parseColor("#262423"))
            toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
            toolbar!!.setNavigationIcon(R.drawable.arraw_white)
            // Premium hides the status line, though its text and colour are still set below.
            toolbarText.visibility = View.GONE
        }
        else{
            toolbar!!.setTitleTextColor(resources.getColor(android.R.color.black))
            toolbar!!.setNavigationIcon(R.drawable.arrow)
        }

        toolbar!!.setNavigationOnClickListener { finish() }
        toolbarText.text = pikPhotoMonth.status()

        recycler.layoutManager = LinearLayoutManager(this@GalleryActivity)
        // The month name feeds the header row; each entry of dates becomes one list row.
        adapter = GalleryAdapter(pikPhotoMonth.monthToStr(), "", pikPhotoMonth.dates, this@GalleryActivity)
        recycler.adapter = adapter

        if(ComplexCardActivity.isPremium){
            divider.setBackgroundColor(Color.parseColor("#3C3C3C"))
            main_cont.setBackgroundColor(Color.parseColor("#262423"))
            toolbarText.setTextColor(Color.parseColor("#FFFFFF"))
        }

    }
}
