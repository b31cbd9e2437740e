package com.zensarel.game.activity;

import android.content.Intent;
import android.os.Bundle;

import org.andengine.ui.activity.BaseGameActivity;

public abstract class FBGame extends BaseGameActivity {
    private static final String appKey = "";
    private static final String secretKey = "";

    private static final String PLAY_NOW_TEXT = "Play it now!";

    private int loginState;

    private String pendingMessage;
    private String userId;

    private void deferredLogin() {
    }

    private void runDeferred() {

    }

    public FBGame() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
    }

    public void onSdkResult(final String method, final String resultStr, final int resultCode) {

    }

    public void loginFail() {
    }

    public void logoutSuccess() {
    }

    static class FBGameRunnable implements Runnable {
        final FBGame game;

        FBGameRunnable(FBGame game) {
            this.game = game;
        }

        @Override
        public void run() {
            this.game.runDeferred();
        }
    }

}
