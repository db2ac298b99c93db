/*
 * Shows a static loading layout; it binds no views and has no listeners or result.
 */
package app.identify.dialog.misc;

import app.R;
import app.dialog.BaseDialogFragment2;

public class LoadingDialog extends BaseDialogFragment2 {
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_loading;
    }

    @Override
    public void initViews() {
    }
}
