/*
 * Static builders for list decorations. Some inflate one shared empty-view layout against the
 * RecyclerView, with variants that change its text or top padding. Others build plain coloured
 * full-width spacer views of a given height.
 */
package com.dalrelor.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.common.R;
import com.dalrelor.common.utils.UIUtils;

/**
 * Empty views and spacer footers for the lists' adapters.
 */
public class MyEmpetView {

    public static View getEmptyView(Context context, RecyclerView recyclerView) {
        // Inflated with the RecyclerView as parent but not attached, so the layout's params are
        // resolved and the adapter can place the view itself.
        return LayoutInflater.from(context).inflate(R.layout.layout_empty_view, recyclerView, false);
    }

    /**
     * Empty view of a list whose term has not opened yet.
     */
    public static View getEmptyViewUnopen(Context context, RecyclerView recyclerView) {
        // Relies on layout_empty_view containing a TextView with id tv_empty.
        View view = getEmptyView(context, recyclerView);
        ((TextView) view.findViewById(R.id.tv_empty)).setText("暂未开始");
        return view;
    }

    /**
     * Empty view placed topDp below the top of the list.
     */
    public static View getDataEmptyView(Context context, RecyclerView recyclerView, int topDp) {
        View view = getEmptyView(context, recyclerView);
        // Only the top padding changes; the other sides keep the layout's values.
        view.setPadding(view.getPaddingLeft(), UIUtils.dp2px(context, topDp), view.getPaddingRight(), view.getPaddingBottom());
        return view;
    }

    public static View getFootF7View(Context context, RecyclerView recyclerView, int heightDp) {
        return spacer(context, heightDp, R.color.color_f7);
    }

    public static View getFootBgView(Context context, RecyclerView recyclerView, int heightDp) {
        return spacer(context, heightDp, R.color.page_bg);
    }

    /**
     * The height is converted from dp (10 dp at density 3 gives 30 px), and the width matches the
     * parent.
     */
    private static View spacer(Context context, int heightDp, int colorRes) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(context, heightDp)));
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        return view;
    }
}
