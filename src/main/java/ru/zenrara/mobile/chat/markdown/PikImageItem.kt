/*
 * Builds a full-width ImageView for each markdown image and hands the image's filename to the
 * supplied ImageLoader to fill in. It also makes the view tappable, so the loaded picture can be
 * passed to the chat activity's showProdutoDialogForBitmap.
 */
package ru.zenrara.mobile.chat.markdown

import android.graphics.drawable.BitmapDrawable
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.m2mobi.markymark.DisplayItem
import com.m2mobi.markymark.InlineConverter
import com.m2mobi.markymarkandroid.ImageLoader
import com.m2mobi.markymarkcommon.markdownitems.Image

import ru.zenrara.mobile.R
import ru.zenrara.mobile.chat.ChatActivity

/**
 * This DisplayItem for `Image`.
 */
class PikImageItem(private val chatActivity: ChatActivity,
                   private val mImageLoader: ImageLoader) : DisplayItem<View, Image, Spanned> {

    override fun create(pMarkdownItem: Image, pInlineConverter: InlineConverter<Spanned>): View {
        val imageView = ImageView(
            chatActivity,
            null,
            R.attr.MarkdownImageStyle)

        // MATCH_PARENT width, WRAP_CONTENT height and CENTER_INSIDE together keep the whole image
        // visible. Large images shrink to fit, and small ones are not scaled up.
        imageView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

        // Loading may finish after this method returns, so the click handler reads the drawable at
        // tap time instead of capturing it here.
        mImageLoader.loadImage(imageView, pMarkdownItem.filename)

        imageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // If no drawable is set yet, or it is not a BitmapDrawable, the tap returns
                // without doing anything.
                var bitmap = (imageView.drawable as? BitmapDrawable)?.bitmap ?: return
                chatActivity.showProdutoDialogForBitmap(bitmap);
            }
        })
        return imageView
    }
}
