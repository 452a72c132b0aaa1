/*
 * Binds the bank daily statistics screen: it finds a ConstraintLayout Group, two included layouts,
 * a form header row, a RecyclerView, a TabLayout, six TextViews and a background View. inflate
 * creates the layout and hands its root to bind. bind checks thirteen ids in a fixed order, wraps
 * the two included layouts in their own bindings as it reaches them, and throws with the resource
 * name of the first missing one. When all are present, the private constructor stores them in
 * fields that never change afterwards.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.R;

public final class ActivityBankDailyStatisticsBinding implements ViewBinding {
   /**
    * Private and typed as ConstraintLayout, so bind's cast requires the layout's root to be a
    * ConstraintLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;
   /**
    * A ConstraintLayout Group is not drawn itself. It refers to other views by id, so that, for
    * example, their visibility can be set together.
    */
   @NonNull
   public final Group group;
   /**
    * Nested binding for the included date-choice layout; that layout's views are reached through
    * this object, not as fields here.
    */
   @NonNull
   public final DailyChoiceDateBasicBinding layoutBasic;
   @NonNull
   public final LayoutTitleCommonNewBinding layoutTop;
   @NonNull
   public final LinearLayout linFormTitle;
   @NonNull
   public final RecyclerView rvContent;
   @NonNull
   public final TabLayout tabTitle;
   @NonNull
   public final TextView tvAddTotal;
   @NonNull
   public final TextView tvAddTotalMoney;
   @NonNull
   public final TextView tvCurrentTotal;
   @NonNull
   public final TextView tvCurrentTotalMoney;
   @NonNull
   public final TextView tvPageTitle;
   @NonNull
   public final TextView tvTotalLabel;
   @NonNull
   public final View vewBg;

   /**
    * Called only from bind, after all thirteen lookups are non-null. The argument order must match
    * the call in bind, because several arguments share the TextView type and a swap would still
    * compile.
    */
   private ActivityBankDailyStatisticsBinding(@NonNull ConstraintLayout rootView, @NonNull Group group, @NonNull DailyChoiceDateBasicBinding layoutBasic, @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull LinearLayout linFormTitle, @NonNull RecyclerView rvContent, @NonNull TabLayout tabTitle, @NonNull TextView tvAddTotal, @NonNull TextView tvAddTotalMoney, @NonNull TextView tvCurrentTotal, @NonNull TextView tvCurrentTotalMoney, @NonNull TextView tvPageTitle, @NonNull TextView tvTotalLabel, @NonNull View vewBg) {
      this.rootView = rootView;
      this.group = group;
      this.layoutBasic = layoutBasic;
      this.layoutTop = layoutTop;
      this.linFormTitle = linFormTitle;
      this.rvContent = rvContent;
      this.tabTitle = tabTitle;
      this.tvAddTotal = tvAddTotal;
      this.tvAddTotalMoney = tvAddTotalMoney;
      this.tvCurrentTotal = tvCurrentTotal;
      this.tvCurrentTotalMoney = tvCurrentTotalMoney;
      this.tvPageTitle = tvPageTitle;
      this.tvTotalLabel = tvTotalLabel;
      this.vewBg = vewBg;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityBankDailyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityBankDailyStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attachment is always false here, so the inflater returns the layout root. That root is
      // then added to parent only when attachToParent is true, and parent must then be non-null.
      View root = inflater.inflate(R.layout.activity_bank_daily_statistics, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // bind runs after any attachment, so a missing view throws only once the root is already
      // inside parent.
      return bind(root);
   }

   @NonNull
   public static ActivityBankDailyStatisticsBinding bind(@NonNull View rootView) {
      // The Group is checked first. If it is absent, this id is what the exception names, and
      // neither included layout is bound.
      int id = 2131296721;
      Group group = (Group)rootView.findViewById(id);
      if (group != null) {
         id = R.id.layout_basic;
         View layoutBasic = rootView.findViewById(id);
         if (layoutBasic != null) {
            // The two included layouts are bound in the order they are found, the date-choice one
            // before the title bar. An exception from either nested bind stops all the lookups
            // below it.
            DailyChoiceDateBasicBinding binding_layoutBasic = DailyChoiceDateBasicBinding.bind(layoutBasic);
            id = 2131296920;
            View layoutTop = rootView.findViewById(id);
            if (layoutTop != null) {
               LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);
               id = 2131296928;
               LinearLayout linFormTitle = (LinearLayout)rootView.findViewById(id);
               if (linFormTitle != null) {
                  id = 2131297251;
                  RecyclerView rvContent = (RecyclerView)rootView.findViewById(id);
                  if (rvContent != null) {
                     // This id is taken from the login package's R class rather than this module's
                     // R. The lookup still searches only rootView's subtree.
                     id = com.dornevo.opPlatform.login.R.id.tab_title;
                     TabLayout tabTitle = (TabLayout)rootView.findViewById(id);
                     if (tabTitle != null) {
                        id = 2131297503;
                        // Each TextView lookup is cast without a type check beyond the cast
                        // itself, so each id must be declared as a TextView or a subclass of it.
                        TextView tvAddTotal = (TextView)rootView.findViewById(id);
                        if (tvAddTotal != null) {
                           id = 2131297504;
                           TextView tvAddTotalMoney = (TextView)rootView.findViewById(id);
                           if (tvAddTotalMoney != null) {
                              id = 2131297663;
                              TextView tvCurrentTotal = (TextView)rootView.findViewById(id);
                              if (tvCurrentTotal != null) {
                                 id = 2131297664;
                                 TextView tvCurrentTotalMoney = (TextView)rootView.findViewById(id);
                                 if (tvCurrentTotalMoney != null) {
                                    id = 2131297942;
                                    TextView tvPageTitle = (TextView)rootView.findViewById(id);
                                    if (tvPageTitle != null) {
                                       id = R.id.tv_total_label;
                                       TextView tvTotalLabel = (TextView)rootView.findViewById(id);
                                       if (tvTotalLabel != null) {
                                          id = R.id.vew_bg;
                                          View vewBg = rootView.findViewById(id);
                                          if (vewBg != null) {
                                             // Reached only when every nested check has passed,
                                             // including the two included layouts; the root is
                                             // cast to ConstraintLayout here.
                                             return new ActivityBankDailyStatisticsBinding((ConstraintLayout)rootView, group, binding_layoutBasic, binding_layoutTop, linFormTitle, rvContent, tabTitle, tvAddTotal, tvAddTotalMoney, tvCurrentTotal, tvCurrentTotalMoney, tvPageTitle, tvTotalLabel, vewBg);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached after the first null lookup. getResourceName converts that id to its
      // package:type/entry name for the message, and throws Resources.NotFoundException if the id
      // has no name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
