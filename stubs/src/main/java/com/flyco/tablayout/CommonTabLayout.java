// Stand-in for FlycoTabLayout's CommonTabLayout (the library can't be had here): only what this app calls.
// A row of equal-width tabs (title with the selected/unselected icon above it, and a badge), optionally
// switching fragments in a container. It reads no XML attributes.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's CommonTabLayout, which draws an indicator under the selected tab and can
 * animate it on a change, this stub draws no indicator, so selecting a tab only recolours titles,
 * swaps icons and switches fragments.
 */
public class CommonTabLayout extends FrameLayout {

    /**
     * These are fixed colours, whereas the library takes the selected and unselected title colours
     * from the tl_textSelectColor and tl_textUnselectColor attributes.
     */
    private static final int TEXT_SELECT_COLOR = Color.parseColor("#333333");
    private static final int TEXT_UNSELECT_COLOR = Color.parseColor("#999999");

    private final LinearLayout tabsContainer;
    private final List<CustomTabEntity> tabEntities = new ArrayList<>();
    private final List<TextView> titleViews = new ArrayList<>();
    private final List<MsgView> msgViews = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;
    private FragmentManager fragmentManager;
    private List<Fragment> fragments;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * An empty list is accepted here and leaves a row with no tabs, unlike the library, which
     * throws IllegalStateException when the tab list is null or empty.
     */
    public void setTabData(List<CustomTabEntity> tabEntities) {
        this.tabEntities.clear();
        this.tabEntities.addAll(tabEntities);
        tabsContainer.removeAllViews();
        titleViews.clear();
        msgViews.clear();
        for (int i = 0; i < tabEntities.size(); i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(tabEntities.get(i).getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            MsgView msg = new MsgView(getContext());
            msg.setVisibility(GONE);
            tab.addView(msg, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == currentTab) {
                        if (listener != null) listener.onTabReselect(position);
                    } else {
                        setCurrentTab(position);
                        if (listener != null) listener.onTabSelect(position);
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            titleViews.add(title);
            msgViews.add(msg);
        }
        updateTabSelection();
    }

    /** Also shows the fragment of the current tab in containerViewId and hides the others. */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities, FragmentActivity activity, int containerViewId,
                           ArrayList<Fragment> fragments) {
        fragmentManager = activity.getSupportFragmentManager();
        this.fragments = fragments;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(containerViewId, fragment);
        }
        transaction.commit();
        setTabData(tabEntities);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Selects a tab without telling the listener. */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabSelection();
    }

    public int getTabCount() {
        return tabEntities.size();
    }

    public MsgView getMsgView(int position) {
        return msgViews.get(position);
    }

    /** Shows the badge of the tab as a dot without text. */
    public void showDot(int position) {
        MsgView msg = msgViews.get(position);
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        msg.setText("");
        msg.getLayoutParams().width = size;
        msg.getLayoutParams().height = size;
        msg.setVisibility(VISIBLE);
        msg.requestLayout();
    }

    public void hideMsg(int position) {
        msgViews.get(position).setVisibility(GONE);
    }

    /**
     * Places the badge relative to the top right corner of the tab's title: leftPadding dp to the right of it
     * and bottomPadding dp above it (negative values go left / down).
     */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TextView title = titleViews.get(position);
        float density = getResources().getDisplayMetrics().density;
        MsgView msg = msgViews.get(position);
        msg.setTranslationX(title.getPaint().measureText(title.getText().toString()) / 2 + leftPadding * density);
        msg.setTranslationY(-title.getTextSize() / 2 - bottomPadding * density);
    }

    private void updateTabSelection() {
        for (int i = 0; i < titleViews.size(); i++) {
            boolean selected = i == currentTab;
            TextView title = titleViews.get(i);
            title.setTextColor(selected ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
            int icon = selected ? tabEntities.get(i).getTabSelectedIcon() : tabEntities.get(i).getTabUnselectedIcon();
            title.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                if (i == currentTab) {
                    transaction.show(fragments.get(i));
                } else {
                    transaction.hide(fragments.get(i));
                }
            }
            transaction.commit();
        }
    }
}
