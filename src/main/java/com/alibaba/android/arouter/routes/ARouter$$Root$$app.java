/*
 * Maps three group names to the IRouteGroup classes whose loadInto fills in that group's routes.
 * The map receives Class objects, not instances, so no group object is created here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("loginModule", ARouter$$Group$$loginModule.class);
    routes.put("mainModule", ARouter$$Group$$mainModule.class);
    routes.put("opPlatform", ARouter$$Group$$opPlatform.class);
  }
}
