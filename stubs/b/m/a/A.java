// Stands in for the obfuscated androidx fragment class b.m.a.A (androidx.fragment.app.FragmentTransaction).
package b.m.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class A {
    public final FragmentTransaction transaction;

    public A(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public A a(Fragment fragment, String tag) {
        transaction.add(fragment, tag);
        return this;
    }

    public A b(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public A a(int transit) {
        transaction.setTransition(transit);
        return this;
    }

    public A a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int b() {
        return transaction.commit();
    }
}
