package app.login.ui2;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public boolean onBackPressed() {
        return false;
    }
}
