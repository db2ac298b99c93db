package cn.evrizo.raise_chicken_lib.record;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import app.db.ChickenDatabase;
import app.db.ChickenOpenHelper;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;

/** Opens the farm-log database the way RaiseChickenApplication.initDatabase does. */
final class FarmDatabase {

    private FarmDatabase() {
    }

    static void open() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        if (ChickenDatabase.getInstance().getDaoSession() == null) {
            ChickenDatabase.getInstance().setDaoSession(
                    new DaoMaster(new ChickenOpenHelper(app, "chicken-db.db").getWritableDb()).newSession());
        }
    }
}
