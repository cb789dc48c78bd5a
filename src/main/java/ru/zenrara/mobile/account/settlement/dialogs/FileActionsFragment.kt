/*
 * Offers two actions for a file URL passed in the arguments: download it through the system
 * `DownloadManager`, or share the URL as text. `newInstance` stores the URL, and `downloadFile`
 * and `shareFile` read it back, so both actions need the fragment to be created through it. The
 * download button goes through a permission request built by `newDownloadFilesRequest` with
 * `downloadFile` as its callback, while the share button calls `shareFile` directly. Each action
 * dismisses the sheet once started.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.zenrara.mobile.databinding.DialogSelectZipBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.extensions.newDownloadFilesRequest
import ru.zenrara.mobile.main.utils.permissions.FragmentDialogWithDefaultDeniedPermissionsRequest
import java.io.File

class FileActionsFragment : BaseBottomSheetFragmentPik() {

    private lateinit var binding: DialogSelectZipBinding

    /**
     * This is built when the fragment is constructed. The download button calls `askPermission` on
     * it and never calls `downloadFile` itself.
     */
    private val sendFilePermissionRequest: FragmentDialogWithDefaultDeniedPermissionsRequest =
        newDownloadFilesRequest { downloadFile() }

    private fun downloadFile() {
        // With no URL in the arguments it returns early without dismissing, so the sheet stays
        // open.
        val url: String = arguments?.getString(ARG_URL) ?: return
        val uri = Uri.parse(url)
        val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val request = DownloadManager.Request(uri)
        request.setTitle("Комплект документов.zip")
        request.setDescription("Загрузка")
        // The notification is shown while downloading and stays after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The file name is fixed, so every download from this sheet targets the same file in the
        // public Downloads directory.
        request.setDestinationUri(
            Uri.fromFile(
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "Комплект документов.zip"
                )
            )
        )
        // The returned download id is not kept. The download continues in the system service after
        // this sheet is dismissed.
        downloadManager.enqueue(request)

        dismiss()
    }

    private fun shareFile() {
        val url = arguments?.getString(ARG_URL) ?: return

        // Only the URL string is shared as plain text, not the file's bytes.
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("text/plain")
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing URL")
        shareIntent.putExtra(Intent.EXTRA_TEXT,url)

        // The chooser is shown on every share, even when the user has a default app for sending
        // text.
        startActivity(Intent.createChooser(shareIntent, "Поделиться файлом"))
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSelectZipBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            download.setOnClickListener { sendFilePermissionRequest.askPermission() }
            share.setOnClickListener { shareFile() }
        }
    }
    companion object {
        private const val ARG_URL = "URL"
        /**
         * The URL goes into the arguments bundle, which the framework restores when it recreates
         * the fragment.
         */
        fun newInstance(url: String): FileActionsFragment {
            val fragment = FileActionsFragment()
            val args = Bundle()
            args.putString(ARG_URL, url)
            fragment.arguments = args
            return fragment
        }
    }
}
