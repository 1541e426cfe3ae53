/*
 * Picks the ad unit or app ID string for each kind of ad from the running app's package name. Most
 * getters first ask the shared AdConfig instance for an override field and return it when it is
 * non-null and non-empty. Only then do they compare Context.getPackageName() case-insensitively
 * against AppPackages constants in a fixed else-if chain, where the first match wins. A package
 * that matches nothing yields the empty string, so callers get "" rather than null when no ID is
 * known. getRewardAdUnitId reads no AdConfig field, and getAppId reads a string resource instead
 * of the package name.
 */
package unnamed;

import android.content.Context;

import com.camerafilter.retro.vintage.clould.camera.R;

// Идентификаторы рекламных блоков по имени пакета приложения
public class AdUnitResolver {

	/**
	 * Null and zero length count as empty, but a string of spaces does not, so an override of " "
	 * would still be returned by the getters that test with this.
	 */
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	// --- Публичные методы ---

	public static String getAppId(Context context) {
		// Reads admob_app_id from the app's string resources, independent of the package name and
		// of AdConfig.
		String appId = context.getResources()
				.getString(R.string.admob_app_id);

		// An empty value, or one equal to "A" in either case ("A" or "a"), is replaced by "", so
		// callers see "" for both; any other value passes through unchanged.
		if (appId.equalsIgnoreCase("") || appId.equalsIgnoreCase("A"))
			appId = "";

		return appId;
	}

	/**
	 * Returns the primaryAdUnitId override if set, else the string mapped to the package. Example:
	 * with no override and a package equal to AppPackages.DNA, the chain skips COLLAGE_MAKER,
	 * matches DNA and returns "YOUR_AD_UNIT_ID_2"; an unlisted package returns "".
	 */
	public static String getPrimaryAdUnitId(Context context) {
		String packageName = context.getPackageName();

		String ID = "";

		// Значение из AdConfig имеет приоритет над значениями по имени пакета
		if (!isEmpty(AdConfig.getInstance().primaryAdUnitId)) {
			ID = AdConfig.getInstance().primaryAdUnitId;
		}
		else if (packageName.equalsIgnoreCase(AppPackages.COLLAGE_MAKER)) {
			ID = "YOUR_AD_UNIT_ID_1";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.DNA)) {
			ID = "YOUR_AD_UNIT_ID_2";
		}

