/*
 * Shows the news for one guid taken from the intent, styled dark when the complex card's premium
 * flag is set. Loading goes through the view model, which is asked only when it holds no list yet,
 * so a recreated activity reuses earlier results. The view model's LiveData pushes each list into
 * the grid adapter, and tapping a row opens NewInfoActivity with that row's news id.
 */
package ru.zenrara.mobile.complex.newinfo

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.AdapterView
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.ComplexCardActivity
import ru.zenrara.mobile.complex.newinfo.viewModels.OtherNewsInfoComplexViewModel
import ru.zenrara.mobile.databinding.ActivityOtherNewsInfoGkBinding
import ru.zenrara.mobile.main.PikActivity

class OtherNewsInfoComplexActivity : PikActivity() {

    private lateinit var binding: ActivityOtherNewsInfoGkBinding
    private val viewModel by viewModel<OtherNewsInfoComplexViewModel>()
    private val otherNewsGridAdapter = OtherNewsGridAdapter()
    private var guid: String? = null
    /**
     * Set from the intent in onCreate, and reading it before that throws.
     */
    private var isFromPersonalRoom by Delegates.notNull<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherNewsInfoGkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This is null when the extra is missing, and then nothing is loaded.
        guid = intent.getStringExtra("guid")
        isFromPersonalRoom = intent.getBooleanExtra("personal_room", false)
        setSupportActionBar(binding.toolbarNews)
        this.supportActionBar?.title = "Новости"
        binding.toolbarNews.setNavigationOnClickListener { finish() }

        if (ComplexCardActivity.isPremium) {
            binding.mainCont.setBackgroundColor(Color.parseColor("#262423"))
            binding.toolbarNews.setBackgroundColor(Color.parseColor("#262423"))
            binding.toolbarNews.setTitleTextColor(Color.parseColor("#FFFFFF"))
            binding.toolbarNews.setNavigationIcon(R.drawable.arraw_white)
            binding.divider.setBackgroundColor(Color.parseColor("#3C3C3C"))
            binding.otherNewsList.setBackgroundColor(Color.parseColor("#262423"))
        } else {
            binding.toolbarNews.setTitleTextColor(binding.toolbarNews.resources.getColor(android.R.color.black))
            binding.toolbarNews.setNavigationIcon(R.drawable.arrow)
        }

        binding.otherNewsList.adapter = otherNewsGridAdapter

        // The id argument comes from the adapter's getItemId, so it is the news id, passed on as
        // text under the key "s".
        binding.otherNewsList.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, _, id ->
                val intent = Intent(this@OtherNewsInfoComplexActivity, NewInfoActivity::class.java)
                intent.putExtra("s", id.toString())
                startActivity(intent)
            }

        // Loading is skipped when the view model already holds a value, as happens after a
        // configuration change.
        guid?.takeIf { viewModel.newsList.value == null }?.let {
            viewModel.loadNews(it, isFromPersonalRoom)
        }

        // Each emitted list is appended to the adapter, so repeated emissions add to the rows
        // already shown.
        viewModel.newsList.observe(this, {
            otherNewsGridAdapter.setList(it)
        })
    }
}
