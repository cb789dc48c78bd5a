/*
 * Shows a bottom sheet of support options from SupportActionsViewModel and acts on the tapped one.
 * onViewCreated builds a SupportTypesAdapter with a click handler, attaches it to the recycler
 * view, then feeds it the view model's LiveData list while the view lives. Either action closes
 * the sheet afterwards.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.adapters.SupportTypesAdapter
import ru.zenrara.mobile.account.settlement.adapters.items.ActiveSupportItem
import ru.zenrara.mobile.account.settlement.utils.startChatActivity
import ru.zenrara.mobile.account.settlement.viewmodels.SupportActionsViewModel
import ru.zenrara.mobile.databinding.DialogSupportActionsBinding
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class SupportActionsFragment : BaseBottomSheetFragmentPik() {

    /**
     * Scoped to this fragment through viewModels(), so the list survives configuration changes.
     */
    private val viewModel: SupportActionsViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogSupportActionsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSupportActionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = SupportTypesAdapter { item: ActiveSupportItem ->
            // Item with id 1 dials the support phone, any other opens the support chat
            if (item.id == 1) {
                val number = "+70000000000"
                // ACTION_DIAL only pre-fills the dialer, so the user confirms the call and no call
                // permission is needed.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
            } else {
                // User details come from HomeActivity's shared fields; if
                // EstateCardActivity.bodySettlement is null, stage and settlementId are passed as
                // null.
                requireActivity().startChatActivity(
                    activityClass = requireActivity().javaClass,
                    lastLoc = "0",
                    userPhone = HomeActivity.userphone,
                    userName = HomeActivity.userfio,
                    userInitial = HomeActivity.userinitial,
                    page = "0",
                    settlement = 1,
                    stage = EstateCardActivity.bodySettlement?.stage,
                    settlementId = EstateCardActivity.bodySettlement?.id,
                    customTransitions = true
                )
            }

            dismiss()
        }

        binding.actionsRecyclerView.adapter = adapter
        // Tying the observer to viewLifecycleOwner stops list submissions once the view is
        // destroyed.
        viewModel.getItems().observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
