package ru.zenrara.mobile.complex.newinfo

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.ComplexCardActivity
import ru.zenrara.mobile.complex.adapters.CustomSliderAdapter1
import ru.zenrara.mobile.databinding.ActivityNewInfoBinding
import ru.zenrara.mobile.databinding.GridNewImageBinding
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.utils.extensions.configureUrl
import ru.zenrara.mobile.services.GlideApp

/**
 * One news article: its pictures in a pager, the title, the date and the text. The article id
 * comes as the "s" extra.
 */
class NewInfoActivity : PikActivity() {

    private lateinit var binding: ActivityNewInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarNews)
        supportActionBar?.title = "Новости"
        binding.toolbarNews.setNavigationOnClickListener { finish() }

        // Same premium styling as the news list of a complex.
        if (ComplexCardActivity.isPremium) {
            binding.mainCont.setBackgroundColor(Color.parseColor("#262423"))
            binding.toolbarNews.setBackgroundColor(Color.parseColor("#262423"))
            binding.toolbarNews.setTitleTextColor(Color.parseColor("#FFFFFF"))
            binding.toolbarNews.setNavigationIcon(R.drawable.arraw_white)
            binding.TitleNewsId.setTextColor(Color.parseColor("#FFFFFF"))
            binding.InfoTextNews.setTextColor(Color.parseColor("#FFFFFF"))
            binding.divider.visibility = View.GONE
            binding.dividerPremium.visibility = View.VISIBLE
        } else {
            binding.toolbarNews.setTitleTextColor(resources.getColor(android.R.color.black))
            binding.toolbarNews.setNavigationIcon(R.drawable.arrow)
            binding.dividerPremium.visibility = View.GONE
        }

        // The body stays hidden until the article arrives.
        binding.newsBody.visibility = View.GONE
        val id = intent.getStringExtra("s") ?: return
        doRequest(api.loadInfoNews(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showNews(it) }, { onErrorRequest(it.message) }))
    }

    private fun showNews(news: JSONObject) {
        binding.TitleNewsId.text = Html.fromHtml(news.optString("title"))
        // publishedAt holds seconds since the epoch, as in the news lists.
        news.optString("publishedAt").toLongOrNull()?.let {
            binding.DateNewsId.text =
                SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(Date(it * 1000))
        }
        binding.InfoTextNews.text = Html.fromHtml(news.optString("text"))

        // The pictures of the article, or its preview when it has none.
        val images = news.optJSONArray("images")
        val urls = if (images != null && images.length() > 0) {
            (0 until images.length()).map { images.getString(it) }
        } else {
            listOfNotNull(news.optString("preview").ifEmpty { null })
        }
        val pages = urls.map { url ->
            GridNewImageBinding.inflate(layoutInflater).also {
                GlideApp.with(this)
                    .load(url.configureUrl())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(it.ImageNewsID)
            }.root
        }
        binding.ViewPagerNews.visibility = if (pages.isEmpty()) View.GONE else View.VISIBLE
        binding.ViewPagerNews.adapter = CustomSliderAdapter1(pages)
        // The dots under the pictures are shown only when there is more than one.
        binding.tabLayout.setupWithViewPager(binding.ViewPagerNews)
        binding.tabLayout.visibility = if (pages.size > 1) View.VISIBLE else View.GONE
        binding.newsBody.visibility = View.VISIBLE
    }
}
