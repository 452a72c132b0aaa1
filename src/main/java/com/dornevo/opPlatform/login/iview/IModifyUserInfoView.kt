/*
 * Callbacks for a finished avatar upload and a saved profile update.
 */
package com.dornevo.opPlatform.login.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.login.bean.Person

interface IModifyUserInfoView :MvpView{
    fun uploadImageHeadSuccess(avatar:String)
    fun updateUserInfoSuccess(data: Person)
}
