package cn.evrizo.raise_chicken_lib.activity_dialog;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.rewards.RewardsTestSupport;
import backend.ChickGameRoutes;
import vch.qfq.raise_chicken_lib.R;

@RunWith(RobolectricTestRunner.class)
public class WithDrawBalanceTest {

    @Test
    public void coinOptionShowsTheBalanceAsShareOfItsAmount() throws Exception {
        ChickGameRoutes.state().coin = 1500;
        ActivityController<WithDrawActivityDialog> controller = Robolectric.buildActivity(WithDrawActivityDialog.class).setup();
        WithDrawActivityDialog dialog = controller.get();
        RecyclerView options = dialog.findViewById(R.id.rv_withdraw);

        TextView progress = RewardsTestSupport.await(() -> {
            options.measure(0, 0);
            options.layout(0, 0, 1080, 1920);
            // the cash option comes first, the coin option (3000 coins) next
            return options.getChildCount() > 1 ? (TextView) options.getChildAt(1).findViewById(R.id.tv_current_progress) : null;
        });

        assertEquals("50%", progress.getText().toString());
        controller.pause().stop().destroy(); // left open, it would withdraw on the next test's sign-in
    }
}
