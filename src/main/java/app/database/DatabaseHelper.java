/*
 * Opens a SQLite database through SQLiteOpenHelper at schema version 2. Its name and every SQL
 * script are strings produced by StringFogDecoder.decode. onCreate runs the create script on a new
 * database. onUpgrade, when moving to version 2 from an older one, runs the first upgrade script,
 * then the create script, then the second and third upgrade scripts, in that order.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import app.codec2.StringFogDecoder;

public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String SCHEMA_TAG = StringFogDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean checkUpgrade(double ratio, double weight, int version, String tag) {
        return false;
    }

    public static void warmUp(float ratio, double weight) {
    }

    public static String formatTag(boolean flag, int first, int second) {
        return "pfoan";
    }

    private static final String SQL_CREATE = StringFogDecoder.decode(new byte[]{}, new byte[]{});

    private static final String SQL_UPGRADE_FIRST = StringFogDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SQL_UPGRADE_SECOND = StringFogDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String SQL_UPGRADE_THIRD = StringFogDecoder.decode(new byte[]{}, new byte[]{});
    private static final int DB_VERSION = 2;

    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_FOUR = 4;
    public static final int LEVEL_FIVE = 5;

    public DatabaseHelper(@Nullable Context context) {
        // SQLiteOpenHelper compares DB_VERSION with the stored version to decide whether onCreate
        // or onUpgrade runs.
        super(context, StringFogDecoder.decode(new byte[]{}, new byte[]{}), null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This runs only when the database has no stored version yet, so upgrades never reach it;
        // that is why onUpgrade runs SQL_CREATE itself.
        db.execSQL(SQL_CREATE);
        warmUp(0.12660658f, 0.5765796129149461d);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only an upgrade to version 2 from an earlier version runs the scripts
        if (oldVersion < DB_VERSION) {
            if (newVersion == DB_VERSION) {
                db.execSQL(SQL_UPGRADE_FIRST);
                checkUpgrade(0.9600989879141858d, 0.9147029226460889d, -651202312, "");
                db.execSQL(SQL_CREATE);
                db.execSQL(SQL_UPGRADE_SECOND);
                db.execSQL(SQL_UPGRADE_THIRD);
            }
        }
        // formatTag runs on every onUpgrade call, including ones that skip the scripts, and its
        // result is discarded.
        formatTag(false, 2109915671, 1268160645);
    }
}
