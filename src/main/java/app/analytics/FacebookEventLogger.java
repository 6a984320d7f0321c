/*
 * Sends analytics events through the Facebook SDK's AppEventsLogger, using one shared instance.
 * initialize must run first, because it creates the logger held in a static field; until then
 * every log method returns without doing anything. Each log method packs its details into a Bundle
 * and logs one named event, some with a numeric value for an amount or price. It then flushes at
 * once, so the event is sent without waiting for a batch.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import app.util.Strings;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;

public class FacebookEventLogger {
	public static String logTag = "quickgame.FBLogEvents";
	public static FacebookEventLogger instance = null;
	/**
	 * Static, so it is shared by every FacebookEventLogger object; it stays null until initialize
	 * runs.
	 */
	public static AppEventsLogger logger = null;
	
	public static FacebookEventLogger getInstance() {
		if(instance == null) {
			instance = new FacebookEventLogger();
		}
		
		return instance;
	}
	
	/**
	 * Calling this again replaces the shared logger. Automatic event logging is on only when
	 * isProd is true, and debugEnabled adds SDK debug output for app events.
	 */
	public void initialize(Activity context, boolean debugEnabled, boolean isProd) {
		logger = AppEventsLogger.newLogger(context);
		
    	if(isProd) {
    		FacebookSdk.setAutoLogAppEventsEnabled(true);
    	} else {
    		FacebookSdk.setAutoLogAppEventsEnabled(false);
    	}
		
		if(debugEnabled) {
			FacebookSdk.setIsDebugEnabled(true);
			
			FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
		}
	}

	public void logAchieveLevel(String level) {
		if (logger == null)
			return;

		Bundle params = Strings.bundleOf("Level", level);
		logger.logEvent("Achieve Level", params);
		logger.flush();
	}

	public void logPurchase(String contentId, String contentType, double amount) {
		if (logger == null)
			return;

		Bundle params = Strings.bundleOfTwo("ContentID", contentId, "ContentType", contentType);
		// The amount goes in as the event's numeric value, apart from the content parameters in
		// the Bundle.
		logger.logEvent("Purchase", amount, params);
		logger.flush();
	}

	public void logSpendCredits(String contentId, String contentType, double amount) {
		if (logger == null)
			return;

		Bundle params = Strings.bundleOfTwo("ContentID", contentId, "ContentType", contentType);
		logger.logEvent("Spend Credits", amount, params);
		logger.flush();
	}

	public void logTutorialComplete(boolean success) {
		if (logger == null)
			return;

		Bundle params = new Bundle();
		params.putBoolean("Success", success);
		logger.logEvent("Complete Tutorial", params);
		logger.flush();
	}

	public void logRegistration(String method) {
		if (logger == null)
			return;

		Bundle params = Strings.bundleOf("RegistrationMethod", method);
		logger.logEvent("Complete Registration", params);
		logger.flush();
	}
	//进行支付
	public void logInitiatedCheckout(String content, String contentId, String contentType, int numItems, boolean paymentInfoAvailable, String currency, double totalPrice)
	{
		if (logger == null)
			return;

		Bundle params = Strings.bundleOfTwo("fb_content", content, "fb_content_id", contentId);
		params.putString("fb_content_type", contentType);
		params.putInt("fb_num_items", numItems);
		// The flag is stored as an int rather than a boolean, so true gives 1 and false gives 0.
		params.putInt("fb_payment_info_available", paymentInfoAvailable ? 1 : 0);
		params.putString("fb_currency", currency);
		logger.logEvent("fb_mobile_initiated_checkout",totalPrice, params);
		logger.flush();
	}
	//解锁新成就
	public void logAchievementUnlocked(String description,String contentType)
	{
		if (logger == null)
			return;

		Bundle params = Strings.bundleOfTwo("fb_description", description,"fb_content_type",contentType);
		logger.logEvent("fb_mobile_achievement_unlocked", params);
		logger.flush();
	}


}
