/*
 * Once the media player is prepared, sends a video_playing message with the current video source
 * to the web page, then starts playback.
 */
package app.webview;

import android.media.MediaPlayer;

import com.wochaobangder.yoyo.OneActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final OneActivity activity;
    public VideoPreparedListener(OneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        JSONObject data = new JSONObject();
        try {
            data.put("handler", "video_playing");
            data.put("source", OneActivity.getCurrentVideo(activity));
            activity.sendToWebView(data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This sits outside the try, so playback starts even if building or sending the message
        // fails.
        mp.start();
    }
}
