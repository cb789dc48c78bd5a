/*
 * Shows one bank search result and highlights the part that matches the query in the field being
 * searched: the name for BANK_NAME, or the prefixed BIK line for BANK_BIK. A tap anywhere on the
 * row passes the item to onClick.
 */
package ru.zenrara.mobile.account.settlement.adapters.holders

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.account.settlement.FieldType
import ru.zenrara.mobile.account.settlement.adapters.items.BankInfoItem
import ru.zenrara.mobile.databinding.ItemSearchBankBinding

class BankInfoViewHolder(
    private val binding: ItemSearchBankBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: BankInfoItem,
        fieldType: FieldType,
        onClick: (BankInfoItem) -> Unit
    ) = with(binding) {
        val bankNameText = SpannableString(item.bankName)
        // Matching is case-sensitive and only the first occurrence gets the color; the contains
        // check means indexOf never returns -1 here.
        if (fieldType == FieldType.BANK_NAME && bankNameText.toString().contains(item.query)) {
            val index = bankNameText.indexOf(item.query)
            val endIndex = index + item.query.length
            bankNameText.setSpan(
                ForegroundColorSpan(Color.parseColor("#222222")),
                index,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        name.text = bankNameText

        // The search runs on the prefixed text, so with bic 044525000 and query 525 the span
        // covers index 7 up to 10.
        val bankBikText = SpannableString("БИК ${item.bic}")
        // The BIK line is filled and made visible only for BIK searches.
        if (fieldType == FieldType.BANK_BIK) {
            if (bankBikText.toString().contains(item.query)) {
                val index = bankBikText.indexOf(item.query)
                val endIndex = index + item.query.length
                bankBikText.setSpan(
                    ForegroundColorSpan(Color.parseColor("#222222")),
                    index,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            bic.isVisible = true
            bic.text = bankBikText
        }

        root.setOnClickListener {
            onClick.invoke(item)
        }
    }

}
