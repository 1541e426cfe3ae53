package unnamed;

/** Drops the preloaded shared ads: the banner and a screen ad still loading. */
public final class AdCacheReleaser {
    private static final AdCacheReleaser INSTANCE = new AdCacheReleaser();

    public static AdCacheReleaser get() {
        return INSTANCE;
    }

    public void release() {
        BannerAdManager.getInstance().destroy();
        ScreenAdManager.instance.pause();
    }
}
