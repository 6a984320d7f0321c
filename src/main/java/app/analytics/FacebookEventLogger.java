package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import app.util.Strings;
import c.b.M;
import c.b.a.p;
import c.b.z;

public class FacebookEventLogger {
	public static String logTag = "quickgame.FBLogEvents";
	public static FacebookEventLogger instance = null;
	public static p logger = null;
	
	public static FacebookEventLogger getInstance() {
		if(instance == null) {
			instance = new FacebookEventLogger();
		}
		
		return instance;
	}
	
	public void initialize(Activity context, boolean appInstalled, boolean isProd) {
		logger = p.b(context);
		
    	if(isProd) {
    		z.a(true);
    	} else {
    		z.a(false);
    	}
		
		if(appInstalled) {
			z.j_3 = true;
			
			z.a(M.APP_EVENTS);
		}
	}

	public void logAchieveLevel(String level) {
		if (logger == null)
			return;

		Bundle params = Strings.bundleOf("Level", level);
		logger.a.a("Achieve Level", params);
		logger.a.a();
	}

	public void logPurchase(String contentId, String contentType, double amount) {
		if (logger == null)
			return;

		Bundle params = Strings.bundleOfTwo("ContentID", contentId, "ContentType", contentType);
		logger.a.a("Purchase", amount, params);
		logger.a.a();
	}

	public void logSpendCredits(String contentId, String contentType, double amount) {
		if (logger == null)
			return;

		Bundle params = Strings.bundleOfTwo("ContentID", contentId, "ContentType", contentType);
		logger.a.a("Spend Credits", amount, params);
		logger.a.a();
	}

	public void logTutorialComplete(boolean success) {
		if (logger == null)
			return;

		Bundle params = new Bundle();
		params.putBoolean("Success", success);
		logger.a.a("Complete Tutorial", params);
		logger.a.a();
	}

	public void logRegistration(String method) {
		if (logger == null)
			return;

		Bundle params = Strings.bundleOf("RegistrationMethod", method);
		logger.a.a("Complete Registration", params);
		logger.a.a();
	}
	//进行支付
	public void logInitiatedCheckout(String content, String contentId, String contentType, int numItems, boolean paymentInfoAvailable, String currency, double totalPrice)
	{
		if (logger == null)
			return;

		Bundle params = Strings.bundleOfTwo("fb_content", content, "fb_content_id", contentId);
		params.putString("fb_content_type", contentType);
		params.putInt("fb_num_items", numItems);
		params.putInt("fb_payment_info_available", paymentInfoAvailable ? 1 : 0);
		params.putString("fb_currency", currency);
		logger.a.a("fb_mobile_initiated_checkout",totalPrice, params);
		logger.a.a();
	}
	//解锁新成就
	public void logAchievementUnlocked(String description,String contentType)
	{
		if (logger == null)
			return;

		Bundle params = Strings.bundleOfTwo("fb_description", description,"fb_content_type",contentType);
		logger.a.a("fb_mobile_achievement_unlocked", params);
		logger.a.a();
	}


}
