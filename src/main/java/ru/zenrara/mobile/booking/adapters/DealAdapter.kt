/*
 * Supplies a ViewPager with five fixed pages, each showing a title and description taken from a
 * DealModel built once in init. When the pager asks for a page, instantiateItem inflates
 * item_deal, fills its title and desc TextViews, adds the view to the container and returns that
 * view as the page key. isViewFromObject matches views to keys by equality, and destroyItem
 * removes the same view again. getCount returns a literal that matches the number of entries added
 * in init.
 */
package ru.zenrara.mobile.booking.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import ru.zenrara.mobile.R

class DealAdapter(context: Context) : PagerAdapter() {

    var inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Filled only in init; instantiateItem reads it by pager position 0 to 4.
     */
    var dealPages: ArrayList<DealModel> = ArrayList()

    init {
        dealPages.add(DealModel("Проверьте параметры сделки",
         "Проверьте форму оплаты и\u00A0собственности, указанные при\u00A0бронировании. " +
                "Если планы изменились, поменяйте параметры"))
        dealPages.add(DealModel("Данные участников и документы",
         "Загрузите документы по каждому участнику (основные — паспорт, ИНН, СНИЛС). " +
                "Набор документов зависит от\u00A0параметров сделки"))
        dealPages.add(DealModel("Данные об оплате",
                "Внесите данные по ипотеке или рассрочке, выберите, оплачивать ли покупку картой и " +
                        "в каком банке оформлять аккредитив "))
        dealPages.add(DealModel("Согласование договора",
                "Прочитайте сформированный договор. Если есть ошибки, напишите, что" +
                        "\u00A0исправить. Внесём изменения и\u00A0загрузим исправленный договор"))
        dealPages.add(DealModel("Выпуск электронной подписи" +
                " и\u00A0подписание договора",
                "Загрузите оставшиеся документы в\u00A0" +
                        "личный кабинет, и мы сформируем пакет на" +
                        "\u00A0подпись. Вы подпишите его удалённо с помощью электронной подписи"))
    }

    /**
     * Returns a literal rather than dealPages.size, so adding or removing a page in init needs
     * this number changed too, or instantiateItem reads past the list.
     */
    override fun getCount(): Int {
        return 5
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // Inflated without a parent, so the view is attached to the pager only by the addView call
        // below.
        val view =
            inflater.inflate(R.layout.item_deal, null)
        view.findViewById<TextView>(R.id.title).text = dealPages[position].title
        view.findViewById<TextView>(R.id.desc).text = dealPages[position].desc
        collection.addView(view)
        // The returned view is the page key that isViewFromObject compares and destroyItem later
        // receives.
        return view
    }

    override fun destroyItem(collection: ViewGroup, position: Int, obj: Any) {
        // Casts the key back to RelativeLayout, so the root of item_deal has to be a
        // RelativeLayout or this throws ClassCastException.
        collection.removeView(obj as RelativeLayout)
    }
}
