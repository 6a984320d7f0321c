/*
 * When a video finishes, sends a video_complated message with the current video source to the web
 * page, hides the video layout, and stops the player if it is still playing.
 */
package app.webview;

import android.media.MediaPlayer;
import android.view.View;

import com.wochaobangder.yoyo.OneActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final OneActivity activity;

    public VideoCompletionListener(OneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        JSONObject data = new JSONObject();
        try {
            data.put("handler", "video_complated");
            data.put("source", OneActivity.getCurrentVideo(activity));
            activity.sendToWebView(data.toString());
            // If a put above throws, this hiding and the stop below are skipped.
            OneActivity.getVideoLayout(activity).setVisibility(View.GONE);

            if (OneActivity.getMediaPlayer(activity) != null && OneActivity.getMediaPlayer(activity).isPlaying()) {
                OneActivity.getMediaPlayer(activity).stop();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
