package net.duohuo.magappx.video.videoplay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.aliyunplayer.widget.AliyunVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The short-video list player of the video player screen: a list of videos shown one at a time, an
 * upward fling moves to the next and a downward one to the one before, and the last but one asks
 * for more. It holds Aliyun's player view, which here is the stand-in in stubs/ that plays nothing.
 */
public class AliyunListPlayerView extends FrameLayout {
	final List<JSONObject> videos = new ArrayList<>();
	/**
	 * Stays -1 until the first data arrives; addMoreData then shows index 0.
	 */
	int position = -1;
	OnPageListener listener;
	final GestureDetector detector;

	public interface OnPageListener {
		void onPageShown(JSONObject video, int position);

		void onLoadMore();
	}

	public AliyunListPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xff000000);
		addView(new AliyunVideoView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Claiming the down event is what lets the rest of the gesture, and so the fling,
				// reach the detector.
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// velocityY < 0 is an upward fling and goes to the next video. Any other fling,
				// even a sideways one, goes back.
				moveTo(position + (velocityY < 0 ? 1 : -1));
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return detector.onTouchEvent(event);
	}

	public void setOnPageListener(OnPageListener listener) {
		this.listener = listener;
	}

	public void addMoreData(List<JSONObject> more) {
		videos.addAll(more);
		if (position < 0) {
			moveTo(0);
		}
	}

	public void moveTo(int index) {
		// Out-of-range indexes and the current one are ignored. A fling past either end does
		// nothing, and a video is not shown twice in a row.
		if (index < 0 || index >= videos.size() || index == position) {
			return;
		}
		position = index;
		// setOnPageListener must come before addMoreData. A null listener throws here.
		listener.onPageShown(videos.get(index), index);
		// With 10 videos, showing index 8 or 9 asks for more. The activity drops repeats while a
		// load runs.
		if (index >= videos.size() - 2) {
			listener.onLoadMore();
		}
	}
}
