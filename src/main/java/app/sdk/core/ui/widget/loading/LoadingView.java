package app.sdk.core.ui.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Loading indicator of the overlay: a spinner text while loading, a tick on success, a cross on
 * failure.
 */
public class LoadingView extends TextView {

    public enum Status { Loading, LoadSuccess, LoadFail }

    private Status status = Status.Loading;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("…");
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void showSuccess() {
        setText("✓");
    }

    public void showFail() {
        setText("✗");
    }
}
