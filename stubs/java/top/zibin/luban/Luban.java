// Stand-in for Luban (not served by any registry here): compresses image files to smaller JPEGs with BitmapFactory and Bitmap.compress.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    /** The longest side of a compressed image is brought down to about this many pixels. */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 70;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<Object> sources = new ArrayList<>();
        private int ignoreByKb = 100;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /** Files, paths or Uris of the images. */
        public <T> Builder load(List<T> list) {
            sources.addAll(list);
            return this;
        }

        /** Images of this many KB or less are passed on as they are. */
        public Builder ignoreBy(int kb) {
            ignoreByKb = kb;
            return this;
        }

        /** Images whose path it rejects are passed on as they are. */
        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses on a worker thread; the listener is called on the main thread. */
        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            if (listener != null) listener.onStart();
            new Thread(() -> {
                for (Object source : sources) {
                    try {
                        File result = compress(toFile(source));
                        if (listener != null) main.post(() -> listener.onSuccess(result));
                    } catch (Exception e) {
                        if (listener != null) main.post(() -> listener.onError(e));
                    }
                }
            }).start();
        }

        private File toFile(Object source) throws IOException {
            if (source instanceof File) return (File) source;
            if (source instanceof String) return new File((String) source);
            Uri uri = (Uri) source;
            if ("file".equals(uri.getScheme())) return new File(uri.getPath());
            File copy = new File(outputDir(), "src_" + System.nanoTime());
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                if (in == null) throw new IOException("cannot open " + uri);
                copy(in, out);
            }
            return copy;
        }

        private File compress(File file) throws IOException {
            if (!file.isFile()) throw new IOException("no such file: " + file);
            if (file.length() <= ignoreByKb * 1024L
                    || (predicate != null && !predicate.apply(file.getAbsolutePath()))) {
                return file;
            }
            byte[] bytes = read(file);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2;
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            // The image is only shrunk by a power of two and written as a JPEG, and its EXIF
            // orientation is never read; Luban turns JPEG photos upright by that tag before it
            // writes them.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap == null) throw new IOException("not an image: " + file);
            File out = new File(outputDir(), System.currentTimeMillis() + "_" + file.getName().replaceAll("\\.\\w+$", "") + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        private static byte[] read(File file) throws IOException {
            try (InputStream in = new FileInputStream(file)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream((int) file.length());
                copy(in, out);
                return out.toByteArray();
            }
        }

        private static void copy(InputStream in, OutputStream out) throws IOException {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }

        private File outputDir() {
            File dir = new File(context.getCacheDir(), "luban");
            dir.mkdirs();
            return dir;
        }
    }
}
