/*
 * Tracks the video surface. On creation, the media player draws to it and the ready flag is set;
 * on destruction, the flag is cleared. Size changes are ignored.
 */
package app.webview;

import android.view.SurfaceHolder;

import com.wochaobangder.yoyo.OneActivity;

public class VideoSurfaceCallback implements SurfaceHolder.Callback {
    public final OneActivity activity;

    public VideoSurfaceCallback(OneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // getMediaPlayer must be non-null by now; SplashImageLoader calls initPlayer before
        // initSurface.
        OneActivity.getMediaPlayer(activity).setDisplay(holder);
        OneActivity.setSurfaceReady(activity, true);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        OneActivity.setSurfaceReady(activity, false);
    }
}
