// Stand-in for EasyPhotos (not served by any registry here): lists the images in the app's pictures folder and returns the chosen one.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EasyPhotosActivity extends Activity {
    static final String EXTRA_CAMERA = "camera";
    private static final String RESULT_KEY = "keyOfEasyPhotosResult";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<File> images = images();
        if (images.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            choose(images.get(0));
            return;
        }
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (File image : images) {
            LinearLayout row = new LinearLayout(this);
            row.setGravity(Gravity.CENTER_VERTICAL);
            ImageView thumb = new ImageView(this);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (EasyPhotos.imageEngine != null) {
                EasyPhotos.imageEngine.loadPhoto(this, Uri.fromFile(image), thumb);
            }
            TextView name = new TextView(this);
            name.setText(image.getName());
            name.setPadding(size / 4, 0, 0, 0);
            row.addView(thumb, size, size);
            row.addView(name);
            row.setOnClickListener(v -> choose(image));
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    /** The folder's images, newest first. */
    private List<File> images() {
        // Only the app's own external pictures folder is read, with images picked out by file name
        // extension, while the library lists the device's albums from the media store.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles((d, n) -> n.toLowerCase().matches(".+\\.(jpe?g|png|gif|webp)"));
        List<File> images = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
        images.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return images;
    }

    private void choose(File image) {
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(image.getAbsolutePath()));
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(RESULT_KEY, photos));
        finish();
    }
}
