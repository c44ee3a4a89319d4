/*
 * The constructor builds a seven-column GridView fed by FaceAdapter, with one cell per face in
 * TextFaceUtil.faceNames plus a last delete cell. A click below the face count inserts that face's
 * code, and a click on the last cell deletes. Both actions edit the EditText given to
 * bindContentView and do nothing until one is bound. show hides that EditText's soft keyboard
 * before showing the panel, while hide only hides the panel.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * The emoji panel under a text box: a grid of the faces of TextFaceUtil and a delete key. A tap
 * on a face puts its code (drawn as the face) at the cursor of the bound EditText; delete
 * removes the character or face code before the cursor. The panel starts hidden.
 */
public class FaceLayout extends LinearLayout {

    private EditText contentView;

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        GridView grid = new GridView(context);
        grid.setNumColumns(7);
        int pad = IUtil.dip2px(context, 8);
        grid.setPadding(pad, pad, pad, pad);
        grid.setVerticalSpacing(pad);
        grid.setAdapter(new FaceAdapter());
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < TextFaceUtil.faceNames.length) {
                    insertFace(TextFaceUtil.faceNames[position]);
                } else {
                    delete();
                }
            }
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void bindContentView(EditText contentView) {
        this.contentView = contentView;
    }

    /**
     * Opens the panel in place of the soft keyboard.
     */
    public void show() {
        if (contentView != null) {
            IUtil.hideSoftInput(contentView);
        }
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    void insertFace(String name) {
        if (contentView == null) {
            return;
        }
        // Running the code through TextFaceUtil.parseFace attaches the picture span before
        // insertion, so the face is drawn at once while the text keeps the plain code.
        SpannableStringBuilder face = new SpannableStringBuilder(name);
        TextFaceUtil.parseFace(face);
        Editable text = contentView.getText();
        // Selection ends are -1 when the EditText has no selection, so they are clamped to 0. min
        // and max put them in order, so a selection dragged backwards is replaced the same way.
        int start = Math.max(contentView.getSelectionStart(), 0);
        int end = Math.max(contentView.getSelectionEnd(), 0);
        text.replace(Math.min(start, end), Math.max(start, end), face);
    }

    void delete() {
        if (contentView == null) {
            return;
        }
        Editable text = contentView.getText();
        int cursor = contentView.getSelectionStart();
        if (cursor <= 0) {
            return;
        }
        // A face code before the cursor goes as a whole.
        if (text.charAt(cursor - 1) == ']') {
            // Searches back from the ']' for the nearest '['. For "hi[微笑]" with the cursor at 6 it
            // finds 2, the slice "[微笑]" is a known face, and characters 2 to 6 are removed
            // together.
            int open = text.toString().lastIndexOf('[', cursor - 1);
            if (open >= 0 && TextFaceUtil.faceId(text.subSequence(open, cursor).toString()) != 0) {
                text.delete(open, cursor);
                return;
            }
        }
        // Anything else, including a bracketed text that is not a face, gets a delete key press,
        // so the EditText removes one character the way the keyboard would.
        contentView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    class FaceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return TextFaceUtil.faceNames.length + 1;
        }

        @Override
        public Object getItem(int position) {
            return position < TextFaceUtil.faceNames.length ? TextFaceUtil.faceNames[position] : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
            int size = IUtil.dip2px(getContext(), 30);
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // The extra cell that getCount adds past the face list shows the delete image and its
            // label.
            imageView.setImageResource(position < TextFaceUtil.faceIds.length ? TextFaceUtil.faceIds[position] : R.drawable.face_delete);
            imageView.setContentDescription(position < TextFaceUtil.faceNames.length ? TextFaceUtil.faceNames[position] : "删除");
            return imageView;
        }
    }
}
