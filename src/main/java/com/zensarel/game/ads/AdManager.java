package com.zensarel.game.ads;

import android.content.Context;
import android.content.res.Configuration;

import com.badlogic.gdx.math.MathUtils;
import com.google.android.gms.ads.AdSize;
import com.zensarel.game.activity.RGame;
import com.zensarel.game.mop.ads.Logger;
import com.zensarel.game.mop.ads.Prefs;
import com.zensarel.game.mop.config.Config;
import com.zensarel.game.mop.promote.PromoteManager;

import org.andengine.entity.scene.Scene;
import org.andengine.util.call.Callback;

public class AdManager {

    private static final int PROMOTE_RATIO = 50;

    private static int promoteCount = 0;

    private static int localPromoteCount = 0;

    private static boolean enabled;

    public static final int MAX_PROMOTE_SHOWS = 4;

    private static final int MAX_SHOWS_PER_SESSION = MAX_PROMOTE_SHOWS;

    public static String[][] promotions = null;

    // each row: {name, banner image, package name, weight}
    public static String[][] DEFAULT_PROMOTIONS = {
            {"pandajump", "pandajumpseasons_640x220.png",
                    "com.example.publisher.clan", "10"},
            {"zombieage", "zombieage_640x220.png", "com.example.publisher.train",
                    "10"},
            {"ninja", "ninja_revenge_640x220.png", "com.example.publisher.tea", "30"},

            {"tankbattle", "tankbattle_640x220.png", "com.example.publisher.train",
                    "50"}
    };

    public static String[][] ALT_PROMOTIONS = {

            {"ninja", "ninja_revenge_640x220.png", "com.example.publisher.tea", "50"},
            {"pandajump", "panda_jump_660x480.png", "com.example.publisher.clash",
                    "20"},
            {"zombieage", "zombieage_640x220.png", "com.example.publisher.angry",
                    "20"},

            {"cosmos", "cosmos_640x220.png", "com.example.studio.hideapp", "10"},
    };

    // platform 0: Google Play, 1: Amazon, 2: Samsung Apps
    public static String getStoreLink(int platform, String packageName) {
        String url = null;
        switch (platform) {
            case 0:
                url = "https://play.google.com/store/apps/details?id="
                        + packageName;
                break;
            case 1:
                url = "http://www.amazon.com/gp/mas/dl/android?p="
                        + packageName;
                break;
            case 2:
                url = "http://www.samsungapps.com/appquery/appDetail.as?appId=" + packageName;
                break;
        }
        return url;
    }

    public static String getMarketLink(int platform, String packageName) {
        String url = null;
        switch (platform) {
            case 0:
                url = "market://details?id=" + packageName;
                break;
            case 1:
                url = "http://www.amazon.com/gp/mas/dl/android?p="
                        + packageName;
                break;
            case 2:
                url = "samsungapps://ProductDetail/" + packageName;
                break;
        }
        return url;
    }

    public static void disable() {
        enabled = false;
        com.zensarel.game.mop.ads.AdManager.hideBanner();
    }

    public static void handleAdEvent(int eventId) {
        if (!enabled) {
            return;
        }
        switch (eventId) {
            case 9:
            case 5:
            case 1:
                com.zensarel.game.mop.ads.AdManager.hideBanner();
                break;
            default:
                com.zensarel.game.mop.ads.AdManager.showBanner(com.zensarel.game.mop.ads.AdManager.POSITION_BOTTOM_CENTER);
                break;
        }
    }

    private static void releaseAds(Context context) {
        com.zensarel.game.mop.ads.AdManager.showInterstitial();
    }

    public static void initAds(RGame activity) {
        AdManager.promoteCount = 0;
        AdManager.localPromoteCount = 0;
        enabled = true;
        switch (activity.getPlatform()) {
            case 2:
                promotions = ALT_PROMOTIONS;
                break;
            default:
                promotions = DEFAULT_PROMOTIONS;
                break;
        }

        boolean isShowAds = Config.isAdsEnabled();

        if (!isShowAds) {
            enabled = false;
        }

        if (enabled) {
            int screenLayout = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            if (activity.getPlatform() == 2) {
                // no platform-specific setup
            }
            if (screenLayout == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                com.zensarel.game.mop.ads.AdManager.createBanner(activity, AdSize.BANNER,
                        "YOUR_BANNER_AD_UNIT_ID",
                        "YOUR_INTERSTITIAL_AD_UNIT_ID");
            } else if (screenLayout == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                com.zensarel.game.mop.ads.AdManager.createBanner(activity, AdSize.BANNER,
                        "YOUR_BANNER_AD_UNIT_ID",
                        "YOUR_INTERSTITIAL_AD_UNIT_ID");
            } else {
                com.zensarel.game.mop.ads.AdManager.createBanner(activity, AdSize.BANNER,
                        "YOUR_BANNER_AD_UNIT_ID",
                        "YOUR_INTERSTITIAL_AD_UNIT_ID");
            }
            if (activity.getPlatform() == 0) {
                // no platform-specific setup
            }
        }
    }

