/*
 * Creates InputBankInfoViewModel for a fragment, choosing the FieldType whose id matches the
 * fragment's "INPUT_TYPE_BUNDLE" int argument.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.zenrara.mobile.account.settlement.FieldType
import ru.zenrara.mobile.account.settlement.repositories.PaymentRepository

class InputBankInfoViewModelFactory(private val fragment: Fragment,
                                    private val remarksRepository: PaymentRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // This is null when the fragment has no arguments; Bundle.getInt returns 0 when the key is
        // absent.
        val fieldType = fragment.arguments?.getInt("INPUT_TYPE_BUNDLE")

        var selectType: FieldType? = null

        // The first type with a matching id wins; if none matches, selectType stays null.
        for (type in FieldType.values()) {
            if (type.id == fieldType) {
                selectType = type
                break
            }
        }

        // InputBankInfoViewModel is returned whatever modelClass is requested, through an
        // unchecked cast.
        return InputBankInfoViewModel(selectType, remarksRepository) as T
    }

}
