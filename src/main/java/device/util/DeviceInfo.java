package device.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.appsflyer.AppsFlyerLibCore;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.torrora.android.sdk.model.SdkConfig;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class DeviceInfo {
    public static DeviceInfo instance;
    public static Context context;
    public String deviceId;
    public int screenHeight;
    public int screenWidth;
    public float density;
    public String model;
    public String osName;
    public String sdkVersion;
    public String language;
    public String simCountry;
    public boolean simReady;
    public String androidId;
    public String macAddress;
    public String serialNumber;
    public String shortDeviceId;

    public DeviceInfo() {
        this.deviceId = "";
        this.model = "";
        this.osName = "";
        this.sdkVersion = "";
        this.language = "";
        this.simCountry = "";
        this.macAddress = "";
        this.androidId = "";
        this.shortDeviceId = "";
        this.serialNumber = "";
        SharedPreferences prefs = context.getSharedPreferences("qk_ad_sdk", Context.MODE_PRIVATE);
        this.deviceId = prefs.getString("qk_ad_sdk_device_id", "");
        if (TextUtils.isEmpty(this.deviceId)) {
            // The device id is the MD5 of build fields, advertising id, android id and serial number
            String deviceId = null;
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                if (SdkConfig.appName.contains("7senses")) {
                    this.shortDeviceId = Build.BOARD + Build.BRAND + Build.CPU_ABI + Build.DEVICE + Build.DISPLAY
                            + Build.HOST + Build.ID + Build.MANUFACTURER + Build.MODEL.length() + Build.PRODUCT;
                } else {
                    this.shortDeviceId = Build.BOARD + Build.BRAND + Build.CPU_ABI + Build.DEVICE + Build.DISPLAY
                            + Build.ID + Build.MANUFACTURER;
                }
                String advertisingId = "";
                try {// Google ADVERTISING_ID
                    advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                } catch (Exception e) {
                    try {// Obtain the ANDROID_ID of the terminal
                        String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        AppsFlyerLibCore.getInstance().setAndroidIdData(android_id);
                    } catch (Exception e2) {
                        AppsFlyerLibCore.getInstance().setCollectAndroidID(false);
                    }
                }
                String androidId = getAndroidId(context);
                try {
                    Class<?> c = Class.forName("android.os.SystemProperties");
                    this.serialNumber = (String) c.getMethod("get", new Class[]{String.class, String.class}).invoke(c, new Object[]{"ro.serialno", "unknown"});
                } catch (Exception e3) {
                }

                StringBuilder digestInput = new StringBuilder();
                digestInput.append(this.shortDeviceId).append(TextUtils.isEmpty(advertisingId) ? "null" : advertisingId).append(TextUtils.isEmpty(androidId) ? "null" : androidId).append(TextUtils.isEmpty(serialNumber) ? "null" : serialNumber);
                String digestInputText = digestInput.toString();
                digest.update(digestInputText.getBytes(), 0, digestInputText.length());
                byte[] bytes = digest.digest();
                StringBuilder hex = new StringBuilder();
                int length = bytes.length;
                int index = 0;
                while (index < length) {
                    int b = bytes[index] & 255;
                    if (b <= 15) {
                        hex.append("0");
                    }
                    hex.append(Integer.toHexString(b));
                    index++;
                }
                deviceId = hex.toString().toUpperCase(Locale.ENGLISH);
            } catch (NoSuchAlgorithmException e4) {
                e4.printStackTrace();
            }
            this.deviceId = deviceId;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("qk_ad_sdk_device_id", this.deviceId);
            editor.commit();
        }
        this.model = Build.MODEL;
        this.osName = "Android";
        this.sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        this.language = Locale.getDefault().getLanguage();
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        this.simCountry = telephonyManager.getSimCountryIso();
        String mac = "";
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (!TextUtils.isEmpty(wifiInfo.getMacAddress())) {
                    mac = wifiInfo.getMacAddress();
                }
            }
        } catch (Exception e5) {
        }
        this.macAddress = mac;
        String cpuName = "";
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader br = new BufferedReader(fr, 8192);
            String[] arr = br.readLine().split("\\s+");
            for (int i = 2; i < arr.length; i++) {
                cpuName = new StringBuilder().append(cpuName).append(arr[i]).toString();
                if (i < arr.length - 1) {
                    cpuName = new StringBuilder().append(cpuName).append(" ").toString();
                }
            }
            br.close();
        } catch (IOException e6) {
        }
        BufferedReader reader = null;
        String memLine = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/meminfo"), 8);
            String line = reader.readLine();
            if (line != null) {
                memLine = line;
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
        }
        long totalMemoryMb = 0L;
        try {
            totalMemoryMb = Integer.parseInt(memLine.substring(memLine.indexOf(':') + 1, memLine.indexOf('k')).trim()) / 1024;
        } catch (Exception parseError) {
            parseError.printStackTrace();
        }
        long availableMemoryMb = 0L;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            availableMemoryMb = memoryInfo.availMem / 1048576L;
        } catch (Exception memoryError) {
            memoryError.printStackTrace();
        }
        this.simReady = (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight =   displayMetrics.heightPixels;
        this.density = displayMetrics.density;

    }

    public static DeviceInfo getInstance(Context context) {
        DeviceInfo.context = context;
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    public String getAndroidId(Context context) {
        String androidId = "";
        try {
            if (TextUtils.isEmpty(this.androidId)) {
                this.androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            return this.androidId;
        } catch (Exception e) {
            return androidId;
        }
    }

    public String getSerialNumber() {
        String serialNumber = "";
        try {
            if (TextUtils.isEmpty(this.serialNumber)) {
                Class<?> c = Class.forName("android.os.SystemProperties");
                this.serialNumber = (String) c.getMethod("get", new Class[]{String.class, String.class}).invoke(c, new Object[]{"ro.serialno", "unknown"});
            }
            return this.serialNumber;
        } catch (Exception e) {
            return serialNumber;
        }
    }
}
