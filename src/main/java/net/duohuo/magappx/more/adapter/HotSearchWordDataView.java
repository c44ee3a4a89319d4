/*
 * Builds one numbered row per hot search word inside words_box, clearing the box on each bind. A
 * tapped row hands its word to the listener set through addOnClickListener.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.more.bean.HotSearchItem;

/**
 * The hot search words, ranked; a word is searched when tapped.
 */
public class HotSearchWordDataView extends DataView<List<HotSearchItem>> {
    ViewGroup wordsBoxV;
    private AddOnClickListener addOnClickListener;

    public interface AddOnClickListener {
        void addOnClickListener(String s);
    }

    public HotSearchWordDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_hot_search_word, null);
        setView(view);
        wordsBoxV = (ViewGroup) view.findViewById(R.id.words_box);
    }

    public void addOnClickListener(AddOnClickListener addOnClickListener) {
        this.addOnClickListener = addOnClickListener;
    }

    @Override
    public void bindView(List<HotSearchItem> list) {
        wordsBoxV.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // The title is held in a final local so each row's click sends its own word, not the
            // last one bound.
            final String word = list.get(i).getTitle();
            TextView wordV = (TextView) LayoutInflater.from(context).inflate(R.layout.item_hot_search_word, wordsBoxV, false);
            // Numbers follow list order starting at 1: the third item shows "3", two spaces, then
            // its title.
            wordV.setText((i + 1) + "  " + word);
            wordV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until a listener is set.
                    if (addOnClickListener != null) {
                        addOnClickListener.addOnClickListener(word);
                    }
                }
            });
            wordsBoxV.addView(wordV);
        }
    }
}
