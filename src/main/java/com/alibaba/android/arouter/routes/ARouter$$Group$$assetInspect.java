/*
 * Registers the two activity routes of the assetInspect group in ARouter's route table, keyed by
 * their mixed-case paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dornevo.opPlatform.asset_inspect.activity.InspectRecordActivity;
import com.dornevo.opPlatform.asset_inspect.activity.InspectTaskActivity;

import java.util.Map;

public class ARouter$$Group$$assetInspect implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry stores route type, target activity, lowercased path and group, no parameter map,
    // priority -1 and extra Integer.MIN_VALUE.
    atlas.put("/assetInspect/activity/inspectRecord", RouteMeta.build(RouteType.ACTIVITY, InspectRecordActivity.class, "/assetinspect/activity/inspectrecord", "assetinspect", null, -1, -2147483648));
    atlas.put("/assetInspect/activity/inspectTask", RouteMeta.build(RouteType.ACTIVITY, InspectTaskActivity.class, "/assetinspect/activity/inspecttask", "assetinspect", null, -1, -2147483648));
  }
}
