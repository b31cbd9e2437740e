package com.zensarel.game.mop.promote;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zensarel.game.activity.RGame;

import org.andengine.entity.scene.Scene;
import org.andengine.util.call.Callback;

import java.io.InputStream;

/**
 * Shows a promotion image over the running game. Tapping the image opens its market link; the
 * close button removes it and then calls the callback, if any.
 */
public class PromoteManager
{
	private static final PromoteManager instance = new PromoteManager();

	public static PromoteManager getInstance()
	{
		return instance;
	}

	/**
	 * The engine draws nothing, so the promotion is made of Android views on the game's layout.
	 * False means the image could not be loaded and nothing is shown.
	 */
	public boolean showPromotion(Scene scene, String imagePath, final String marketLink, final Callback<Void> callback)
	{
		final RGame game = RGame.getInstance();
		final Bitmap bitmap;
		try
		{
			InputStream in = game.getAssets().open(imagePath);
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
		} catch (Exception e)
		{
			return false;
		}
		if (bitmap == null)
		{
			return false;
		}
		game.runOnUiThread(new Runnable()
		{
			public void run()
			{
				final FrameLayout promotion = new FrameLayout(game);
				ImageView image = new ImageView(game);
				image.setImageBitmap(bitmap);
				image.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						game.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketLink)));
					}
				});
				promotion.addView(image);
				Button close = new Button(game);
				close.setText("Close");
				close.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						game.getLayout().removeView(promotion);
						if (callback != null)
						{
							callback.onCallback(null);
						}
					}
				});
				promotion.addView(close);
				game.getLayout().addView(promotion);
			}
		});
		return true;
	}
}
