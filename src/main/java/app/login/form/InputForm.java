package app.login.form;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.regex.Pattern;

import app.resource.ids.DrawableIds;
import app.resource.ids.ResourceIds;
import app.resource.ids.StringIds;
import app.request.RequestSigner;

public class InputForm
    {
    public EditText codeInput;
    public LinearLayout codeContainer;
    public EditText passwordInput;
    public LinearLayout passwordContainer;
    public ImageView clearCodeButton;
    public ImageView passwordToggle;
    public Activity activity;
    public TextView passwordHint;
    public View rootView = null;
    public View decorView = null;

        public InputForm(Activity activity, View rootView)
        {
            this.activity = activity;
            this.rootView = rootView;

            this.decorView = this.activity.getWindow().getDecorView();
            this.codeContainer = this.rootView.findViewById(ResourceIds.phoneContainer);
            this.codeInput = this.rootView.findViewById(ResourceIds.codeInput);
            this.clearCodeButton = this.rootView.findViewById(ResourceIds.clearCodeButton);
            this.passwordContainer = this.rootView.findViewById(ResourceIds.passwordContainer);
            this.passwordInput = this.rootView.findViewById(ResourceIds.passwordInput);
            this.passwordInput.setTypeface(Typeface.DEFAULT);
            this.passwordToggle = this.rootView.findViewById(ResourceIds.passwordToggle);
            this.passwordHint = this.rootView.findViewById(ResourceIds.passwordHint);
            this.bindListeners();
            this.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }

        public InputForm(Activity activity)
        {
            this.activity = activity;
            this.decorView = activity.getWindow().getDecorView();
            this.codeContainer = activity.findViewById(ResourceIds.phoneContainer);
            this.codeInput = activity.findViewById(ResourceIds.codeInput);
            this.clearCodeButton = activity.findViewById(ResourceIds.clearCodeButton);
            this.passwordContainer = activity.findViewById(ResourceIds.passwordContainer);
            this.passwordInput = activity.findViewById(ResourceIds.passwordInput);
            this.passwordInput.setTypeface(Typeface.DEFAULT);
            this.passwordToggle = activity.findViewById(ResourceIds.passwordToggle);
            this.passwordHint = activity.findViewById(ResourceIds.passwordHint);
            this.bindListeners();
            this.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }

        public String validatePassword()
        {
            String password = this.passwordInput.getText().toString();
            boolean valid = RequestSigner.isValidPassword(password);
            if (!valid)
            {
                if (TextUtils.isEmpty(password))
                {
                    String message = this.getStringResource(StringIds.emptyPasswordMessage);
                    RequestSigner.showMessage(this.activity, message);
                }
                else
                {
                    String message = this.getStringResource(StringIds.invalidPasswordMessage);
                    RequestSigner.showMessage(this.activity, message);
                }

                this.passwordContainer.setBackgroundResource(DrawableIds.inputBoxBgError);
            }
            else
            {
                this.passwordContainer.setBackgroundResource(DrawableIds.inputBoxBgNormal);
            }

            return valid ? this.passwordInput.getText().toString() : "";
        }

        public final void bindListeners()
        {
            this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
            FocusHighlightListener focusListener = new FocusHighlightListener(this);
            this.codeInput.setOnFocusChangeListener(focusListener);
            this.passwordInput.setOnFocusChangeListener(focusListener);
            this.codeInput.addTextChangedListener(new CodeTextWatcher(this));
            this.clearCodeButton.setOnClickListener(new ClearCodeListener(this));
            this.passwordInput.addTextChangedListener(new PasswordTextWatcher(this));
            this.passwordToggle.setOnClickListener(new InputFormPasswordToggle(this));
        }

        public String getValidCode()
        {
            String code = this.codeInput.getText().toString();
            // The code must be exactly six digits
            boolean valid = Pattern.compile("(?<![0-9])([0-9]{6})(?![0-9])").matcher(code).matches();
            if (!valid)
            {
                if (TextUtils.isEmpty(code))
                {
                    String message = this.getStringResource(StringIds.emptyCodeMessage);
                    RequestSigner.showMessage(this.activity, message);
                }
                else
                {
                    String message = this.getStringResource(StringIds.invalidCodeMessage);
                    RequestSigner.showMessage(this.activity, message);
                }

                this.codeContainer.setBackgroundResource(DrawableIds.inputBoxBgError);
            }
            else
            {
                this.codeContainer.setBackgroundResource(DrawableIds.inputBoxBgNormal);
            }

            return valid ? this.codeInput.getText().toString() : "";
        }


    public final String getStringResource(int resId)
    {
        return this.activity.getResources().getString(resId);
    }
}
