package cn.evrizo.raise_chicken_lib.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.db.ChickenDatabase;
import app.feed.FarmGuideModule;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment.MyShackDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chickens.start.AppStart;
import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.dto.QfqModuleConfig;

@RunWith(RobolectricTestRunner.class)
public class FarmGuideModuleTest {

    /** Left open, a farm page's records list would be laid out in a later test's set-up. */
    @After
    public void closeThePages() {
        AppStart.close();
    }

    private static FragmentActivity openPage(String moduleName) {
        FarmGuideModule module = new FarmGuideModule();
        module.init(RuntimeEnvironment.getApplication(),
                new Gson().fromJson("{\"name\":\"" + moduleName + "\"}", QfqModuleConfig.class));
        Fragment page = module.getFragment();
        FragmentActivity activity = AppStart.keep(Robolectric.buildActivity(FragmentActivity.class).setup()).get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return activity;
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(40);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void guideListsTheBundledEntries() throws Exception {
        FragmentActivity activity = openPage("QFQ_FEEDCHICK_GUIDE");
        RecyclerView list = activity.findViewById(R.id.rv_content);

        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Brooding chicks", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void farmLogListsAShackCreatedFromIt() throws Exception {
        FarmDatabase.open();
        FragmentActivity farm = openPage("QFQ_FEEDCHICK_FARM");
        RecyclerView list = farm.findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int before = list.getAdapter().getItemCount();

        CreateChickenShackActivity create = AppStart.keep(Robolectric.buildActivity(CreateChickenShackActivity.class).setup()).get();
        ((EditText) create.findViewById(R.id.et_shack_name)).setText("West");
        ((EditText) create.findViewById(R.id.et_chick_count)).setText("80");
        create.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == before + 1);

        assertTrue(create.isFinishing());
        assertEquals(before + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void myShacksHidesTheTickedShack() throws Exception {
        FarmDatabase.open();
        FragmentActivity farm = openPage("QFQ_FEEDCHICK_FARM");
        RecyclerView list = farm.findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        farm.findViewById(R.id.tv_my_shack).performClick();
        ShadowLooper.idleMainLooper();
        MyShackDialogFragment dialog = (MyShackDialogFragment) farm.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("myShack");
        RecyclerView shacks = dialog.getDialog().findViewById(R.id.rv_content);
        waitFor(() -> shacks.getAdapter() != null && shacks.getAdapter().getItemCount() > 0);
        shacks.measure(0, 0);
        shacks.layout(0, 0, 1080, 1920);
        String name = ((TextView) shacks.getChildAt(0).findViewById(R.id.tv_shack_name)).getText().toString();
        shacks.getChildAt(0).findViewById(R.id.cb_hide_shack).performClick();
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> !dialog.isAdded());

        assertFalse(dialog.isAdded());
        for (ChickenFactoryRecord record : ChickenDatabase.getInstance().loadAllFactoryPage(1, 100)) {
            if (name.equals(record.getName())) {
                assertEquals(1, record.getHide());
            }
        }
    }
}
