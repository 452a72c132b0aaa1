/*
 * Looks up every view of the add-goods-info layout once and holds each one in a final public
 * field, so callers read fields instead of repeating findViewById. A caller either uses inflate,
 * which builds the layout and hands its root to bind, or calls bind directly on a root view that
 * already exists. bind searches for each required id in a fixed order, stops at the first one that
 * is absent and reports it by resource name. If every view is found, they go to the private
 * constructor, and the fields never change after that. The title bar is held as a nested
 * LayoutTitleCommonNewBinding built from its included view.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.view.RadiusImageView;

public final class ActivityAddGoodsInfoNewBinding implements ViewBinding {
   /**
    * Kept private and typed as ConstraintLayout. bind casts the view it receives to this type, so
    * the layout's root must be a ConstraintLayout or bind throws ClassCastException.
    */
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final EditText etGoodsBrand;
   @NonNull
   public final EditText etGoodsModel;
   @NonNull
   public final EditText etGoodsName;
   @NonNull
   public final EditText etGoodsPrice;
   @NonNull
   public final EditText etGoodsSpec;
   @NonNull
   public final EditText etGoodsUnit;
   @NonNull
   public final EditText etGoodsWarehouseCount;
   @NonNull
   public final EditText etGoodsWarehouseThreshold;
   @NonNull
   public final ImageView ivDel;
   /**
    * Typed as the app's own RadiusImageView, so the cast in bind fails if the layout declares a
    * different class under this id.
    */
   @NonNull
   public final RadiusImageView ivGoodsPicture;
   @NonNull
   public final ImageView ivPictureTips;
   @NonNull
   public final ImageView ivUpload;
   /**
    * Holds a binding for the included title layout rather than a View; the title bar's child views
    * are reached through this object.
    */
   @NonNull
   public final LayoutTitleCommonNewBinding layoutTop;
   @NonNull
   public final LinearLayout linGoodsBrand;
   @NonNull
   public final LinearLayout linGoodsName;
   @NonNull
   public final LinearLayout linGoodsSpec;
   @NonNull
   public final LinearLayout linGoodsType;
   @NonNull
   public final LinearLayout linPrice;
   @NonNull
   public final TextView tvAddGoodsTitle;
   @NonNull
   public final TextView tvChoiceDetailType;
   @NonNull
   public final TextView tvChoiceGoodsType;
   @NonNull
   public final TextView tvPictureLabel;
   @NonNull
   public final TextView tvPictureTips;
   @NonNull
   public final View viewBg;
   @NonNull
   public final View viewHx;

   private ActivityAddGoodsInfoNewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etGoodsBrand, @NonNull EditText etGoodsModel, @NonNull EditText etGoodsName, @NonNull EditText etGoodsPrice, @NonNull EditText etGoodsSpec, @NonNull EditText etGoodsUnit, @NonNull EditText etGoodsWarehouseCount, @NonNull EditText etGoodsWarehouseThreshold, @NonNull ImageView ivDel, @NonNull RadiusImageView ivGoodsPicture, @NonNull ImageView ivPictureTips, @NonNull ImageView ivUpload, @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull LinearLayout linGoodsBrand, @NonNull LinearLayout linGoodsName, @NonNull LinearLayout linGoodsSpec, @NonNull LinearLayout linGoodsType, @NonNull LinearLayout linPrice, @NonNull TextView tvAddGoodsTitle, @NonNull TextView tvChoiceDetailType, @NonNull TextView tvChoiceGoodsType, @NonNull TextView tvPictureLabel, @NonNull TextView tvPictureTips, @NonNull View viewBg, @NonNull View viewHx) {
      this.rootView = rootView;
      this.etGoodsBrand = etGoodsBrand;
      this.etGoodsModel = etGoodsModel;
      this.etGoodsName = etGoodsName;
      this.etGoodsPrice = etGoodsPrice;
      this.etGoodsSpec = etGoodsSpec;
      this.etGoodsUnit = etGoodsUnit;
      this.etGoodsWarehouseCount = etGoodsWarehouseCount;
      this.etGoodsWarehouseThreshold = etGoodsWarehouseThreshold;
      this.ivDel = ivDel;
      this.ivGoodsPicture = ivGoodsPicture;
      this.ivPictureTips = ivPictureTips;
      this.ivUpload = ivUpload;
      this.layoutTop = layoutTop;
      this.linGoodsBrand = linGoodsBrand;
      this.linGoodsName = linGoodsName;
      this.linGoodsSpec = linGoodsSpec;
      this.linGoodsType = linGoodsType;
      this.linPrice = linPrice;
      this.tvAddGoodsTitle = tvAddGoodsTitle;
      this.tvChoiceDetailType = tvChoiceDetailType;
      this.tvChoiceGoodsType = tvChoiceGoodsType;
      this.tvPictureLabel = tvPictureLabel;
      this.tvPictureTips = tvPictureTips;
      this.viewBg = viewBg;
      this.viewHx = viewHx;
   }

   /**
    * Returns the same root view that bind received, so an activity can pass it straight to
    * setContentView.
    */
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with no parent, so the inflater cannot resolve the root's layout_ attributes against
    * a parent and the root is attached nowhere. The caller must place it, for example through
    * setContentView.
    */
   @NonNull
   public static ActivityAddGoodsInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Passes parent to the inflater only so the root's layout attributes are resolved against it.
    * Attachment there is always false and is done by hand below, so the inflater returns the
    * layout root rather than parent, and bind gets the right view. When attachToParent is true,
    * parent must not be null, because addView is called on it.
    */
   @NonNull
   public static ActivityAddGoodsInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_add_goods_info_new, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // bind runs after any attachment, so if a required view is missing, the exception comes
      // after the root has already been added to parent.
      return bind(root);
   }

   /**
    * Resolves each required child under rootView in a fixed order through nested null checks;
    * findViewById searches rootView itself and all of its descendants. The local id always holds
    * the id of the lookup in progress, so a failed check falls through to the bottom carrying the
    * first id that was not found. For example, if the brand and model fields exist but the name
    * field is absent, id still holds the name field's id when the nesting ends, and no later view
    * is searched.
    */
   @NonNull
   public static ActivityAddGoodsInfoNewBinding bind(@NonNull View rootView) {
      // Each id is written to the shared variable before its lookup, so that the error path at the
      // end can name the view that failed.
      int id = 2131296620;
      // Each cast assumes the layout declares this id with a matching view class. A mismatch
      // throws ClassCastException here instead of the missing-view exception.
      EditText etGoodsBrand = (EditText)rootView.findViewById(id);
      if (etGoodsBrand != null) {
         id = 2131296621;
         EditText etGoodsModel = (EditText)rootView.findViewById(id);
         if (etGoodsModel != null) {
            id = 2131296622;
            EditText etGoodsName = (EditText)rootView.findViewById(id);
            if (etGoodsName != null) {
               id = 2131296624;
               EditText etGoodsPrice = (EditText)rootView.findViewById(id);
               if (etGoodsPrice != null) {
                  id = 2131296625;
                  EditText etGoodsSpec = (EditText)rootView.findViewById(id);
                  if (etGoodsSpec != null) {
                     id = 2131296626;
                     EditText etGoodsUnit = (EditText)rootView.findViewById(id);
                     if (etGoodsUnit != null) {
                        id = 2131296627;
                        EditText etGoodsWarehouseCount = (EditText)rootView.findViewById(id);
                        if (etGoodsWarehouseCount != null) {
                           id = 2131296628;
                           EditText etGoodsWarehouseThreshold = (EditText)rootView.findViewById(id);
                           if (etGoodsWarehouseThreshold != null) {
                              // This id is read from the login package's R class instead of this
                              // module's R. The lookup still searches only rootView's subtree.
                              id = com.dornevo.opPlatform.login.R.id.iv_del;
                              ImageView ivDel = (ImageView)rootView.findViewById(id);
                              if (ivDel != null) {
                                 id = 2131296846;
                                 RadiusImageView ivGoodsPicture = (RadiusImageView)rootView.findViewById(id);
                                 if (ivGoodsPicture != null) {
                                    id = 2131296858;
                                    ImageView ivPictureTips = (ImageView)rootView.findViewById(id);
                                    if (ivPictureTips != null) {
                                       id = 2131296889;
                                       ImageView ivUpload = (ImageView)rootView.findViewById(id);
                                       if (ivUpload != null) {
                                          id = 2131296920;
                                          // Found as a plain View because it is the root of the
                                          // included layout; it is wrapped in its own binding on
                                          // the next line.
                                          View layoutTop = rootView.findViewById(id);
                                          if (layoutTop != null) {
                                             // The nested bind runs before the remaining lookups,
                                             // so anything it throws propagates from here and the
                                             // views below are never searched.
                                             LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);
                                             id = R.id.lin_goods_brand;
                                             LinearLayout linGoodsBrand = (LinearLayout)rootView.findViewById(id);
                                             if (linGoodsBrand != null) {
                                                id = R.id.lin_goods_name;
                                                LinearLayout linGoodsName = (LinearLayout)rootView.findViewById(id);
                                                if (linGoodsName != null) {
                                                   id = R.id.lin_goods_spec;
                                                   LinearLayout linGoodsSpec = (LinearLayout)rootView.findViewById(id);
                                                   if (linGoodsSpec != null) {
                                                      id = R.id.lin_goods_type;
                                                      LinearLayout linGoodsType = (LinearLayout)rootView.findViewById(id);
                                                      if (linGoodsType != null) {
                                                         id = R.id.lin_price;
                                                         LinearLayout linPrice = (LinearLayout)rootView.findViewById(id);
                                                         if (linPrice != null) {
                                                            id = R.id.tv_add_goods_title;
                                                            TextView tvAddGoodsTitle = (TextView)rootView.findViewById(id);
                                                            if (tvAddGoodsTitle != null) {
                                                               id = 2131297585;
                                                               TextView tvChoiceDetailType = (TextView)rootView.findViewById(id);
                                                               if (tvChoiceDetailType != null) {
                                                                  id = 2131297586;
                                                                  TextView tvChoiceGoodsType = (TextView)rootView.findViewById(id);
                                                                  if (tvChoiceGoodsType != null) {
                                                                     id = R.id.tv_picture_label;
                                                                     TextView tvPictureLabel = (TextView)rootView.findViewById(id);
                                                                     if (tvPictureLabel != null) {
                                                                        id = 2131297955;
                                                                        TextView tvPictureTips = (TextView)rootView.findViewById(id);
                                                                        if (tvPictureTips != null) {
                                                                           id = R.id.view_bg;
                                                                           View viewBg = rootView.findViewById(id);
                                                                           if (viewBg != null) {
                                                                              id = R.id.view_hx;
                                                                              View viewHx = rootView.findViewById(id);
                                                                              if (viewHx != null) {
                                                                                 // Reached only when all of the lookups above have
                                                                                 // returned non-null. The unchecked cast of rootView
                                                                                 // to ConstraintLayout is where a root of any other
                                                                                 // type would fail.
                                                                                 return new ActivityAddGoodsInfoNewBinding((ConstraintLayout)rootView, etGoodsBrand, etGoodsModel, etGoodsName, etGoodsPrice, etGoodsSpec, etGoodsUnit, etGoodsWarehouseCount, etGoodsWarehouseThreshold, ivDel, ivGoodsPicture, ivPictureTips, ivUpload, binding_layoutTop, linGoodsBrand, linGoodsName, linGoodsSpec, linGoodsType, linPrice, tvAddGoodsTitle, tvChoiceDetailType, tvChoiceGoodsType, tvPictureLabel, tvPictureTips, viewBg, viewHx);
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

      // Reached only when some lookup returned null. getResourceName turns the failing id into its
      // full resource name, in the form package:type/entry, so the message says which view the
      // layout lacks. If the id has no name in these resources, it throws
      // Resources.NotFoundException instead.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown as an unchecked NullPointerException, so a missing required view fails at inflate
      // or bind time instead of surfacing later as a null field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
