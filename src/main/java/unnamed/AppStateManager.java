package unnamed;

import upink.camera.com.commonlib.BaseApplication;

/** Keeps the shared filter lock in step with what is unlocked, and ends an editing round. */
public final class AppStateManager {
    private static final AppStateManager INSTANCE = new AppStateManager();

    public static AppStateManager getInstance() {
        return INSTANCE;
    }

    /** Drops the lock when its item has been unlocked since (purchase, restore or reward). */
    public void refresh() {
        BaseFilterInfo item = AppConstants.currentItem;
        if (item != null && PremiumChecker.isUnlocked(BaseApplication.getInstance(), item.filterId, item.getUnlockKey())) {
            AppConstants.setFilterLocked(item, false);
        }
    }

    /** Ends the editing round: picture, handed filter and lock. */
    public void reset() {
        AppConstants.clear();
    }
}
