package app.login.ui2;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final TrashAccountFragment owner;

    public BackClickListener(TrashAccountFragment fragment) {
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.owner.getActivity().finish();
    }
}
