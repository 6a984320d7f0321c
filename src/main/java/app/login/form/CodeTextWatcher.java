package app.login.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class CodeTextWatcher implements TextWatcher {
    public final InputForm holder;

    public CodeTextWatcher(InputForm holder) {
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
        if (!"".equals(this.holder.codeInput.getText().toString())) {
            this.holder.clearCodeButton.setVisibility(View.VISIBLE);
            return;
        }
        this.holder.clearCodeButton.setVisibility(View.GONE);
    }
}
