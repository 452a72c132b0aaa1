/*
 * Registers one route in the map passed to loadInto. The mixed-case key
 * "/commonModule/activity/photo" maps to a RouteMeta describing PhotoActivity as an activity, with
 * a lowercase path and group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dornevo.opPlatform.common.activity.PhotoActivity;

import java.util.Map;

public class ARouter$$Group$$commonModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/commonModule/activity/photo", RouteMeta.build(RouteType.ACTIVITY, PhotoActivity.class, "/commonmodule/activity/photo", "commonmodule", null, -1, -2147483648));
  }
}
