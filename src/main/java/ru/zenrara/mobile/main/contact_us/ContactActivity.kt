/*
 * Collects a contact request through a column of ContactField rows, where each row opens a dialog
 * that writes the entered value into the view model's contactData and then moves on to the next
 * field. requiredCount counts the required rows that are still empty. That count sets each
 * dialog's lastField flag, controls the auto-advance in nextField and decides whether the send
 * button is enabled. Attachments are picked after a permission check through PermissionsManager,
 * returned in onActivityResult and kept in ContactFilesAdapter. Sending goes straight to the view
 * model, or through a confirmation dialog first when the view model reports the user as not
 * authorized, and a successResult emission reveals the success layout.
 */
package ru.zenrara.mobile.main.contact_us

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.InputType
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.hbisoft.pickit.PickiT
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.utils.startChatActivity
import ru.zenrara.mobile.components.ContactField
import ru.zenrara.mobile.databinding.ActivityContactBinding
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.contact_us.adapters.ContactFilesAdapter
import ru.zenrara.mobile.main.contact_us.dialogs.ContactConfirmDialog
import ru.zenrara.mobile.main.contact_us.dialogs.ContactPhoneDialog
import ru.zenrara.mobile.main.contact_us.dialogs.ContactSelectDialog
import ru.zenrara.mobile.main.contact_us.dialogs.ContactTextDialog
import ru.zenrara.mobile.main.contact_us.domain.ContactPair
import ru.zenrara.mobile.main.contact_us.viewmodels.ContactViewModel
import ru.zenrara.mobile.main.dialogs.PermissionDeniedDialog
import ru.zenrara.mobile.main.dialogs.PermissionRationaleDialog
import ru.zenrara.mobile.main.utils.ActivityResult
import ru.zenrara.mobile.main.utils.EventAnalytics
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.main.utils.PermissionLauncher
import ru.zenrara.mobile.main.utils.PermissionsManager
import ru.zenrara.mobile.main.utils.PikAnalytics

class ContactActivity : PikActivity() {

    private lateinit var binding: ActivityContactBinding
    private var pickiT: PickiT? = null
    /**
     * Holds the picked attachments; sendComplaint reads its attachments list to choose between the
     * plain send and the send with files.
     */
    private lateinit var filesAdapter : ContactFilesAdapter

    /**
     * Dialog callbacks change properties of contactData.value in place rather than posting a new
     * value, so these edits alone do not notify the contactData observer registered in onCreate.
     */
    private val contactViewModel: ContactViewModel by viewModel<ContactViewModel>()

    /**
     * Assigned only in onCreate, so askPermissionsAndOpenFilePicker must not run before onCreate
     * has finished.
     */
    private lateinit var filePermissionLauncher: PermissionLauncher
    protected val permissionsManager: PermissionsManager by inject()

    /**
     * Serves three roles: the fragment-result key that re-triggers the permission request, the tag
     * of the rationale dialog, and the tag handed to the permission-denied dialog.
     */
    val REQUEST_FILE_PERMISSIONS_TAG = "REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG"
    /**
     * Request code for the file chooser; onActivityResult ignores results that carry any other
     * code.
     */
    val RESULT_LOAD_FILE = 74

