/*
 * Builds a drop-down popup whose content is one RecyclerView list, with a given width and a
 * wrapped height. setContentView must be called before showAsDropDown, which looks the list up in
 * that content.
 */
package com.dornevo.opPlatform.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornevo.opPlatform.common.R;
import com.zyyoona7.popup.BasePopup;

/**
 * 下拉列表弹框：内容为一个RecyclerView（layout_popup_choice_date_duration_recycler_view），宽度与锚点控件相同
 */
public class MyEasyPopup extends BasePopup<MyEasyPopup> {

    public static MyEasyPopup create() {
        return new MyEasyPopup();
    }

    /**
     * @param width 弹框宽度（px），一般为锚点控件的宽度
     */
    public MyEasyPopup setContentView(Context context, int width) {
        setContentView(context, R.layout.layout_popup_choice_date_duration_recycler_view, width,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    /**
     * 列表设置adapter后显示在anchor下方
     */
    public void showAsDropDown(View anchor, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = findViewById(R.id.recyclerView_popup_choice_date_duration);
        // A LinearLayoutManager (vertical by default) is set only when the list has none, so later
        // shows reuse it.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        // Passing the same adapter again does not reset it, so the list keeps its state between
        // shows.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
        showAsDropDown(anchor);
    }
}
