package unnamed;

/** The editor's name for the shared banner. */
public final class AdManager {
    public static BannerAdManager get() {
        return BannerAdManager.getInstance();
    }
}
