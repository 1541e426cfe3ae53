package unnamed;

import java.util.ArrayList;

import upink.camera.com.commonlib.BaseApplication;

/** Keeps the shared filter lock in step with what is unlocked, and ends an editing round. */
public final class AppStateManager {
    private static final AppStateManager INSTANCE = new AppStateManager();

    public static AppStateManager getInstance() {
        return INSTANCE;
    }

    /** Drops each lock whose item has been unlocked since (purchase, restore or reward). */
    public void refresh() {
        for (BaseFilterInfo item : new ArrayList<>(AppConstants.lockedItems.values())) {
            if (PremiumChecker.isUnlocked(BaseApplication.getInstance(), item.filterId, item.getUnlockKey())) {
                AppConstants.setFilterLocked(item, false);
            }
        }
    }

    /** Ends the editing round: picture, handed filter and lock. */
    public void reset() {
        AppConstants.clear();
    }
}
