package app.support.config;

import android.app.Activity;

import app.resource.ids.DrawableIds;
import app.security.PasswordEncryptor;

import com.helpshift.All;
import com.helpshift.Core;
import com.helpshift.InstallConfig;
import com.helpshift.exceptions.InstallException;
import com.helpshift.support.ApiConfig;
import com.helpshift.support.Metadata;
import com.helpshift.support.Support;

import java.util.HashMap;

public class HelpshiftManager
{
	public static HelpshiftManager instance;

	public static String sourceName = "helpshift";

	public static Metadata metadata;

	public static InstallConfig installConfig;

	public static HelpshiftManager getInstance()
	{
		if (instance == null) {
			instance = new HelpshiftManager();
		}
		return instance;
	}

	public void showHelp(Activity activity)
	{
		ApiConfig.Builder configBuilder = new ApiConfig.Builder();
		configBuilder.setCustomMetadata(metadata);
		Support.showFAQs(activity, configBuilder.build());
	}

	public void showConversation(Activity activity)
	{
		ApiConfig.Builder configBuilder = new ApiConfig.Builder();
		configBuilder.setShowConversationInfoScreen(true);
		configBuilder.setCustomMetadata(metadata);
		Support.showConversation(activity, configBuilder.build());
	}

	public void install(Activity activity)
	{
		String apiKey = PasswordEncryptor.getMeta(activity, "API_KEY");
		String domain = PasswordEncryptor.getMeta(activity, "DOMAIN");
		String appId = PasswordEncryptor.getMeta(activity, "APP_ID");

		if (apiKey.equals("unknown")) {
			return;
		}

		try
		{
			installConfig = new InstallConfig.Builder().setEnableInAppNotification(true).setNotificationIcon(DrawableIds.notificationIcon).build();

			Core.init(All.getInstance());

			Core.install(activity.getApplication(), apiKey, domain, appId, installConfig);
		} catch (InstallException e) {
		}
	}

	public void showSingleFaq(Activity activity, String faqId) {
		Support.showSingleFAQ(activity, faqId, new ApiConfig.Builder().setCustomMetadata(metadata).build());
	}

	public int getNotificationCount()
	{
		return Support.getNotificationCount();
	}

	public void setDelegate(Support.Delegate delegate) {
		Support.setDelegate(delegate);
	}

	public void showFaqSection(Activity activity, String sectionId) {
		Support.showFAQSection(activity, sectionId, new ApiConfig.Builder().setCustomMetadata(metadata).build());
	}

	public void initMetadata(String[] key, HashMap<String, Object> val, Support.Delegate delegate) {
		metadata = new Metadata(val, key);

		Support.setDelegate(delegate);
		Support.setMetadataCallback(new MetadataWithDelegateCallback(this, key, val));
	}

	public void setMetadata(String[] key, HashMap<String, Object> val) {
		metadata = new Metadata(val, key);

		Support.setMetadataCallback(new MetadataCallback(this, key, val));
	}
}