		else if (packageName.equalsIgnoreCase(AppPackages.SEX_FACE)) {
			ID = "YOUR_AD_UNIT_ID_1";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.PHONE)) {
			ID = "YOUR_AD_UNIT_ID_2";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.YOGA)) {
			ID = "YOUR_AD_UNIT_ID_1";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.LAYERS)) {
			ID = "YOUR_AD_UNIT_ID_2";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.MAGAZINE)) {
			ID = "YOUR_AD_UNIT_ID_1";
		}

		else if (packageName.equalsIgnoreCase(AppPackages.ROSE)) {
			ID = "YOUR_AD_UNIT_ID_2";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.PIC_FRAME)) {
			ID = "YOUR_AD_UNIT_ID_1";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.MULTRIX)) {
			ID = "YOUR_AD_UNIT_ID_2";
		}


		else if(packageName.equalsIgnoreCase(AppPackages.THREE_D_EFFECTS)){
			ID ="YOUR_AD_UNIT_ID_1";
		} else if(packageName.equalsIgnoreCase(AppPackages.TREE)){
			ID ="YOUR_AD_UNIT_ID_2";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.ANIMAL)){
			ID ="YOUR_AD_UNIT_ID_1";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.PHOTO_EDITOR)){
			ID ="YOUR_AD_UNIT_ID_2";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.PHOTO_RECOVERY)){
			ID ="YOUR_AD_UNIT_ID_1";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.DOODLE)){
			ID ="YOUR_AD_UNIT_ID_2";
		}

		return ID;
	}

	/**
	 * Only one package is listed and it maps to "", so without an alternateAdUnitId override the
	 * result is "" for every package.
	 */
	public static String getAlternateAdUnitId(Context context) {
		String packageName = context.getPackageName();

		String ID = "";

		if (!isEmpty(AdConfig.getInstance().alternateAdUnitId)) {
			ID = AdConfig.getInstance().alternateAdUnitId;
		}
		else if (packageName.equalsIgnoreCase(AppPackages.PHOTO_RECOVERY)) {
			ID = "";
		}

		return ID;
	}

	/**
	 * Same override-then-package lookup as getPrimaryAdUnitId, using interstitialAdUnitId.
	 * Packages map to "YOUR_AD_UNIT_ID_6", "_7" or "_8", and several packages share each string;
	 * for example, COLLAGE_MAKER and LAYERS both get "YOUR_AD_UNIT_ID_6".
	 */
	public static String getInterstitialAdUnitId(Context context) {
		String packageName = context.getPackageName();

		String ID = "";

		if (!isEmpty(AdConfig.getInstance().interstitialAdUnitId)) {
			ID = AdConfig.getInstance().interstitialAdUnitId;
		}
		else if (packageName.equalsIgnoreCase(AppPackages.COLLAGE_MAKER)) {
			ID = "YOUR_AD_UNIT_ID_6";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.DNA)) {
			ID = "YOUR_AD_UNIT_ID_7";

		}

		else if (packageName.equalsIgnoreCase(AppPackages.PHONE)) {
			ID = "YOUR_AD_UNIT_ID_8";

		}
		else if (packageName.equalsIgnoreCase(AppPackages.YOGA)) {
			ID = "YOUR_AD_UNIT_ID_7";

		}
		else if (packageName.equalsIgnoreCase(AppPackages.LAYERS)) {
			ID = "YOUR_AD_UNIT_ID_6";

		}
		else if (packageName.equalsIgnoreCase(AppPackages.MAGAZINE)) {
			ID = "YOUR_AD_UNIT_ID_7";

		}
		else if (packageName.equalsIgnoreCase(AppPackages.SEX_FACE)) {
			ID = "YOUR_AD_UNIT_ID_8";


		}

		else if (packageName.equalsIgnoreCase(AppPackages.MULTRIX)) {
			ID = "YOUR_AD_UNIT_ID_6";

		}
		else if (packageName.equalsIgnoreCase(AppPackages.ROSE)) {
			ID = "YOUR_AD_UNIT_ID_7";

		}
		else if (packageName.equalsIgnoreCase(AppPackages.PIC_FRAME)) {
			ID = "YOUR_AD_UNIT_ID_8";

		}

		else if(packageName.equalsIgnoreCase(AppPackages.THREE_D_EFFECTS)){
			ID ="YOUR_AD_UNIT_ID_6";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.TREE)){
			ID ="YOUR_AD_UNIT_ID_7";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.ANIMAL)){
			ID ="YOUR_AD_UNIT_ID_6";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.PHOTO_EDITOR)){
			ID ="YOUR_AD_UNIT_ID_8";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.DOODLE)){
			ID ="YOUR_AD_UNIT_ID_6";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.PHOTO_RECOVERY)){
			ID ="YOUR_AD_UNIT_ID_7";
		}

		return ID;
	}


	/**
	 * Unlike the other ad getters, this one consults no AdConfig override, so the result depends
	 * on the package alone. Seven packages are listed, and the final else sets "" for the rest.
	 */
	public static String getRewardAdUnitId(Context context) {
		String packageName = context.getPackageName();

		String ID = "";
		if (packageName.equalsIgnoreCase(AppPackages.PIC_FRAME)){
			ID = "YOUR_AD_UNIT_ID_3";
		} else if (packageName.equalsIgnoreCase(AppPackages.DOODLE)){
			ID = "YOUR_AD_UNIT_ID_4";
		} else if (packageName.equalsIgnoreCase(AppPackages.LAYERS)) {
			ID = "YOUR_AD_UNIT_ID_3";
		} else if (packageName.equalsIgnoreCase(AppPackages.PHOTO_EDITOR)) {
			ID = "YOUR_AD_UNIT_ID_4";
		} else if (packageName.equalsIgnoreCase(AppPackages.MULTRIX)) {
			ID = "YOUR_AD_UNIT_ID_5";
		} else if (packageName.equalsIgnoreCase(AppPackages.PHOTO_RECOVERY)) {
			ID = "YOUR_AD_UNIT_ID_4";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.COLLAGE_MAKER)) {
			ID = "YOUR_AD_UNIT_ID_5";
		}
		else {
			ID = "";
		}
		return ID;
	}

	/**
	 * Every listed package maps to "", the same as the default. The result is therefore the
	 * splashAdUnitId override when it is non-empty and "" otherwise. Giving one package a real ID
	 * means replacing the "" in its branch.
	 */
	public static String getSplashAdUnitId(Context context) {
		String packageName = context.getPackageName();

		String ID = "";
		if (!isEmpty(AdConfig.getInstance().splashAdUnitId)) {
			ID = AdConfig.getInstance().splashAdUnitId;
		}
		else if(packageName.equalsIgnoreCase(AppPackages.DNA)){
			ID="";
		}

		else if(packageName.equalsIgnoreCase(AppPackages.SEX_FACE)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.PHONE)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.YOGA)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.LAYERS)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.MAGAZINE)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.COLLAGE_MAKER)){
			ID="";
		}

		else if(packageName.equalsIgnoreCase(AppPackages.ROSE)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.PIC_FRAME)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.MULTRIX)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.THREE_D_EFFECTS)){
			ID="";
		}

		else if(packageName.equalsIgnoreCase(AppPackages.TREE)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.ANIMAL)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.PHOTO_EDITOR)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.PHOTO_RECOVERY)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.DOODLE)){
			ID="";
		}
		return ID;
	}

	/**
	 * As in getSplashAdUnitId, each branch yields "", so only a non-empty videoAdUnitId override
	 * produces a non-empty result.
	 */
	public static String getVideoAdUnitId(Context context) {
		String packageName = context.getPackageName();

		String ID = "";
		if (!isEmpty(AdConfig.getInstance().videoAdUnitId)) {
			ID = AdConfig.getInstance().videoAdUnitId;
		}
		else if(packageName.equalsIgnoreCase(AppPackages.DNA)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.SEX_FACE)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.PHONE)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.YOGA)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.LAYERS)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.MAGAZINE)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.MULTRIX)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.ROSE)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.COLLAGE_MAKER)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.PIC_FRAME)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.THREE_D_EFFECTS)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.TREE)){
			ID="";
		}

		else if(packageName.equalsIgnoreCase(AppPackages.ANIMAL)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.PHOTO_EDITOR)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.DOODLE)){
			ID="";
		}
		else if(packageName.equalsIgnoreCase(AppPackages.PHOTO_RECOVERY)){
			ID="";
		}
		return ID;
	}

	/**
	 * Returns the nativeAdUnitId override if set. Otherwise each of the nine listed packages maps
	 * to the same "YOUR_AD_UNIT_ID_4", and any other package gets "".
	 */
	public static String getNativeAdUnitId(Context context)  {
		String packageName = context.getPackageName();

		String ID = "";
		if (! isEmpty(AdConfig.getInstance().nativeAdUnitId)) {
			ID = AdConfig.getInstance().nativeAdUnitId;
		} else if (packageName.equalsIgnoreCase(AppPackages.DOODLE)){
			ID ="YOUR_AD_UNIT_ID_4";
		} else if (packageName.equalsIgnoreCase(AppPackages.COLLAGE_MAKER)){
			ID ="YOUR_AD_UNIT_ID_4";
		} else if (packageName.equalsIgnoreCase(AppPackages.LAYERS)){
			ID ="YOUR_AD_UNIT_ID_4";
		} else if (packageName.equalsIgnoreCase(AppPackages.PHONE)){
			ID ="YOUR_AD_UNIT_ID_4";
        } else if (packageName.equalsIgnoreCase(AppPackages.DNA)){
			ID ="YOUR_AD_UNIT_ID_4";
        } else if (packageName.equalsIgnoreCase(AppPackages.PHOTO_RECOVERY)){
			ID ="YOUR_AD_UNIT_ID_4";
		} else if (packageName.equalsIgnoreCase(AppPackages.PIC_FRAME)){
			ID ="YOUR_AD_UNIT_ID_4";
		} else if (packageName.equalsIgnoreCase(AppPackages.PHOTO_EDITOR)){
			ID ="YOUR_AD_UNIT_ID_4";
		} else if (packageName.equalsIgnoreCase(AppPackages.MULTRIX)){
			ID ="YOUR_AD_UNIT_ID_4";
		}
		return ID;
	}

	/**
	 * Checks the same nativeAdUnitId override as getNativeAdUnitId, so when that override is set
	 * both methods return the same string. Without it, every listed package maps to "", and so
	 * does any other package.
	 */
	public static String getNativeAdFallbackId(Context context) {
		String packageName = context.getPackageName();

		String ID = "";
		if (! isEmpty(AdConfig.getInstance().nativeAdUnitId)) {
			ID = AdConfig.getInstance().nativeAdUnitId;
		} else if (packageName.equalsIgnoreCase(AppPackages.DOODLE)){
			ID ="";
		} else if (packageName.equalsIgnoreCase(AppPackages.COLLAGE_MAKER)){
			ID ="";
		} else if (packageName.equalsIgnoreCase(AppPackages.LAYERS)){
			ID ="";
		} else if (packageName.equalsIgnoreCase(AppPackages.PHONE)){
			ID ="";
        }
        else if (packageName.equalsIgnoreCase(AppPackages.DNA)){
			ID ="";
        } else if (packageName.equalsIgnoreCase(AppPackages.PHOTO_RECOVERY)){
			ID ="";
		} else if (packageName.equalsIgnoreCase(AppPackages.PIC_FRAME)){
			ID ="";
		} else if (packageName.equalsIgnoreCase(AppPackages.PHOTO_EDITOR)){
			ID ="";
		} else if (packageName.equalsIgnoreCase(AppPackages.MULTRIX)){
			ID ="";
		}
		return ID;
	}

	/**
	 * The result is the exitAdUnitId override when it is non-empty; each listed package branch,
	 * like the default, gives "".
	 */
	public static String getExitAdUnitId(Context context) {
		String packageName = context.getPackageName();

		String ID = "";
		if (! isEmpty(AdConfig.getInstance().exitAdUnitId)) {
			ID = AdConfig.getInstance().exitAdUnitId;
		}
		else if (packageName.equalsIgnoreCase(AppPackages.DOODLE)){
			ID ="";
		} else if (packageName.equalsIgnoreCase(AppPackages.COLLAGE_MAKER)){
			ID ="";
		} else if (packageName.equalsIgnoreCase(AppPackages.LAYERS)){
			ID ="";
		} else if (packageName.equalsIgnoreCase(AppPackages.PHONE)){
			ID ="";
		}
        else if (packageName.equalsIgnoreCase(AppPackages.DNA)) {
			ID = "";
        }
		 else if (packageName.equalsIgnoreCase(AppPackages.PHOTO_RECOVERY)) {
			ID = "";

		}
		else if (packageName.equalsIgnoreCase(AppPackages.PIC_FRAME)) {
			ID = "";

		}
		 else if (packageName.equalsIgnoreCase(AppPackages.PHOTO_EDITOR)) {
			ID = "";

		}
		 else if (packageName.equalsIgnoreCase(AppPackages.MULTRIX)) {
			ID = "";
		}

		return ID;
	}

	/**
	 * Uses bannerAdUnitId as the override, then maps packages to "YOUR_AD_UNIT_ID_9", "_10" or
	 * "_11". MAGAZINE is listed but gets "", the same as an unlisted package. Example: with no
	 * override and a package equal to AppPackages.PHONE, the result is "YOUR_AD_UNIT_ID_11".
	 */
	public static String getBannerAdUnitId(Context context) {
		String packageName = context.getPackageName();

		String ID = "";
		if (!isEmpty(AdConfig.getInstance().bannerAdUnitId)) {
			ID = AdConfig.getInstance().bannerAdUnitId;
		}
		else if (packageName.equalsIgnoreCase(AppPackages.DNA)) {
			ID ="YOUR_AD_UNIT_ID_9";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.SEX_FACE)) {
			ID = "YOUR_AD_UNIT_ID_10";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.PHONE)) {
			ID = "YOUR_AD_UNIT_ID_11";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.YOGA)) {
			ID = "YOUR_AD_UNIT_ID_9";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.LAYERS)) {
			ID = "YOUR_AD_UNIT_ID_10";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.MAGAZINE)) {
			ID = "";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.MULTRIX)) {
			ID = "YOUR_AD_UNIT_ID_11";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.ROSE)) {
			ID ="YOUR_AD_UNIT_ID_9";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.COLLAGE_MAKER)) {
			ID = "YOUR_AD_UNIT_ID_11";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.PIC_FRAME)) {
			ID = "YOUR_AD_UNIT_ID_9";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.THREE_D_EFFECTS)) {
			ID = "YOUR_AD_UNIT_ID_11";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.TREE)) {
			ID = "YOUR_AD_UNIT_ID_9";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.ANIMAL)) {
			ID = "YOUR_AD_UNIT_ID_11";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.DOODLE)) {
			ID = "YOUR_AD_UNIT_ID_10";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.PHOTO_RECOVERY)) {
			ID = "YOUR_AD_UNIT_ID_9";
		}
		else if (packageName.equalsIgnoreCase(AppPackages.PHOTO_EDITOR)) {
			ID = "YOUR_AD_UNIT_ID_11";
		}
		return ID;
	}
}
