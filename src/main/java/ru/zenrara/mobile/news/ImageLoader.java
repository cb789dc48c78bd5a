package ru.zenrara.mobile.news;

import android.content.Context;

/**
 * Image loader of the news grid; its pictures are cached in files by FileCache.
 */
public class ImageLoader {

    private final FileCache fileCache;

    public ImageLoader(Context context) {
        fileCache = new FileCache(context);
    }
}
