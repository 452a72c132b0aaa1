/*
 * Fills the given atlas with five route entries in the cost_apply group: three name activity
 * classes and two name fragment classes. Each key keeps its mixed-case last segment, while the
 * path stored inside the RouteMeta is the lowercase form of that key. ARouter$$Root$$cost_apply
 * maps the "cost_apply" group name to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dornevo.opPlatform.costapply.activity.CostApplyActivity;
import com.dornevo.opPlatform.costapply.activity.DepartmentCostApplyActivity;
import com.dornevo.opPlatform.costapply.activity.TargetPlanActivity;
import com.dornevo.opPlatform.costapply.fragment.CostApplyBacklogFragment;
import com.dornevo.opPlatform.costapply.fragment.CostApplyOrderFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$cost_apply implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any earlier value under the same key, so a repeated path here would keep
    // only the last entry.
    atlas.put("/cost_apply/activity/CostApply", RouteMeta.build(RouteType.ACTIVITY, CostApplyActivity.class, "/cost_apply/activity/costapply", "cost_apply", null, -1, -2147483648));
    atlas.put("/cost_apply/activity/DepartmentCostApply", RouteMeta.build(RouteType.ACTIVITY, DepartmentCostApplyActivity.class, "/cost_apply/activity/departmentcostapply", "cost_apply", null, -1, -2147483648));
    atlas.put("/cost_apply/activity/TargetPlan", RouteMeta.build(RouteType.ACTIVITY, TargetPlanActivity.class, "/cost_apply/activity/targetplan", "cost_apply", null, -1, -2147483648));
    atlas.put("/cost_apply/fragment/CostApplyBacklog", RouteMeta.build(RouteType.FRAGMENT, CostApplyBacklogFragment.class, "/cost_apply/fragment/costapplybacklog", "cost_apply", null, -1, -2147483648));
    // Only this route passes a parameter-type map, holding the single key "canModify"; the other
    // four pass null.
    atlas.put("/cost_apply/fragment/CostApplyOrder", RouteMeta.build(RouteType.FRAGMENT, CostApplyOrderFragment.class, "/cost_apply/fragment/costapplyorder", "cost_apply", new HashMap<String, Integer>() {{put("canModify", 0); }}, -1, -2147483648));
  }
}
