package app.login.ui2;

import android.view.View;

public class ConfirmButtonClickListener implements View.OnClickListener {
    public final TrashSuccessFragment owner;

    public ConfirmButtonClickListener(TrashSuccessFragment fragment) {
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.owner.getActivity().finish();
    }
}
