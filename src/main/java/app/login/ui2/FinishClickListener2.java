package app.login.ui2;

import android.view.View;

public class FinishClickListener2 implements View.OnClickListener {
    public final RateFragment owner;

    public FinishClickListener2(RateFragment fragment) {
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.owner.h().finish();
    }
}
