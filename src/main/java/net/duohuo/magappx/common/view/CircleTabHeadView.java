/*
 * Builds a header of up to three category tabs from CircleListItem entries and reports tab changes
 * through OnStringTabChangeListener. setTabs fills each layout with a title and a category id. A
 * click highlights the chosen tab and passes its id to the listener. tabsAddTo and resetTabs move
 * the tab strip between its own header and another container, and isOutParent compares the
 * header's bottom with an offset.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.CircleListItem;

public class CircleTabHeadView implements View.OnClickListener{

    @BindView(R.id.tab_layout)
    ViewGroup tabsLayout;
    @BindView(R.id.item)
    ViewGroup item;
    @BindView(R.id.line)
    View line;

    @BindViews({R.id.layout1, R.id.layout2, R.id.layout3})
    ViewGroup[] layouts;

    @BindViews({R.id.title1, R.id.title2, R.id.title3})
    TextView[] titles;
    @BindViews({R.id.title_line1, R.id.title_line2, R.id.title_line3})
    View[] lines;

    @BindColor(R.color.grey_dark)
    int grey;
    @BindColor(R.color.link)
    int link;

    public ViewGroup tabsBox;

    List<CircleListItem> tabs;

    OnStringTabChangeListener onStringTabChangeListener;

    public CircleTabHeadView(Context context){
        tabsBox = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_head_title_item , null);
        ButterKnife.bind(this , tabsBox);
    }

    /**
     * Tab count from the last setTabs call, read by TabSize.
     */
    int TabSize = 0;
    
    public void setTabs(List<CircleListItem> subItem){
        // A null list hides the strip, while an empty list leaves the strip visible with every tab
        // hidden.
        if(subItem == null){
            tabsLayout.setVisibility(View.GONE);
            return;
        }else{
            tabsLayout.setVisibility(View.VISIBLE);
        }
        TabSize = subItem.size();
        this.tabs = subItem;
        // All three layouts are hidden first, so tabs from an earlier, longer list do not stay
        // visible.
        for(int i = 0 ; i < 3; i ++){
            layouts[i].setVisibility(View.GONE);
        }
        for(int i = 0 ; i < subItem.size(); i ++){
            TextView textView = titles[i];
            textView.setText(subItem.get(i).getName());
            layouts[i].setTag(subItem.get(i).getCatId());
            layouts[i].setVisibility(View.VISIBLE);
        }
    }
    
	public void TabSize(int Size) {
		// Resets the selection to the first tab only when the stored count is smaller than Size,
		// for example 2 tabs and Size 3. It then reports tab 0's id, so at least one tab must have
		// been set.
		if(TabSize < Size) {
			titles[0].setTextColor(link);
	        lines[0].setVisibility(View.VISIBLE);
	        
	        titles[1].setTextColor(grey);
	        lines[1].setVisibility(View.INVISIBLE);
	        titles[2].setTextColor(grey);
	        lines[2].setVisibility(View.INVISIBLE);
	        if (onStringTabChangeListener != null) {
	        	onStringTabChangeListener.onTabStringChange(0, tabs.get(0).getCatId());
	        }
		}
	}

    public void setOnStringTabChangeListener(OnStringTabChangeListener onStringTabChangeListener) {
        this.onStringTabChangeListener = onStringTabChangeListener;
    }

    public interface OnStringTabChangeListener{
        public void onTabStringChange(int pos, String catId);
    }

	@OnClick({R.id.layout1, R.id.layout2, R.id.layout3})
    public void layoutClick(View v){
		// The listener always gets position 0, and only the category id tells tabs apart. The
		// clicked tab then gets the link color and its underline, while the others turn grey with
		// the underline invisible but still taking space.
		String tag = (String) v.getTag();
        if (onStringTabChangeListener != null) {
            onStringTabChangeListener.onTabStringChange(0, tag);
        }
        switch (v.getId()) {
		case R.id.layout1:
			titles[0].setTextColor(link);
	        lines[0].setVisibility(View.VISIBLE);
	        
	        titles[1].setTextColor(grey);
	        lines[1].setVisibility(View.INVISIBLE);
	        titles[2].setTextColor(grey);
	        lines[2].setVisibility(View.INVISIBLE);
			break;

		case R.id.layout2:
			titles[0].setTextColor(grey);
	        lines[0].setVisibility(View.INVISIBLE);
	        
	        titles[1].setTextColor(link);
	        lines[1].setVisibility(View.VISIBLE);
	        titles[2].setTextColor(grey);
	        lines[2].setVisibility(View.INVISIBLE);
			break;
		case R.id.layout3:
			titles[0].setTextColor(grey);
	        lines[0].setVisibility(View.INVISIBLE);
	        
	        titles[1].setTextColor(grey);
	        lines[1].setVisibility(View.INVISIBLE);
	        titles[2].setTextColor(link);
	        lines[2].setVisibility(View.VISIBLE);
			break;
		}
    }

	@Override
    public void onClick(View v) {
        // Reports the tag like layoutClick does, but changes no highlight.
        String tag = (String) v.getTag();
        if (onStringTabChangeListener != null) {
            onStringTabChangeListener.onTabStringChange(0, tag);
        }
    }

    public void resetTabs(){
        tabsAddTo(tabsBox);
    }

    public void tabsAddTo(ViewGroup container){
        ViewGroup parent = (ViewGroup) tabsLayout.getParent();
        // If the strip is already in the container, nothing is done, and the old parent's height
        // stays as it was.
        if(container == parent){
            return;
        }
        // Before the strip leaves, its old parent is fixed to the strip's height so the gap it
        // leaves keeps its size. This step is skipped when the strip has not been measured yet.
        if(tabsLayout.getHeight() > 0){
            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            layoutParams.height = tabsLayout.getHeight();
            parent.setLayoutParams(layoutParams);
        }
        parent.removeView(tabsLayout);
        container.addView(tabsLayout);
    }

    public boolean isOutParent(int offsetTop){
        // An unmeasured header returns false. With height 200 and offsetTop 0, a bottom of 199 or
        // less returns true.
        if(tabsBox.getHeight() <= 0){
            return false;
        }
        return getRootView().getBottom() <= (tabsBox.getHeight()-1  + offsetTop);
    }

    public View getRootView(){
        return tabsBox;
    }
}
