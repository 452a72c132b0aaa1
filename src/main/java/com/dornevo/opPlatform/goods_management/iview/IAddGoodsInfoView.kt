/*
 * A view contract for the add-goods-info screen, adding callbacks for a finished image upload and
 * a finished image deletion to BaseView<Goods>.
 */
package com.dornevo.opPlatform.goods_management.iview

import com.dornevo.opPlatform.bean.res.UploadResourceRes
import com.dornevo.opPlatform.goods_receive.bean.Goods
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface IAddGoodsInfoView : BaseView<Goods> {

    /**
     * 上传图片成功
     * @param bean
     */
    fun uploadPictureSuccess(bean : UploadResourceRes)

    /**
     * 删除图片成功
     */
    fun delImageSuccess()
}
