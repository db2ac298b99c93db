/*
 * Deprecated callback that reports a single boolean availability state; CameraController takes one
 * through setAvailabilityChecker.
 */
package camera;

@Deprecated
public interface AvailabilityChecker {
    boolean isAvailable();
}
