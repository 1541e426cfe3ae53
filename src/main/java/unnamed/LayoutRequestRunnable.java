/*
 * Runnable that calls requestLayout on the HorizontalListView given at construction, each time it
 * runs.
 */
package unnamed;

import com.collagemag.activity.commonview.common.HorizontalListView;

public class LayoutRequestRunnable implements Runnable {
    public final HorizontalListView listView;

    public LayoutRequestRunnable(HorizontalListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        listView.requestLayout();
    }
}
