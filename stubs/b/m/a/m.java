// Stands in for the obfuscated androidx fragment class b.m.a.m (androidx.fragment.app.FragmentManager).
package b.m.a;

import androidx.fragment.app.FragmentManager;

public class m {
    public final FragmentManager manager;

    public m(FragmentManager manager) {
        this.manager = manager;
    }

    public A a() {
        return new A(manager.beginTransaction());
    }
}
