package app.login.ui2;

public class RateFragment extends BaseFragment {
    public String tag = "RateFragment";
    public String packageName;
}
