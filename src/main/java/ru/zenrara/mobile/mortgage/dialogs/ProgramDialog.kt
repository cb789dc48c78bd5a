/*
 * Fills a program-detail sheet from ProgramData kept as JSON in the arguments. Header fields come
 * first, then one inflated row per formatted description. On API 23 and up, a scroll listener
 * toggles the toolbar title and arrow. The apply button logs an analytics event and opens the
 * mortgage application page in a browser.
 */
package ru.zenrara.mobile.mortgage.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.google.gson.Gson
import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.DialogProgramBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.retrofit.models.ProgramData

/**
 * Bottom sheet with the details of one program, all taken from programData. The program is kept in
 * the arguments (as JSON), so a sheet the system re-creates (after a turn of the phone) shows it again.
 */
class ProgramDialog() : BaseBottomSheetFragmentPik(true, false) {
    constructor(programData: ProgramData) : this() {
        arguments = Bundle().apply { putString("programData", Gson().toJson(programData)) }
    }

    /**
     * Parsed on first access. requireArguments throws if the sheet was built with the no-argument
     * constructor and never given arguments.
     */
    private val programData by lazy {
        Gson().fromJson(requireArguments().getString("programData"), ProgramData::class.java)
    }

    private lateinit var binding: DialogProgramBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogProgramBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.logo.visibility = View.GONE
        binding.bankName.text = programData.bank.bankName
        binding.title.text = programData.name
        binding.toolbarTitle.text = programData.name
        binding.rateFrom.text = "от ${programData.interestRateFrom}%"
        binding.periodTo.text = "до ${programData.creditTimeEnd} лет"
        // toInt drops the fraction of monthPayment before it is formatted, so 12345.9 becomes
        // 12345.
        binding.monthPayment.text = "от ${JavaUtils.ParsingNumber(programData.monthPayment.toInt())} ₽"

        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.black))
        // No back arrow while the header is visible. The scroll listener adds it later, and cancel
        // dismisses the sheet in the meantime.
        binding.toolbar.setNavigationIcon(null)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.cancel.setOnClickListener { dismiss() }

        for (i in 0 until programData.descriptionFormatted.size) {
            // Each description gets its own inflated row, appended to container in list order. An
            // empty list leaves container empty.
            val item = LayoutInflater.from(requireActivity()).inflate(R.layout.item_dialog_program, null)
            item.findViewById<TextView>(R.id.head).text = programData.descriptionFormatted[i].name
            // The description is rendered as compact HTML. The non-null assertion throws if any
            // entry has a null description.
            item.findViewById<TextView>(R.id.desc).text = HtmlCompat.fromHtml(programData.descriptionFormatted[i].description!!, HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.container.addView(item)
        }

        // Holds the toolbar state, so the views change only when scrollY crosses 40. For example,
        // scrolling 0 to 50 shows the title once, and 50 to 30 hides it again. Scrolls between 60
        // and 80 do nothing.
        var visible = false

        // Show the toolbar title and back arrow once the content is scrolled past the header
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.nestedScroll.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
                if (binding.nestedScroll.scrollY >= 40 && !visible) {
                    visible = true
                    binding.toolbarTitle.visibility = View.VISIBLE
                    binding.toolbar.setNavigationIcon(R.drawable.arrow)
                } else if (binding.nestedScroll.scrollY < 40 && visible) {
                    binding.toolbar.setNavigationIcon(null)
                    binding.toolbarTitle.visibility = View.GONE
                    visible = false
                }
            })
        }

        binding.Apply.setOnClickListener {
            // The event is sent before the browser opens, so it is recorded even if the activity
            // start fails.
            PikAnalytics.sendMetrica(
                    "MortgageSendApplicationOnSiteTapped_32",
                    "Ипотека - Нажата кнопка Подать заявку"
            )

            startActivity(Intent("android.intent.action.VIEW",
                    Uri.parse("https://www.developer.example/mortgage/about#ApplicationMortgage/?utm_source=android&utm_medium=app&utm_campaign=ipoteka")))
        }
    }
}
