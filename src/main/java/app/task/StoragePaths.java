/*
 * Absolute picture and movie folder paths under the external storage root, computed when the class
 * loads, each ending in a slash so file names can be appended.
 */
package app.task;

import android.os.Environment;

public class StoragePaths {
    public static final String PICTURES_DIR = (Environment.getExternalStorageDirectory()).getAbsolutePath() + "/Pictures/Insta Saver/";
    public static final String MOVIES_DIR = (Environment.getExternalStorageDirectory()).getAbsolutePath() + "/Movies/Insta Saver/";

    static {
        Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
