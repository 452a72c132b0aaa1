/*
 * Registers the five activity routes of the assetManagementModule group: the classify, detail,
 * name-search, list and scan screens. Their activities come from the asset_management package.
 * ARouter fills this map the first time a path of the group is used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dornevo.opPlatform.asset_management.activity.FixedAssetClassifyActivity;
import com.dornevo.opPlatform.asset_management.activity.FixedAssetDetailActivity;
import com.dornevo.opPlatform.asset_management.activity.FixedAssetSearchNameActivity;
import com.dornevo.opPlatform.asset_management.activity.FixedAssetsListActivity;
import com.dornevo.opPlatform.asset_management.activity.SearchScanActivity;

import java.util.Map;

public class ARouter$$Group$$assetManagementModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep the path's case while the stored path and group are lowercased; a lookup must
    // spell the key exactly as written here.
    atlas.put("/assetManagementModule/activity/fixedAssetClassify", RouteMeta.build(RouteType.ACTIVITY, FixedAssetClassifyActivity.class, "/assetmanagementmodule/activity/fixedassetclassify", "assetmanagementmodule", null, -1, -2147483648));
    atlas.put("/assetManagementModule/activity/fixedAssetDetail", RouteMeta.build(RouteType.ACTIVITY, FixedAssetDetailActivity.class, "/assetmanagementmodule/activity/fixedassetdetail", "assetmanagementmodule", null, -1, -2147483648));
    atlas.put("/assetManagementModule/activity/fixedAssetSearchName", RouteMeta.build(RouteType.ACTIVITY, FixedAssetSearchNameActivity.class, "/assetmanagementmodule/activity/fixedassetsearchname", "assetmanagementmodule", null, -1, -2147483648));
    atlas.put("/assetManagementModule/activity/fixedAssetsList", RouteMeta.build(RouteType.ACTIVITY, FixedAssetsListActivity.class, "/assetmanagementmodule/activity/fixedassetslist", "assetmanagementmodule", null, -1, -2147483648));
    // The path ends in scan while the target is SearchScanActivity; callers navigate by the path,
    // not the class name.
    atlas.put("/assetManagementModule/activity/scan", RouteMeta.build(RouteType.ACTIVITY, SearchScanActivity.class, "/assetmanagementmodule/activity/scan", "assetmanagementmodule", null, -1, -2147483648));
  }
}
