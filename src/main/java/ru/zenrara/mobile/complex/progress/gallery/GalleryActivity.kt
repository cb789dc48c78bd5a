/*
 * Shows the photo shoots of one month for a block. start stores the PikPhotoMonth in the static
 * PikApplication.pikPhotoMonth and passes only the block name as an extra. onCreate reads that
 * field back, so it shows whichever month was stored last. The toolbar shows the month's status
 * text and is themed by the premium flag. GalleryAdapter lists the month name as a header above
 * its dates.
 */
package ru.zenrara.mobile.complex.progress.gallery

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager


import ru.zenrara.mobile.PikApplication
import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.ComplexCardActivity
import ru.zenrara.mobile.databinding.ActivityGalleryBinding
import ru.zenrara.mobile.retrofit.models.PikPhotoMonth

class GalleryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGalleryBinding
    private lateinit var adapter: GalleryAdapter
    private lateinit var pikPhotoMonth: PikPhotoMonth
    /**
     * onCreate replaces this with the extra, or with "" if the extra is absent, so this default
     * never appears once the activity is created.
     */
    private var blockName:String = "Фундамент"

    companion object {

        @JvmStatic
        fun start(ctx:Context, pikPhotoMonth: PikPhotoMonth, blockName:String) {
            // This must be set before startActivity, because onCreate reads it instead of an
            // intent extra.
            PikApplication.pikPhotoMonth = pikPhotoMonth
            ctx.startActivity(Intent(ctx, GalleryActivity::class.java)
                    .putExtra("blockName", blockName))
        }
    }

    @SuppressLint("ResourceAsColor")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        blockName = intent.getStringExtra("blockName") ?: ""
        pikPhotoMonth = PikApplication.pikPhotoMonth
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = blockName

        if(ComplexCardActivity.Companion.isPremium){
            binding.toolbar.setBackgroundColor(Color.parseColor("#262423"))
            binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
            binding.toolbar!!.setNavigationIcon(R.drawable.arraw_white)
            // In premium mode toolbarText is hidden, though its text and colour are still set
            // further down.
            binding.toolbarText.visibility = View.GONE
        }
        else{
            binding.toolbar!!.setTitleTextColor(resources.getColor(android.R.color.black))
            binding.toolbar!!.setNavigationIcon(R.drawable.arrow)
        }

        binding.toolbar!!.setNavigationOnClickListener { finish() }
        binding.toolbarText.text = pikPhotoMonth.status()

        binding.recycler.layoutManager = LinearLayoutManager(this@GalleryActivity)
        // The header row receives the month name and an empty text. Each date becomes an item row.
        adapter = GalleryAdapter(pikPhotoMonth.monthToStr(), "", pikPhotoMonth.dates, this@GalleryActivity)
        binding.recycler.adapter = adapter

        if(ComplexCardActivity.isPremium){
            binding.divider.setBackgroundColor(Color.parseColor("#3C3C3C"))
            binding.mainCont.setBackgroundColor(Color.parseColor("#262423"))
            binding.toolbarText.setTextColor(Color.parseColor("#FFFFFF"))
        }

    }
}
