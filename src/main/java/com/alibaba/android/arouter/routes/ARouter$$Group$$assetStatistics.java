/*
 * Registers three activity routes of the assetStatistics group, all pointing at activities in the
 * ui.activity package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dornevo.opPlatform.ui.activity.AssetStatisticsActivity;
import com.dornevo.opPlatform.ui.activity.FixedAssetsDetailsActivity;
import com.dornevo.opPlatform.ui.activity.FixedAssetsListActivity;

import java.util.Map;

public class ARouter$$Group$$assetStatistics implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/assetStatistics/activity/assetStatistics", RouteMeta.build(RouteType.ACTIVITY, AssetStatisticsActivity.class, "/assetstatistics/activity/assetstatistics", "assetstatistics", null, -1, -2147483648));
    atlas.put("/assetStatistics/activity/fixedAssetsDetails", RouteMeta.build(RouteType.ACTIVITY, FixedAssetsDetailsActivity.class, "/assetstatistics/activity/fixedassetsdetails", "assetstatistics", null, -1, -2147483648));
    // This FixedAssetsListActivity is the ui.activity class, not the asset_management one with the
    // same simple name; the import decides which is used.
    atlas.put("/assetStatistics/activity/fixedAssetsList", RouteMeta.build(RouteType.ACTIVITY, FixedAssetsListActivity.class, "/assetstatistics/activity/fixedassetslist", "assetstatistics", null, -1, -2147483648));
  }
}
