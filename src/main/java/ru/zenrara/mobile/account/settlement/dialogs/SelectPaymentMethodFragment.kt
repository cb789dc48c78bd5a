/*
 * Bottom sheet that lists payment methods and reports the chosen one under a request key supplied
 * by the caller. newInstance stores the key and the allowed method names in the arguments. The
 * view model is built from those names, mapped back to PaymentMethodType, and its LiveData list
 * feeds the adapter. A tap publishes the method's name under PAYMENT_METHOD_RESULT on the parent
 * fragment manager and closes the sheet.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import ru.zenrara.mobile.account.settlement.adapters.SelectPaymentMethodAdapter
import ru.zenrara.mobile.account.settlement.adapters.items.PaymentMethodItem
import ru.zenrara.mobile.account.settlement.utils.PaymentMethodType
import ru.zenrara.mobile.account.settlement.viewmodels.SelectPaymentMethodViewModel
import ru.zenrara.mobile.account.settlement.viewmodels.SelectPaymentMethodViewModelFactory
import ru.zenrara.mobile.databinding.DialogSelectPaymentBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

/**
 * Диалог выбора способа оплаты
 */
class SelectPaymentMethodFragment : BaseBottomSheetFragmentPik() {


    private lateinit var binding: DialogSelectPaymentBinding

    /**
     * The factory lambda runs only on first access to viewModel. Names go back through valueOf,
     * which throws for an unknown name. Missing arguments give an empty list.
     */
    private val viewModel: SelectPaymentMethodViewModel by viewModels {
        SelectPaymentMethodViewModelFactory(
            arguments?.getStringArrayList(AVAILABLE_PAYMENT_TYPES_BUNDLE)?.map {
                PaymentMethodType.valueOf(
                    it
                )
            } ?: emptyList()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = DialogSelectPaymentBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view, since the view can be recreated while the fragment
        // survives.
        val adapter: SelectPaymentMethodAdapter = SelectPaymentMethodAdapter(this::onSelectPaymentMethod)
        binding.paymentMethodsRecyclerView.adapter = adapter
        // Bound to viewLifecycleOwner so updates stop with the view and recreation adds no
        // duplicate observers.
        viewModel.getPaymentMethodItems().observe(viewLifecycleOwner) { paymentMethodItems ->
            adapter.submitList(paymentMethodItems)
        }
    }

    private fun onSelectPaymentMethod(paymentMethodItem: PaymentMethodItem) {

        // With no request key nothing is published, yet the sheet still closes. The sent value is
        // the enum name, which valueOf turns back into PaymentMethodType.
        arguments?.getString(REQUEST_KEY_ID_BUNDLE)?.let { requestKey ->
            parentFragmentManager.setFragmentResult(
                requestKey,
                bundleOf(
                    PAYMENT_METHOD_RESULT to paymentMethodItem.method.name)
            )
        }
        dismiss()
    }

    companion object {
        /**
         * Kept private so only newInstance fills these arguments.
         */
        private const val REQUEST_KEY_ID_BUNDLE = "REQUEST_KEY_ID_BUNDLE"
        private const val AVAILABLE_PAYMENT_TYPES_BUNDLE = "AVAILABLE_PAYMENT_TYPES_BUNDLE"
        const val PAYMENT_METHOD_RESULT = "PAYMENT_METHOD_RESULT"


        /**
         * @param requestKey - данные полученные от диалога в Activity получить по этому ключу
         */
        fun newInstance(
            requestKey: String,
            availablePaymentMethods: List<PaymentMethodType> = PaymentMethodType.values().toList()
        ): SelectPaymentMethodFragment {
            // The default allows every PaymentMethodType. Names go in as an ArrayList because
            // putStringArrayList requires that type.
            return SelectPaymentMethodFragment().apply {
                arguments = Bundle().apply {
                    putString(REQUEST_KEY_ID_BUNDLE, requestKey)
                    putStringArrayList(
                        AVAILABLE_PAYMENT_TYPES_BUNDLE,
                        ArrayList(availablePaymentMethods.map { it.name })
                    )
                }
            }
        }

    }

}
