package app.config;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ConfigReader {
    public static String FILE_NAME = "config.properties";

    public static String read(Activity activity, String key) {
        Properties properties = new Properties();
        try {
            InputStream in = activity.getAssets().open(FILE_NAME);
            properties.load(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return properties.getProperty(key);
    }
}
