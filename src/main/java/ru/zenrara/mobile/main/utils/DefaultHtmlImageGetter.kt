/*
 * Lets HTML text show images scaled to the screen width: each image request gets an empty
 * placeholder drawable at once, and the real image is loaded in the background and swapped into
 * that same object. A task on the IO scheduler first sizes the placeholder resource to screen
 * width minus margin. It then loads the bitmap, either from inline base64 data or through a
 * blocking Picasso call, and puts it into the holder. Back on the main thread, the TextView's text
 * is reassigned so the layout picks up the new bounds. Every subscription goes into the supplied
 * CompositeDisposable.
 */
package ru.zenrara.mobile.main.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.Base64
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.squareup.picasso.Picasso

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import ru.zenrara.mobile.R

/**
 * Позволяет вставлять изображениия в HTML-текст, мастабируя их по размеру экрана
 * Возвращает [BitmapDrawablePlaceHolder] с пустым изображением.
 * Затем фоново подгружает Drawable и "вставляет" его в изначальный объект
 * */
class DefaultHtmlImageGetter(
    private val res: Resources,
    private val htmlTextView: TextView?,
    private val compositeDisposable: CompositeDisposable,
    private val picasso: Picasso,
    private val margin: Int,
    @DrawableRes private val placeHolderDrawable: Int,
) : Html.ImageGetter {

    /**
     * The holder returned here is the object Html keeps for the image, so changing its inner
     * drawable and bounds later changes what is drawn without returning anything new.
     */
    override fun getDrawable(url: String): Drawable {
        val urlDrawable = BitmapDrawablePlaceHolder(res, null)

        compositeDisposable.add(
            Single.fromCallable {
                val screenWidth = getScreenWidth()
                val newBitmapWidth = screenWidth - margin

                val placeholderDrawable =
                    htmlTextView?.context?.let { ContextCompat.getDrawable(it, placeHolderDrawable) }


                placeholderDrawable?.let {
                    // Keeps the placeholder's aspect ratio at the target width: width 1080 minus
                    // margin 40 gives 1040, and a 200x100 placeholder (ratio 2.0) gives height
                    // 520.
                    val newBitmapHeight =
                        (newBitmapWidth / (it.intrinsicWidth.toFloat() / it.intrinsicHeight.toFloat())).toInt()

                    it.setBounds(0, 0, newBitmapWidth, newBitmapHeight)
                    urlDrawable.setDrawable(it)
                    urlDrawable.bounds = it.bounds
                }

                val resource =
                    if (url.contains("base64,")) {
                        // If the bytes do not decode to a bitmap, the callable returns early,
                        // leaving the placeholder in place; the success handler still runs and
                        // refreshes the text.
                        loadBase64Image(url) ?: return@fromCallable
                    } else {
                        // get() blocks, which works only because this runs on the IO scheduler.
                        // resize(2000, 0) with onlyScaleDown limits the width to 2000 while
                        // keeping the aspect ratio. Load failures reach the error lambda below.
                        picasso
                            .load(url)
                            .transform(
                                AspectRatioPicassoTransformation(
                                    getScreenWidth() - margin,
                                    false
                                )
                            )
                            .error(R.drawable.rectangle_grey2)
                            .resize(2000, 0)
                            .onlyScaleDown()
                            .get()
                    }

                val drawable: Drawable = BitmapDrawable(res, resource)

                // The final size is the loaded bitmap's pixel size, which replaces the bounds
                // computed for the placeholder.
                drawable.setBounds(0, 0, resource.width, resource.height)

                urlDrawable.setDrawable(drawable)
                urlDrawable.bounds = drawable.bounds
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Assigning the text back to itself makes the TextView lay out its image
                        // spans again, so the new bounds take effect.
                        htmlTextView?.text = htmlTextView?.text
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )

        return urlDrawable

    }

    /**
     * Takes the text after the first comma of the data string. A malformed base64 body throws
     * inside the callable, while undecodable image bytes give null.
     */
    private fun loadBase64Image(base64Text: String) =
        base64Text
            .split(",")[1]
            .toByteArray()
            .let { byteArray ->
                val decode = Base64.decode(byteArray, Base64.DEFAULT)
                BitmapFactory.decodeByteArray(decode, 0, decode.size)

            }


    /**
     * Uses the full display width from system resources, not the TextView's own width.
     */
    private fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    /**
     * Its own bitmap is always null. Drawing goes only to the inner drawable, so nothing appears
     * until setDrawable is called.
     */
    class BitmapDrawablePlaceHolder(
        res: Resources,
        bitmap: Bitmap?
    ) : BitmapDrawable(res, bitmap) {
        private var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }
    }
}
