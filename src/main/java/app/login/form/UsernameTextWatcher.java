package app.login.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class UsernameTextWatcher implements TextWatcher {
    public final UsernameFormHolder holder;

    public UsernameTextWatcher(UsernameFormHolder holder) {
        this.holder = holder;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        if (!"".equals(this.holder.usernameInput.getText().toString())) {
            this.holder.clearIcon.setVisibility(View.VISIBLE);
            return;
        }
        this.holder.clearIcon.setVisibility(View.GONE);
    }
}
