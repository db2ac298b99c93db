/*
 * Prices an item with fixed arguments when created and then inflates one layout resource.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PriceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        priceItem(2677023124921039657L, "idcexjvn", "xhdsxdxpbu");
        setContentView(R.layout.junk5_xfs2_euyslmhstcknsx82_activity_qfgmcccsn4);
    }

    /**
     * Ignores recipeId, key and intro, so null strings are accepted and the result is a single
     * constant int.
     */
    public static int priceItem(long recipeId, String key, String intro) { return 619196514; }
}
