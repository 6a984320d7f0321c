/*
 * Auto-login tip dialog that shows the remembered account name, with an account-type icon in the
 * tomato layout, and a countdown label. showWithTimer commits the dialog and starts a daemon timer
 * that fires every second; CountdownHandler decrements secondsLeft and at zero submits lastToken.
 * showAccountName switches to the success state and posts ShowTipRunnable after 500 ms to finish
 * login. Tapping the countdown label dismisses the dialog and signs out of each enabled social
 * provider. Dismissing while the timer still runs with seconds left shows the activity's
 * login-cancelled message, and pausing the host also dismisses the dialog.
 */
package app.login.ui2;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.model.ThirdLoginFlags;
import com.torrora.android.sdk.thirdlogin.TwitterManager;

import java.util.Timer;

import sdk.game.app.core.R;
import app.social.AppleLoginHelper;
import app.social.FacebookLoginHelper;
import app.social.GoogleLoginHelper;
import app.social.VkLoginHelper;
import app.social.LineLoginHelper;
import app.session.webview.UserInfoManager;

public class LoginTipDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Static, so it is shared by every instance; onCreate sets it and onCreateView reads it to
     * size the window.
     */
    public static float density;
    public TextView nameText;
    public TextView statusText;
    public ImageView successIcon;
    public ImageView accountIcon;
    public ProgressBar progressBar;

    /**
     * Account type taken from the "user_open_type" argument; it picks the icon in the tomato
     * layout.
     */
    public int openType;
    /**
     * 0 means no icon matched openType, in which case the default icon is used.
     */
    public int iconRes = 0;

    public String userName;

    /**
     * Set in onAttach from the host activity; every use casts it to
     * HWLoginActivity.TipListenerImpl to reach the activity.
     */
    public LoginTipListener listener;
    /**
     * Non-null only while the countdown runs; CountdownHandler (at zero) and onDismiss both set it
     * back to null.
     */
    public Timer countdownTimer;
    public TextView countdownText;

    /**
     * Token from the "last_token" argument, submitted when the countdown reaches zero.
     */
    public String lastToken;
    /**
     * Starts at 3; each handled countdown message lowers it by one.
     */
    public int secondsLeft = 3;
    /**
     * Created when the fragment is constructed, so it is bound to the looper of the constructing
     * thread.
     */
    public Handler countdownHandler = new CountdownHandler(this);

    /**
     * Static accessors used by CountdownHandler and ShowTipRunnable.
     */
    public static SpannableStringBuilder highlightText(LoginTipDialog dialog, String content, String target) {
        return dialog.highlightText(content, target);
    }

    public static LoginTipListener getListener(LoginTipDialog dialog) {
        return dialog.listener;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here runs onDismiss, which cancels a running countdown and may report the
        // cancellation. The allowing-state-loss form means the dismissal does not fail if state
        // has already been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getTheme());
        Bundle args = getArguments();
        // The arguments are read only when "user_name" is present; otherwise userName stays null
        // and onCreateView hides the name and the icon.
        if (args != null && args.containsKey("user_name")) {
            userName = args.getString("user_name");
            lastToken = args.getString("last_token");
            openType = args.getInt("user_open_type");
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Stored before onCreateView uses it; for example, a density of 2.0 gives a 560-pixel-wide
        // window.
        density = metrics.density;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Assumes the host is HWLoginActivity; any other activity makes this cast throw
        // ClassCastException.
        listener = ((HWLoginActivity) activity).getTipListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstance) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // 280 dp converted to pixels; the height wraps the content.
        lp.width = (int) (density * 280.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.type = WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG;
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        View view;
        if (QuickGameSDKImpl.isTwTomato) {
            view = View.inflate(getActivity(), R.layout.login_tip_dialog_tomato, null);
        } else {
            view = View.inflate(getActivity(), R.layout.login_tip_dialog, null);

        }
        nameText = view.findViewById(R.id.account_name);//account_name
        accountIcon = view.findViewById(R.id.account_icon);//ico
        if (!TextUtils.isEmpty(userName)) {
            String shortName;
            // Names of 15 characters or more are cut to their first 15 plus "...", so a
            // 20-character name shows as 18 characters.
            if (userName.length() >= 15) {
                shortName = userName.substring(0, 15) + "...";
            } else {
                shortName = userName;
            }
            SpannableStringBuilder span = new SpannableStringBuilder(shortName);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.highlight));
            // shortName.indexOf(shortName) is 0, so the highlight covers the whole shown name.
            span.setSpan(colorSpan, shortName.indexOf(shortName),
                    shortName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            nameText.setText(span);
            if (QuickGameSDKImpl.isTwTomato) {
                // 按账号类型选择图标
                String typeAccount = String.valueOf(openType);
                if (typeAccount.equals("1")) {
                    iconRes = R.drawable.ic_account_default;
                }
                if (typeAccount.equals("13")) {
                    iconRes = R.drawable.ic_account_type13;
                }
                if (typeAccount.equals("6")) {
                    iconRes = R.drawable.ic_account_type6;
                }
                if (typeAccount.equals("8")) {
                    iconRes = R.drawable.ic_account_type8;
                }
                if (typeAccount.equals("9")) {
                    iconRes = R.drawable.ic_account_type9;
                }
                if (typeAccount.equals("10")) {
                    iconRes = R.drawable.ic_account_type10;
                }
                if (typeAccount.equals("11")) {
                    iconRes = R.drawable.ic_account_type11;
                }
                if (typeAccount.equals("14")) {
                    iconRes = R.drawable.ic_account_default;
                }
                accountIcon.setImageResource((iconRes == 0) ? R.drawable.ic_account_default : iconRes);
            } else {
                accountIcon.setVisibility(View.GONE);
            }

        } else {
            nameText.setVisibility(View.GONE);
            accountIcon.setVisibility(View.GONE);
        }

        statusText = view.findViewById(R.id.login_status);
        countdownText = view.findViewById(R.id.countdown_text);
        countdownText.setOnClickListener(this);
        progressBar = view.findViewById(R.id.progress_bar);
        successIcon = view.findViewById(R.id.success_icon);

        // The view is installed directly on the dialog with the sized parameters, and the method
        // returns null, so the fragment adds no view of its own.
        getDialog().setContentView(view, lp);
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_bg));
        // Not cancelable, so back presses and outside touches do not dismiss it; tapping the
        // countdown label is the way to cancel.
        getDialog().setCancelable(false);

        // With secondsLeft at 3, the label is the countdown string, a space and "3s", with "3s"
        // highlighted.
        String text = getString(R.string.auto_login_countdown) + " " + secondsLeft + "s";
        SpannableStringBuilder spannableStrBuilder = highlightText(text, secondsLeft + "s");
        countdownText.setText(spannableStrBuilder);

        return null;
    }

    public void showAccountName(String name) {
        // With no listener there is nothing to finish the login with, so the dialog just closes.
        if (listener == null) {
            dismissAllowingStateLoss();
            return;
        }
        if (!TextUtils.isEmpty(userName)) {
            String shownName = null;
            // The saved name is shown only if the given name equals it or either name contains the
            // other; for example, "bob" and "bob123" match.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(userName)) {
                if (name.equals(userName) || name.contains(userName)
                        || userName.contains(name)) {
                    if (listener != null) {
                        shownName = userName;
                    }
                }
            }
            // For a guest session, the guest label replaces both the shown name and the stored
            // name.
            if (UserInfoManager.InstanceHolder.instance.session.userData.isGuest()) {
                shownName = getString(R.string.guest_name);
                userName = getString(R.string.guest_name);
            }
            if (!TextUtils.isEmpty(shownName)) {
                String shortName;
                if (shownName.length() >= 15) {
                    shortName = shownName.substring(0, 15) + "...";
                } else {
                    shortName = shownName;
                }
                SpannableStringBuilder span = new SpannableStringBuilder(shortName);
                ForegroundColorSpan colorSpan =
                        new ForegroundColorSpan(getActivity().getResources().getColor(R.color.highlight));
                // On both paths above, shownName equals userName, so the span starts at 0 and
                // covers the whole shortened name.
                span.setSpan(colorSpan, shownName.indexOf(userName), shortName.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                nameText.setText(span);
            }
        }

        // Enters the success state: the progress bar is hidden and the success icon shown.
        // ShowTipRunnable then runs 500 ms later on the activity's handler.
        statusText.setText(R.string.login_success);
        progressBar.setVisibility(View.GONE);
        successIcon.setVisibility(View.VISIBLE);

        ((HWLoginActivity) getActivity()).getHandler().postDelayed(new ShowTipRunnable(this), 500L);
    }

    @Override
    public void onClick(View v) {
        // Tapping the countdown label cancels auto-login. The dismissal runs onDismiss, which
        // stops the timer and reports the cancellation while seconds remain.
        dismissAllowingStateLoss();

        // Each flagged provider is signed out on its own, so one click can sign out of several
        // providers.
        if (ThirdLoginFlags.googleLogin) {
            GoogleLoginHelper helper = new GoogleLoginHelper();
            helper.callback = new GoogleSignOutAction(this);
            helper.signOut();
        }

        if (ThirdLoginFlags.facebookLogin) {
            FacebookLoginHelper helper = new FacebookLoginHelper();
            helper.callback = new FacebookSignOutAction(this);
            helper.signOut();
        }

        if (ThirdLoginFlags.lineLogin) {
            LineLoginHelper helper = new LineLoginHelper();
            helper.callback = new LineSignOutAction(this);
            helper.signOut(QuickGameSDKImpl.getInstance().currentActivity());
        }

        if (ThirdLoginFlags.twitterLogin) {
            TwitterManager helper = new TwitterManager();
            helper.callback = new TwitterSignOutAction(this);
            helper.signOut();
        }

        if (ThirdLoginFlags.vkLogin) {
            VkLoginHelper helper = new VkLoginHelper();
            // Here the callback is assigned on the VkLoginHelper class, not on the instance.
            VkLoginHelper.callback = new VkSignOutAction(this);
            helper.signOut();
        }

        if (ThirdLoginFlags.appleLogin) {
            AppleLoginHelper helper = new AppleLoginHelper();
            helper.callback = new AppleSignOutAction(this);
            helper.signOut();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A non-null timer means the countdown did not finish; CountdownHandler clears it at zero,
        // so a dismissal after the token was submitted shows no message.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;

            if (secondsLeft > 0 && listener != null) {
                ((HWLoginActivity.TipListenerImpl) listener).activity.showMessage(
                        ((HWLoginActivity.TipListenerImpl) listener).activity.getLoginCanceledMessage());
            }
        }

        super.onDismiss(dialog);
    }

    /**
     * Adds and commits the dialog and returns the commit id.
     */
    public int showWithTimer(FragmentTransaction transaction, String tag) {
        transaction.add(this, tag);
        int id = transaction.commit();

        // The timer starts at commit rather than when the dialog appears, fires first after 1
        // second and then every second, and runs on a daemon thread.
        countdownTimer = new Timer(true);
        CountdownTask countdownTask = new CountdownTask(this);
        countdownTimer.scheduleAtFixedRate(countdownTask, 1000L, 1000L);

        return id;
    }

    /**
     * Returns content with the first occurrence of target drawn by RedLinkSpan, or plain content
     * if target is absent; for example, the target "3s" colours the last two characters of the
     * countdown label.
     */
    public final SpannableStringBuilder highlightText(String content, String target) {
        int start = content.indexOf(target);
        if (start < 0) {
            return new SpannableStringBuilder(content);
        }

        int end = start + target.length();

        SpannableStringBuilder span = new SpannableStringBuilder(content);
        span.clearSpans();

        // Replacing target with itself leaves the text unchanged; the span then runs from start to
        // start plus the target length.
        span = span.replace(start, end, target);
        RedLinkSpan linkSpan = new RedLinkSpan();
        end = span.length();
        span.setSpan(
                linkSpan,
                start,
                start + target.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }

    /**
     * Span that draws its text in a fixed colour; its own click handler is empty.
     */
    private class RedLinkSpan extends ClickableSpan {
        @Override
        public void onClick(View view) {

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#ef3f0e"));
        }
    }

    /**
     * Marker type; callers cast it to HWLoginActivity.TipListenerImpl to reach the activity.
     */
    public interface LoginTipListener {
    }
}
