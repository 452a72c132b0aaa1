/*
 * Groups goods items under a category name and a detailed category name, all nullable.
 */
package com.dornevo.opPlatform.bean.req

import com.dornevo.opPlatform.goods_receive.bean.Goods

  data class ShowOrderBean (
    val typeName: String?,          //分类名称
    val detailTypeName: String?,     //详细分类
    val goodsItem: List<Goods>?,
    )
