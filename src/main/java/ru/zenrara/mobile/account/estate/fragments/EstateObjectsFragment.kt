/*
 * Lists estate items in a RecyclerView and opens a card activity when one is tapped. The view
 * model is built with the area unit string. It supplies the item list for the online or offline
 * state and a progress flag that swaps a spinner for the list. A tap does not open the card
 * directly: it observes prepareOpenCard, and each emission builds an Intent carrying the item's
 * fields as extras.
 */
package ru.zenrara.mobile.account.estate.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.estate.adapters.EstateObjectsAdapter
import ru.zenrara.mobile.account.estate.domain.EstateItem
import ru.zenrara.mobile.account.estate.viewmodels.EstateObjectsViewModels
import ru.zenrara.mobile.databinding.FragmentEstateObjectsBinding
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.PikBindingFragment

class EstateObjectsFragment : PikBindingFragment<FragmentEstateObjectsBinding>() {
    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEstateObjectsBinding
        get() = FragmentEstateObjectsBinding::inflate

    private val viewModel: EstateObjectsViewModels by viewModel { parametersOf(getString(R.string.area_unit)) }
    private var adapter: EstateObjectsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A host that is not a PikActivity counts as offline, and the value is read once per view,
        // not updated later.
        val isOnline = (requireActivity() as? PikActivity)?.isOnline(requireContext()) ?: false
        adapter = EstateObjectsAdapter { item ->
            viewModel.prepareOpenCard().observe(viewLifecycleOwner) {
                openEstateCard(item)
            }
        }
        binding.objectsRecyclerView.adapter = adapter

        // An empty list shows noObjectsGroup and is still submitted, so the adapter clears any
        // previous rows.
        viewModel.getObjects(isOnline).observe(viewLifecycleOwner) { list ->
            binding.noObjectsGroup.isVisible = list.isEmpty()
            adapter?.submitList(list)
        }
        viewModel.progressState.observe(viewLifecycleOwner) { show ->
            binding.progress.isVisible = show
            binding.progressBackground.isVisible = show
            // While show is true the spinner and its background cover a hidden list; false
            // restores the list.
            binding.objectsRecyclerView.isGone = show
        }
    }

    private fun openEstateCard(item: EstateItem) {
        val intent = Intent(context, EstateCardActivity::class.java)
        intent.putExtra("guid", item.guid)
        // Null area or unit parts are dropped before joining: type text X, area 54.3 and a null
        // unit give "X 54.3".
        val name = listOfNotNull(
            requireContext().getString(item.quartersType.originalNameResId),
            item.quartersArea,
            item.quartersAreaUnit
        ).joinToString(" ")
        intent.putExtra("title", name)

        // The block, section and numberOrType values fill the item's own format resource.
        intent.putExtra(
            "korpus",
            getString(
                item.sectionInfoPattern,
                item.blockName,
                item.sectionNumber,
                item.numberOrType
            )
        )
        // The remaining fields pass unchanged under these string keys, which the receiving
        // activity must use to read them.
        intent.putExtra("id", item.id)
        intent.putExtra("parking_num", item.parkingNum)
        intent.putExtra("id_GK", item.idGK)
        intent.putExtra("bulk_id", item.bulkId)
        intent.putExtra("hasStagesHidden", item.hasStagesHidden)
        intent.putExtra("blockName", item.blockName)

        startActivity(intent)
    }

}
