package listener;

/**
 * Told when a dialog closes (after its ad or button).
 */
public interface DialogCloseListener {
    void close();
}
