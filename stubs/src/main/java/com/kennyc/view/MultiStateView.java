// Stand-in for MultiStateView 1.x (the library can't be had here): only what this app calls.
// Shows the children whose android:tag names the current state ("content", "error", "empty", "loading";
// children without a tag count as content) and hides the others. It reads no XML attributes.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {

    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    /** Tags by state, in the order of the constants above. */
    private static final String[] STATE_TAGS = {"content", "error", "empty", "loading"};

    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int viewState) {
        this.viewState = viewState;
        showViewState();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showViewState();
    }

    private void showViewState() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            String tag = child.getTag() == null ? STATE_TAGS[VIEW_STATE_CONTENT] : child.getTag().toString();
            child.setVisibility(STATE_TAGS[viewState].equals(tag) ? VISIBLE : GONE);
        }
    }
}
