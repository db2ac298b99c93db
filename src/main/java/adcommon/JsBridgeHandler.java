package adcommon;

import com.kwad.sdk.api.KsCustomController;
import com.tencent.mmkv.MMKV;

/**
 * Privacy switches handed to the Kuaishou SDK: like the other networks' controllers it refuses
 * location, phone state and hardware ids, and offers only the OAID cached in MMKV.
 */
public class JsBridgeHandler extends KsCustomController {

    @Override
    public boolean canReadLocation() {
        return false;
    }

    @Override
    public boolean canUsePhoneState() {
        return false;
    }

    @Override
    public boolean canUseMacAddress() {
        return false;
    }

    @Override
    public String getOaid() {
        return MMKV.defaultMMKV().getString("qfq_oaid", null);
    }
}
