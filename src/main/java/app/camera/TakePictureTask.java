/*
 * Runnable that the controller queues on PeriodicTaskScheduler to ask its camera for a JPEG
 * picture, with PictureTakenCallback receiving the result.
 */
package app.camera;

public class TakePictureTask implements Runnable {
    public final camera.CameraController.FrameListener callback;
    public final CameraController controller;

    public TakePictureTask(CameraController controller, camera.CameraController.FrameListener callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void run() {
        CameraController.getCamera(controller).takePicture(null, null, new PictureTakenCallback(this));
    }
}
