package unnamed;

/** Ad settings: a unit id set here wins over AdUnitResolver's per-package ids; showAds turns ads off. */
public final class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();

    public String primaryAdUnitId;
    public String alternateAdUnitId;
    public String interstitialAdUnitId;
    public String splashAdUnitId;
    public String videoAdUnitId;
    public String nativeAdUnitId;
    public String exitAdUnitId;
    public String bannerAdUnitId;
    public boolean showAds = true;

    public static AdConfig getInstance() {
        return INSTANCE;
    }
}
