/*
 * Turns the URL of a PDF into a screen-sized bitmap of its first page, with an in-memory LRU
 * cache. loadBitmap tries the cache first; on a miss it downloads the body, writes it to a file in
 * cacheDir, renders page 0, deletes the file and stores the bitmap. Cache keys and temp file names
 * are both the text after the URL's last slash.
 */
package ru.zenrara.mobile.account.documents.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.DisplayMetrics
import android.util.LruCache
import io.reactivex.Maybe
import io.reactivex.Single
import okhttp3.ResponseBody
import java.io.File

class LoadFileRepository(private val context: Context, private val loadFileRemoteDataSource: LoadFileRemoteDataSource) {

    /**
     * Heap limit in KiB; sizeOf also reports KiB, so the units match. A 256 MiB heap gives 262144
     * KiB and a 32768 KiB budget.
     */
    private val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()

    private val cacheSize = maxMemory / 8

    private val cache: LruCache<String, Bitmap> = object : LruCache<String, Bitmap>(cacheSize) {
        override fun sizeOf(key: String, bitmap: Bitmap?): Int {
            return (bitmap?.byteCount ?: 0) / 1024
        }
    }

    /**
     * A miss completes empty rather than erroring, which is what lets switchIfEmpty fall through
     * to the download.
     */
    private fun cacheObserver(url: String): Maybe<Bitmap>{
        return Maybe.create { emitter ->
            val bitmap = cache[url.substringAfterLast("/")]
            if (bitmap == null){
                emitter.onComplete()
            }else{
                emitter.onSuccess(bitmap)
            }
        }
    }

    private fun responseObserver(url: String): Single<Bitmap>{
        return loadFileRemoteDataSource.loadFile(url)
            .map {
                // URLs that end in the same file name share one cache entry and one temp file.
                val fileName = url.substringAfterLast("/")
                val file = readFile(fileName, it)
                val bitmap = readBitmapFromFile(file)
                file.delete()
                cache.put(fileName, bitmap)
                cache[fileName]
            }
    }

    fun loadBitmap(url: String): Single<Bitmap>{
        // The download Single is built here but only subscribed when the cache lookup completes
        // empty.
        return cacheObserver(url).switchIfEmpty(responseObserver(url))
    }

    private fun readFile(url: String, responseBody: ResponseBody): File{
        val file = File(context.cacheDir, url)
        // Reads the whole body into memory before writing it to disk.
        file.writeBytes(responseBody.bytes())
        return file
    }

    private fun readBitmapFromFile(cachedFile: File): Bitmap{
        val pdfRenderer =
            PdfRenderer(ParcelFileDescriptor.open(cachedFile, ParcelFileDescriptor.MODE_READ_ONLY))
        // Only the first page is rendered; any later pages are ignored.
        val pdfPage = pdfRenderer.openPage(0)
        val metrics: DisplayMetrics = context.resources.displayMetrics
        val height = metrics.heightPixels
        val width = metrics.widthPixels
        val bitmap = Bitmap.createBitmap(
            metrics.widthPixels,
            metrics.heightPixels,
            Bitmap.Config.ARGB_8888
        )
        // With a null clip and null transform, the page is scaled to fill the whole screen-sized
        // bitmap.
        pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        pdfPage.close()
        // Closing the renderer also closes its file descriptor.
        pdfRenderer.close()
        return Bitmap.createScaledBitmap(bitmap, width, height, false)
    }
}