    public static void showPromoteAd(RGame activity, boolean force) {
        if (force) {
            if (!enabled) {
                Logger.logError("AdManager::showPromoteAds",
                        "ads was disabled");
                return;
            }
            if (promoteCount > MAX_SHOWS_PER_SESSION) {
                Logger.logError("AdManager::showPromoteAds",
                        "ads was show more than ", MAX_SHOWS_PER_SESSION);
                return;
            }
            if (activity.getPlatform() != 0) {
                Logger.logError("AdManager::showPromoteAds",
                        "not Google platform");
                return;
            }

            if (Prefs.getBoolean("CAPTAIN_SCENE_NOTIFICATION", true)) {
                Logger.logError("AdManager::showPromoteAds",
                        "not not enough play count");
                return;
            }
        }

        if (MathUtils.random(0, 99) >= PROMOTE_RATIO && force) {
            Logger.logError("AdManager::showPromoteAds",
                    "not enough ratio to show ad");
            return;
        } else {

            if (force) {
                if (promoteCount > 0) {
                    releaseAds(activity);
                }
                promoteCount++;
            } else {
                releaseAds(activity);
            }
        }
    }

    public static boolean showLocalAd(RGame activity, Scene scene, boolean force) {
        int i = 0;
        boolean ret = false;

        if (force) {
            if (!enabled) {
                Logger.logError("AdManager::showPromoteAds",
                        "ads was disabled");
                return false;
            }
            if (localPromoteCount > MAX_PROMOTE_SHOWS) {
                Logger.logError("AdManager::showPromoteAds",
                        "ads was show more than ", MAX_PROMOTE_SHOWS);
                return false;
            }
            if (Prefs.getBoolean("CAPTAIN_SCENE_NOTIFICATION", true)) {
                Logger.logError("AdManager::showPromoteAds",
                        "not not enough play count");
                return false;
            }
        }

        if (MathUtils.random(0, 99) >= PROMOTE_RATIO + 5) {
            Logger.logError("AdManager::showPromoteAds",
                    "not enough ratio to show ad");
            return false;
        } else {
            boolean isPromoteInstalled = false;
            int size = promotions.length;
            int[] showable = new int[size];
            int totalWeight = 0;
            int weight;

            int index = 0;
            for (i = 0; i < showable.length; i++) {
                showable[i] = -1;

                int showTime = Prefs.getInt(promotions[i][0] + "_dimiss", 0);

                if (!isPromoteInstalled && showTime < MAX_SHOWS_PER_SESSION) {
                    showable[index] = i;
                    index++;
                    totalWeight += Integer.parseInt(promotions[i][3]);
                }
            }

            if (index <= 0) {
                return showFallbackAd(true);
            }

            // weighted random pick among the showable promotions
            weight = MathUtils.random(0, totalWeight);
            totalWeight = 0;

            for (i = 0; i < index; i++) {
                totalWeight += Integer.parseInt(promotions[showable[i]][3]);
                if (weight <= totalWeight) {
                    if (!force) {
                        ret = PromoteManager
                                .getInstance()
                                .showPromotion(scene,
                                        "apppromote/" + promotions[showable[i]][1],
                                        getMarketLink(activity.getPlatform(),
                                                promotions[showable[i]][2]),
                                        null);
                    } else {
                        Callback<Void> listener = new DismissCallback(showable[i]);

                        ret = PromoteManager
                                .getInstance()
                                .showPromotion(scene,
                                        "apppromote/" + promotions[showable[i]][1],
                                        getMarketLink(activity.getPlatform(),
                                                promotions[showable[i]][2]),
                                        listener);
                        if (ret) {
                            localPromoteCount++;
                        }

                        Logger.logInfo("AdManager::showLocalAds() mPromotionCounter = ",
                                localPromoteCount);
                    }

                    return ret || showFallbackAd(true);
                }
            }

            return showFallbackAd(true);
        }
    }

    public static boolean showFallbackAd(boolean useForce) {
        boolean isShown = false;
        if (!enabled) {
            return false;
        }

        if (!useForce) {
            isShown = com.zensarel.game.mop.ads.AdManager.showInterstitial();
        } else {
            if (localPromoteCount > 0) {
                isShown = com.zensarel.game.mop.ads.AdManager.showInterstitial();
                if (isShown) {
                    localPromoteCount++;
                }
            } else {
                localPromoteCount = 1;
            }
        }
        return isShown;
    }
}
