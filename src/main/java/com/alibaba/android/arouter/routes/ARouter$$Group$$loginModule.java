/*
 * Adds one entry keyed "/loginModule/activity/login" whose RouteMeta names LoginActivity as an
 * activity target. ARouter$$Root$$app registers this class under the group name "loginModule".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dornevo.opPlatform.ui.activity.LoginActivity;

import java.util.Map;

public class ARouter$$Group$$loginModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/loginModule/activity/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/loginmodule/activity/login", "loginmodule", null, -1, -2147483648));
  }
}
