/*
 * Binds the fixed-asset details layout to typed fields, so callers can fill each asset attribute
 * without looking views up themselves. The inflate overloads turn the layout resource into a view
 * tree and pass it to bind. bind looks up each required view by id under that root, wraps the
 * included title bar in its own binding, and only then calls the private constructor. A binding
 * exists only when every view was found; the first absent id ends construction with a
 * NullPointerException naming that resource. getRoot returns the root, which is also exposed as
 * clItem.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

/** Details of fixed assets。 */
public final class ActivityFixedAssetsDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; in this layout the same object is also
   * exposed as clItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind casts the root itself to fill this field, so clItem and getRoot() are
   * one object.
   */
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Binding for the included title bar, built by bind from the view with id layout_top rather than
   * held as a plain view reference.
   */
  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  /**
   * Container with id ll_asset_information; bind only checks that it exists and has this type, and
   * touches none of its children.
   */
  @NonNull
  public final LinearLayoutCompat llAssetInformation;

  /** Asset brand。 */
  @NonNull
  public final TextView tvGoodsBrand;

  /** Date of purchase。 */
  @NonNull
  public final TextView tvGoodsBuyTime;

  /** Asset category。 */
  @NonNull
  public final TextView tvGoodsCategory;

  /** Asset coding。 */
  @NonNull
  public final TextView tvGoodsCode;

  /** Asset customized numbering。 */
  @NonNull
  public final TextView tvGoodsCodeDefine;

  /** Installation time。 */
  @NonNull
  public final TextView tvGoodsInstallTime;

  /** Asset location。 */
  @NonNull
  public final TextView tvGoodsLocation;

  /** Equipment MAC address。 */
  @NonNull
  public final TextView tvGoodsMacAddress;

  /** Asset name。 */
  @NonNull
  public final TextView tvGoodsName;

  /** Asset management organization。 */
  @NonNull
  public final TextView tvGoodsOrganizations;

  /** Price of goods。 */
  @NonNull
  public final TextView tvGoodsPrice;

  /** Responsible person。 */
  @NonNull
  public final TextView tvGoodsResponsiblePerson;

  /** Equipment serial number。 */
  @NonNull
  public final TextView tvGoodsSerialCode;

  /** Asset model。 */
  @NonNull
  public final TextView tvGoodsType;

  /** Asset unit。 */
  @NonNull
  public final TextView tvGoodsUnit;

  /** End of service life time。 */
  @NonNull
  public final TextView tvOutLifeExpiredTime;

  /** Warranty period。 */
  @NonNull
  public final TextView tvOutWarrantyTime;

  /** Remarks。 */
  @NonNull
  public final TextView tvRemarks;

  /** Asset condition。 */
  @NonNull
  public final TextView tvUseState;

  /**
   * Image view with id view_line, the last view bind checks, so its id is reported only when every
   * earlier lookup succeeded.
   */
  @NonNull
  public final AppCompatImageView viewLine;

  /**
   * Private and called only from bind after every lookup succeeded, so each field here is non-null
   * for the life of the binding; the arguments are stored as given, in the order bind passes them.
   */
  private ActivityFixedAssetsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull LayoutTitleCommonNewBinding layoutTop,
      @NonNull LinearLayoutCompat llAssetInformation, @NonNull TextView tvGoodsBrand,
      @NonNull TextView tvGoodsBuyTime, @NonNull TextView tvGoodsCategory,
      @NonNull TextView tvGoodsCode, @NonNull TextView tvGoodsCodeDefine,
      @NonNull TextView tvGoodsInstallTime, @NonNull TextView tvGoodsLocation,
      @NonNull TextView tvGoodsMacAddress, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsOrganizations, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsResponsiblePerson, @NonNull TextView tvGoodsSerialCode,
      @NonNull TextView tvGoodsType, @NonNull TextView tvGoodsUnit,
      @NonNull TextView tvOutLifeExpiredTime, @NonNull TextView tvOutWarrantyTime,
      @NonNull TextView tvRemarks, @NonNull TextView tvUseState,
      @NonNull AppCompatImageView viewLine) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.layoutTop = layoutTop;
    this.llAssetInformation = llAssetInformation;
    this.tvGoodsBrand = tvGoodsBrand;
    this.tvGoodsBuyTime = tvGoodsBuyTime;
    this.tvGoodsCategory = tvGoodsCategory;
    this.tvGoodsCode = tvGoodsCode;
    this.tvGoodsCodeDefine = tvGoodsCodeDefine;
    this.tvGoodsInstallTime = tvGoodsInstallTime;
    this.tvGoodsLocation = tvGoodsLocation;
    this.tvGoodsMacAddress = tvGoodsMacAddress;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOrganizations = tvGoodsOrganizations;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsResponsiblePerson = tvGoodsResponsiblePerson;
    this.tvGoodsSerialCode = tvGoodsSerialCode;
    this.tvGoodsType = tvGoodsType;
    this.tvGoodsUnit = tvGoodsUnit;
    this.tvOutLifeExpiredTime = tvOutLifeExpiredTime;
    this.tvOutWarrantyTime = tvOutWarrantyTime;
    this.tvRemarks = tvRemarks;
    this.tvUseState = tvUseState;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root view, which is the same object as clItem; after inflate with attachToParent
   * true, this view is already a child of that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes get no parent to
   * build layout params from and the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityFixedAssetsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or the addView call below throws a
   * NullPointerException; a non-null parent with false still lets the inflater build the root's
   * layout params from that parent.
   */
  @NonNull
  public static ActivityFixedAssetsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when the caller asked, so the returned view is
    // the layout root rather than the parent and attaching happens in one place below.
    View root = inflater.inflate(R.layout.activity_fixed_assets_details, parent, false);
    if (attachToParent) {
      // Added after inflation but before bind; bind searches from root, not from parent, so the
      // lookups are the same either way.
      parent.addView(root);
    }
    // If bind throws here, a root added above stays in parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate, but the root must be a ConstraintLayout: it
   * is cast for clItem before any id is checked, so a root of another type throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityFixedAssetsDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id names the first one that is missing.
    int id;
    // Leaving this labeled block with break skips the return and falls through to the throw below,
    // with id still holding the id that failed; the String missingId after the block does not
    // clash with the label because labels have their own namespace.
    missingId: {
      // The root itself is the clItem view, so there is no lookup and no id to report for it.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.layout_top;
      // findViewById searches the root and all its descendants, so each id may sit at any depth;
      // if an id occurs twice, the first match found is bound.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Wrapped in its own binding as soon as it is found, before the remaining ids are checked.
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.ll_asset_information;
      // Each cast assumes the view under that id has the declared type; a view of another type
      // with the same id throws ClassCastException rather than the missing-view error.
      LinearLayoutCompat llAssetInformation = (LinearLayoutCompat) rootView.findViewById(id);
      if (llAssetInformation == null) {
        break missingId;
      }

      id = R.id.tv_goods_brand;
      TextView tvGoodsBrand = (TextView) rootView.findViewById(id);
      if (tvGoodsBrand == null) {
        break missingId;
      }

      id = R.id.tv_goods_buy_time;
      TextView tvGoodsBuyTime = (TextView) rootView.findViewById(id);
      if (tvGoodsBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_category;
      TextView tvGoodsCategory = (TextView) rootView.findViewById(id);
      if (tvGoodsCategory == null) {
        break missingId;
      }

      id = R.id.tv_goods_code;
      TextView tvGoodsCode = (TextView) rootView.findViewById(id);
      if (tvGoodsCode == null) {
        break missingId;
      }

      id = R.id.tv_goods_code_define;
      TextView tvGoodsCodeDefine = (TextView) rootView.findViewById(id);
      if (tvGoodsCodeDefine == null) {
        break missingId;
      }

      id = R.id.tv_goods_install_time;
      TextView tvGoodsInstallTime = (TextView) rootView.findViewById(id);
      if (tvGoodsInstallTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_location;
      TextView tvGoodsLocation = (TextView) rootView.findViewById(id);
      if (tvGoodsLocation == null) {
        break missingId;
      }

      id = R.id.tv_goods_mac_address;
      TextView tvGoodsMacAddress = (TextView) rootView.findViewById(id);
      if (tvGoodsMacAddress == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_organizations;
      TextView tvGoodsOrganizations = (TextView) rootView.findViewById(id);
      if (tvGoodsOrganizations == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = (TextView) rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_responsible_person;
      TextView tvGoodsResponsiblePerson = (TextView) rootView.findViewById(id);
      if (tvGoodsResponsiblePerson == null) {
        break missingId;
      }

      id = R.id.tv_goods_serial_code;
      TextView tvGoodsSerialCode = (TextView) rootView.findViewById(id);
      if (tvGoodsSerialCode == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = (TextView) rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_goods_unit;
      TextView tvGoodsUnit = (TextView) rootView.findViewById(id);
      if (tvGoodsUnit == null) {
        break missingId;
      }

      id = R.id.tv_out_life_expired_time;
      TextView tvOutLifeExpiredTime = (TextView) rootView.findViewById(id);
      if (tvOutLifeExpiredTime == null) {
        break missingId;
      }

      id = R.id.tv_out_warranty_time;
      TextView tvOutWarrantyTime = (TextView) rootView.findViewById(id);
      if (tvOutWarrantyTime == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = (TextView) rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_use_state;
      TextView tvUseState = (TextView) rootView.findViewById(id);
      if (tvUseState == null) {
        break missingId;
      }

      id = R.id.view_line;
      AppCompatImageView viewLine = (AppCompatImageView) rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the root is cast again for the rootView
      // argument, so rootView and clItem are the same object.
      return new ActivityFixedAssetsDetailsBinding((ConstraintLayout) rootView, clItem,
          binding_layoutTop, llAssetInformation, tvGoodsBrand, tvGoodsBuyTime, tvGoodsCategory,
          tvGoodsCode, tvGoodsCodeDefine, tvGoodsInstallTime, tvGoodsLocation, tvGoodsMacAddress,
          tvGoodsName, tvGoodsOrganizations, tvGoodsPrice, tvGoodsResponsiblePerson,
          tvGoodsSerialCode, tvGoodsType, tvGoodsUnit, tvOutLifeExpiredTime, tvOutWarrantyTime,
          tvRemarks, tvUseState, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
