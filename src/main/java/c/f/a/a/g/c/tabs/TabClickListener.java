/*
 * Handles a click on one ChoiceBar tab. Nothing happens when the bar has no tab listener. Clicking
 * the tab that is already selected only reports a reselect. Clicking another tab shows and
 * switches the share activity's page for the new index, records it as current, marks the new tab
 * selected, reports the old index as unselected, deselects its view, and only then stores the new
 * index in the bar. The listener is cast to ShareTabListener, and tab positions index straight
 * into the activity's page array.
 */
package c.f.a.a.g.c.tabs;

import android.view.View;

import com.torrora.android.sdk.activity.FacebookShareActivity;
import com.torrora.android.sdk.activity.ShareTabListener;
import com.torrora.android.sdk.facebook.ui.view.ChoiceBar;
import com.torrora.android.sdk.facebook.ui.view.ChoiceBarTab;

public class TabClickListener implements View.OnClickListener {
    public final ChoiceBar bar;
    public final ChoiceBarTab tab;

    public TabClickListener(ChoiceBar bar, ChoiceBarTab tab) {
        this.bar = bar;
        this.tab = tab;
    }

    @Override
    public void onClick(View view) {
        // With no listener the click is ignored and the selection is left unchanged.
        if (ChoiceBar.getTabListener(bar) == null) {
            return;
        }

        int currTab = tab.getTabPosition();
        if (ChoiceBar.getSelectedPosition(bar) == currTab) {
            ((ShareTabListener)ChoiceBar.getTabListener(bar)).onTabReselected(currTab);
        } else {
            ChoiceBar.OnTabSelectListener callback = ChoiceBar.getTabListener(bar);
            int oldTabIndex = ChoiceBar.getSelectedPosition(bar);

            // 激活打开
            ShareTabListener listener = ((ShareTabListener)callback);
            FacebookShareActivity.showPage(listener.shareActivity,
                    FacebookShareActivity.getPages(listener.shareActivity)[currTab]);
            FacebookShareActivity.switchPage(listener.shareActivity,
                    FacebookShareActivity.getPages(listener.shareActivity)[currTab],
                    FacebookShareActivity.getPages(listener.shareActivity)[oldTabIndex]);
            FacebookShareActivity.setCurrentPage(listener.shareActivity, currTab);
            tab.setSelected(true);

            // 关闭
            callback = ChoiceBar.getTabListener(bar);
            // The bar still holds the old index here, because it is updated only on the last line.
            // For a move from tab 0 to tab 2, tab 0 is unselected and its view deselected, then 2
            // is stored.
            int selectedTab = ChoiceBar.getSelectedPosition(bar);
            ((ShareTabListener)callback).onTabUnselected(selectedTab);
            ChoiceBar.getTabContainer(bar).getChildAt(ChoiceBar.getSelectedPosition(bar)).setSelected(false);
            ChoiceBar.setSelectedPosition(bar, currTab);
        }
    }
}
