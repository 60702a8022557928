/*
 * Unpacks a zip archive on a background thread and reports success or failure to a Callback on the
 * UI thread. doInBackground streams each entry: directory entries are created under
 * AppUtils.pictureDir, and file entries are written into the zip's own folder. Any entry whose
 * canonical path falls outside its base folder is skipped. After the loop the archive is deleted
 * and, unless the path contains "promo", a file count is stored in PrefStore. The Integer result
 * (1 success, 0 failure) is turned into a Boolean in onPostExecute.
 */
package app.archive;

import android.os.AsyncTask;

import com.brivoria.taurus.R;
import com.brivoria.waterfall.BrivoriaApplication;

import app.prefs.PrefStore;
import app.util.AppUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Lớp extract file zip
 */
public class ZipExtractTask extends AsyncTask<Void, Integer, Integer> {
    /**
     * An empty path makes doInBackground return 0 without opening anything, so the callback gets
     * false.
     */
    public String zipPath = "";
    /**
     * May be null; onPostExecute checks it before each call.
     */
    public Callback<Boolean> callback = null;

    public ZipExtractTask(String pathZip, Callback<Boolean> callback) {
        zipPath = pathZip;
        this.callback = callback;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Integer doInBackground(Void... voids) {
        if (!zipPath.isEmpty()) {
            // Try-with-resources closes both streams even when an IOException aborts the loop
            // midway.
            try (FileInputStream fis = new FileInputStream(zipPath);
                 ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis))) {
                String picturePath;
                ZipEntry entry;
                // One 4096-byte buffer is reused for every entry.
                byte[] buffer = new byte[4096];
                int count;
                int filesWritten = 0;
                // Only file entries advance filesWritten, so it ends as the number of files written.
                while ((entry = zis.getNextEntry()) != null) {
                    picturePath = entry.getName();
                    if (entry.isDirectory()) {
                        File directory = new File(AppUtils.pictureDir + picturePath);
                        // An entry such as "../x/" resolves outside pictureDir and is skipped;
                        // closeEntry moves the stream to the next entry.
                        if (!isInside(AppUtils.pictureDir, directory)) {
                            zis.closeEntry();
                            continue;
                        }
                        if (!directory.exists()) {
                            directory.mkdirs();
                        }

                    } else {
                        // Bỏ "picture.zip" khỏi zipPath để lấy thư mục đích
                        String targetDir = zipPath.replace("picture.zip", "");
                        // Example: zipPath "/data/pics/picture.zip" gives targetDir "/data/pics/",
                        // and entry "a/b.png" becomes "/data/pics/a/b.png".
                        File target = new File(targetDir + picturePath);
                        if (!isInside(targetDir, target)) {
                            zis.closeEntry();
                            continue;
                        }
                        try (FileOutputStream fos = new FileOutputStream(target)) {
                            // read returns -1 at the end of the current entry, not the whole
                            // archive, so each file gets only its own bytes.
                            while ((count = zis.read(buffer)) != -1) {
                                fos.write(buffer, 0, count);
                            }
                        }
                        // Reports the zero-based index of the file just written, before filesWritten
                        // is incremented.
                        publishProgress(filesWritten);

                        zis.closeEntry();
                        filesWritten++;
                    }

                }
                zis.close();

                // Xóa file zip sau khi extract
                File zip = new File(zipPath);
                // Reached only after every entry is processed; if an IOException occurs, control
                // jumps to the catch and the archive stays on disk.
                if (zip.exists()) {
                    zip.delete();
                }
                if (!zipPath.contains("promo")) {
                    String key = BrivoriaApplication.appContext.getString(R.string.pref_key_max_image);
                    // Example: 12 files written stores 17 under the key read from the string
                    // resource.
                    PrefStore.getInstance().putInt(key, filesWritten + 5);
                }

            } catch (IOException e) {
                e.printStackTrace();
                return 0 ;
            }
            return 1 ;
        } else {
            return 0;
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The separator-terminated
     * prefix stops "/pics2/x" from matching base "/pics". The base folder itself also counts as
     * inside. An IOException here aborts the whole extraction through the outer catch.
     */
    private static boolean isInside(String baseDir, File target) throws IOException {
        String basePath = new File(baseDir).getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
        try {
            // Deletes the fixed picture.zip in pictureDir rather than zipPath; any exception is
            // only printed.
            File file = new File(AppUtils.pictureDir + "picture.zip");
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

    }

    @Override
    public void onPostExecute(Integer result) {
        super.onPostExecute(result);
        // Any result other than 1, including 0 from an empty path or IOException, reports false.
        if (result == 1) {
            if (callback != null) {
                callback.accept(true);
            }
        } else {
            if (callback != null) {
                callback.accept(false);
            }
        }
    }
}
