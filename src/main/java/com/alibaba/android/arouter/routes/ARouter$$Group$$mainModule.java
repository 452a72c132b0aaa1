/*
 * Adds one entry keyed "/mainModule/activity/main" whose RouteMeta names MainActivity as an
 * activity target. ARouter$$Root$$app registers this class under the group name "mainModule".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dornevo.opPlatform.ui.activity.MainActivity;

import java.util.Map;

public class ARouter$$Group$$mainModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mainModule/activity/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/mainmodule/activity/main", "mainmodule", null, -1, -2147483648));
  }
}
