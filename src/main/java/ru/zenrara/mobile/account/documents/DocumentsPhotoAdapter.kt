/*
 * Shows a document's attached files as a list, followed by an attach or load-more button, an
 * optional error message and a bottom spacer. setData and showError build the whole list and pass
 * it to submitList, and ItemDiffCallback compares it with the current one. getItemViewType maps
 * each state subtype to a layout id, and onCreateViewHolder uses that id to pick one of three
 * inner holders. The holders call the constructor lambdas when delete or upload is tapped.
 * showError edits the tail of the list that setData builds, so setData has to run first.
 */
package ru.zenrara.mobile.account.documents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.adapters.selection.AbstractNoSelectViewHolder
import ru.zenrara.mobile.account.documents.DocumentPhotosViewModel.DocumentPhotoState
import ru.zenrara.mobile.account.documents.DocumentPhotosViewModel.DocumentPhotoState.DocumentWithPhoto
import ru.zenrara.mobile.account.documents.DocumentPhotosViewModel.DocumentPhotoState.LoadMorePhoto
import ru.zenrara.mobile.account.documents.DocumentPhotosViewModel.DocumentPhotoState.LoadPhotoError
import ru.zenrara.mobile.account.documents.DocumentPhotosViewModel.DocumentPhotoState.SpaceItem
import ru.zenrara.mobile.databinding.DocumentLoadErrorItemBinding
import ru.zenrara.mobile.databinding.DocumentLoadMoreItemBinding
import ru.zenrara.mobile.databinding.DocumentPhotoItemBinding
import ru.zenrara.mobile.entities.documents.FileType
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.services.GlideApp

