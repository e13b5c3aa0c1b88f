/*
 * Shows SP.png from the assets, scaled to the screen, for four seconds, then launches
 * UnityPlayerActivity and finishes. onCreate first stores the instance in a static field, because
 * the screen-size helpers read it. initView then loads the image through getFitBitmap, which uses
 * getScale and getScaleBitmap, and a delayed task later calls startGame. If the image cannot be
 * loaded, the game starts at once. The bitmap is rebuilt on configuration changes; onDestroy
 * recycles it and removes the start task if it has not run yet.
 */
package com.dravarix.kzhwd.nearme.gamecenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

public class SPActivity extends Activity {

  private ImageView logoView;
  private Bitmap mBitmap;
  /**
   * Pixels taken off the screen width to cap the image width in landscape.
   */
  private static final int PIC_SHOW_WIDTH_PADING = 40;
  /**
   * Set in onCreate. The static screen-size helpers read this field and ignore their argument, so
   * an instance must exist before they are called. Cleared when that instance is destroyed.
   */
  private static SPActivity currentInstance;
  /** Starts the game once the splash time is up; removed in onDestroy if still pending. */
  private Runnable startGameTask;

  /**
   * Returns null when the asset cannot be opened or decoded, because every Throwable is swallowed.
   * Errors while closing the stream are ignored too.
   */
  private Bitmap getBitmap(String fileName) {
    AssetManager assetManager = getAssets();
    InputStream is = null;
    Bitmap bitmap = null;
    try {
      is = assetManager.open(fileName);
      bitmap = BitmapFactory.decodeStream(is);
    } catch ( Throwable e ) {
    } finally {
      if ( null != is ) {
        try {
          is.close();
        }
        catch ( IOException e ) {
        }
      }
    }
    return bitmap;
  }

  /**
   * Returns null when SP.png cannot be loaded. Otherwise it returns a scaled copy, and
   * getScaleBitmap recycles the unscaled source unless the scale is exactly 1.
   */
  private Bitmap getFitBitmap() {
    Bitmap src = getBitmap("SP.png");
    if ( null == src ) {
      return src;
    }
    return getScaleBitmap(src, getScale(src));
  }

  /**
   * In landscape the image height is scaled to half the screen height, with the width capped at
   * screen width minus 40. In portrait the image width is scaled to 57% of the screen width.
   * Example: an 800x400 image on a 1920x1080 landscape screen gives 540/400 = 1.35, and the scaled
   * width 1080 is within 1880, so the scale stays. On a 1080-wide portrait screen, a 600-wide
   * image gets 615.6/600 = 1.026.
   */
  private float getScale(Bitmap bitmap) {
    int sh = getScreenHeight(this);
    int sw = getScreenWidth(this);
    float scale;
    int ori = getResources().getConfiguration().orientation;
    int bh = bitmap.getHeight();
    int bw = bitmap.getWidth();
    if (ori == Configuration.ORIENTATION_LANDSCAPE) {
      scale = (float)(sh*0.5)/bh;
      int maxWidth = (sw-PIC_SHOW_WIDTH_PADING);
      // The scaled width is truncated to an int before the comparison. When it exceeds the cap,
      // the scale is recomputed so the width equals maxWidth exactly.
      if ( (int)(bw*scale) > maxWidth ) {
        scale = (float) maxWidth/bw;
      }
    }
    else {
      scale = (float)(sw*0.57)/bw;
    }
    return scale;
  }

  public static int getScreenHeight(Activity activity) {
    WindowManager wm = (WindowManager) currentInstance.getSystemService(
        Context.WINDOW_SERVICE);
    DisplayMetrics outMetrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(outMetrics);
    return outMetrics.heightPixels;
  }

  public static int getScreenWidth(Activity activity) {
    WindowManager wm = (WindowManager) currentInstance.getSystemService(
        Context.WINDOW_SERVICE);
    DisplayMetrics outMetrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(outMetrics);
    return outMetrics.widthPixels;
  }

