package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.dao.UserEntity;
import app.helper.FileUtil;
import app.helper.SimpleCache;
import app.identify.dialog.SaveSuccessActivity;
import app.identify2.HistoryStore;
import app.pub.identify.AppResources;
import app.scanner.identify.module.identify.activity.PhotoViewActivity;
import app.scanner.identify.module.identify.activity.WordResultActivity;
import vision.result.WordsResultBean;

/** The text result page, opened as the OS would (nothing in the app starts it): result handed over in the cache. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordResultTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        IdentifyTestSupport.startApp(app);
        File shot = IdentifyTestSupport.picture(app, "shot.jpg", Color.GRAY);
        shot.renameTo(FileUtil.getPicFile(app));
        WordsResultBean.WordBean line1 = new WordsResultBean.WordBean();
        line1.setWords("feed the hens");
        WordsResultBean.WordBean line2 = new WordsResultBean.WordBean();
        line2.setWords("collect eggs");
        WordsResultBean words = new WordsResultBean();
        words.setWords_result(Arrays.asList(line1, line2));
        words.setWords_result_num(2);
        SimpleCache.getInstance().put("IDENTIFY_WORD_DATA", words);
    }

    @Test
    public void copyAndSaveCopiesTheTextAndSavesATextRecord() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        WordResultActivity page = Robolectric.buildActivity(WordResultActivity.class).setup().get();

        page.findViewById(AppResources.id.tv_copy_save).performClick();
        Intent next = IdentifyTestSupport.waitForStart(page);

        assertNotNull("save not finished", next);
        assertEquals(SaveSuccessActivity.class.getName(), next.getComponent().getClassName());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("feed the hens\ncollect eggs\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        List<UserEntity> saved = HistoryStore.getInstance().listNotDeleted();
        assertEquals(1, saved.size());
        assertEquals(2, (int) saved.get(0).getType());
        assertEquals("feed the hens\ncollect eggs\n", saved.get(0).getTag());
    }

    @Test
    public void pictureOpensFullScreen() {
        WordResultActivity page = Robolectric.buildActivity(WordResultActivity.class).setup().get();

        page.findViewById(AppResources.id.iv_content).performClick();
        Intent preview = shadowOf(page).getNextStartedActivity();

        assertEquals(PhotoViewActivity.class.getName(), preview.getComponent().getClassName());
        PhotoViewActivity photo = Robolectric.buildActivity(PhotoViewActivity.class, preview).setup().get();
        assertNotNull(((ImageView) photo.findViewById(AppResources.id.photo_view)).getDrawable());
    }
}
