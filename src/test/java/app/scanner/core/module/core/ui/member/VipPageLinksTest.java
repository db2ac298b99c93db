package app.scanner.core.module.core.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ads3.UrlConfig;
import app.ad.webview.WebAdActivity;
import app.scanner.core.AppResources;
import app.vip.purchase.VipPurchaseDialog;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;

/** The membership page's links: customer service, and the VIP protocol of its retention offer. */
@RunWith(RobolectricTestRunner.class)
public class VipPageLinksTest {

    @Test
    public void contactOpensTheAppsCustomerServiceLink() {
        VipMemberActivity page = Robolectric.buildActivity(VipMemberActivity.class).setup().get();

        page.findViewById(AppResources.id.tv_contact).performClick();

        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertNull("not the link page with the word Contact", opened.getComponent());
        assertNotNull(opened.getData());
    }

    @Test
    public void vipProtocolOpensOnTheAppsWebHost() throws Exception {
        VipMemberActivity page = Robolectric.buildActivity(VipMemberActivity.class).setup().get();
        RecyclerView plans = page.findViewById(AppResources.id.rv_price);
        for (int i = 0; i < 50 && (plans.getAdapter() == null || plans.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100); // the plans come from the stand-in server on another thread
            ShadowLooper.idleMainLooper();
        }
        page.onBackPressed(); // leaving offers a plan
        ShadowLooper.idleMainLooper();
        VipPurchaseDialog offer = (VipPurchaseDialog) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VipPurchaseDialog).findFirst().orElse(null);
        assertNotNull("leaving offered no plan", offer);

        CheckBox terms = offer.getView().findViewById(app.scanner.identify.AppResources.id.cb_privacy2);
        ((Spanned) terms.getText()).getSpans(0, terms.getText().length(), ClickableSpan.class)[0].onClick(terms);

        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(UrlConfig.getBaseUrl() + "page/help/protocol_vip-scan", opened.getStringExtra(WebAdActivity.EXTRA_URL));
    }
}
