/*
 * Screen for accepting and rating a finished repair. The three rating bars and the pass/fail radio
 * group write into fields, and initData fills the order identifiers from the launching intent. The
 * title bar's submit action bundles everything into an EvaluateBean and hands it to
 * EvaluatePresenter. On success the screen shows a toast, posts a tagged refresh event and closes.
 * The user id and real name are read lazily from the login cache the first time commit needs them.
 */
package com.dornevo.opPlatform.repair.activity

import android.view.LayoutInflater

import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.repair.R
import com.dornevo.opPlatform.repair.bean.EstimateBean
import com.dornevo.opPlatform.repair.bean.EvaluateBean
import com.dornevo.opPlatform.repair.databinding.ActivityEvaluateBinding
import com.dornevo.opPlatform.repair.ivew.IEvaluateView
import com.dornevo.opPlatform.repair.presenter.EvaluatePresenter

import kotlin.math.ceil

import org.simple.eventbus.EventBus

class EvaluateActivity : BaseOpPlatformActivity<ActivityEvaluateBinding, IEvaluateView, EvaluatePresenter>(),
    IEvaluateView {
    /**
     * Starts as qualified, so submitting without touching the radio group reports a pass.
     */
    var qualified = Config.isQualified
    /**
     * Each rating stays 0 until its bar changes, so an untouched bar is sent as 0.
     */
    private var attitudeRanking=0
    private var qualityRanking=0
    private var status=0
    /**
     * Filled by initData: a missing extra leaves the ids as empty strings, and templateId and
     * status as -1.
     */
    private var repairId:String=""
    private var serviceId=""
    private var templateId:Int=0
    private var resSpeed:Int=0
    private val getCache= CacheGet()
    @get:JvmName("getLoginUserId") // Context.getUserId() (hidden in the SDK) is visible in the android-all jar
    private val userId:Int by lazy { getCache.getCacheIntegerG(this,Config.configLoginSpName,Config.userId) }
    private val realName:String by lazy { getCache.getCacheStringG(this,Config.configLoginSpName,Config.realName) }
    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return  binding.layoutTop
    }

    override fun onCreateBinding(inflater: LayoutInflater): ActivityEvaluateBinding {
        return ActivityEvaluateBinding.inflate(inflater)
    }

    override fun createPresenter(): EvaluatePresenter {
        return EvaluatePresenter()
    }

    override fun initView() {
        // Reuses the shared title bar's right-hand text view as the submit button.
        binding.layoutTop.tvMore.text="提交"
    }

    override fun setListener() {
        binding.layoutTop.imageBack.throttleClick {
            finish()
        }

        binding.layoutTop.tvMore.throttleClick {
            commit()
        }

        // A checked id other than the two buttons leaves qualified unchanged.
        binding.rgCheckAccept.setOnCheckedChangeListener { group, i ->
            when(i){
                R.id.rb_check_accept_qualified->qualified = Config.isQualified
                R.id.rb_check_accept_disqualified->qualified = Config.isNotQualified
            }
        }

        binding.rbServiceAttitude.setOnRatingChangeListener { ratingCount, _ ->
            attitudeRanking=ceil(ratingCount.toDouble()).toInt()
        }

        binding.rbServiceQuality.setOnRatingChangeListener { ratingCount, _ ->
            qualityRanking=ceil(ratingCount.toDouble()).toInt()
        }
        binding.rbResSpeed.setOnRatingChangeListener { ratingCount, _ ->
            resSpeed=ceil(ratingCount.toDouble()).toInt()
        }
    }

    override fun initData() {
        templateId= intent.getIntExtra("templateId",-1)
        status=intent.getIntExtra("status",-1)
        repairId= intent.getStringExtra("repairId")?:""
        serviceId=intent.getStringExtra("serviceId")?:""
    }

    /**
     * Posting an empty payload under the refreshData tag lets subscribers on that tag reload, and
     * the screen finishes only after posting.
     */
    override fun evaluateSuccess(msg: String) {
        showToast("验收成功")
        EventBus.getDefault().post("","refreshData")
        finish()
    }

    private fun commit(){
        // userId is used twice, as the assessment's creator here and as the handler in the outer
        // bean.
        val estimateBean=EstimateBean(
            serviceId=serviceId,
            serQuality=qualityRanking,
            serAttitude=attitudeRanking,
            resSpeed=resSpeed,
            isQualified= qualified.toInt(),
            createUser = userId,
            content = binding.etSuggestion.text.toString()
        )
        val bean=EvaluateBean(
            repairId = repairId,
            handleId=userId,
            handleName = realName,
            admAssess=estimateBean,
            status=status,
            templateId=templateId
        )
        // The presenter does the sending, and this activity only hears back through
        // evaluateSuccess.
        mPresenter.submitEvaluate(bean)
    }

    override fun getTitleName(): String {
        return "验收及评价"
    }
}