  /**
   * The frame wraps its content and centers the image, so the view takes the bitmap's size, and
   * FIT_XY fills it. The return value tells onCreate whether logoView exists and can carry the
   * delayed start.
   */
  private boolean initView() {
    mBitmap = getFitBitmap();
    if ( null != mBitmap ) {
      logoView = new ImageView(this);
      logoView.setScaleType(ImageView.ScaleType.FIT_XY);
      logoView.setImageBitmap(mBitmap);
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
      params.gravity = Gravity.CENTER;
      FrameLayout parent = new FrameLayout(this);
      parent.addView(logoView, params);
      setContentView(parent);
    }
    return null != mBitmap;
  }

  /**
   * Starts the game by class-name string, so renaming the game activity means changing this
   * string. finish() keeps the splash out of the back stack. If the launch throws, a toast is
   * shown and the splash stays open.
   */
  private void startGame() {
    try {
      Intent i = new Intent();
      i.setClassName(this, "com.dravarix.kzhwd.nearme.gamecenter.UnityPlayerActivity");
      startActivity(i);
      finish();
    }
    catch ( Exception e ) {
      Toast.makeText(SPActivity.this, "启动游戏失败，检查游戏启动类配置", Toast.LENGTH_LONG
          ).show();
    }
  }

  /**
   * A scale of exactly 1 returns the source itself, without recycling it. Otherwise both target
   * sizes are multiplied by the same factor, so the min in the other overload yields that factor
   * again. Example: scale 1.35 on 800x400 gives limits 1080x540 and a ratio of 1.35.
   */
  public Bitmap getScaleBitmap(Bitmap src, double scale) {
    if ( 1 == scale ) {
      return src;
    }
    return getScaleBitmap(src, scale * src.getWidth(), scale * src.getHeight());
  }


  /**
   * Fits the bitmap inside maxW x maxH and keeps its aspect ratio by taking the smaller ratio.
   * Example: 800x400 into 1000x1000 gives min(1.25, 2.5) = 1.25, so the result is 1000x500. The
   * input is recycled, so callers must not draw it afterwards.
   */
  public Bitmap getScaleBitmap(Bitmap bitmap, double maxW, double maxH) {
    if (bitmap == null) {
      return null;
    }
    int w = bitmap.getWidth();
    int h = bitmap.getHeight();
    // Create a matrix for the scaling and add the scaling data
    Matrix matrix = new Matrix();
    double scale = Math.min(maxW / w, maxH / h);
    matrix.postScale((float) scale, (float) scale);
    // Create the bitmap
    Bitmap bm = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    if (!bitmap.isRecycled()) {
      bitmap.recycle();
    }
    return bm;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // The old bitmap is recycled before the reload, so the image is re-fitted to the new
    // orientation's screen size. The view is updated only if the reload succeeded and the view
    // exists.
    super.onConfigurationChanged(newConfig);
    if ( null != mBitmap ) {
      mBitmap.recycle();
    }
    mBitmap = getFitBitmap();
    if ( null != mBitmap && null != logoView ) {
      logoView.setImageBitmap(mBitmap);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must be set before initView, because getScale calls the screen-size helpers, which read this
    // field.
    currentInstance = this;
    Log.e("log", "SPActivity");
    // Opaque black fills the window around the centered image.
    getWindow().setBackgroundDrawable(new ColorDrawable(0xFF000000));
    if ( initView() ) {
      startGameTask = new Runnable() {
        @Override
        public void run() {
          startGame();
        }
      };
      // The 4000 ms delay is posted on the view, so it runs on the main thread and onDestroy can
      // cancel it with removeCallbacks.
      logoView.postDelayed(startGameTask, 4 * 1000);
    } else {
      // Without a splash image the game starts right away, with no delay.
      startGame();
    }
  }


  @Override protected void onDestroy() {
    super.onDestroy();
    if ( null != logoView ) {
      // Removing the task stops a splash that has already been destroyed, for example by back,
      // from still starting the game later.
      logoView.removeCallbacks(startGameTask);
    }
    // The field is cleared only if it still points here, so a newer instance's reference survives
    // this one's teardown.
    if ( currentInstance == this ) {
      currentInstance = null;
    }
    if ( null != mBitmap ) {
      mBitmap.recycle();
    }
  }

  @Override protected void onPause() {
    super.onPause();
  }


  @Override protected void onResume() {
    super.onResume();
  }

}
