/*
 * Launches the system picker or the camera for images and turns what comes back into readable file
 * paths. An album result goes through getMediaPathArrayListFromIntent, which collects every
 * returned Uri and resolves each one with toPath. A camera shot is written to the file whose path
 * startCameraForPic returned, so the caller keeps that path until the result arrives.
 */
package com.yang.base.controller;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.yang.base.utils.LL;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures from the album or the camera and reads the picked files back.
 */
public class ImagePickController {

    public static void startAlbum(Activity activity, int maxCount, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Multiple selection is turned on whenever more than one picture is wanted; the count
        // itself is not passed to the picker, so the result can hold more items than maxCount.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        activity.startActivityForResult(Intent.createChooser(intent, null), requestCode);
    }

    /**
     * Starts the camera writing to a new file; returns that file's path.
     */
    public static String startCameraForPic(Activity activity, int requestCode) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider declared for this package; the camera app gets a
        // content Uri, and the flags below let it write to the file.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return file.getAbsolutePath();
    }

    /**
     * File paths of the pictures an album result holds; empty when none.
     */
    public static List<String> getMediaPathArrayListFromIntent(Activity activity, Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        List<Uri> uris = new ArrayList<>();
        // A multi-select result arrives as ClipData and a single pick as getData; ClipData is
        // checked first so that several picks are not reduced to one.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            String path = toPath(activity, uri);
            // Uris that cannot be resolved are skipped, so the list can be shorter than the
            // selection.
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    /**
     * Tries three ways in order: the path of a file Uri, the media store's DATA column if that
     * file is readable, and last a copy of the content into the cache dir; returns null only when
     * the copy fails.
     */
    private static String toPath(Activity activity, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor c = activity.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                String path = c.getString(0);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception e) {
            LL.E(String.valueOf(e));
        }
        File copy = new File(activity.getCacheDir(), "pick_" + System.nanoTime() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            LL.E(String.valueOf(e));
            return null;
        }
    }
}
