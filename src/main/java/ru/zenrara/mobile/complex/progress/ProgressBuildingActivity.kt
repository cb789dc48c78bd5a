/*
 * Shows the construction progress of one block. onCreate reads the block id and name from the
 * extras set by startProgressBuildingActivity, themes the toolbar by the premium flag, and backs
 * the list with a BulkAdapter over the gallery list. Two requests then run independently:
 * requestBulk appends bulks that have visible progress to gallery, and getBlock sets the adapter's
 * photo to a camera preview URL. Each callback calls notifyDataSetChanged, so the list is redrawn
 * whichever request finishes first. Both subscriptions are passed to doRequest.
 */
package ru.zenrara.mobile.complex.progress

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.rxjava3.functions.Action


import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.ComplexCardActivity
import ru.zenrara.mobile.databinding.ActivityProgressBuildingMyBinding
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.viewmodels.RegionViewModel
import ru.zenrara.mobile.retrofit.models.PikBulk

class ProgressBuildingActivity : PikActivity() {
    private lateinit var binding: ActivityProgressBuildingMyBinding
    private lateinit var adapter:BulkAdapter
    /**
     * Only the requestBulk callback fills this list. It is handed to BulkAdapter, and each append
     * is followed by notifyDataSetChanged so the rows are redrawn from it.
     */
    private val gallery:ArrayList<PikBulk> = ArrayList()
    private lateinit var blockName:String
    /**
     * Stays "" when the intent has no block_id extra. It is parsed with toLong for both requests
     * and for the live cameras screen.
     */
    private var blockId:String = ""
    private val regionViewModel by viewModel<RegionViewModel>()


    companion object {
        @JvmStatic
        fun startProgressBuildingActivity(ctx: Context,id:String, name:String) {
            // These extra keys must match the ones read in onCreate.
            ctx.startActivity(Intent(ctx, ProgressBuildingActivity::class.java)
                    .putExtra("block_id", id)
                    .putExtra("block_name", name))
        }
    }

    @SuppressLint("ResourceAsColor")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProgressBuildingMyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        blockId = intent.getStringExtra("block_id") ?: ""
        blockName = intent.getStringExtra("block_name") ?: "Default values if not provided"

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Ход строительства"

        // isPremium is read from ComplexCardActivity's companion when the activity is created. The
        // remaining premium colours are applied at the end of onCreate.
        if(ComplexCardActivity.Companion.isPremium){
            binding.toolbar.setBackgroundColor(Color.parseColor("#262423"))
            binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
            binding.toolbar!!.setNavigationIcon(R.drawable.arraw_white)
        }else {
            binding.toolbar!!.setTitleTextColor(resources.getColor(android.R.color.black))
            binding.toolbar!!.setNavigationIcon(R.drawable.arrow)
        }

        binding.toolbar!!.setNavigationOnClickListener { finish() }

        binding.toolbarText.setText(blockName)

        binding.recycler.layoutManager = LinearLayoutManager(this@ProgressBuildingActivity)
        // The adapter's action opens LiveCamerasActivity for this same block id and name.
        adapter = BulkAdapter(gallery, this@ProgressBuildingActivity,"", Action {

            LiveCamerasActivity.startLiveCamerasActivity(this@ProgressBuildingActivity,blockId.toLong(), blockName)
        })
        binding.recycler.adapter = adapter


        val dis = api.requestBulk(blockId.toLong(), 1)
                .subscribe(
                        { data ->
                            if (data.bulks == null) return@subscribe
                            // only bulks that have progress to show
                            val bulks = data.bulks!!.filter { it.progress != null && it.progress!!.isShowProgress() }
                            // Appends only the filtered bulks to the list. For example, 5 bulks of
                            // which 2 have progress to show add 2 rows.
                            gallery.addAll(bulks)
                            adapter.notifyDataSetChanged()
                        },
                        { e ->
                            onErrorRequest(e.message)
                        }
                )
        doRequest(dis)
        val dis2 = api.getBlock(regionViewModel.getLocation())
                .subscribe(
                        { data ->

                                try {
                                    // firstID picks the entry for this block. When it returns
                                    // null, nothing changes. Any exception thrown while parsing or
                                    // looking up is printed, and the photo keeps its previous
                                    // value.
                                    data.firstID(blockId.toLong())?.let {
                                        if (it.showLive()) {
                                            // Uses the preview of the first camera entry, and
                                            // falls back to "" when surveillance, its list or the
                                            // preview is null.
                                            val url = it.surveillance?.list?.get(0)?.preview ?: ""
                                            adapter.photo = url
                                            adapter.notifyDataSetChanged() }
                                    }
                                } catch (e:Exception){
                                    e.printStackTrace()
                                }

                        },
                        { e ->
                            e.printStackTrace()
                            onErrorRequest(e.message) }
                )
        doRequest(dis2)

        if(ComplexCardActivity.Companion.isPremium){
            binding.divider.setBackgroundColor(Color.parseColor("#3C3C3C"))
            binding.mainCont.setBackgroundColor(Color.parseColor("#262423"))
            binding.toolbarText.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }
}
