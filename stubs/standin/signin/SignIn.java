// Stand-in for the third-party sign-in services (Google, Facebook, LINE, Twitter, VK, Apple): a sign-in answers with the
// account a provider is signed in with, else the `account` a test gives it, else "cancelled"; answer() is the sign-in
// screen's reply to what start() showed; a provider stays signed in (`signedIn`) until signOut.
package standin.signin;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SignIn {

    public static class Account {
        public final String openId;
        public final String name;
        public final String token;

        public Account(String openId, String name, String token) {
            this.openId = openId;
            this.name = name;
            this.token = token;
        }
    }

    public static Account account;
    public static final Map<String, Account> signedIn = new ConcurrentHashMap<>();

    public static boolean isAvailable(Context context) {
        return true;
    }

    public static void start(Activity activity, String provider, int requestCode) {
        activity.startActivityForResult(new Intent("standin.signin.SIGN_IN").putExtra("provider", provider), requestCode);
    }

    public static Instrumentation.ActivityResult answer(Intent request) {
        Account account = signIn(request.getStringExtra("provider"));
        if (account == null) {
            return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, null);
        }
        return new Instrumentation.ActivityResult(Activity.RESULT_OK, new Intent().putExtra("openId", account.openId)
                .putExtra("name", account.name).putExtra("token", account.token));
    }

    public static Account result(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        return new Account(data.getStringExtra("openId"), data.getStringExtra("name"), data.getStringExtra("token"));
    }

    public static Account signIn(String provider) {
        if (!signedIn.containsKey(provider) && account != null) {
            signedIn.put(provider, account);
        }
        return signedIn.get(provider);
    }

    public static void signOut(String provider) {
        signedIn.remove(provider);
    }
}
