// Stand-in for the GPUImage-plus (wysaid) camera device holder, which is not served: no camera
// device is driven; it keeps whether the camera is open (the preview runs only while it is).
package org.wysaid.camera;

public class CameraInstance {
    private static final CameraInstance INSTANCE = new CameraInstance();
    private boolean opened;

    public static CameraInstance getInstance() {
        return INSTANCE;
    }

    public void openCamera() {
        opened = true;
    }

    public void stopCamera() {
        opened = false;
    }

    public boolean isCameraOpened() {
        return opened;
    }
}
