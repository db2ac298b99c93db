package cn.evrizo.raise_chicken_lib.mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.chicken.IndexViewModel;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import vch.qfq.raise_chicken_lib.R;

/** The open tap then asks for the reward video, which stops at the signed ad-config check. */
@RunWith(RobolectricTestRunner.class)
public class ExtraRedPacketActivityDialogTest {

    @Test
    public void showsTheWithdrawMissionProgressAndCloseHandsTheTimerBack() {
        // The withdraw mission as ChickenPresenter.fetchIndexDataAndUpdate builds it: coins against the mini draw.
        IndexMissionData withdraw = new IndexMissionData();
        withdraw.setType(1);
        withdraw.setRemain(1);
        withdraw.setCurrentProgress(1500);
        withdraw.setTotalProgress(3000);
        List<IndexMissionData> missions = new ArrayList<>();
        missions.add(withdraw);
        IndexData data = new IndexData();
        data.setIndexMissionDataList(missions);
        IndexViewModel.getInstance().setIndexData(data);

        ExtraRedPacketActivityDialog dialog = Robolectric.buildActivity(ExtraRedPacketActivityDialog.class).setup().get();

        assertEquals("50%", ((TextView) dialog.findViewById(R.id.tv_current_progress)).getText().toString());
        assertEquals(50, ((ProgressBar) dialog.findViewById(R.id.pb)).getProgress());
        assertEquals(Boolean.TRUE, IndexViewModel.getInstance().finished.getValue());
        dialog.findViewById(R.id.iv_close).performClick();
        assertEquals(Boolean.FALSE, IndexViewModel.getInstance().finished.getValue());
        assertTrue(dialog.isFinishing());
    }
}
