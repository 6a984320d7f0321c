package app.login.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class AccountTextWatcher implements TextWatcher {
    public final RegisterFormHolder holder;

    public AccountTextWatcher(RegisterFormHolder holder) {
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
        if (!"".equals(this.holder.accountInput.getText().toString())) {
            this.holder.clearAccountIcon.setVisibility(View.VISIBLE);
            return;
        }
        this.holder.clearAccountIcon.setVisibility(View.GONE);
    }
}
