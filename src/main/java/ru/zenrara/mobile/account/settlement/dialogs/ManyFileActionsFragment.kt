/*
 * Offers a bottom sheet with two actions over a list of document URLs and their file names, which
 * newInstance stores as argument string lists. Download hands each URL to the system
 * DownloadManager. Share sends all links as one plain-text message through the system chooser.
 * Both actions read the arguments afresh and close the sheet when they finish.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import ru.zenrara.mobile.databinding.DialogSelectZipBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class ManyFileActionsFragment : BaseBottomSheetFragmentPik() {

    private lateinit var binding: DialogSelectZipBinding

    companion object {
        /**
         * The two lists are paired by index and need not be the same length, because a missing
         * name becomes an empty string.
         */
        fun newInstance(url: List<String>, fileNames: List<String>): ManyFileActionsFragment =
            ManyFileActionsFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList("URLS", ArrayList(url))
                    putStringArrayList("FILENAMES", ArrayList(fileNames))
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSelectZipBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.download.setOnClickListener {
            downloadFile()
        }

        binding.share.setOnClickListener {
            shareFile()
        }
    }

    private fun downloadFile() {
        // If either list is absent, the method returns without enqueueing anything and the sheet
        // stays open.
        val urls = arguments?.getStringArrayList("URLS") ?: return
        val fileNames = arguments?.getStringArrayList("FILENAMES") ?: return
        urls.forEachIndexed { index, url ->
            val uri = Uri.parse(url)
            val downloadManager =
                requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val fileName = fileNames.getOrNull(index) ?: ""
            // The notification title is the paired name, and the notification stays visible while
            // downloading and after completion.
            val request = DownloadManager.Request(uri).apply {
                setTitle(fileName)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            }
            // Each URL becomes its own enqueued download. The id that enqueue returns is not kept.
            downloadManager.enqueue(request)
        }
        this.dismiss()
    }

    private fun shareFile() {
        val urls = arguments?.getStringArrayList("URLS") ?: return
        val fileNames = arguments?.getStringArrayList("FILENAMES") ?: return
        var allTexts = ""
        urls.forEachIndexed { index, url ->
            val name = fileNames.getOrNull(index) ?: ""
            // Entries are numbered from 1 and separated by a blank line. For URLs a and b with
            // only the name n, the text is "1) n: a", a blank line, then "2) : b".
            allTexts += "${index + 1}) $name: $url\n\n"
        }
        ShareCompat.IntentBuilder(requireActivity())
            .setType("text/plain")
            .setChooserTitle("Поделиться документами")
            .setSubject("Документы")
            .setText(allTexts)
            .startChooser()

        this.dismiss()
    }
}
