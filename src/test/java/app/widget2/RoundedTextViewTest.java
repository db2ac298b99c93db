package app.widget2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoundedTextViewTest {

    // a null text clears the view, as it does a plain TextView
    @Test
    public void nullTextClearsTheView() {
        RoundedTextView view = new RoundedTextView(RuntimeEnvironment.getApplication());
        view.setText("gold");
        view.setText(null);
        assertEquals("", view.getText().toString());
    }
}
