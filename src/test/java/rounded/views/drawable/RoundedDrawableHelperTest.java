package rounded.views.drawable;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rounded.views.RoundTextView;
import vch.qfq.raise_chickens.R;

@RunWith(RobolectricTestRunner.class)
public class RoundedDrawableHelperTest {

    // a radial gradient of "50%" on a 200 x 100 view at half level draws with half of 50 px
    @Test
    public void levelScalesAPercentRadialRadiusOnce() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.type, "radial")
                .addAttribute(android.R.attr.startColor, "#ffff0000")
                .addAttribute(android.R.attr.endColor, "#ff0000ff")
                .addAttribute(android.R.attr.gradientRadius, "50%")
                .addAttribute(R.attr.pubUseLevel, "true")
                .build();
        RoundTextView view = new RoundTextView(RuntimeEnvironment.getApplication(), attrs);
        GradientDrawable background = (GradientDrawable) view.getBackground();
        background.setLevel(5000);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 100);
        view.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));

        assertEquals(25f, background.getGradientRadius(), 0.01f);
    }
}
