package com.zensarel.game.gmop;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zensarel.game.ads.PlatformHost;
import com.zensarel.game.mop.MPActivity;
import com.zensarel.game.mop.config.Settings;
import com.zensarel.game.mop.platform.PlatformSdk;
import com.zensarel.game.mop.profile.Profile;
import com.zensarel.game.mop.profile.ProfileManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class GGMOP extends MPActivity {

    public static long mLastTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThanhTrungRestore();
        Toast.makeText(this, "Ch\u0456a s\u1ebb b\u1edfi mods.example",
                Toast.LENGTH_LONG).show();
        Toast.makeText(this, "Ch\u0456a s\u1ebb b\u1edfi mods.example",
                Toast.LENGTH_LONG).show();
        Toast.makeText(this, "Ch\u0456a s\u1ebb b\u1edfi mods.example",
                Toast.LENGTH_LONG).show();
        super.onCreate(savedInstanceState);
        mLastTime = 0;
        sActivity = this;

    }

    public static GGMOP sActivity;

    public static void showfull() {
        if (Math.abs(mLastTime - System.currentTimeMillis()) < 90000) {
            return;
        }

        mLastTime = System.currentTimeMillis() - 70000;

        try {

            if (sActivity.mInterstitialAd == null) {

                sActivity.mInterstitialAd = new InterstitialAd(sActivity);

                sActivity.mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

            }

            AdRequest adRequest = new AdRequest.Builder().build();

            sActivity.mInterstitialAd.loadAd(adRequest);
            sActivity.mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (sActivity.mInterstitialAd == null
                            || !sActivity.mInterstitialAd.isLoaded()) {
                        return;
                    }

                    sActivity.mInterstitialAd.show();

                    mLastTime = System.currentTimeMillis();
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                    earnedTapPoints();
                }
            });
        } catch (Exception e) {
        }
    }

    // unpacks the bundled data archive into the app's data directory, skipping existing files
    private void ThanhTrungRestore() {
        try {
            String filename;

            String dirPath = "/data/data/" + getPackageName() + "/";

            ZipInputStream zis = new ZipInputStream(getAssets().open("ya/ya_data"));

            ZipEntry ze;
            int size;
            byte[] buffer = new byte[2048];

            try {
                while ((ze = zis.getNextEntry()) != null) {
                    filename = ze.getName();

                    File file = new File(dirPath + filename);
                    if (file.exists()) {
                        continue;
                    }
                    if (ze.isDirectory()) {
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        continue;
                    }

                    FileOutputStream fout = new FileOutputStream(dirPath
                            + filename);
                    BufferedOutputStream bufferOut = new BufferedOutputStream(fout,
                            2048);

                    try {
                        while ((size = zis.read(buffer, 0, buffer.length)) != -1) {
                            bufferOut.write(buffer, 0, size);
                        }

                        bufferOut.flush();
                    } finally {
                        bufferOut.close();
                    }
                }
            } finally {
                zis.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void earnedTapPoints() {
        Toast.makeText(sActivity, "get 100000 coins and 500 gems",
                Toast.LENGTH_LONG).show();
        Profile profile = ProfileManager.getInstance().getCurrentProfile();
        if (profile == null) {
            return;
        }
        profile.getData().getWallet().addCurrency(100000, 500, true);

    }

    @Override
    public int getPlatform() {
        return 0;
    }

    @Override
    public PlatformHost getPlatformHost() {
        return PlatformSdk.getInstance();
    }

    @Override
    public void initPlatform() {
        Settings.usePlatformServices = true;

        PlatformSdk.init(this);
    }


    public InterstitialAd mInterstitialAd;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!PlatformSdk.getInstance().handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            PlatformSdk.getInstance();
        } catch (Exception e) {
        }
    }

}
