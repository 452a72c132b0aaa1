/*
 * Registers the single group name "cost_apply" against ARouter$$Group$$cost_apply, whose loadInto
 * supplies that group's five route entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$cost_apply implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("cost_apply", ARouter$$Group$$cost_apply.class);
  }
}
