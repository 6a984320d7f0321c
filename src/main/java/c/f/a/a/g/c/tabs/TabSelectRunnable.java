/*
 * When run, clicks the tab child at a stored index of a ChoiceBar, so a tab selection can be
 * handed around as a Runnable.
 */
package c.f.a.a.g.c.tabs;

import com.torrora.android.sdk.facebook.ui.view.ChoiceBar;

public class TabSelectRunnable implements Runnable {
    public final ChoiceBar bar;
    public final int index;

    public TabSelectRunnable(ChoiceBar bar, int index) {
        this.bar = bar;
        this.index = index;
    }

    @Override
    public void run() {
        // The index is not range-checked: getChildAt returns null when it is out of range, and
        // performClick then throws.
        ChoiceBar.getTabContainer(bar).getChildAt(index).performClick();
    }
}
