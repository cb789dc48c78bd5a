/*
 * Bottom sheet listing programs through ProgramsAdapter. The first row tap enables and recolors
 * the apply button. Apply logs the same analytics event as ProgramDialog and opens the same
 * application page, whichever row was chosen.
 */
package ru.zenrara.mobile.mortgage.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.DialogSelectProgramBinding
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.mortgage.adapters.ProgramsAdapter
import ru.zenrara.mobile.retrofit.models.Program

class SelectProgramDialog(private val programs: List<Program>) : BaseBottomSheetFragmentPik(true, false) {
    /**
     * A system re-created sheet gets an empty list, so it shows no rows and the apply button is
     * never enabled by a tap.
     */
    constructor() : this(emptyList())

    private lateinit var binding: DialogSelectProgramBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogSelectProgramBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationIcon(R.drawable.arrow)
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        // The cast throws if the host activity is not a PikActivity. The callback runs on every
        // tap, including repeats, and only sets the button state.
        val adapter = ProgramsAdapter(activity as PikActivity, programs) {
            binding.Apply.isEnabled = true
            // Until a row is picked, the button keeps whatever state and color the layout gives
            // it.
            binding.Apply.setBackgroundColor(resources.getColor(R.color.colorOrange))
        }

        binding.recycler.adapter = adapter

        // adapter.selectedPosition is not read here, so the opened page is the same for every
        // program.
        binding.Apply.setOnClickListener {
            PikAnalytics.sendMetrica(
                    "MortgageSendApplicationOnSiteTapped_32",
                    "Ипотека - Нажата кнопка Подать заявку"
            )

            startActivity(Intent("android.intent.action.VIEW",
                    Uri.parse("https://www.developer.example/mortgage/about#ApplicationMortgage/?utm_source=android&utm_medium=app&utm_campaign=ipoteka")))
        }
    }

}
