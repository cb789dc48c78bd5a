package ru.zenrara.mobile.main.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import java.io.File

/**
 * Turns a file the user picked (a content or file Uri) into a file the app can read by path. A
 * content Uri is copied into the app's cache under its display name, so the extension stays.
 */
object ActivityResult {

    /**
     * Returns null for a null Uri or one that cannot be opened.
     */
    @JvmStatic
    fun getFileFromUri(context: Context, uri: Uri?): String? {
        uri ?: return null
        if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
        return try {
            copyToCache(context, uri).absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun readAnyFile(activity: Activity, uri: Uri): File {
        if ("file".equals(uri.scheme, ignoreCase = true)) return File(uri.path!!)
        return copyToCache(activity, uri)
    }

    private fun copyToCache(context: Context, uri: Uri): File {
        val dir = File(context.cacheDir, "picked").apply { mkdirs() }
        val file = File(dir, displayName(context, uri))
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file
    }

    private fun displayName(context: Context, uri: Uri): String {
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        return (name ?: uri.lastPathSegment ?: "file").substringAfterLast('/')
    }
}
