/*
 * Holds Goods lists grouped under string keys, a second map from string keys to names, and
 * optional form remarks. LinkedHashMap keeps the keys in insertion order. Every property is var,
 * so holders can change them after construction.
 */
package com.dornevo.opPlatform.bean.req

import com.dornevo.opPlatform.goods_receive.bean.Goods

import java.util.ArrayList
import java.util.LinkedHashMap

data class GoodsManagerNumberEvent(
    var flag: Boolean = false,
    /**
     * 分级名Map
     */
    var typeNameMap: LinkedHashMap<String, String>,
    /**
     * 分级Goods Map
     */
    var typeGoodsMap: LinkedHashMap<String, ArrayList<Goods>>,
    /**
     * Form-remark
     */
    var remarkMap: Map<String, String>? = null
)
