/*
 * Skip-button handler that tells the web page which video was skipped, hides the video layout and
 * stops a playing player.
 */
package app.webview;

import android.view.View;

import com.wochaobangder.yoyo.OneActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoSkipListener implements View.OnClickListener {
    public final OneActivity activity;

    public VideoSkipListener(OneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JSONObject data = new JSONObject();
        try {
            data.put("handler", "video_skip");
            data.put("source", OneActivity.getCurrentVideo(activity));
            // Sends JSON shaped like {"handler":"video_skip","source":...}.
            activity.sendToWebView(data.toString());

            OneActivity.getVideoLayout(activity).setVisibility(View.GONE);
            if (OneActivity.getMediaPlayer(activity) != null && OneActivity.getMediaPlayer(activity).isPlaying()) {
                OneActivity.getMediaPlayer(activity).stop();
            }
        } catch (JSONException e) {
            // A JSON failure also skips hiding and stopping, which share this try block.
            e.printStackTrace();
        }
    }
}
