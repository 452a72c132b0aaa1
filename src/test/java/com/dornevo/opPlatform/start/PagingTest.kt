/*
 * Eight extra repair orders are added to the seeds before signing in, and then the order tab is
 * opened. The RepairOrderFragment is found by walking every nested fragment manager. The test
 * waits for a first page of ten and calls onLoadMore directly. It then expects thirteen rows in
 * all, with the first ten unchanged and the oldest added order last.
 */
package com.dornevo.opPlatform.start

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.Backend
import backend.RepairApi
import backend.RepairOrderRec
import com.dornevo.opPlatform.repair.fragment.RepairOrderFragment
import com.dornevo.opPlatform.stats.Ui
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import com.dornevo.opPlatform.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Paging, through the order tab's repair list (ten a page): loading more appends the next page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class PagingTest {

    /**
     * This walks the fragment managers depth-first, because the list fragment can sit inside
     * another fragment's child manager.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @After
    fun restoreSeeds() = Backend.reset()

    @Test
    fun loadingMoreAppendsTheNextPage() {
        Backend.reset()
        // The days run from 01 to 08. The "0" prefix only gives a valid date while it + 1 stays
        // below 10.
        repeat(8) { RepairApi.orders.add(RepairOrderRec(id = "BXPAGE$it", createUser = 1, content = "分页 $it", createTime = "2020-01-0${it + 1} 09:00:00")) }
        val main = App.launch<MainActivity>(Session.signIn())
        Ui.settle()
        // Tab index 1 is the order tab.
        main.tab_home.getTabAt(1)!!.select()
        Ui.settle()
        val list = all(main.supportFragmentManager).filterIsInstance<RepairOrderFragment>().first()
        assertTrue(App.await { list.mAdapter.itemCount == 10 })
        val firstPage = list.mAdapter.dataSource.map { it.repairOrder.id }
        // This calls the load-more handler directly with the fragment's refresh layout, without
        // simulating a swipe.
        list.onLoadMore(list.getRefreshLayout)
        assertTrue(App.await { list.mAdapter.itemCount == 13 })
        assertEquals(firstPage, list.mAdapter.dataSource.take(10).map { it.repairOrder.id })
        assertEquals("BXPAGE0", list.mAdapter.dataSource.last().repairOrder.id)
    }
}
