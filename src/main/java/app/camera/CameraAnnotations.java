package app.camera;

/**
 * Marker annotations for the camera controller's int arguments.
 */
public final class CameraAnnotations {
    /**
     * Marker for the ints passed to setFocusMode (the screen orientation: 0, 90 or 270).
     */
    public @interface FocusMode {
    }
}
