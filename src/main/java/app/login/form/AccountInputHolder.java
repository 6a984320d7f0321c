/*
 * Binds the login form's account and password views, attaches their listeners and pre-fills the
 * account box from the saved account record. The constructor finds every view under the root view
 * and registers the listeners. It then reads up to three saved slots from AccountStorage and keeps
 * in accounts only the non-empty ones that contain "@". How many entries survive decides whether
 * the dropdown button is shown. buildDropdown runs later, on the first dropdown click, and turns
 * accounts into a popup of rows whose select and delete listeners work through this holder's
 * fields.
 */
package app.login.form;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.popup.res.PopupDrawables;
import app.popup.res.PopupIds;
import app.popup.res.PopupLayouts;
import app.resource.ids.ResourceIds;
import app.storage.AccountStorage;

import com.torrora.android.sdk.model.AccountRecord;

import java.util.ArrayList;
import java.util.List;

public class AccountInputHolder {
    public Activity activity;
    public View rootView = null;
    public View decorView = null;
    public LinearLayout accountLayout = null;
    public EditText accountInput = null;
    public ImageView clearAccountIcon = null;
    public LinearLayout passwordLayout = null;
    public EditText passwordInput = null;
    public ImageView showPasswordIcon = null;
    public ImageView clearPasswordIcon = null;
    public boolean suppressIconUpdate = false;
    public boolean passwordHidden = false;
    public TextView hintText = null;
    public FrameLayout dropdownButton;
    public ImageView dropdownIcon;
    /**
     * Stays null until buildDropdown runs; DropdownToggleListener builds it on the first click and
     * reuses it afterwards.
     */
    public PopupWindow dropdownPopup;
    /**
     * Saved accounts in slot order, first to third; AccountRemoveListener removes entries and
     * clears the list when the last row goes.
     */
    public List<String> accounts = new ArrayList<>();

    /**
     * Each row is sized to the account box's current width and height, so this needs that box to
     * be laid out already. The popup's height is row height times entry count: 120-pixel rows and
     * three accounts give a 360-pixel popup.
     */
    public final PopupWindow buildDropdown() {
        LinearLayout containerLayout = new LinearLayout(this.activity);
        containerLayout.setBackgroundColor(Color.TRANSPARENT);
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(this.accountLayout.getWidth(), this.accountLayout.getHeight());
        for (String account : this.accounts) {
            View itemView = this.activity.getLayoutInflater().inflate(PopupLayouts.accountItem, null);
            TextView textView = itemView.findViewById(PopupIds.accountText);
            textView.setText(account);
            textView.setOnClickListener(new AccountSuggestionListener(this, textView));
            ((ImageView) itemView.findViewById(PopupIds.deleteButton)).setOnClickListener(new AccountRemoveListener(this, textView, itemView, containerLayout));
            containerLayout.addView(itemView, itemParams);
        }
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        containerLayout.setOrientation(LinearLayout.VERTICAL);
        containerLayout.setLayoutParams(containerParams);
        containerLayout.setPadding(1, 1, 1, 1);
        containerLayout.setBackgroundResource(PopupDrawables.background);
        containerLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        containerLayout.setDividerDrawable(this.activity.getResources().getDrawable(PopupDrawables.divider));
        containerLayout.invalidate();
        // AccountRemoveListener recomputes this height with the same formula after each deletion.
        this.dropdownPopup = new PopupWindow(containerLayout, this.accountLayout.getWidth(), this.accountLayout.getHeight() * this.accounts.size());
        // These two modes set how the popup behaves while the soft keyboard is open, since it sits
        // under a text field.
        this.dropdownPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.dropdownPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return this.dropdownPopup;
    }

    /**
     * Resolves a string resource through the activity; an unknown id throws
     * Resources.NotFoundException.
     */
    public final String getString(int id) {
        return this.activity.getResources().getString(id);
    }

