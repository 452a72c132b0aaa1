/*
 * Adds one entry keyed "/opPlatform/JPushReceiver" whose RouteMeta has type PROVIDER and targets
 * MyJPushReceiver, so it is typed as a provider rather than an activity or fragment.
 * ARouter$$Root$$app registers this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dornevo.opPlatform.service.jpush.MyJPushReceiver;

import java.util.Map;

public class ARouter$$Group$$opPlatform implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/opPlatform/JPushReceiver", RouteMeta.build(RouteType.PROVIDER, MyJPushReceiver.class, "/opplatform/jpushreceiver", "opplatform", null, -1, -2147483648));
  }
}
