/*
 * Shows a full-height bottom sheet that collects readings for several meters of one counter, plus
 * at least one attachment, and returns them to the caller as a fragment result. newInstance stores
 * every input in the arguments. The view model is built from four of those lists and holds the
 * readings and the attachment paths. Attachments arrive from a SelectAttachmentFragment child
 * dialog as "FILE_RESULT" or "CAMERA_RESULT" results, and each one is followed by a refresh of the
 * attachment list. The save button either scrolls to the first empty reading, publishes the result
 * under the caller's request key and dismisses, or shows an error when there are no attachments.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.google.android.material.snackbar.Snackbar

import java.io.ByteArrayOutputStream

import org.apache.commons.io.FileUtils
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.parametersOf

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.adapters.InputElectricityMetersReadingsAdapter
import ru.zenrara.mobile.account.settlement.adapters.MeterReadingsAttachmentAdapter
import ru.zenrara.mobile.account.settlement.adapters.items.InputElectricityMeterReadingsItem
import ru.zenrara.mobile.account.settlement.viewmodels.WriteElectricityManyMeterReadingsViewModel
import ru.zenrara.mobile.databinding.FragmentWriteElectricityManyMeterReadingsBinding
import ru.zenrara.mobile.databinding.LayoutAttachFileErrorBinding
import ru.zenrara.mobile.main.decorations.RecyclerViewMarginDecoration
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.utils.extensions.makeFromCustomView

class WriteElectricityManyMeterReadingsFragment : BaseBottomSheetFragmentPik(
    isFullHeight = true
) {

    companion object {
        /**
         * Public keys for the result bundle, which the caller reads from the result posted under
         * its own request key.
         */
        val COUNTER_ID_RESULT_BUNDLE = "COUNTER_ID_RESULT_BUNDLE"
        val COUNTER_VALUES_RESULT_BUNDLE = "COUNTER_VALUES_RESULT_BUNDLE"
        val COUNTER_NAMES_RESULT_BUNDLE = "COUNTER_NAMES_RESULT_BUNDLE"
        val ATTACHMENTS_RESULT_BUNDLE = "ATTACHMENTS_RESULT_BUNDLE"

        /**
         * Private argument keys, written only by newInstance and read only by this fragment.
         */
        private val COUNTER_ID_BUNDLE = "COUNTER_ID_BUNDLE"
        private val COUNTER_NAME_BUNDLE = "COUNTER_NAME_BUNDLE"
        private val COUNTER_NUMBER_BUNDLE = "COUNTER_NUMBER_BUNDLE"
        private val COUNTER_TYPE_BUNDLE = "COUNTER_TYPE_BUNDLE"
        private val REQUEST_KEY_BUNDLE = "REQUEST_KEY_BUNDLE"

        private val METER_READINGS_VALUE_BUNDLE = "METER_READINGS_VALUE_BUNDLE"
        private val METER_READINGS_NAME_BUNDLE = "METER_READINGS_NAME_BUNDLE"
        private val METER_READINGS_CODE_NAME_BUNDLE = "METER_READINGS_CODE_NAME_BUNDLE"
        private val INITIAL_ATTACHMENT_PATHS_BUNDLE = "INITIAL_ATTACHMENT_PATHS_BUNDLE"

        /**
         * The three reading lists are parallel, so index i of values, names and code names
         * describes the same meter, and callers must pass them with equal lengths.
         */
        fun newInstance(
            requestKey: String,
            counterId: Long,
            counterName: String,
            counterNumber: String,
            counterType: Int,
            meterReadings: ArrayList<String>,
            meterReadingsNames: ArrayList<String>,
            meterReadingsCodeNames: ArrayList<String>,
            initialAttachmentPaths: ArrayList<String>
        ): WriteElectricityManyMeterReadingsFragment {
            val fragment = WriteElectricityManyMeterReadingsFragment()
            val bundle = Bundle()

            bundle.putString(REQUEST_KEY_BUNDLE, requestKey)
            bundle.putLong(COUNTER_ID_BUNDLE, counterId)
            bundle.putString(COUNTER_NAME_BUNDLE, counterName)
            bundle.putString(COUNTER_NUMBER_BUNDLE, counterNumber)
            bundle.putInt(COUNTER_TYPE_BUNDLE, counterType)

            bundle.putStringArrayList(METER_READINGS_VALUE_BUNDLE, meterReadings)
            bundle.putStringArrayList(METER_READINGS_NAME_BUNDLE, meterReadingsNames)
            bundle.putStringArrayList(METER_READINGS_CODE_NAME_BUNDLE, meterReadingsCodeNames)
            bundle.putStringArrayList(INITIAL_ATTACHMENT_PATHS_BUNDLE, initialAttachmentPaths)

            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var binding: FragmentWriteElectricityManyMeterReadingsBinding
    /**
     * parametersOf is positional, so the view model receives code names, names, values and initial
     * attachment paths in exactly this order; a missing list becomes an empty list.
     */
    private val viewModel: WriteElectricityManyMeterReadingsViewModel by stateViewModel(state = emptyState()) {
        parametersOf(
            arguments?.getStringArrayList(METER_READINGS_CODE_NAME_BUNDLE) ?: listOf<String>(),
            arguments?.getStringArrayList(METER_READINGS_NAME_BUNDLE) ?: listOf<String>(),
            arguments?.getStringArrayList(METER_READINGS_VALUE_BUNDLE) ?: listOf<String>(),
            arguments?.getStringArrayList(INITIAL_ATTACHMENT_PATHS_BUNDLE) ?: listOf<String>()
        )
    }
    private var inputElectricityMetersReadingsAdapter: InputElectricityMetersReadingsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWriteElectricityManyMeterReadingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val counterId = arguments?.getLong(COUNTER_ID_BUNDLE)
        val counterName = arguments?.getString(COUNTER_NUMBER_BUNDLE)
        val counterType = arguments?.getInt(COUNTER_TYPE_BUNDLE)
        // Without a request key the result is posted under an empty key.
        val requestKey = arguments?.getString(REQUEST_KEY_BUNDLE) ?: ""

        // These listeners use childFragmentManager because SelectAttachmentFragment is shown
        // there; a result with no PATH_BUNDLE string is ignored.
        childFragmentManager.setFragmentResultListener(
            "FILE_RESULT",
            this
        ) { _, bundle ->
            bundle.getString("PATH_BUNDLE")?.let {
                onFileAdded(it)
            }
        }

        childFragmentManager.setFragmentResultListener(
            "CAMERA_RESULT",
            this
        ) { _, bundle ->
            bundle.getString("PATH_BUNDLE")?.let {
                onCameraAdded(it)
            }
        }

        // LiveData delivers only once the view lifecycle is started, which is after this method
        // returns, so the first emission already finds attachmentsAdapter assigned below.
        updateAttachmentItems()
        // The adapter's add action opens the same picker as the button, and its remove action
        // identifies the attachment by its path.
        attachmentsAdapter = MeterReadingsAttachmentAdapter(
            onAdd = this::onAddFileClicked,
            onRemove = { onRemoveAttachment(it.path) }
        )
        binding.attachmentsRecyclerView.adapter = attachmentsAdapter
        binding.attachFileButton.setOnClickListener {
            onAddFileClicked()
        }

        binding.meterNumberTextView.text = getString(R.string.number, counterName)

        inputElectricityMetersReadingsAdapter = InputElectricityMetersReadingsAdapter(onMeterReadingChange = this::onMeterReadingChange)
        binding.metersRecyclerView.adapter = inputElectricityMetersReadingsAdapter

        // Jumps to the first meter without a reading; once all are filled, returns the readings and attachments
        binding.saveButton.setOnClickListener {
            viewModel.getInputMetersReadingsItems().observe(viewLifecycleOwner) { list ->
                val emptyItem = list.firstOrNull { it.meterReadingValue.isNullOrEmpty() }

                if (emptyItem != null) {
                    val index = list.indexOf(emptyItem)
                    // The list is fetched again with the empty item passed in, then resubmitted;
                    // submitList diffs asynchronously, so the scroll is posted 200 ms later to run
                    // after the new list is applied.
                    viewModel.getInputMetersReadingsItems(emptyItem).observe(viewLifecycleOwner) {
                        inputElectricityMetersReadingsAdapter?.submitList(it)
                        Handler(Looper.getMainLooper()).postDelayed(
                            { binding.metersRecyclerView.scrollToPosition(index) }, 200
                        )
                    }
                } else if (viewModel.attachmentsIsNotEmpty()) {
                    // Values and code names are copied in the same list order, so the caller can
                    // pair them by index.
                    val values = ArrayList<String?>(list.map { it.meterReadingValue })
                    val codeNames = ArrayList<String?>(list.map { it.meterCodeName })
                    setFragmentResult(requestKey, bundleOf(
                        COUNTER_ID_RESULT_BUNDLE to counterId,
                        COUNTER_VALUES_RESULT_BUNDLE to values,
                        COUNTER_NAMES_RESULT_BUNDLE to codeNames,
                        ATTACHMENTS_RESULT_BUNDLE to viewModel.attachments
                    ))
                    // The result is set before dismissing, so the caller's listener receives it
                    // even though this sheet closes.
                    dismiss()
                } else {
                    showEmptyAttachmentsError()
                }
            }
        }

        // One dp8 dimension is used for every margin argument of the decoration.
        val marginOffset = resources.getDimension(R.dimen.dp8).toInt()

        binding.metersRecyclerView.addItemDecoration(
            RecyclerViewMarginDecoration(
                marginOffset,
                marginOffset,
                marginOffset,
                marginOffset,
                marginOffset,
                true
            )
        )

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // This observer sets the label: "next" while any reading is null or empty, otherwise
        // "save"; for example, two meters holding "15" and null give "next".
        viewModel.getInputMetersReadingsItems().observe(viewLifecycleOwner) { list ->
            inputElectricityMetersReadingsAdapter?.submitList(list)

            if (list.any { it.meterReadingValue.isNullOrEmpty() }) {
                binding.saveButton.setText(R.string.next)
            } else {
                binding.saveButton.setText(R.string.save)
            }
        }
    }

    /**
     * Sets the label on each edit without waiting for the LiveData. The value is passed to the
     * view model first so that viewModel.values already includes it. A null value on the edited
     * item keeps "next" even when no stored value is empty.
     */
    private fun onMeterReadingChange(item: InputElectricityMeterReadingsItem) {
        viewModel.onValueChange(item)
        if (item.meterReadingValue != null && viewModel.values.none { it.isNullOrEmpty() }) {
            binding.saveButton.setText(R.string.save)
        } else {
            binding.saveButton.setText(R.string.next)
        }
    }

    private var attachmentsAdapter: MeterReadingsAttachmentAdapter? = null

    /**
     * Each call adds a new observer on a fresh generateItems result. The add button stays visible
     * only while no attachment exists.
     */
    private fun updateAttachmentItems() {
        viewModel.generateItems().observe(viewLifecycleOwner) {
            binding.attachFileButton.visibility = if (viewModel.attachments.isEmpty()) View.VISIBLE else View.GONE
            attachmentsAdapter?.submitList(it)
        }
    }

    /**
     * The snackbar is created with empty text and then given the custom error layout, and it is
     * moved to the top only if its layout params are FrameLayout params. The local binding shadows
     * the fragment's field, so closeButton here belongs to the error layout.
     */
    private fun showEmptyAttachmentsError() {
        val snackbar = Snackbar.make(binding.topSnackbarLayout, "", Snackbar.LENGTH_SHORT)
        val binding = LayoutAttachFileErrorBinding.inflate(layoutInflater, null, false)
        binding.closeButton.setOnClickListener {
            snackbar.dismiss()
        }
        (snackbar.view.layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.TOP
        snackbar.makeFromCustomView(binding.root)
        snackbar.show()
    }

    /**
     * Any exception from the view model is printed and dropped, and the list is refreshed either
     * way.
     */
    private fun onRemoveAttachment(path: String) {
        try {
            viewModel.removeAttachment(path)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        updateAttachmentItems()
    }

    private fun onFileAdded(path: String) {
        try {
            viewModel.addAttachment(path)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        updateAttachmentItems()
    }

    /**
     * The path is added only if decoding and compressing finish without throwing. decodeFile
     * returns null for an unreadable image, so compress then throws, the exception is caught, and
     * the attachment is skipped.
     */
    private fun onCameraAdded(path: String) {
        try {
            val file = FileUtils.getFile(path)
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            ByteArrayOutputStream().apply {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, this)
                bitmap.recycle()
            }

            viewModel.addAttachment(path)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        updateAttachmentItems()
    }

    /**
     * When a view has focus, the soft keyboard is hidden first so it does not overlap the picker
     * dialog.
     */
    private fun onAddFileClicked() {
        requireActivity().currentFocus?.let {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        val dialog = SelectAttachmentFragment()
        dialog.show(childFragmentManager, "SELECT_FILE_TAG")
    }
}
