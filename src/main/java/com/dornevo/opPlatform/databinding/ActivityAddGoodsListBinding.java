/*
 * Holds the views of the add-goods list screen: a nested title bar binding, a RecyclerView, two
 * TextViews and a background View. inflate builds the layout and passes its root to bind. bind
 * looks up each view in order and throws with the name of the first missing id; otherwise it fills
 * the final fields through the private constructor.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ActivityAddGoodsListBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout; bind casts its argument to this type, so the layout's
     * root must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LayoutTitleCommonNewBinding layoutTop;
    @NonNull
    public final RecyclerView recyclerGoodsList;
    @NonNull
    public final TextView tvAddGoods;
    @NonNull
    public final TextView tvTitleLabel;
    @NonNull
    public final View viewBg;

    private ActivityAddGoodsListBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull RecyclerView recyclerGoodsList, @NonNull TextView tvAddGoods, @NonNull TextView tvTitleLabel, @NonNull View viewBg) {
        this.rootView = rootView;
        this.layoutTop = layoutTop;
        this.recyclerGoodsList = recyclerGoodsList;
        this.tvAddGoods = tvAddGoods;
        this.tvTitleLabel = tvTitleLabel;
        this.viewBg = viewBg;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAddGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ActivityAddGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here, so the inflater returns the layout root. That root is
        // then added to parent by hand when asked, and parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_add_goods_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityAddGoodsListBinding bind(@NonNull View rootView) {
        // The lookups start with the included title bar. If it is absent, id still holds its id,
        // so the exception below names it and no other view is searched.
        int id = 2131296920;
        View layoutTop = rootView.findViewById(id);
        if (layoutTop != null) {
            // Built before the other lookups, so an exception from the nested bind surfaces before
            // the list and text views are checked.
            LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);
            id = 2131297177;
            RecyclerView recyclerGoodsList = (RecyclerView)rootView.findViewById(id);
            if (recyclerGoodsList != null) {
                id = 2131297496;
                TextView tvAddGoods = (TextView)rootView.findViewById(id);
                if (tvAddGoods != null) {
                    id = R.id.tv_title_label;
                    TextView tvTitleLabel = (TextView)rootView.findViewById(id);
                    if (tvTitleLabel != null) {
                        id = R.id.view_bg;
                        View viewBg = rootView.findViewById(id);
                        if (viewBg != null) {
                            return new ActivityAddGoodsListBinding((ConstraintLayout)rootView, binding_layoutTop, recyclerGoodsList, tvAddGoods, tvTitleLabel, viewBg);
                        }
                    }
                }
            }
        }

        // Only reached after a null lookup; id is then the first required view that was not found,
        // and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
