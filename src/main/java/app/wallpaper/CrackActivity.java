/*
 * Fills the screen with a layout that draws crack animations where the user taps, with sound and
 * vibration chosen by stored preferences. Image views are pooled in a queue capped by the keepNum
 * preference. Each touch reuses or creates a view, centres it on the touch point and restarts its
 * animation. In auto mode a touch instead toggles a Timer that runs RandomActionTask again and
 * again. Back stops the timer, broadcasts the stop request, may save a screenshot that
 * CrackService later reads, then opens SettingsActivity and finishes.
 */
package app.wallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.providecalculatecousin.brave.R;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Timer;

public class CrackActivity extends Activity {

	private FrameLayout layout;
	/**
	 * Pool of crack views in creation order; once full, the head is the least recently used entry
	 * and is recycled first.
	 */
	Queue<AnimationHolder> animations;
	
	private Timer autoCrackTimer;
	/**
	 * Period in milliseconds between RandomActionTask runs in auto mode.
	 */
	private long autoCrackIntver = 200;
	
	private boolean isAutoCracking = false;
	
	private SoundPool sp;
	/**
	 * One loaded sound per pooled view, indexed by the view's integer tag (0 to keepNum-1).
	 */
	private int[] soundId;
	
	
	private boolean isShowAdmobWhenTouch = true;
	private int admobShowInterval = 10;
	/**
	 * Starts at 1 and is post-incremented, so with an interval of 10 the 10th, 20th, ... touches
	 * show an interstitial.
	 */
	private long countOfTouch = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		layout = new FrameLayout(this);
		animations = new LinkedList<AnimationHolder>();
		
		int keepNum = AppPreferences.getInt(AppPreferences.keepNum);
		// The pool allows as many simultaneous streams as there are crack views, so every visible
		// crack can play at once.
		sp = new SoundPool(keepNum, AudioManager.STREAM_MUSIC, 5);
		soundId = new int[keepNum];
		
		// Loads a separate copy of the clip per slot, picking the animated or still sound by the
		// isWithAnimation preference.
		for (int i = 0; i < AppPreferences.getInt(AppPreferences.keepNum); i++){
			if (AppPreferences.getBoolean(AppPreferences.isWithAnimation))
				soundId[i] = sp.load(this, R.raw.crack, 1);
			else
				soundId[i] = sp.load(this, R.raw.noanimation, 1);
		}
		
		
		//友盟统计是否显示广告
		AppConstants.isClickedOnMainActivity = false;
		MobclickAgent.updateOnlineConfig(this);
		String is_admob_show_when_touch_str = MobclickAgent.getConfigParams(this, "is_admob_show_when_touch");
		isShowAdmobWhenTouch = is_admob_show_when_touch_str.equals("true");
		String admob_show_interval_str = MobclickAgent.getConfigParams(this, "i_admob_show_interval");
		// An empty remote value falls back to "10" before parsing.
		if ("".equals(admob_show_interval_str)) {
			admob_show_interval_str = "10";
		}
		int admob_show_interval_int = Integer.parseInt(admob_show_interval_str);
		admob_show_interval_int = 10;
		isShowAdmobWhenTouch = true;
		admobShowInterval = admob_show_interval_int;
		
