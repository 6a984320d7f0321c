/*
 * Manages a single username field: finds its views, wires keyboard, focus, text and clear
 * listeners, and checks the entered value on demand. Two constructors find the views either under
 * a given root view or in the activity's own content, and both end by calling bindListeners.
 * validate shows a toast and sets the box background to the error or normal drawable. It returns
 * the text when accepted and an empty string otherwise.
 */
package app.login.form;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resource.ids.DrawableIds;
import app.resource.ids.ResourceIds;
import app.resource.ids.StringIds;

import app.request.RequestSigner;

import java.util.regex.Pattern;

public class UsernameFormHolder {
    public Activity activity;
    public View rootView = null;
    public View decorView = null;
    public LinearLayout layout = null;
    public EditText usernameInput = null;
    public ImageView clearIcon = null;
    public TextView hintText = null;

    public UsernameFormHolder(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
        this.decorView = this.activity.getWindow().getDecorView();
        this.layout = this.rootView.findViewById(ResourceIds.accountLayout);
        this.usernameInput = this.rootView.findViewById(ResourceIds.accountInput);
        this.clearIcon = this.rootView.findViewById(ResourceIds.clearAccountButton);
        this.hintText = this.rootView.findViewById(ResourceIds.hintText);
        bindListeners();
    }

    /**
     * Callers test the result against the empty string. For example, "abC" is rejected by the
     * pattern even if isValidAccount accepts it, while "a.B" passes because the dot ends the
     * leading run before the uppercase letter.
     */
    public String validate() {
        String account = this.usernameInput.getText().toString();
        // Rejects input whose leading word characters contain an uppercase letter
        Pattern pattern = Pattern.compile("(\\w*)[A-Z]");
        // This check runs first; the uppercase check is reached only when this one accepts the
        // text.
        boolean isValid = RequestSigner.isValidAccount(account);
        if (!isValid) {
            // An empty box gets its own message instead of the generic invalid one.
            if (TextUtils.isEmpty(account)) {
                RequestSigner.showToast(this.activity, getString(StringIds.accountEmpty));
            } else {
                RequestSigner.showToast(this.activity, getString(StringIds.accountInvalid));
            }
            this.layout.setBackgroundResource(DrawableIds.inputBoxBgError);
        } else if (pattern.matcher(account).lookingAt()) {
            RequestSigner.showToast(this.activity, getString(StringIds.accountUppercase));
            this.layout.setBackgroundResource(DrawableIds.inputBoxBgError);
            isValid = false;
        } else {
            this.layout.setBackgroundResource(DrawableIds.inputBoxBgNormal);
        }
        if (isValid) {
            return this.usernameInput.getText().toString();
        }
        return "";
    }

    /**
     * Must run after the view fields are set. Calling it again would attach a second layout
     * listener and a second text watcher, because those calls add rather than replace.
     */
    public final void bindListeners() {
        this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(new UsernameKeyboardListener(this));
        UsernameFocusListener focusListener = new UsernameFocusListener(this);
        this.usernameInput.setOnFocusChangeListener(focusListener);
        this.usernameInput.addTextChangedListener(new UsernameTextWatcher(this));
        this.clearIcon.setOnClickListener(new ClearUsernameListener(this));
    }

    /**
     * Leaves rootView null and searches the activity's content view instead.
     */
    public UsernameFormHolder(Activity activity) {
        this.activity = activity;
        this.decorView = activity.getWindow().getDecorView();
        this.layout = activity.findViewById(ResourceIds.accountLayout);
        this.usernameInput = activity.findViewById(ResourceIds.accountInput);
        this.clearIcon = activity.findViewById(ResourceIds.clearAccountButton);
        this.hintText = activity.findViewById(ResourceIds.hintText);
        bindListeners();
    }

    public final String getString(int id) {
        return this.activity.getResources().getString(id);
    }
}