    /**
     * Inflates the binding first because every listener below reads views from it; field dialogs,
     * observers, the attachment list, buttons and the permission launcher are then wired in turn.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityContactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // инициализация аналитики
        PikAnalytics.sendEvent(EventAnalytics.WRITE_TO_PIK)

        // Создаем темы обращения
        val theme = resources.getStringArray(R.array.subjects_names).zip(
            resources.getStringArray(R.array.subjects_codes)
        ) { nameRes: String, text: String? -> ContactPair(
            nameRes,
            text
        ) }

        // Создаем список категоий обращения
        val category = resources.getStringArray(R.array.categories_names).zip(
            resources.getStringArray(R.array.categories_codes)
        ) { nameRes: String, text: String? -> ContactPair(
            nameRes,
            text
        ) }

        // Клик по полю "Имя"
        binding.name.setOnClickListener {
            // lastField is true when at most one required row is still empty, which covers the
            // case where this row is that last one. Blank or whitespace-only names fail
            // validation.
            ContactTextDialog.Builder()
                .hint("Введите имя")
                .value(contactViewModel.contactData.value?.name)
                .inputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .lastField(requiredCount() <= 1)
                .validate { it.trim().isNotBlank() }
                .callback {
                    contactViewModel.contactData.value?.name = it.text
                    // The row's callback receives the row view, so nextField can find its position
                    // in fieldsContainer.
                    binding.name.setField(
                        it.text,
                        callback = {
                            nextField(it)
                        })
                }
                .build()
                .show(supportFragmentManager, "COMPLAINT_FRAGMENT2")
        }

        // Клик по полю "Телефон"
        binding.phone.setOnClickListener {
            // Takes the current phone and the lastField flag as constructor arguments instead of a
            // builder; the stored value and the auto-advance work as for the other rows.
            ContactPhoneDialog(
                contactViewModel.contactData.value?.phone,
                requiredCount() <= 1) {
                contactViewModel.contactData.value?.phone = it.text
                binding.phone.setField(
                    it.text,
                    callback = {
                        nextField(it)
                    })
            }
                .show(supportFragmentManager, "COMPLAINT_FRAGMENT2")
        }

        // Клик по полю "Эл.почта"
        binding.email.setOnClickListener {
            ContactTextDialog.Builder()
                .hint("Электронная почта")
                .value(contactViewModel.contactData.value?.from)
                .inputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .lastField(requiredCount() <= 1)
                .validate { JavaUtils.isValidEmail(it) }
                .callback {
                    contactViewModel.contactData.value?.from = it.text
                    binding.email.setField(
                        it.text,
                        callback = {
                            nextField(it)
                        })
                }
                .build()
                .show(supportFragmentManager, "COMPLAINT_FRAGMENT2")
        }

        // Клик по полю "Название проекта"
        binding.blockName.setOnClickListener {
            // Uses requiredCount() == 0 and accepts any text, so this row counts as last only when
            // no required row is empty at all.
            ContactTextDialog.Builder()
                .hint("Название проекта")
                .value(contactViewModel.contactData.value?.blockName)
                .inputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .lastField(requiredCount() == 0)
                .validate { true }
                .callback {
                    contactViewModel.contactData.value?.blockName = it.text
                    binding.blockName.setField(
                        it.text,
                        callback = {
                            nextField(it)
                        })
                }
                .build()
                .show(supportFragmentManager, "COMPLAINT_FRAGMENT2")
        }

        // Клик по полю "Тема обращения"
        binding.theme.setOnClickListener {
            // Stores the selected pair's value (the subject code) in the model but shows its text
            // (the subject name) in the row.
            ContactSelectDialog.Builder()
                .list(theme)
                .title("Тема обращения")
                .value(contactViewModel.contactData.value?.theme)
                .lastField(requiredCount() <= 1)
                .validate { (it.isNullOrEmpty()).not() }
                .callback {
                    contactViewModel.contactData.value?.theme = it.value
                    binding.theme.setField(
                        it.text,
                        callback = {
                            nextField(it)
                        })
                }
                .build()
                .show(supportFragmentManager, "COMPLAINT_FRAGMENT2")
        }

        // Клик по полю "Категория обращения"
        binding.category.setOnClickListener {
            ContactSelectDialog.Builder()
                .list(category)
                .title("Категория обращения")
                .value(contactViewModel.contactData.value?.category)
                .lastField(requiredCount() <= 1)
                .validate { (it.isNullOrEmpty()).not() }
                .lastField(requiredCount() <= 1)
                .callback {
                    contactViewModel.contactData.value?.category = it.value
                    binding.category.setField(
                        it.text,
                        callback = {
                            nextField(it)
                        })
                }
                .build()
                .show(supportFragmentManager, "COMPLAINT_FRAGMENT2")
        }

        // Клик по полю "Объект"
        contactViewModel.objects.observe(this) {
            val objects = it
            if (objects.isNotEmpty()) {
                binding.objects.isVisible = true
                binding.objects.setOnClickListener {
                    ContactSelectDialog.Builder()
                        .list(objects)
                        .title("Объект")
                        .lastField(requiredCount() == 0)
                        .value(contactViewModel.contactData.value?.flat)
                        .validate { true }
                        .callback {
                            contactViewModel.contactData.value?.flat = it.value
                            binding.objects.setField(
                                it.text,
                                callback = {
                                    nextField(it)
                                })
                        }
                        .build()
                        .show(supportFragmentManager, "COMPLAINT_FRAGMENT2")
                }
            }
        }

        // Message text runs over several lines: single-line mode is off, seven lines are shown,
        // and only text that is non-empty after trimming is accepted.
        binding.content.setOnClickListener {
            ContactTextDialog.Builder()
                .hint("Текст обращения")
                .value(contactViewModel.contactData.value?.content)
                .inputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                .singleLine(false)
                .lastField(requiredCount() <= 1)
                .linesCount(7)
                .validate { it.trim().isNotEmpty() }
                .callback {
                    contactViewModel.contactData.value?.content = it.text
                    binding.content.setField(
                        it.text,
                        callback = {
                            nextField(it)
                        })
                }
                .build()
                .show(supportFragmentManager, "COMPLAINT_FRAGMENT2")
        }


        // Refreshes only email, phone and name from the model and passes no nextField callback, so
        // filling these rows from stored data does not open another dialog.
        contactViewModel.contactData.observe(this) {
            binding.email.setField(contactViewModel.contactData.value?.from)
            binding.phone.setField(contactViewModel.contactData.value?.phone)
            binding.name.setField(contactViewModel.contactData.value?.name)
        }

        // инициализация адаптера и списка для прикрепления файлов к письму
        filesAdapter = ContactFilesAdapter(this)
        // Attachments are laid out two per row in a vertical staggered grid.
        binding.attachmentRecycler.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.attachmentRecycler.adapter = filesAdapter

        // обработчик клика по кнопке с предложением начать чат с представителем УК
        binding.buttonChat.setOnClickListener {
            // Finishes after starting the chat so that Back does not return to this unfinished
            // form.
            startChatActivity(this@ContactActivity.javaClass)
            finish()
        }

        // Клик по кнопке "Отправить"
        binding.sendComplaint.setOnClickListener {
            // Users the view model reports as not authorized confirm their phone in a dialog
            // first, and the send runs only from that dialog's callback.
            if (!contactViewModel.isAuthorized()) {
                ContactConfirmDialog(contactViewModel.contactData.value?.phone) {
                    sendComplaint()
                }.show(supportFragmentManager, "COMPLAINT_FRAGMENT2")
            } else {
                sendComplaint()
            }
        }

        // кнопка отправки сообщения по умолчанию неактивна
        setButtonActive(false)

        // отслеживаем ответ от сервера при отправке сообщения
        contactViewModel.successResult.observe(this) { result ->
            binding.successLayout.isVisible = true
        }
        // Both the exit and finish buttons close the screen without sending anything.
        binding.exit.setOnClickListener {
            finish()
        }

        binding.finish.setOnClickListener {
            finish()
        }

        // Requests READ_MEDIA_IMAGES on API 33 and later and WRITE_EXTERNAL_STORAGE below it. The
        // launcher routes a result to openFilePicker and a blocked permission to
        // onFilePermissionsBlocked.
        filePermissionLauncher = permissionsManager.initPermissionsForActivity(
            this,
            this::openFilePicker,
            this::onFilePermissionsBlocked,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
        )
        // When the rationale dialog posts a result under this key, the permission request runs
        // again.
        supportFragmentManager.setFragmentResultListener(REQUEST_FILE_PERMISSIONS_TAG, this){_, _ ->
            askPermissionsAndOpenFilePicker()
        }
    }

    // Отправить обраение напрямую
    private fun sendComplaint() {
        // Shows the progress bar and hides the form. Any attachments are sent through
        // sendAttachments; with none, sendComplaint is called without files.
        binding.progressbar.visibility = View.VISIBLE
        if (filesAdapter.attachments.size > 0) {
            contactViewModel.sendAttachments(filesAdapter.attachments)
        } else {
            contactViewModel.sendComplaint()
        }
        binding.scrollView.visibility = View.GONE
    }

    // устанавливаем активную или не активную кнопку отправки сообщения
    private fun setButtonActive(state: Boolean) {
        // The enabled state and the look change together, so a disabled button always shows the
        // gray background.
        binding.sendComplaint.isEnabled = state

        if (state) {
            binding.sendComplaint.setBackgroundResource(R.drawable.button_padding_settlement)
            binding.sendComplaint.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.sendComplaint.setBackgroundResource(R.drawable.button_gray)
            binding.sendComplaint.setTextColor(Color.parseColor("#969BA5"))
        }
    }

    /**
     * Shown when the permission can no longer be requested. It passes true to the dialog and no
     * request tag, unlike the plain denial in openFilePicker.
     */
    private fun onFilePermissionsBlocked() {
        val dialogFragment =
            PermissionDeniedDialog.newInstance(R.string.file_permission_blocked_description, true)
        dialogFragment.show(this@ContactActivity.supportFragmentManager, "PermissionDeniedTag")
    }

