/*
 * Forwards ViewPager2 page-change callbacks to one of two targets, chosen by the constructor: a
 * start-page activity (handlerKind 0) or a weakly held TabLayout (handlerKind 1). In activity
 * mode, prepareIndex keeps the last idle or dragging scroll state and currentPosition the last
 * selected page, so a forward selection after a drag can log a swipe event. In TabLayout mode the
 * same two fields hold the previous and current scroll state, and these decide how tab scrolling
 * and selection are updated.
 */
package startpage;

import app.preference.UiHelper;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrivio.base.startpage.startpage.BaseStartPageActivity;
import com.quaravex.eventlog.lib.data.ActionEvent;
import com.quaravex.eventlog.lib.data.EventFactory;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutAccess;

import java.lang.ref.WeakReference;

/**
 * Relaie les changements de page du ViewPager à la page de démarrage ou au TabLayout
 * 
 */
public final class PageChangeHandler extends ViewPager2.OnPageChangeCallback {
    /**
     * Holds the activity itself in mode 0 and a WeakReference to the TabLayout in mode 1; each
     * method casts it according to handlerKind.
     */
    public final Object target;
	public int prepareIndex;
    public final int handlerKind;
    public int currentPosition;

    public PageChangeHandler(BaseStartPageActivity target) {
        handlerKind = 0;
        // -1 matches neither idle nor dragging, so no swipe event can be logged until a scroll
        // state has been seen.
        this.prepareIndex = -1;
        this.target = target;
    }
   
    public PageChangeHandler(TabLayout target) {
		handlerKind = 1;
		this.target= new WeakReference<>(target);//référence faible : le TabLayout peut ne plus exister
		currentPosition= 0;
		this.prepareIndex = 0;
	}

    @Override
    public final void onPageScrollStateChanged(int i) {
        switch (this.handlerKind) {
            case 0:
                // Settling (2) is ignored, so after a drag then a settle, prepareIndex still reads
                // 1 when onPageSelected runs.
                if (i == 0 || i == 1) {
                    this.prepareIndex = i;
                    return;
                }
                return;
            default:
            	// Shifts the states: the old current state becomes the previous one before the new
            	// state is stored.
            	prepareIndex= currentPosition;
            	currentPosition= i;
            	TabLayout tab = (TabLayout) ((WeakReference) this.target).get();
    			if (tab != null) TabLayoutAccess.setScrollState(tab, currentPosition);
    			return;
        }
    }

    @Override
    public void onPageScrolled(int i, float offset, int offsetPixels) {
		switch(handlerKind) { 
		case 0 : return;
		default:
			TabLayout tab = (TabLayout) ((WeakReference) this.target).get();
			// Both flags are true unless the pager is settling; settling after a drag (1 then 2)
			// gives true, true, and settling straight from idle (0 then 2) gives false, false.
			if (tab != null) 
				TabLayoutAccess.setScrollPosition(tab, i, offset,
						currentPosition != 2 || prepareIndex == 1,
						currentPosition != 2 || prepareIndex != 0,
						false);
			break;
		}
	}
    
    @Override
    public final void onPageSelected(int i) {
        switch (this.handlerKind) {
            case 0:
                int i2 = BaseStartPageActivity.defaultIndex;
                BaseStartPageActivity baseStartPageActivity = (BaseStartPageActivity) this.target;
                baseStartPageActivity.updatePage(i);
                UiHelper.logDebug("BaseStartPageActivity", "onPageSelected: " + i + " " + this.currentPosition + " " + this.prepareIndex);
                // Logs only a forward move that follows a drag, such as page 1 to 2; a backward
                // swipe, or a jump started from idle, leaves prepareIndex at 0 and logs nothing.
                if (this.prepareIndex == 1 && this.currentPosition < i) {
                    int shiftedIndex = baseStartPageActivity.shiftIndexPastAd(this.currentPosition);
                    // A result of -1 skips the event; otherwise, with prefix P and index 3, the
                    // screen is P3 and the name is swipe_P3.
                    if (shiftedIndex != -1) {
                        ActionEvent actionEvent = EventFactory.createActionEvent();
                        actionEvent.setActionType("view");
                        StringBuilder sb = new StringBuilder();
                        sb.append(baseStartPageActivity.getConfig().eventTrackingConfig.eventScreenPrefix);
                        sb.append(shiftedIndex);
                        actionEvent.setActionScreen(sb.toString());
                        StringBuilder sb2 = new StringBuilder("swipe_");
                        sb2.append(baseStartPageActivity.getConfig().eventTrackingConfig.eventScreenPrefix);
                        sb2.append(shiftedIndex);
                        actionEvent.setActionName(sb2.toString());
                        actionEvent.push(baseStartPageActivity);
                    }
                }
                this.currentPosition = i;
                return;
            default:
                TabLayout tab = (TabLayout) ((WeakReference) this.target).get();
    			if (tab != null) {
    				// Returns early when the page is already selected or has no matching tab, so
    				// getTabAt below is only called with an index in range.
    				if ((tab.getSelectedTabPosition() == i) || (i>=tab.getTabCount())) return;
    				tab.selectTab(tab.getTabAt(i),
    						(currentPosition == 0)
    						|| (currentPosition == 2) && (prepareIndex == 0)
    						);
    			}
    			break;
        }
    }
    
}
