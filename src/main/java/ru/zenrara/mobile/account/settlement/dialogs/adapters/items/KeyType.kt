/*
 * Lists the kinds of keys, and each kind holds the string resource id of its label; keyType
 * equality is what matches rows when the list is diffed.
 */
package ru.zenrara.mobile.account.settlement.dialogs.adapters.items

import ru.zenrara.mobile.R

internal enum class KeyType(val resourceId: Int) {
    FlatKeys(R.string.flat_keys),
    MagneticKeys(R.string.magnetic_keys),
    MailBoxKeys(R.string.mailbox_keys),
    BathroomKeys(R.string.keys_to_the_bathroom_closet),
    GateKeys(R.string.gate_key),
    StorageKeys(R.string.keys_to_the_storage_room)
}
