package app.login.ui2;

import android.view.View;

public class ConfirmClickListener2 implements View.OnClickListener {
    public final TrashAccountFragment owner;

    public ConfirmClickListener2(TrashAccountFragment fragment) {
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.owner.startTrashRequest();
    }
}
