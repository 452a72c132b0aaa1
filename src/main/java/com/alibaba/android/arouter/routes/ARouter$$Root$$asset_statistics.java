package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The asset statistics screens live in the app's ui package; their group is registered here.
 */
public class ARouter$$Root$$asset_statistics implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("assetStatistics", ARouter$$Group$$assetStatistics.class);
  }
}
