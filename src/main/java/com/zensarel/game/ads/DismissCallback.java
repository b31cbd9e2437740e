package com.zensarel.game.ads;

import com.zensarel.game.mop.ads.Prefs;

import org.andengine.util.call.Callback;

class DismissCallback implements Callback<Void> {

    private final int index;

    DismissCallback(int index) {
        this.index = index;
    }

    @Override
    public void onCallback(Void pCallbackValue) {
        int counter = Prefs.getInt(AdManager.promotions[index][0] + "_dimiss", 0);
        Prefs.putInt(AdManager.promotions[index][0] + "_dimiss", counter + 1, true);
    }

}
