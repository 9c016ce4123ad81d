/*
 * Builds a custom title bar by inflating its own layout into the Toolbar and caching the child
 * views, then offers setters that fill them in. Setting the left image, the right image or the
 * right text also makes that view visible, while the colour setters change only text colour. The
 * one- and two-argument constructors chain to the three-argument one. That constructor clears the
 * content insets and applies a white background only when the style gave none.
 */
package com.dalrelor.common.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.dalrelor.common.R;

/**
 * Title bar of the screens: back icon (left_img), centred title, and on the right an icon
 * (right_img), a text (bar_right) or a check box (check_bar_right), hidden until set.
 */
public class MyToolBar extends Toolbar {

    private ImageView leftImg;
    private ImageView rightImg;
    private TextView mainTitle;
    private TextView barRight;
    private CheckBox checkBarRight;

    public MyToolBar(Context context) {
        this(context, null);
    }

    public MyToolBar(Context context, AttributeSet attrs) {
        // Passes the appcompat toolbarStyle attribute, so the theme's toolbar style still applies
        // when the bar is inflated from XML.
        this(context, attrs, R.attr.toolbarStyle);
    }

    public MyToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Zero insets let the inflated layout span the full width instead of starting after the
        // default start inset.
        setContentInsetsAbsolute(0, 0);
        if (getBackground() == null) {
            setBackgroundResource(R.color.white);
        }
        // attachToRoot true adds the layout's views directly under this Toolbar, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_my_toolbar, this, true);
        leftImg = findViewById(R.id.left_img);
        rightImg = findViewById(R.id.right_img);
        mainTitle = findViewById(R.id.main_title);
        barRight = findViewById(R.id.bar_right);
        checkBarRight = findViewById(R.id.check_bar_right);
    }

    public void setLeftImg(int resId) {
        leftImg.setImageResource(resId);
        leftImg.setVisibility(View.VISIBLE);
    }

    public void setMainTitle(String title) {
        mainTitle.setText(title);
    }

    public void setMiddleTitleColor(int colorRes) {
        // Takes a colour resource id, not a colour value; ContextCompat resolves it into the
        // actual colour.
        mainTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setRightImg(int resId) {
        rightImg.setImageResource(resId);
        rightImg.setVisibility(View.VISIBLE);
    }

    public void setRightTitle(String title) {
        barRight.setText(title);
        barRight.setVisibility(View.VISIBLE);
    }

    public void setRightTitleColor(int colorRes) {
        barRight.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setRightCheckTitleColor(int colorRes) {
        checkBarRight.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