    /**
     * Passes openFilePicker as the grant path and, for the rationale path, shows a dialog tagged
     * REQUEST_FILE_PERMISSIONS_TAG. A result from that dialog reaches the listener set in
     * onCreate, which calls this method again.
     */
    fun askPermissionsAndOpenFilePicker() {
        permissionsManager.askPermissionsFromActivity(
            this,
            filePermissionLauncher,
            this::openFilePicker, { permission ->
                PermissionRationaleDialog.newInstance(
                    REQUEST_FILE_PERMISSIONS_TAG,
                    getString(R.string.permissions_reuqired_title),
                    getString(R.string.send_file_permissions_description),
                    permission
                ).show(
                    this@ContactActivity
                        .supportFragmentManager, REQUEST_FILE_PERMISSIONS_TAG
                )
            },
            false
        )
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun openFilePicker(isGranted: Boolean) {
        if (isGranted) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            val uri = Uri.parse(Environment.getExternalStorageDirectory().path)
            intent.setDataAndType(uri, "*/*")
            // Выбираем MIME используемых типов
            intent.putExtra(
                Intent.EXTRA_MIME_TYPES, arrayOf(
                    "application/pdf",
                    "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                    "image/*",
                    "video/*"
                )
            )
            // One file per pick, and only files available on the device.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            // Создаем выбор
            val chooserIntent = Intent.createChooser(intent, "Open folder")
            // Открываем выбор
            startActivityForResult(chooserIntent, RESULT_LOAD_FILE)
        } else {
            // A plain denial passes false and REQUEST_FILE_PERMISSIONS_TAG to the dialog.
            val dialogFragment = PermissionDeniedDialog.newInstance(
                R.string.file_permission_denied_description,
                false,
                REQUEST_FILE_PERMISSIONS_TAG
            )
            dialogFragment.show(supportFragmentManager, "PermissionDeniedTag")
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // resultCode is not checked. A cancelled picker gives null data, so data!! throws, and a
        // null path from getFileFromUri makes file!! throw. Both land in the catch, and nothing is
        // added to the adapter.
        if (requestCode == RESULT_LOAD_FILE) {
            try {
                val file: String? = ActivityResult.getFileFromUri(
                    this,
                    data!!.data
                )
                filesAdapter.addAttachment(file!!)
            } catch (e: Exception) {
                Log.e("Пользователь отменил", "загрузку файлов")
            }
        }
    }

    /**
     * Moves to the next row only while some required row is still empty. For example, with five
     * children and the edited row at index 2, next is 3. Indices 3 and 4 are scanned, and the
     * first visible row is clicked even if it is optional or already filled. With the edited row
     * at index 4, next is 5, which is not below 5, so the scan restarts from index 0. That second
     * scan clicks the first required row that is still empty. The send button is refreshed
     * afterwards in every case.
     */
    private fun nextField(view: View) {
        if (requiredCount() >= 1) {
            val next = binding.fieldsContainer.indexOfChild(view) + 1
            val parent = binding.fieldsContainer
            if (next < binding.fieldsContainer.childCount) {
                for (child in next until parent.childCount) {
                    if (parent.getChildAt(child).visibility == View.VISIBLE) {
                        parent.getChildAt(child).performClick()
                        break
                    }
                }
            } else {
                for (child in 0 until parent.childCount) {
                    // Casts every child to ContactField, so fieldsContainer must hold only
                    // ContactField views.
                    if (((parent.getChildAt(child) as ContactField).isRequired) && (parent.getChildAt(child) as ContactField).isEmpty()) {
                        parent.getChildAt(child).performClick()
                        break
                    }
                }
            }
        }
        setButtonActive(requiredCount() == 0)
    }

    /**
     * Counts the required rows that are still empty. Zero enables sending, and a count of at most
     * one marks the current dialog as the last field.
     */
    private fun requiredCount (): Int {
        val parent = binding.fieldsContainer
        return parent.children.count {
            (it as ContactField).isRequired && it.isEmpty()
        }
    }
}
