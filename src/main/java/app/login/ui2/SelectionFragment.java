package app.login.ui2;

import android.widget.BaseAdapter;

public class SelectionFragment extends BaseFragment {
    public String tag = "SelectionFragment";
    public BaseAdapter adapter;
    public int selectedCount;

    public static BaseAdapter getAdapter(SelectionFragment fragment) {
        return fragment.adapter;
    }

    public static int getSelectedCount(SelectionFragment fragment) {
        return fragment.selectedCount;
    }

    public static void setSelectedCount(SelectionFragment fragment, int count) {
        fragment.selectedCount = count;
    }
}
