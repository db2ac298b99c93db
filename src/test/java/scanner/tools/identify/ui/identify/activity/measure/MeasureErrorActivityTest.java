package scanner.tools.identify.ui.identify.activity.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import scanner.tools.identify.R;
import zenbefen.wtsnx0.hnxejujo5.cubfdi2.hnxejujo5.tcnygxyo9.measure.MeasureErrorDialog2;

@RunWith(RobolectricTestRunner.class)
public class MeasureErrorActivityTest {

    @Test
    public void tappingAMistakeShowsItsPicture() {
        MeasureErrorActivity activity = Robolectric.buildActivity(MeasureErrorActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals(4, list.getAdapter().getItemCount());

        list.getChildAt(0).findViewById(R.id.tv_caption).performClick();
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        assertTrue(shown.get(shown.size() - 1) instanceof MeasureErrorDialog2);
    }
}
