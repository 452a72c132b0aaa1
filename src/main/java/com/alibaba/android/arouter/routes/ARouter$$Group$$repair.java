/*
 * Adds one fragment route keyed "/repair/fragment/RepairOrder" that points at RepairOrderFragment,
 * with path "/repair/fragment/repairorder" and group "repair". No parameter-type map is given, so
 * it passes null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dornevo.opPlatform.repair.fragment.RepairOrderFragment;

import java.util.Map;

public class ARouter$$Group$$repair implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/repair/fragment/RepairOrder", RouteMeta.build(RouteType.FRAGMENT, RepairOrderFragment.class, "/repair/fragment/repairorder", "repair", null, -1, -2147483648));
  }
}
