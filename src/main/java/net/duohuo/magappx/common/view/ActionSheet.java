/*
 * Shows a bottom popup that lists text actions above a cancel view. Callers fill the rows with a
 * setItems variant or add views directly, register an OnActionClickListener, and then call show
 * with an Activity. Clicks on rows and on the top or cancel views all go through onClick, which
 * reports the row and then runs the animated dismiss. Each row's tag holds its source item, and
 * that tag is how onClick tells rows apart.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.R;
import net.duohuo.core.util.BeanUtil;
import net.duohuo.core.util.IUtil;

public class ActionSheet extends PopupWindow implements View.OnClickListener {

	@BindView(R.id.actions)
	LinearLayout actionsV;
	@BindView(R.id.top)
	View top;
	@BindView(net.duohuo.magapp.R.id.cancel)
	TextView cancel;
	Context mContext;

	public ActionSheet(Context context) {
		super(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.action_sheet_layout, null),IUtil.getDisplayWidth(),ViewGroup.LayoutParams.MATCH_PARENT);
		ButterKnife.bind(this , getContentView());
		mContext = context;
		setFocusable(true);
		// Focusable so that the popup takes key input, such as the back key, while it is shown.
		setBackgroundDrawable(new BitmapDrawable());
	}
	

	/**
	 * Items may be Strings or beans whose "name" property is read through BeanUtil. Entries with
	 * an empty name are skipped, so a reported String index counts only the rows that were added:
	 * for ["A", "", "B"], tapping B reports 1.
	 */
	public void setItems(List data) {
		LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
		for (int i = 0; i < data.size(); i++) {
			final ViewGroup actionView = (ViewGroup) mLayoutInflater
					.inflate(net.duohuo.magapp.R.layout.action_sheet_item, null);
			String name;
			if (data.get(i) instanceof String) {
				name = (String) data.get(i);
			} else {
				name = (String) BeanUtil.getProperty(data.get(i), "name");
			}
			if(TextUtils.isEmpty(name)){
				continue;
			}
			TextView tv = (TextView) actionView.findViewById(net.duohuo.magapp.R.id.name);
			tv.setText(name);
			actionView.setOnClickListener(this);
			actionView.setTag(data.get(i));
			actionsV.addView(actionView);
		}
		// Hides the divider of the last child in the container, which may be a row from an earlier
		// call.
		if(actionsV.getChildCount() > 0){
			View lin = actionsV.getChildAt(actionsV.getChildCount() - 1).findViewById(net.duohuo.magapp.R.id.line);
			lin.setVisibility(View.GONE);
		}
	}

	/**
	 * Same as setItems(List), except that an empty name still produces a row.
	 */
	public void setListItems(List data) {
		LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
		for (int i = 0; i < data.size(); i++) {
			final ViewGroup actionView = (ViewGroup) mLayoutInflater
					.inflate(net.duohuo.magapp.R.layout.action_sheet_item, null);
			String name;
			if (data.get(i) instanceof String) {
				name = (String) data.get(i);
			} else {
				name = (String) BeanUtil.getProperty(data.get(i), "name");
			}
			TextView tv = (TextView) actionView.findViewById(net.duohuo.magapp.R.id.name);
			tv.setText(name);
			actionView.setOnClickListener(this);
			actionView.setTag(data.get(i));
			actionsV.addView(actionView);
		}
		if(actionsV.getChildCount() > 0){
			View lin = actionsV.getChildAt(actionsV.getChildCount() - 1).findViewById(net.duohuo.magapp.R.id.line);
			lin.setVisibility(View.GONE);
		}
	}
	
	public void addItemView(View view){
		actionsV.addView(view);
	}

	public void setItems(String... names) {
		List nms = new ArrayList();
		for (String nm : names) {
			nms.add(nm);
		}
		setItems(nms);
	}


	public void setItems(String name, boolean checkColor) {
		List data = new ArrayList();
		data.add(name);
		setItems(data, checkColor);
	}

	/**
	 * Same filtering as setItems(List), but the last row keeps its divider.
	 */
	public void setItems(List data, boolean checkColor) {
		LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
		for (int i = 0; i < data.size(); i++) {
			final ViewGroup actionView = (ViewGroup) mLayoutInflater
					.inflate(net.duohuo.magapp.R.layout.action_sheet_item, null);
			String name;
			if (data.get(i) instanceof String) {
				name = (String) data.get(i);
			} else {
				name = (String) BeanUtil.getProperty(data.get(i), "name");
			}
			if(TextUtils.isEmpty(name)){
				continue;
			}
			TextView tv = (TextView) actionView.findViewById(net.duohuo.magapp.R.id.name);
			tv.setText(name);
			actionView.setOnClickListener(this);
			actionView.setTag(data.get(i));
			actionsV.addView(actionView);
		}
	}

	public void show(Activity activiy) {
		// The sheet is anchored at the bottom of the activity's decor view, then slides up from
		// 150dp below while it fades in, both over 200 ms.
		showAtLocation(activiy.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		View layout = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
        ObjectAnimator tanslate = ObjectAnimator.ofFloat(layout, "translationY", new float[]{IUtil.dip2px(mContext, 150), 0});
        tanslate.setDuration(200);
        tanslate.start();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(layout, "alpha", new float[]{0, 1});
        alpha.setDuration(200);
        alpha.start();
	}
	
	@Override
	public void dismiss() {
		View layout = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
		ObjectAnimator tanslate = ObjectAnimator.ofFloat(layout, "translationY", new float[]{0, IUtil.dip2px(mContext, 150)});
        tanslate.setDuration(200);
		ObjectAnimator alpha = ObjectAnimator.ofFloat(layout, "alpha", new float[]{1, 0});
        alpha.setDuration(200);
        alpha.start();
        // The real dismissal waits for the slide-out to end, so the sheet stays on screen through
        // the 200 ms exit animation.
        tanslate.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
            	superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        tanslate.start();
	}

	/**
	 * Calls PopupWindow.dismiss directly, because calling dismiss from the listener would start
	 * this class's animation again instead of closing.
	 */
	private void superDismiss() {
		super.dismiss();
	}

	public interface OnActionClickListener<T> {
		void onAction(T action);
	}
	
	

	OnActionClickListener onActionClickListener;

	public void setOnActionClickListener(
			OnActionClickListener onActionClickListener) {
		this.onActionClickListener = onActionClickListener;
	}

	public int getItemCount() {
		// Counts every child of the actions container, including views added with addItemView.
		return actionsV.getChildCount();
	}


	@Override
	@OnClick({R.id.top, net.duohuo.magapp.R.id.cancel})
	public void onClick(View v) {
		// A String tag is replaced by the row's position in the container; any other item is
		// passed on as it is. A view with no tag reports nothing and only dismisses.
		Object tag = v.getTag();
		if (tag != null) {
			if (tag instanceof String) {
				tag = actionsV.indexOfChild(v);
			}
			onActionClickListener.onAction(tag);
		}
		dismiss();
	}

}
