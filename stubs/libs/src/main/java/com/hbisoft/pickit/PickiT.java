// Stand-in for com.github.HBiSoft:PickiT: resolves a picked Uri to a file path and reports it to
// PickiTonCompleteListener: a file Uri gives its own path, a content Uri the file its provider
// names (MediaStore's _data column) or else a copy made in the cache folder (started with
// PickiTonStartListener, reported as from an unknown provider).
package com.hbisoft.pickit;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PickiT {
    private final Context context;
    private final PickiTCallbacks callbacks;

    public PickiT(Context context, PickiTCallbacks listener, Activity activity) {
        this.context = context;
        this.callbacks = listener;
    }

    public void getPath(Uri uri, int apiLevel) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            callbacks.PickiTonCompleteListener(uri.getPath(), false, false, true, "");
            return;
        }
        String path = column(uri, MediaStore.MediaColumns.DATA);
        if (path != null && new File(path).canRead()) {
            callbacks.PickiTonCompleteListener(path, false, false, true, "");
            return;
        }
        callbacks.PickiTonStartListener();
        String name = column(uri, OpenableColumns.DISPLAY_NAME);
        File copy = new File(context.getCacheDir(), name != null ? name : "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) throw new java.io.FileNotFoundException(uri.toString());
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) out.write(buffer, 0, read);
            callbacks.PickiTonCompleteListener(copy.getPath(), false, true, true, "");
        } catch (Exception e) {
            callbacks.PickiTonCompleteListener(null, false, true, false, e.toString());
        }
    }

    private String column(Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (Exception ignored) {
            // A provider without this column.
        }
        return null;
    }
}
