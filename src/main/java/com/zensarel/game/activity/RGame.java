/*
 * Base activity for the game. It publishes itself as a static instance and installs an empty
 * RelativeLayout as its content view, so other code can reach the running game and add Android
 * views over it.
 */
package com.zensarel.game.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import org.andengine.ui.activity.BaseGameActivity;

public abstract class RGame extends BaseGameActivity {
    private static RGame instance;

    private RelativeLayout layout;

    /**
     * Null until the first onCreate, and after that the most recently created activity.
     */
    public static RGame getInstance() {
        return instance;
    }

    public abstract int getPlatform();

    public RelativeLayout getLayout() {
        return layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        layout = new RelativeLayout(this);
        setContentView(layout);
    }
}