		// The content view is set before BannerAds.init so the banner is added over the crack
		// layout.
		setContentView(layout);
		BannerAds.init(this);
	}

	@SuppressLint("NewApi")
	private AnimationHolder getAnimation(float x, float y) {
		
		AnimationHolder animation;
		
		if (animations.size() >= AppPreferences.getInt(AppPreferences.keepNum)) {
			animation = animations.poll();
			animations.offer(animation);
		} else {
			final ImageView iv = new ImageView(this);
			// The tag equals the pool size before insertion, so tags run 0..keepNum-1 and stay
			// valid indexes into soundId.
			iv.setTag(animations.size());
			iv.setBackgroundResource(R.anim.anim);
			final AnimationDrawable animationDrawable = (AnimationDrawable)iv.getBackground();

			FrameLayout.LayoutParams layoutParams = getLayoutParams(x, y, iv);
			
			float scale = AppPreferences.getFloat(AppPreferences.fistSize);
			iv.setScaleX(scale);
			iv.setScaleY(scale);
			float degree = AppPreferences.getFloat(AppPreferences.rotation);
			iv.setRotation(degree);

			addContentView(iv, layoutParams);
			
			animation = new AnimationHolder(this);
			animation.imageView = iv;
			animation.animationDrawable = animationDrawable;
			animations.offer(animation);
		}
		
		return animation;
	}
	
	/**
	 * Anchors the view to the screen corner of the quadrant holding (x, y), with margins from the
	 * two nearest edges so the view is centred on the point. Example: screen 1080x1920, view
	 * 200x200, touch (300, 1500): 300 < 540 is left, 1500 < 960 fails so bottom; gravity
	 * LEFT|BOTTOM, leftMargin 300-100 = 200, bottomMargin 1920-1500-100 = 320.
	 */
	private FrameLayout.LayoutParams getLayoutParams(float x, float y, ImageView imageView) {
		Size screenSize = AndroidUtils.getScreenSize(this);
		Size ivSize = AndroidUtils.getRealSizeForView(imageView);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);

		
		int iLeftMargin = ((int) x) - ivSize.getWidth() / 2;
		int iRightMargin = screenSize.getWidth() - ((int) x) - ivSize.getWidth() / 2;
		int iTopMargin = ((int) y) - ivSize.getHeight() / 2;

		int iBottomMargin = screenSize.getHeight() - ((int) y) - ivSize.getHeight() / 2;
		// Half the screen size uses integer division, so on an odd width the centre column counts
		// as right.
		boolean isLeft = x < screenSize.getWidth() / 2;
		boolean isRight = !isLeft;
		boolean isTop = y < screenSize.getHeight() / 2;
		boolean isBottom = !isTop;

		if (isLeft && isTop) {
			layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
			layoutParams.leftMargin = iLeftMargin;
			layoutParams.topMargin = iTopMargin;
		} else if (isLeft && isBottom) {
			layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
			layoutParams.leftMargin = iLeftMargin;
			layoutParams.bottomMargin = iBottomMargin;
		} else if (isRight && isTop) {
			layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
			layoutParams.rightMargin = iRightMargin;
			layoutParams.topMargin = iTopMargin;
		} else if (isRight && isBottom) {
			layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
			layoutParams.rightMargin = iRightMargin;
			layoutParams.bottomMargin = iBottomMargin;
		}

		return layoutParams;
	}
	
	/**
	 * Shows one crack at (x, y): gets a pooled view, moves it there and raises it above the other
	 * cracks. It then plays the animation or a still image, and the sound and vibration when their
	 * preferences are on.
	 */
	final void addOneAction(float x, float y) {
		AnimationHolder animation = getAnimation(x, y);
		// AnimationDrawable.start has no effect while the animation is running, so a recycled view
		// is stopped first so its frames replay from the beginning.
		animation.animationDrawable.stop();
		FrameLayout.LayoutParams layoutParams = getLayoutParams(x, y, animation.imageView);
		animation.imageView.setLayoutParams(layoutParams);
		animation.imageView.bringToFront();
		if (AppPreferences.getBoolean(AppPreferences.isWithAnimation))
			animation.animationDrawable.start();
		else
		{
			// 使用默认的一张图片
			animation.imageView.setBackgroundResource(R.drawable.crack_default);
		}
		if (AppPreferences.getBoolean(AppPreferences.isEffectOn)) {
			
			int index = (Integer)animation.imageView.getTag();
			// Full volume on both channels, priority 0, no loop, normal rate.
			sp.play(soundId[index], 1, 1, 0, 0, 1);
		}
		
		if (AppPreferences.getBoolean(AppPreferences.isShakeOn)) {
			Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
			// Vibrates for 200 ms.
			vib.vibrate(200);
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Only the initial press counts, so a held or dragged finger yields one action.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			
			// 非自动重复模式
			if (!AppPreferences.getBoolean(AppPreferences.isAutoCrack)) {
				addOneAction(event.getX(), event.getY());
				
				//点击时候广告
				if (isShowAdmobWhenTouch) {
					// Shows an interstitial on every admobShowInterval-th touch.
					if (countOfTouch++ % admobShowInterval == 0)
						InterstitialAdManager.show();
				}
				
				AppConstants.isClickedOnMainActivity = true;
				// Consuming the event keeps it from reaching the superclass in manual mode.
				return true;
			}
			
			// 自动重复模式
			if (isAutoCracking) {
				// 关闭
				if (autoCrackTimer != null) {
					autoCrackTimer.cancel();
					autoCrackTimer.purge();
					autoCrackTimer = null;
					isAutoCracking = false;
				}
			} else {
				// 打开
				Size screenSize = AndroidUtils.getScreenSize(this);
				autoCrackTimer = new Timer();
				// Starts with no delay, then repeats every autoCrackIntver ms on the Timer's own
				// thread.
				autoCrackTimer.schedule(new RandomActionTask(this, screenSize), 0, autoCrackIntver);
				isAutoCracking = true;
			}
			AppConstants.isClickedOnMainActivity = true;
		}
		return super.onTouchEvent(event);
	}
	
	private Bitmap takeScreenshot() {
		// Captures the whole window, not just the crack layout.
		View rootView = findViewById(android.R.id.content).getRootView();
        rootView.setDrawingCacheEnabled(true);
        // The bitmap is copied before the cache is disabled, because disabling it releases the
        // cached bitmap.
        Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
        return bitmap;
	}
	
	private boolean saveScreenShot(Bitmap bitmap, String saveToPath) {
		File imageFile = new File(saveToPath);
		
		try {
			OutputStream fout = new FileOutputStream(imageFile);
			// PNG is lossless, so the quality argument of 90 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 90, fout);
			fout.flush();
			fout.close();
			
			// Returns true only after the file is written and closed; on a failed open or write it
			// logs the stack trace and returns false.
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return false;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK){  
			// Stops auto mode so no timer task runs after the activity finishes.
			if (autoCrackTimer != null) {
				autoCrackTimer.cancel();
				autoCrackTimer.purge();
				autoCrackTimer = null;
				isAutoCracking = false;
			}
			
			sendBroadcast(new Intent(AppConstants.BroadCase_stopService));
			
            //屏幕截图
			if (AppPreferences.getBoolean(AppPreferences.isKeepOnTop)) {
				// The banner is hidden just for the capture so it does not appear in the saved
				// image.
				BannerAds.hide();
				Bitmap bitmap = takeScreenshot();
				BannerAds.show();
	            // CrackService.init decodes this same file name from the files directory.
	            String saveToPath = getFilesDir().getAbsolutePath() + File.separator + "screenshotForScreen.png";
	            saveScreenShot(bitmap, saveToPath);
			} 
			
            Intent intent = new Intent(this, SettingsActivity.class);
            intent.putExtra("isFromMain", true);
            startActivity(intent);
            InterstitialAdManager.show();
            finish();
        }
		return super.onKeyDown(keyCode, event);
	}
	
	


	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if (autoCrackTimer != null) {
			// Without cancelling, the Timer thread would keep calling back into a destroyed
			// activity.
			autoCrackTimer.cancel();
			autoCrackTimer.purge();
		}
		// Frees all loaded sounds; sp is not usable after this.
		sp.release();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
