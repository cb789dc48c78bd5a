/*
 * Maps URLs to files in a cache folder. The constructor picks the folder once: "fcImages" on
 * external storage when it is mounted, otherwise the app's cache directory. getFile names each
 * file after the URL's hash code, so the same URL always gives the same file. clear deletes the
 * folder's direct entries.
 */
package ru.zenrara.mobile.news;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * класс кэширования файлов
 */

public class FileCache {

    private File chacheDir;

    public FileCache(Context context) {
        //Находим каталог для хранения кэша
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            chacheDir = new File(Environment.getExternalStorageDirectory(), "fcImages");
        else
            chacheDir = context.getCacheDir();
        if (!chacheDir.mkdirs()) chacheDir.mkdirs();
    }

    public File getFile(String url) {
        //Создаем имена файлов-кэшей
        String filename = String.valueOf(url.hashCode());

        return new File(chacheDir, filename);
    }

    public void clear() {
        File[] files = chacheDir.listFiles();
        // listFiles gives null when the folder is missing or unreadable.
        if (files == null)
            return;
        // Only direct children are removed; a non-empty subfolder stays.
        for (File f : files)
            f.delete();
    }

}
