/*
 * Holds msg, code and data of type Any?; data has no default, so every constructor call must pass
 * it.
 */
package com.dornevo.opPlatform.goods_receive.bean

data class VerifyBean (

	 val msg : String? = null,
	 val code : Int? = null,
	 val data : Any?

)
