package app.login.ui2;

public class ShowFragmentRunnable implements Runnable {
    public final TrashAccountFragment owner;
    public final BaseFragment fragment;

    public ShowFragmentRunnable(TrashAccountFragment owner, BaseFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.showFragment(this.fragment);
    }
}
