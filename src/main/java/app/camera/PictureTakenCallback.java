/*
 * Handles a finished still picture. It restarts the preview, clears the controller's capturing
 * flag so new captures are accepted, and then passes the JPEG data with the display rotation to
 * the task's listener, if one is set.
 */
package app.camera;

import android.hardware.Camera;

public class PictureTakenCallback implements Camera.PictureCallback {
    public final TakePictureTask task;

    public PictureTakenCallback(TakePictureTask task) {
        this.task = task;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        CameraController.requestCameraStart(task.controller,false);
        CameraController.getCapturing(task.controller).set(false);
        if(task.callback!=null){
            task.callback.onFrame(data, CameraController.getDisplayRotation(task.controller),false);
        }
    }
}
