/*
 * Binds the registration form's account, password and code views and attaches their focus, text
 * and click listeners. The constructor finds each view under the given root view, then registers
 * listener objects that receive this holder and reach the fields through it. Unlike the login
 * holder, it reads no saved accounts and has no dropdown.
 */
package app.login.form;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resource.ids.ResourceIds;

public class RegisterFormHolder {
    /**
     * Used to resolve strings and to reach the window's decor view.
     */
    public Activity context;
    public View rootView = null;
    public View decorView = null;
    public LinearLayout accountLayout = null;
    public EditText accountInput = null;
    public ImageView clearAccountIcon = null;
    public LinearLayout passwordLayout = null;
    public EditText passwordInput = null;
    public ImageView passwordToggle = null;
    public ImageView clearPasswordIcon = null;
    public boolean suppressIconUpdate = false;
    /**
     * Looked up here but given no listener.
     */
    public EditText codeInput = null;
    public TextView hintText = null;

    /**
     * Resolves a string resource through the activity; an unknown id throws
     * Resources.NotFoundException.
     */
    public final String getString(int id) {
        return this.context.getResources().getString(id);
    }

    public RegisterFormHolder(Activity activity, View rootView) {
        this.context = activity;
        this.rootView = rootView;
        this.decorView = this.context.getWindow().getDecorView();
        this.accountLayout = this.rootView.findViewById(ResourceIds.accountLayout);
        this.accountInput = this.rootView.findViewById(ResourceIds.accountInput);
        this.clearAccountIcon = this.rootView.findViewById(ResourceIds.clearAccountButton);
        this.passwordLayout = this.rootView.findViewById(ResourceIds.passwordLayout);
        this.passwordInput = this.rootView.findViewById(ResourceIds.passwordInput);
        this.passwordInput.setTypeface(Typeface.DEFAULT);
        this.passwordToggle = this.rootView.findViewById(ResourceIds.showPasswordButton);
        this.clearPasswordIcon = this.rootView.findViewById(ResourceIds.clearPasswordButton);
        this.codeInput = this.rootView.findViewById(ResourceIds.secondaryInput);
        this.hintText = this.rootView.findViewById(ResourceIds.hintText);
        // Watches every layout pass of the whole window through the decor view, not only this
        // form.
        this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
        // A single focus listener handles both the account and password fields.
        ContainerFocusListener containerFocusListener = new ContainerFocusListener(this);
        this.accountInput.setOnFocusChangeListener(containerFocusListener);
        this.passwordInput.setOnFocusChangeListener(containerFocusListener);
        this.accountInput.addTextChangedListener(new AccountTextWatcher(this));
        this.clearAccountIcon.setOnClickListener(new RegisterClearAccountListener(this));
        this.passwordInput.addTextChangedListener(new PasswordVisibilityWatcher(this));
        this.passwordToggle.setOnClickListener(new PasswordVisibilityListener(this));
        this.clearPasswordIcon.setOnClickListener(new RegisterClearPasswordListener(this));
    }
}
