/*
 * Acts on a flag. "1" loads the game page with no user id. "0" decodes a splash image from the app
 * assets, shows it, and then starts the player, the video surface and the SDK, in that order. Any
 * other value does nothing.
 */
package app.webview;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.wochaobangder.yoyo.OneActivity;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SplashImageLoader implements Runnable {
    public final OneActivity activity;
    public final String flag;

    public SplashImageLoader(OneActivity activity, String flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void run() {
        Bitmap bmp = null;
        if (flag.equals("1")) {
            activity.loadGamePage(null);
        }
        if (flag.equals("0")) {
            AssetManager asset = OneActivity.activityInstance.getResources().getAssets();
            try {
                InputStream ins = asset.open("res/pg1");
                // The buffer is sized from available(); readFully throws EOFException, caught as
                // an IOException, if the stream yields fewer bytes.
                byte[] buffer = new byte[ins.available()];
                new DataInputStream(ins).readFully(buffer);

                // swap the first two bytes of every 420000-byte block to restore the image data
                int offset;
                // The swap is its own inverse. For example, a 900000-byte asset has bytes swapped
                // at 0/1, 420000/420001 and 840000/840001.
                for (offset = 0; offset < buffer.length; offset += 420000) {
                    byte first = buffer[offset];
                    int pos = offset + 1;
                    buffer[offset] = buffer[pos];
                    buffer[pos] = first;
                }

                bmp = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
                ins.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Reached even after a read failure, when bmp is still null, and the init calls below
            // still run.
            OneActivity.getSplashView(activity).setImageBitmap(bmp);

            OneActivity.initPlayer(activity);
            OneActivity.initSurface(activity);
            OneActivity.startSdk(activity);
        }
    }
}
