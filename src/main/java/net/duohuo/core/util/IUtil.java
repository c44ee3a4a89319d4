/*
 * Gathers small view helpers: dp to pixel conversion, screen size read from the application
 * context through Ioc, a press-dim effect, showing and hiding the soft keyboard, and an input
 * filter that removes symbols and surrogate pairs from typed text.
 */
package net.duohuo.core.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import net.duohuo.core.ioc.Ioc;

import java.util.Arrays;

public class IUtil {

    public static int dip2px(Context context, float dip) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 3 dip at
        // density 1.5 gives 4.5 + 0.5, which becomes 5.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidth() {
        return Ioc.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return Ioc.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    /** Dims the view while it is pressed; its clicks still go through. */
    public static void touchAlpha(View view) {
        if (view == null) {
            return;
        }
        // This replaces any touch listener the view already had.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    v.setAlpha(0.5f);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.setAlpha(1f);
                }
                // Returning false leaves the event to the view, so its click handling still runs.
                return false;
            }
        });
    }

    public static void showSoftInput(final View view) {
        view.requestFocus();
        // Posting defers the request until the view's queue runs, after requestFocus has taken
        // effect.
        view.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Adds a filter that drops emoji (surrogate pairs and symbol characters) from what is typed. */
    public static void addFilter(EditText editText) {
        InputFilter[] filters = editText.getFilters();
        // The existing filters, such as a length limit, are kept and the new one is added last.
        InputFilter[] more = Arrays.copyOf(filters, filters.length + 1);
        more[filters.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder sb = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    // Both halves of a surrogate pair are dropped, so "ab😀" becomes "ab".
                    if (!Character.isSurrogate(c) && Character.getType(c) != Character.OTHER_SYMBOL) {
                        sb.append(c);
                    }
                }
                // Null accepts the typed text unchanged. Otherwise the shorter text replaces it.
                return sb.length() == end - start ? null : sb;
            }
        };
        editText.setFilters(more);
    }
}
