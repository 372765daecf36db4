/*
 * Builds and starts view animations. The translate and rotate factories return 500 ms Animation
 * objects that the caller must start, while the flip and arc helpers drive ObjectAnimator and
 * AnimatorSet on the views at once. setFlipAnimation sets camera distance first, then schedules
 * alpha and Y-rotation animators with staggered delays so the middle view blinks while the views
 * spin. showOpenAnim and showCloseAnim mirror each other: each child gets the same arc position
 * from its index, open moves it outward with a bounce and fades it in, close pulls it back and
 * fades it out, and the anchor view turns 0→90 or 90→0.
 */
package com.ixmeria.benfu.util;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import java.util.List;

public class AnimationUtil {
	private static final String TAG = "AnimationUtil";
	private static final String ROTATION_Y = "RotationY";
	private static final String ROTATION_X = "RotationX";
	/**
	 * Duration in milliseconds shared by every factory animation and by the AnimatorSets in the
	 * arc helpers.
	 */
	public static final long defaultDuration = 500;
	/**
	 * 从自己底部 移动到自己
	 * */
	public static TranslateAnimation moveToViewBottom(){
		// The Y delta goes from 1.0 of the view's own height to 0, so the view slides up from one
		// height below into its place.
		TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		mHiddenAction.setDuration(defaultDuration);
		return mHiddenAction;
	}
	/**
	 * 移动到自己本身的下方
	 * */
	public static TranslateAnimation moveToViewLocation(){
		// The reverse of moveToViewBottom: it starts in place and ends one own height lower.
		TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
		mHiddenAction.setDuration(defaultDuration);
		return mHiddenAction;
	}
   /**
    * 移动到自己本身的上方
    * */
	public static TranslateAnimation moveToViewTop(float moveY) {
		// The end Y is ABSOLUTE, so moveY is in pixels, and negative values lift the view; for
		// example, -100 ends 100 px above its place.
		TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, moveY);
		mHiddenAction.setDuration(defaultDuration);
		return mHiddenAction;
	}
	/**
	 * 移动到自己身上
	 * */
	public static TranslateAnimation moveTopToViewLocation(float moveY) {
		// Starts one own height below and ends at moveY pixels, so with moveY 0 it matches
		// moveToViewBottom.
		TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 1.0f, Animation.ABSOLUTE, moveY);
		mHiddenAction.setDuration(defaultDuration);
		return mHiddenAction;
	}
	
	/**
	 * 围绕自身旋转固定角度
	 * */
	public static RotateAnimation rotateView(float startDegree,float endDegree){
		// Both pivots are 0.5 of the view's own size, so it turns about its centre, and fill-after
		// keeps the end angle instead of snapping back.
		RotateAnimation rotate = new RotateAnimation(startDegree, endDegree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(defaultDuration);
		rotate.setFillAfter(true);
		return rotate;
		
	}
	
	/**
	 * 将本身隐藏到顶部之上 并移动到本身位置
	 * */
	public static TranslateAnimation moveViewTopToViewLocation(){
		// A Y value of -1 relative to self is one own height above, so the view drops in from just
		// above its place.
		TranslateAnimation tran = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,-1f,Animation.RELATIVE_TO_SELF,0f);
		tran.setDuration(defaultDuration);
		return tran;
	}
	/**
	 * 将本身移动到顶部之上 隐藏
	 * */
	public static TranslateAnimation moveViewLocationToViewTop() {
		TranslateAnimation tran = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,-1f);
		tran.setDuration(defaultDuration);
		return tran;
	}
	/**
	 * 将本身隐藏到左部屏幕外  并移动到本身位置
	 * */
	public static TranslateAnimation moveViewLeftToViewLocation(){
		// An X value of -1 is one own width to the left, so the view slides in from its left side.
		TranslateAnimation tran = new TranslateAnimation(Animation.RELATIVE_TO_SELF,-1f,Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,0f);
		tran.setDuration(defaultDuration);
		return tran;
	}
	/**
	 * 移动到自己本身的左边 隐藏起来
	 * */
	public static TranslateAnimation moveViewLocationToViewLeft(){
		TranslateAnimation tran = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,-1f,Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,0f);
		tran.setDuration(defaultDuration);
		return tran;
	}
	
	/**
	 * 卡片翻卷动画
	 *
	 */
	public static void setFlipAnimation(Context context,final View front,final View midlle,final View endside)
	{
		// front is passed as both arguments, so this call only sets front; the next call covers
		// the middle and end views.
		setCameraDistance(context, front, front);
		setCameraDistance(context, midlle, endside);
		/*前->中*/
		setAlphaAnimation(midlle,0,1,0,1000,true);
		/*中->前*/
		setAlphaAnimation(midlle,1,0,1000,1000,false);
		/*前->中*/
		setAlphaAnimation(midlle,0,1,2000,1000,true);
		/*中->前*/
		setAlphaAnimation(midlle,1,0,3000,1000,false);
		/*前->中*/
		setAlphaAnimation(midlle,0,1,4000,1000,true);
		/*中->前*/
		setAlphaAnimation(midlle,1,0,5000,1000,false);
		
		/*正面旋转*/
		setRotateAnimation(front, ROTATION_Y, 0, 180, 0, 1000,false);
		/*中心旋转*/
		setRotateAnimation(midlle, ROTATION_Y, 0, 180, 0, 1000,false);
		
		// endside turns the opposite way (0 to -180), and like the others it repeats five extra
		// times.
		setRotateAnimation(endside, ROTATION_Y, 0, -180, 0, 1000,false);
		
		// endside starts fading in at 500 ms, halfway through the first 1000 ms turn.
		setAlphaAnimation(endside, 0, 1, 500, 1000,true);
	}

	private static void setCameraDistance(Context context, final View front, final View midlle) {
		int distance = 16000;
		// The distance scales with screen density: on a density-2 screen the camera sits at 32000
		// px, which keeps the 3D Y rotation from looking strongly skewed.
		float scale = context.getResources().getDisplayMetrics().density * distance;
		front.setCameraDistance(scale);
		midlle.setCameraDistance(scale);
	}
	/**
	 * 设置透明度动画
	 *
	 */
	public static void setAlphaAnimation(final View view,float start,float end,long delay,long duration,final boolean visibleAtStart)
	{
		ObjectAnimator obj = ObjectAnimator.ofFloat(view,"alpha",start,end);
		obj.setDuration(duration).setStartDelay(delay);
		// When true, the view is made VISIBLE when the animator starts, after its delay, so a
		// fade-in from hidden is seen. When false, the view turns INVISIBLE, which keeps its
		// layout space, once a fade-out ends.
		if (visibleAtStart) {
			obj.addListener(new AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animation) {
					view.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAnimationRepeat(Animator animation) {

				}

				@Override
				public void onAnimationEnd(Animator animation) {

				}

				@Override
				public void onAnimationCancel(Animator animation) {

				}
			});
			} else {
				obj.addListener(new AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {

					}

					@Override
					public void onAnimationRepeat(Animator animation) {

					}

					@Override
					public void onAnimationEnd(Animator animation) {
						view.setVisibility(View.INVISIBLE);
					}

					@Override
					public void onAnimationCancel(Animator animation) {

					}
				});
			}
		obj.start();
	}
	/**
	 * 3D旋转动画
	 * @param view  旋转的对象
	 * @param rotate 旋转的方向
	 *  X轴
	 *   Y轴
	 * @param from 旋转的起始
	 * @param to  旋转的结束
	 * @param durationTime 动画维持时间
	 */
	public static void setRotateAnimation(View view,String rotate,float from,float to,long startDelay,long durationTime,boolean isBounced)
	{
		ObjectAnimator rotateAnim = null;
		// rotate must equal "RotationX" or "RotationY" exactly as in the constants; any other
		// string, including null, throws.
		if(ROTATION_X.equals(rotate))
		{
			 rotateAnim = ObjectAnimator.ofFloat(view,ROTATION_X,from,to);
		}else if (ROTATION_Y.equals(rotate)) {
			 rotateAnim = ObjectAnimator.ofFloat(view,ROTATION_Y,from,to);
		}else {
			throw new RuntimeException("rotate can not be else string, except 'rotationY,rotationX'");
		}
		/*弹跳回去*/
		if (isBounced)
		{
			// A tension of 1.5 makes the rotation pass the end angle and settle back.
			OvershootInterpolator mOves = new OvershootInterpolator(1.5f);
			rotateAnim.setInterpolator(mOves);
		}
		// A repeat count of 5 means six runs in all, so the total is startDelay plus 6 ×
		// durationTime; with the flip's 1000 ms that is 6000 ms, matching the six alpha steps.
		rotateAnim.setRepeatCount(5);
		rotateAnim.setDuration(durationTime).setStartDelay(startDelay);
		rotateAnim.start();
	}

	/**
	 * 显示打开动画
	 *
	 */
	public static void showOpenAnim(int radius, View view, List<View> views, AnimatorListener mOpenAnimatorListener)
	{
		// A null list returns before the anchor view rotates.
		if (views == null) {
			return;
		}
		/*打开，设置版本之可见*/
		for (int i = 0; i < views.size(); i++) {
			views.get(i).setVisibility(View.VISIBLE);
		}
		
		for (int i = 0; i < views.size(); i++)
		{
			AnimatorSet mAniimatorSet = new AnimatorSet();
			/*子按钮按 -π/9 的奇数倍角度分布在半径为radius(dp)的圆弧上*/
			double expectOffset = -Math.PI / 9;
			// The angle is (2i+1)·(−π/9): i=0 gives −20°, i=1 gives −60°, i=2 gives −100°, i=3
			// gives −140° and i=4 gives −180°.
			double expectRotate = (2 * i + 1) * expectOffset;
			/*确定拟定条件后，求出偏移X，偏移Y，偏移角度*/
			double offsetX = Math.cos(expectRotate) * UiUtils.dip2px(radius);
			// With a radius worth 100 px and i=0, cos(−20°)≈0.94 gives offsetX −94 and
			// sin(−20°)≈−0.34 gives offsetY +34. With i=1, the result is −50 and +87.
			offsetX = -offsetX;
			double offsetY = Math.sin(expectRotate) * UiUtils.dip2px(radius);
			offsetY = -offsetY;
			// Each child starts at a quarter of its offset, so it pops out from near the anchor
			// rather than from zero.
			double epsilon = 0.25f;
			/*期望高低弹跳*/
			mAniimatorSet.playTogether(
					ObjectAnimator.ofFloat(views.get(i),"translationX",(float) (offsetX * epsilon),(float)offsetX),
					ObjectAnimator.ofFloat(views.get(i),"translationY",(float) (offsetY * epsilon),(float)offsetY),
					ObjectAnimator.ofFloat(views.get(i),"alpha",0,1).setDuration(2000)
					);
			mAniimatorSet.setInterpolator(new BounceInterpolator());
			// The set's duration is applied to each child animator, so the alpha animator also
			// runs 500 ms rather than its own 2000.
			mAniimatorSet.setDuration(defaultDuration).setStartDelay(100);
			if (mOpenAnimatorListener != null) {
				// The listener is added to each child's set, so it fires once per child; three
				// children give three end callbacks.
				mAniimatorSet.addListener(mOpenAnimatorListener);
			}
			mAniimatorSet.start();
		}
		
		// The anchor turns 0→90 over 300 ms with a bounce, and showCloseAnim turns it back 90→0.
		ObjectAnimator mAplayrotate = ObjectAnimator.ofFloat(view,"rotation",0,90).setDuration(300);
		mAplayrotate.setInterpolator(new BounceInterpolator());
		mAplayrotate.start();
		
	}
	/**
	 * 显示关闭的动画
	 *
	 */
	public static void showCloseAnim(int radius, View view,List<View> views,AnimatorListener mCloseAnimatorListener)
	{
		/*关闭的时候，弹跳不在*/
		for (int i = 0; i < views.size(); i++)
		{
			// views must be non-null here. Each child runs from its full offset back to a quarter
			// of it while fading to 0.
			AnimatorSet mAniimatorSet = new AnimatorSet();
			/*子按钮按 -π/9 的奇数倍角度分布在半径为radius(dp)的圆弧上*/
			double expectOffset = -Math.PI / 9;
			double expectRotate = (2 * i + 1) * expectOffset;
			/*确定拟定条件后，求出偏移X，偏移Y，偏移角度*/
			double offsetX = Math.cos(expectRotate) * UiUtils.dip2px(radius);
			offsetX = -offsetX;
			double offsetY = Math.sin(expectRotate) * UiUtils.dip2px(radius);
			offsetY = -offsetY;
			double epsilon = 0.25f;
			mAniimatorSet.playTogether(
					ObjectAnimator.ofFloat(views.get(i),"translationX",(float)offsetX,(float) (offsetX * epsilon)),
					ObjectAnimator.ofFloat(views.get(i),"translationY",(float)offsetY,(float) (offsetY * epsilon)),
					ObjectAnimator.ofFloat(views.get(i),"alpha",1,0).setDuration(2000)
					);
			// There is no bounce on close; the set keeps its default interpolator.
			mAniimatorSet.setDuration(defaultDuration);
			
			if (mCloseAnimatorListener != null) {
				mAniimatorSet.addListener(mCloseAnimatorListener);
			}
			mAniimatorSet.start();
		}
		
		ObjectAnimator mAplayrotate = ObjectAnimator.ofFloat(view,"rotation",90,0).setDuration(300);
		mAplayrotate.setInterpolator(new BounceInterpolator());
		mAplayrotate.start();
	}
}
