package utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves statuses into Pictures/StatusesSaved, the folder the saved-files tab lists. Each method
 * returns whether the file was written.
 */
public class FileCopier {
    /**
     * Relative to the storage root. copyFile adds the root itself, while the media store takes
     * this as RELATIVE_PATH.
     */
    private static final String SAVED_FOLDER = Environment.DIRECTORY_PICTURES + File.separator + "StatusesSaved";

    /**
     * Android 10 and later: writes the bitmap as a JPEG through the media store.
     */
    public boolean copyUri(Context context, Bitmap bitmap) {
        if (bitmap == null) return false;
        ContentResolver resolver = context.getContentResolver();
        Uri target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, savedFileValues(".jpg", "image/jpeg"));
        try (OutputStream out = resolver.openOutputStream(target)) {
            // Quality 100 is JPEG's highest, and compress's own success flag becomes the result.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /**
     * Android 10 and later: copies the bytes of a video document through the media store.
     */
    public boolean copyDocument(Uri uri, Context context) {
        ContentResolver resolver = context.getContentResolver();
        Uri target = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, savedFileValues(".mp4", "video/mp4"));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = resolver.openOutputStream(target)) {
            copy(in, out);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /**
     * Below Android 10: copies the file by path into the saved folder under the same name.
     */
    public boolean copyFile(File file, int type, Context context) {
        File folder = new File(Environment.getExternalStorageDirectory(), SAVED_FOLDER);
        // The result is unchecked; a folder that cannot be made surfaces as an IOException when
        // the output is opened.
        folder.mkdirs();
        // Keeps the source name, so saving the same file twice overwrites the earlier copy.
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(new File(folder, file.getName()))) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static ContentValues savedFileValues(String extension, String mimeType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Status_" + System.nanoTime() + extension);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, SAVED_FOLDER);
        return values;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies 8 KiB at a time. A short read writes only the bytes read, and -1 ends the loop.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