    public AccountInputHolder(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
        this.decorView = this.activity.getWindow().getDecorView();
        this.accountLayout = this.rootView.findViewById(ResourceIds.accountLayout);
        this.accountInput = this.rootView.findViewById(ResourceIds.accountInput);
        this.clearAccountIcon = this.rootView.findViewById(ResourceIds.clearAccountButton);
        this.passwordLayout = this.rootView.findViewById(ResourceIds.passwordLayout);
        this.passwordInput = this.rootView.findViewById(ResourceIds.passwordInput);
        this.passwordInput.setTypeface(Typeface.DEFAULT);
        this.showPasswordIcon = this.rootView.findViewById(ResourceIds.showPasswordButton);
        this.clearPasswordIcon = this.rootView.findViewById(ResourceIds.clearPasswordButton);
        this.hintText = this.rootView.findViewById(ResourceIds.hintText);
        this.dropdownButton = this.rootView.findViewById(ResourceIds.dropdownButton);
        this.dropdownIcon = this.rootView.findViewById(ResourceIds.dropdownIcon);
        // Registered on the decor view's tree observer, so it runs on every layout pass of the
        // whole window, not only on changes inside this form.
        this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(new AccountKeyboardListener(this));
        AccountFocusListener focusListener = new AccountFocusListener(this);
        this.accountInput.setOnFocusChangeListener(focusListener);
        this.passwordInput.setOnFocusChangeListener(focusListener);
        this.accountInput.addTextChangedListener(new AccountInputWatcher(this));
        this.accountInput.setOnClickListener(new DismissPopupListener(this));
        this.clearAccountIcon.setOnClickListener(new ClearAccountListener(this));
        this.passwordInput.addTextChangedListener(new PasswordTextWatcher(this));
        this.showPasswordIcon.setOnClickListener(new PasswordVisibilityToggle(this));
        this.clearPasswordIcon.setOnClickListener(new ClearPasswordListener(this));
        this.dropdownButton.setOnClickListener(new DropdownToggleListener(this));
        // With no saved record the dropdown is hidden and the constructor stops here, leaving
        // accounts empty and the input blank.
        AccountRecord accountRecord = AccountStorage.getInstance(this.activity).getAccountRecord();
        if (accountRecord == null) {
            this.dropdownButton.setVisibility(View.GONE);
            return;
        }
        String firstAccount = accountRecord.getFirstAccount();
        String secondAccount = accountRecord.getSecondAccount();
        String thirdAccount = accountRecord.getThirdAccount();
        // Only saved accounts that look like e-mail addresses are offered
        if (!TextUtils.isEmpty(firstAccount) && firstAccount.contains("@")) {
            this.accounts.add(firstAccount);
        }
        if (!TextUtils.isEmpty(secondAccount) && secondAccount.contains("@")) {
            this.accounts.add(secondAccount);
        }
        if (!TextUtils.isEmpty(thirdAccount) && thirdAccount.contains("@")) {
            this.accounts.add(thirdAccount);
        }
        // The three size checks are exclusive. With two or more entries the first is filled in and
        // the dropdown button replaces the clear icon. For example, if only the first and third
        // slots contain "@", accounts holds two entries and the first slot's value is pre-filled.
        if (this.accounts.size() > 1) {
            this.dropdownButton.setVisibility(View.VISIBLE);
            this.dropdownButton.setClickable(true);
            this.dropdownButton.setFocusable(true);
            this.clearAccountIcon.setVisibility(View.GONE);
            this.accountInput.setText(this.accounts.get(0));
        }
        // One entry is pre-filled, but the button stays hidden, so the popup can't be opened.
        if (this.accounts.size() == 1) {
            this.accountInput.setText(this.accounts.get(0));
            this.dropdownButton.setVisibility(View.GONE);
        }
        // No slot qualified: the input stays blank and the button hidden.
        if (this.accounts.size() == 0) {
            this.dropdownButton.setVisibility(View.GONE);
        }
    }
}