class DocumentsPhotoAdapter(
    val deletePhotoCallback: (DocumentWithPhoto) -> Unit,
    val loadPhotoCallback:  () -> Unit
): ListAdapter<DocumentPhotoState, AbstractNoSelectViewHolder<DocumentPhotoState>>(ItemDiffCallback()) {

    /**
     * Every list submitted here ends in the same order: the files, then one LoadMorePhoto, then an
     * 80 dp SpaceItem.
     */
    fun setData(newList: List<DocumentPhotoState>) {
        val list = mutableListOf<DocumentPhotoState>()
        list.addAll(newList)
        // list.isEmpty() is checked after the files are added, so isFirstLoad is true only when
        // newList has no files.
        list.add(LoadMorePhoto(isFirstLoad = list.isEmpty()))
        list.add(SpaceItem(Utils.getSizeInDp(80)))
        submitList(list.toMutableList())
    }

    fun showError(
        isShowError: Boolean,
        isUploadingError: Boolean,
    ) {

        val list = mutableListOf<DocumentPhotoState>().also {
            it.addAll(currentList)
        }
        // The button's index is read before the tail is removed; 0 means no file comes before it.
        // For example, [LoadMorePhoto, SpaceItem] gives 0, so the rebuilt button keeps its
        // first-load form.
        var isFirst = list.indexOfFirst { it is LoadMorePhoto }
        //удаляем SpaceItem
        list.removeLast()
        //ищем ошибку в списке
        if (list.find { it is LoadPhotoError } != null) {
            //удаляем ошибку и кнопку загрузить еще
            list.removeLast()
            // This expects the tail to be [LoadMorePhoto, LoadPhotoError, SpaceItem], so the two
            // calls remove the error and then the button.
            list.removeLast()
        } else {
            //удаляем кнопку загрузить еще, если не было ошибки
            list.removeLast()
        }
        // The flags are passed by position: isShowError first, then whether the button was at
        // index 0.
        list.add(LoadMorePhoto(isShowError, isFirst == 0))
        // The lookup runs after the tail has been trimmed, so it only finds an error item that
        // sits elsewhere in the list.
        val error = list.find { it is LoadPhotoError } as? LoadPhotoError
        if(isShowError && error == null) {
            // The error item is placed after the button, so the message shows below it.
            list.add(LoadPhotoError(isUploadingError))
        } else if(!isShowError && error != null) {
            list.remove(LoadPhotoError(isUploadingError))
        }
        // The spacer goes back on last, which restores the tail that setData builds.
        list.add(SpaceItem(Utils.getSizeInDp(80)))
        submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractNoSelectViewHolder<DocumentPhotoState> {
        // viewType is a layout id from getItemViewType. SpaceItem's type is 0, so it reaches the
        // else branch.
        val holder = when(viewType) {
            R.layout.document_photo_item -> {
                val binding = DocumentPhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DocumentsPhotoViewHolder(binding)
            }

            R.layout.document_load_more_item -> {
                val binding = DocumentLoadMoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AddDocumentPhotoViewHolder(binding)
            }

            R.layout.document_load_error_item -> {
                val binding = DocumentLoadErrorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DocumentPhotoErrorViewHolder(binding)
            }

            else -> {
                // A spacer reuses the error layout. DocumentPhotoErrorViewHolder clears its text
                // and sets only its minimum height.
                val binding = DocumentLoadErrorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                //SpaceItem отображается через холдер ошибки
                DocumentPhotoErrorViewHolder(binding)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: AbstractNoSelectViewHolder<DocumentPhotoState>, position: Int) {
        val item = getItem(position)
        holder.bindItem(item)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // This when has no else branch, so it compiles only because it covers every subtype of
        // DocumentPhotoState.
        return when(item) {
            is DocumentWithPhoto -> R.layout.document_photo_item
            is LoadMorePhoto -> R.layout.document_load_more_item
            is LoadPhotoError -> R.layout.document_load_error_item
            is SpaceItem -> 0
        }
    }

    inner class DocumentsPhotoViewHolder(private val binding: DocumentPhotoItemBinding): AbstractNoSelectViewHolder<DocumentPhotoState>(binding.root) {
        override fun bindItem(item: DocumentPhotoState) {
            // Any item that is not a file is ignored, so the holder keeps whatever it showed
            // before.
            if (item !is DocumentWithPhoto) return

            binding.fileNameTextView.text = item.data.name

            // Holders are recycled, so both views are reset on every bind. Only the DOCUMENT
            // branch shows the progress bar again.
            Utils.visibleOrGone(binding.loadingProgressBar, false)
            Utils.visibleOrGone(binding.documentPhotoRoundedImageView, true)
            when(item.data.fileType) {
                FileType.IMAGES -> {
                    // The padding is cleared because a recycled holder may still have the 100 px
                    // padding from the archive icon branch.
                    binding.documentPhotoRoundedImageView.setPadding(0, 0, 0, 0)
                    GlideApp.with(binding.documentPhotoRoundedImageView)
                        .load(item.data.previewUrl)
                        .centerCrop()
                        .into(binding.documentPhotoRoundedImageView)
                }
                FileType.DOCUMENT -> {
                    // The spinner stays visible until the document's bitmap is set. A later
                    // setData with the bitmap rebinds this row.
                    Utils.visibleOrGone(binding.loadingProgressBar, item.data.bitmap == null)
                    GlideApp.with(binding.documentPhotoRoundedImageView)
                        .load(item.data.bitmap)
                        .centerCrop()
                        .into(binding.documentPhotoRoundedImageView)
                    binding.documentPhotoRoundedImageView.setPadding(0, 0, 0, 0)
                }
                else -> {
                    // Any other file type shows the archive icon, inset by 100 px on each side.
                    binding.documentPhotoRoundedImageView.setPadding(100, 100, 100, 100)
                    GlideApp.with(binding.documentPhotoRoundedImageView)
                        .load(binding.root.resources.getDrawable(R.drawable.ic_archive))
                        .centerCrop()
                        .into(binding.documentPhotoRoundedImageView)
                }
            }
            // The listener is set again on each bind, so it always passes the item currently bound
            // to this holder.
            binding.deletePhotoImageView.setOnClickListener {
                deletePhotoCallback(item)
            }
        }
    }

    inner class AddDocumentPhotoViewHolder(private val binding: DocumentLoadMoreItemBinding): AbstractNoSelectViewHolder<DocumentPhotoState>(binding.root) {
        override fun bindItem(item: DocumentPhotoState) {
            // Binding any other state here throws ClassCastException.
            item as LoadMorePhoto
            //соотношение сторон кнопки зависит от того, первая ли это загрузка
            val set = ConstraintSet()
            // The ConstraintSet is cloned from the current layout, given a new ratio for
            // linearLayout, and applied back to the root.
            set.clone(binding.root)
            val ratio = if (item.isFirstLoad) "2:1" else "1:1"
            set.setDimensionRatio(binding.linearLayout.id, ratio)
            set.applyTo(binding.root)
            binding.attachmentTextView.text = if (item.isFirstLoad) "Прикрепить файлы" else "Загрузить ещё"
            // When an error is shown, the button gets a red-stroked background.
            val drawable = if (item.isHaveError) R.drawable.rectangle_gray_red_stroke8 else R.drawable.grey_rectangle_filled8
            binding.root.setBackgroundResource(drawable)
            binding.root.setOnClickListener {
                loadPhotoCallback()
            }
        }
    }

    inner class DocumentPhotoErrorViewHolder(private val binding: DocumentLoadErrorItemBinding): AbstractNoSelectViewHolder<DocumentPhotoState>(binding.root) {
        override fun bindItem(item: DocumentPhotoState) {
            if (item is SpaceItem) {
                binding.errorTextView.text = ""
                // minimumHeight is in pixels. setData gives SpaceItem a height from
                // Utils.getSizeInDp(80).
                binding.root.minimumHeight = item.height
                return
            }
            if (item is LoadPhotoError) {
                // isUploadingError picks between the file-format and size message and the general
                // upload failure message.
                binding.errorTextView.text = if (item.isUploadingError) {
                    "Недопустимое расширение, загрузите файл в формате: .jpg, .jpeg, .png, .pdf, .zip, .7z, .tif, .sig.\nОбъём файла превышает 10 Мб, попробуйте уменьшить качество изображения."
                } else {
                    "Возникла ошибка при загрузке файла. Повторите попытку."
                }
                return
            }
        }
    }

    class ItemDiffCallback: DiffUtil.ItemCallback<DocumentPhotoState>() {
        override fun areItemsTheSame(
            oldItem: DocumentPhotoState,
            newItem: DocumentPhotoState
        ): Boolean {
            if (oldItem is DocumentWithPhoto) {
                // Files count as the same item when their guid matches, even if other fields
                // changed.
                if ((newItem !is DocumentWithPhoto) || (oldItem.data.guid != newItem.data.guid)) return false
            } else if (oldItem is LoadMorePhoto) {
                // A LoadMorePhoto whose flags differ is treated as a new item, so its row is
                // replaced instead of updated in place.
                if ((newItem !is LoadMorePhoto) || (newItem.isFirstLoad != oldItem.isFirstLoad) || (newItem.isHaveError != oldItem.isHaveError)) return false
            } else if (oldItem is SpaceItem) {
                if ((newItem !is SpaceItem) || (newItem.height != oldItem.height)) return false
            }
            // An old item that is a LoadPhotoError is not checked against newItem here.
            return true
        }

        override fun areContentsTheSame(
            oldItem: DocumentPhotoState,
            newItem: DocumentPhotoState
        ): Boolean {
            // This relies on the equals of the state types. With structural equality, any changed
            // field rebinds the row.
            return oldItem == newItem
        }
    }
}
