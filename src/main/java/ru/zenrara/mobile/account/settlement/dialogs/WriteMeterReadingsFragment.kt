/*
 * Shows a bottom-sheet dialog where the user enters one meter reading and attaches files or
 * photos, then hands both back to the caller as a fragment result. newInstance packs the caller's
 * values into arguments, and onViewCreated reads them to fill the title, choose the formatting and
 * unit postfix, and wire the input watcher and buttons. Attachments live in the view model, which
 * is seeded with the initial paths. Picker results arrive on the child fragment manager, and every
 * add or remove re-runs updateItems to resubmit the list to the adapter. Saving returns a result
 * under the request key only when at least one attachment exists; otherwise a top snackbar error
 * is shown.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import java.io.ByteArrayOutputStream
import org.apache.commons.io.FileUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.parametersOf
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.adapters.MeterReadingsAttachmentAdapter
import ru.zenrara.mobile.account.settlement.utils.MeasureFormatter
import ru.zenrara.mobile.account.settlement.viewmodels.WriteMeterReadingsViewModel
import ru.zenrara.mobile.databinding.DialogWriteMeterReadingsBinding
import ru.zenrara.mobile.databinding.LayoutAttachFileErrorBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.utils.extensions.makeFromCustomView

class WriteMeterReadingsFragment : BaseBottomSheetFragmentPik(true, false) {

    private lateinit var binding: DialogWriteMeterReadingsBinding
    /**
     * Nullable because it is created in onViewCreated; updateItems reaches it through a safe call.
     */
    private var attachmentsAdapter: MeterReadingsAttachmentAdapter? = null
    private val measureFormatter: MeasureFormatter by inject()

    /**
     * The view model receives the initial attachment paths as a Koin parameter; orEmpty passes an
     * empty list when the argument is missing.
     */
    private val viewModel: WriteMeterReadingsViewModel by stateViewModel(state = emptyState()) {
        parametersOf(arguments?.getStringArrayList(INITIAL_ATTACHMENT_PATHS_BUNDLE).orEmpty())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWriteMeterReadingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments these are null. With arguments but a missing key, getLong and getInt
        // give 0, so counterType 0 falls to the kcal branches below.
        val counterId = arguments?.getLong(COUNTER_ID_BUNDLE)
        val counterName = arguments?.getString(COUNTER_NAME_BUNDLE)
        val counterNumber = arguments?.getString(COUNTER_NUMBER_BUNDLE)
        val counterType = arguments?.getInt(COUNTER_TYPE_BUNDLE)
        val meterReadings = arguments?.getString(METER_READINGS_BUNDLE).orEmpty()
        val requestKey = arguments?.getString(REQUEST_KEY_BUNDLE).orEmpty()

        // The key strings must match what the child picker posts; registering with this as the
        // owner ties the listener to this fragment's lifecycle.
        childFragmentManager.setFragmentResultListener(
            "FILE_RESULT",
            this
        ) { _, bundle ->
            bundle.getString("PATH_BUNDLE")?.let { onFileAdded(it) }
        }
        childFragmentManager.setFragmentResultListener(
            "CAMERA_RESULT",
            this
        ) { _, bundle ->
            bundle.getString("PATH_BUNDLE")?.let { onCameraAdded(it) }
        }

        attachmentsAdapter = MeterReadingsAttachmentAdapter(
            ::onAddFileClicked,
            { onRemoveAttachment(it.path) }
        )
        binding.attachmentsRecyclerView.adapter = attachmentsAdapter
        // The postfix is emptied so the initial water formatting below works on the bare reading;
        // the real unit is set only after the watcher is attached.
        binding.meterReadingsValueEditView.postfix = ""

        binding.closeButton.setOnClickListener { dismiss() }

        binding.inputReadingsMeterTitleTextView.text = getString(
            R.string.input_meter_readings_with_name,
            counterName
        )
        binding.counterNumberTextView.text = getString(R.string.number, counterNumber)

        // Counter types 1 and 2 get the water formatting applied as spans to the initial reading.
        if (counterType == 1 || counterType == 2) {
            val spannable = SpannableString(meterReadings)
            measureFormatter.formatWaterMeasurement(
                requireContext(),
                spannable,
                binding.meterReadingsValueEditView.postfix
            )
            binding.meterReadingsValueEditView.setText(spannable)
        } else {
            binding.meterReadingsValueEditView.setText(meterReadings)
        }

        // Every type except 3 accepts only digits and a dot, so a comma can never be typed
        // directly; it only arrives through the watcher's dot-to-comma replacement.
        if (counterType != 3) {
            binding.meterReadingsValueEditView.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
            binding.meterReadingsValueEditView.keyListener =
                DigitsKeyListener.getInstance("0123456789.")
        }

        binding.meterReadingsValueEditView.addTextChangedListener(object : TextWatcher {
            // Holds the text from just before each edit, so the formatting branch can skip work
            // when nothing changed.
            private var oldText: String = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                oldText = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Reads the view's current text rather than s, so the postfix is part of what is
                // checked and rewritten.
                val inputText = binding.meterReadingsValueEditView.text.toString()
                try {
                    // A typed dot becomes the decimal comma, or is dropped when a comma is already there
                    if (inputText.contains(".")) {
                        // Counts existing commas plus one for the typed dot. With "12,5" plus a
                        // dot the count is 2, so the dot is dropped instead of adding a second
                        // separator.
                        val commaCount = inputText.toCharArray().filter { it == ',' }.count() + 1
                        // This branch does not detach the watcher, so each setText here re-enters
                        // afterTextChanged. The new text has no dot, so it goes to the formatting
                        // branch or does nothing.
                        when {
                            commaCount > 1 -> {
                                binding.meterReadingsValueEditView.setText(
                                    binding.meterReadingsValueEditView.text.toString().replace(".", "")
                                )
                                // Puts the cursor just before the postfix. For example, "12,5 м³"
                                // (7 chars) with postfix " м³" (3 chars) gives position 4, right
                                // after the 5.
                                binding.meterReadingsValueEditView.setSelection(
                                    (binding.meterReadingsValueEditView.text?.length ?: 0) -
                                            binding.meterReadingsValueEditView.postfix.length
                                )
                            }
                            else -> {
                                binding.meterReadingsValueEditView.setText(
                                    binding.meterReadingsValueEditView.text.toString().replace('.', ',')
                                )
                                binding.meterReadingsValueEditView.setSelection(
                                    (binding.meterReadingsValueEditView.text?.length ?: 0) -
                                            binding.meterReadingsValueEditView.postfix.length
                                )
                            }
                        }
                    } else if (counterType == 1 || counterType == 2) {
                        // Avoids rebuilding the spans when the edit left the text unchanged.
                        if (oldText != inputText) {
                            val spannable = SpannableString(inputText)
                            measureFormatter.formatWaterMeasurement(
                                requireContext(),
                                spannable,
                                binding.meterReadingsValueEditView.postfix
                            )
                            // The watcher is detached around setText so the reformat does not
                            // recurse. The cursor is saved and restored so it does not jump to the
                            // start.
                            binding.meterReadingsValueEditView.removeTextChangedListener(this)
                            val selection = binding.meterReadingsValueEditView.selectionEnd
                            binding.meterReadingsValueEditView.setText(spannable)
                            binding.meterReadingsValueEditView.setSelection(selection)
                            binding.meterReadingsValueEditView.addTextChangedListener(this)
                        }
                    }
                } catch (e: Exception) {
                    // When an edit step throws and the text is a lone comma, the field is reset to
                    // just the postfix.
                    val str = inputText.substring(0, inputText.length)
                    if (str == ",") {
                        binding.meterReadingsValueEditView.setText(binding.meterReadingsValueEditView.postfix)
                    }
                }
            }
        })
        // Types 1 and 2 use cubic metres and type 3 uses kWh. Any other value, including a missing
        // type read as 0, uses kcal.
        binding.meterReadingsValueEditView.postfix = when (counterType) {
            1, 2 -> " м³"
            3 -> " кВт/ч"
            else -> " ккал"
        }
        // Moves the cursor to the end of the initial reading. An out-of-range index throws, and
        // the exception is printed and ignored.
        try {
            binding.meterReadingsValueEditView.setSelection(meterReadings.length)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.saveMeterReadingsButton.setOnClickListener {
            // An empty attachment list blocks saving, so the caller never receives a reading
            // without at least one attachment.
            if (viewModel.attachmentsIsNotEmpty()) {
                // counterId may be null when the fragment has no arguments. The indication is sent
                // without the unit postfix.
                val resultData = bundleOf(
                    COUNTER_ID_RESULT_BUNDLE to counterId,
                    COUNTER_INDICATION_RESULT_BUNDLE to binding.meterReadingsValueEditView.getTextWithoutPostfix(),
                    ATTACHMENTS_RESULT_BUNDLE to viewModel.getAttachments()
                )
                // The key comes from the arguments and is empty when missing, so the caller must
                // listen under the same key it passed to newInstance.
                setFragmentResult(requestKey, resultData)
                dismiss()
            } else {
                showEmptyAttachmentsError()
            }
        }
        updateItems()
    }

    private fun showEmptyAttachmentsError() {
        // The empty message is a placeholder; makeFromCustomView puts the inflated error layout
        // into the snackbar, anchored to topSnackbarLayout.
        val customTopSnackbar = Snackbar.make(binding.topSnackbarLayout, "", Snackbar.LENGTH_SHORT)
        val layoutErrorBinding =
            LayoutAttachFileErrorBinding.inflate(layoutInflater, null, false).apply {
                closeButton.setOnClickListener { customTopSnackbar.dismiss() }
            }

        (customTopSnackbar.view.layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.TOP

        // Gravity moves to TOP only when the snackbar's params are FrameLayout params; otherwise
        // its default placement stays.
        customTopSnackbar.makeFromCustomView(layoutErrorBinding.root)

        customTopSnackbar.show()
    }

    private fun updateItems() {
        // Each call subscribes to the LiveData returned by generateItems for the view lifecycle,
        // and every emission replaces the adapter's list.
        viewModel.generateItems().observe(viewLifecycleOwner, Observer { items ->
            attachmentsAdapter?.submitList(items)
        })
    }

    /**
     * Removal errors are printed and swallowed, and the list is refreshed either way so the
     * adapter shows the view model's current state.
     */
    private fun onRemoveAttachment(path: String) {
        try {
            viewModel.removeAttachment(path)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        updateItems()
    }

    /**
     * Paths from the file picker are added as they are, with no decoding, unlike camera paths.
     */
    private fun onFileAdded(path: String) {
        try {
            viewModel.addAttachment(path)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        updateItems()
    }

    /**
     * If the file cannot be decoded, decodeFile returns null and the compress call throws. The
     * path is then not added, but the list still refreshes.
     */
    private fun onCameraAdded(path: String) {
        try {
            val file = FileUtils.getFile(path)
            val bmp = BitmapFactory.decodeFile(file.absolutePath)
            val outputStream = ByteArrayOutputStream()
            // Compresses the decoded image as PNG at quality 100 into memory, then frees the
            // bitmap before the path is recorded.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            bmp.recycle()
            viewModel.addAttachment(path)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        updateItems()
    }

    private fun onAddFileClicked() {
        // Shown as a child so its results reach the childFragmentManager listeners set up in
        // onViewCreated.
        SelectAttachmentFragment().show(childFragmentManager, "SELECT_FILE_TAG")
    }


    companion object  {

        /**
         * Public keys the caller uses to read the saved result bundle.
         */
        val COUNTER_ID_RESULT_BUNDLE = "COUNTER_ID_RESULT_BUNDLE"
        val COUNTER_INDICATION_RESULT_BUNDLE = "COUNTER_INDICATION_RESULT_BUNDLE"
        val ATTACHMENTS_RESULT_BUNDLE = "ATTACHMENTS_RESULT_BUNDLE"

        /**
         * Private argument keys shared by newInstance and onViewCreated; both sides must use the
         * same constants.
         */
        private const val REQUEST_KEY_BUNDLE = "REQUEST_KEY_BUNDLE"
        private const val COUNTER_ID_BUNDLE = "COUNTER_ID_BUNDLE"
        private const val COUNTER_NAME_BUNDLE = "COUNTER_NAME_BUNDLE"
        private const val COUNTER_NUMBER_BUNDLE = "COUNTER_NUMBER_BUNDLE"
        private const val COUNTER_TYPE_BUNDLE = "COUNTER_TYPE_BUNDLE"
        private const val METER_READINGS_BUNDLE = "METER_READINGS_BUNDLE"
        private const val INITIAL_ATTACHMENT_PATHS_BUNDLE = "INITIAL_ATTACHMENT_PATHS_BUNDLE"

        /**
         * Builds the dialog with all inputs stored in arguments, so they are restored along with
         * the fragment instead of being held in fields.
         */
        fun newInstance(
            requestKey: String,
            counterId: Long,
            counterName: String,
            counterNumber: String,
            counterType: Int,
            meterReadings: String,
            initialAttachmentPaths: ArrayList<String>
        ): WriteMeterReadingsFragment {
            val dialog = WriteMeterReadingsFragment()
            val args = Bundle().apply {
                putString(REQUEST_KEY_BUNDLE, requestKey)
                putLong(COUNTER_ID_BUNDLE, counterId)
                putString(COUNTER_NAME_BUNDLE, counterName)
                putString(COUNTER_NUMBER_BUNDLE, counterNumber)
                putInt(COUNTER_TYPE_BUNDLE, counterType)
                putString(METER_READINGS_BUNDLE, meterReadings)
                // These paths seed the view model's attachment list through parametersOf in the
                // viewModel delegate.
                putStringArrayList(INITIAL_ATTACHMENT_PATHS_BUNDLE, initialAttachmentPaths)
            }
            dialog.arguments = args
            return dialog
        }
    }
}
