/*
 * Wraps an insertion-ordered map from string keys to Goods lists in a Serializable data class, so
 * the map travels as one object.
 */
package com.dornevo.opPlatform.bean.req

import com.dornevo.opPlatform.goods_receive.bean.Goods

import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap

data class MapGoodsIntent(
    val map: LinkedHashMap<String, ArrayList<Goods>>
):Serializable
