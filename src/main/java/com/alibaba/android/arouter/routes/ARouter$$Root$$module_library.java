/*
 * Registers the group name "commonModule", with the same capital M used in its route key, against
 * ARouter$$Group$$commonModule.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_library implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("commonModule", ARouter$$Group$$commonModule.class);
  }
}
