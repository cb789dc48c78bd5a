/*
 * Shows a bottom sheet that lists how many keys of each kind are handed over, based on the estate
 * type of the settlement held in the static EstateCardActivity.bodySettlement. onCreateView
 * inflates the view binding, and onViewCreated needs it. onViewCreated builds a fixed list of key
 * rows, plus a description row for some types, and gives it to the adapter before attaching the
 * adapter to the recycler. The counts are written into each branch rather than read from the
 * settlement. The OK button closes the sheet, and the chat button asks the hosting
 * SettlementActivity to open chat and then closes the sheet.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.SettlementActivity
import ru.zenrara.mobile.account.settlement.dialogs.adapters.KeysInABunchAdapter
import ru.zenrara.mobile.account.settlement.dialogs.adapters.items.DescriptionItem
import ru.zenrara.mobile.account.settlement.dialogs.adapters.items.KeyInABunchItem
import ru.zenrara.mobile.account.settlement.dialogs.adapters.items.KeyType
import ru.zenrara.mobile.account.settlement.dialogs.adapters.items.KeysItem
import ru.zenrara.mobile.databinding.DialogKeysInABunchBinding
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class KeysInABunchFragment : BaseBottomSheetFragmentPik() {
    private lateinit var binding: DialogKeysInABunchBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogKeysInABunchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = KeysInABunchAdapter()

        val adapterItems = mutableListOf<KeysItem>()

        // The type is read from shared static state when the view is created. Any value that falls
        // to the else branch leaves the list empty, so the sheet opens with no rows.
        when (EstateType.fromId(EstateCardActivity.bodySettlement?.flat?.typeId)) {
            // Flats and apartments share one list: 5 flat keys, 2 magnetic keys, 2 mailbox keys
            // and 2 bathroom keys, followed by the flat description.
            EstateType.FLAT, EstateType.APARTMENT -> {
                val keyInABunchItemFlat = KeyInABunchItem(
                    keyType = KeyType.FlatKeys,
                    name = getString(KeyType.FlatKeys.resourceId),
                    count = 5
                )

                val keyInABunchItemMagnets = KeyInABunchItem(
                    keyType = KeyType.MagneticKeys,
                    name = getString(KeyType.MagneticKeys.resourceId),
                    count = 2
                )

                val keyInABunchItemMailBox = KeyInABunchItem(
                    keyType = KeyType.MailBoxKeys,
                    name = getString(KeyType.MailBoxKeys.resourceId),
                    count = 2
                )

                val keyInABunchItemBathroomKeys = KeyInABunchItem(
                    keyType = KeyType.BathroomKeys,
                    name = "${getString(KeyType.BathroomKeys.resourceId)}*",
                    count = 2
                )

                val descriptionItem = DescriptionItem(
                    text = getString(R.string.flats_keys_description)
                )

                // The order of adding is the order shown, so the description row goes last and
                // appears under the key rows.
                adapterItems.add(keyInABunchItemFlat)
                adapterItems.add(keyInABunchItemMagnets)
                adapterItems.add(keyInABunchItemMailBox)
                adapterItems.add(keyInABunchItemBathroomKeys)
                adapterItems.add(descriptionItem)
            }
            // Parking gets 1 magnetic key and 1 gate key, followed by the parking description.
            EstateType.PARKING -> {
                val keyInABunchItemMagnets = KeyInABunchItem(
                    keyType = KeyType.MagneticKeys,
                    name = getString(KeyType.MagneticKeys.resourceId),
                    count = 1
                )

                val keyInABunchItemBarrier = KeyInABunchItem(
                    keyType = KeyType.GateKeys,
                    name = getString(KeyType.GateKeys.resourceId),
                    count = 1
                )

                val descriptionItem = DescriptionItem(
                    text = getString(R.string.park_placement_keys_description)
                )

                adapterItems.add(keyInABunchItemMagnets)
                adapterItems.add(keyInABunchItemBarrier)
                adapterItems.add(descriptionItem)
            }
            // Commercial and storage units share one list: 5 storage keys and 1 magnetic key, with
            // no description row.
            EstateType.COMMERCIAL, EstateType.STORAGE -> {
                val keyInABunchItemStorage = KeyInABunchItem(
                    keyType = KeyType.StorageKeys,
                    name = getString(KeyType.StorageKeys.resourceId),
                    count = 5
                )

                val keyInABunchItemMagnets = KeyInABunchItem(
                    keyType = KeyType.MagneticKeys,
                    name = getString(KeyType.MagneticKeys.resourceId),
                    count = 1
                )

                adapterItems.add(keyInABunchItemStorage)
                adapterItems.add(keyInABunchItemMagnets)
            }
            else -> {}
        }

        adapter.submitList(adapterItems)
        binding.keysRecycler.adapter = adapter

        binding.ok.setOnClickListener {
            dismiss()
        }

        // The cast is safe. Under another host activity, chat is not opened, but the sheet is
        // still dismissed.
        binding.chatButton.setOnClickListener {
            (requireActivity() as? SettlementActivity)?.openChat()
            dismiss()
        }
    }
}
