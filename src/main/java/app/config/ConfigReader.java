package app.config;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ConfigReader {
    public static String FILE_NAME = "config.properties";
    public static Properties properties;

    public static String read(Context context, String key) {
        if (properties == null) {
            properties = new Properties();
            try {
                InputStream in = context.getAssets().open(FILE_NAME);
                properties.load(in);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return properties.getProperty(key);
    }
}
