/*
 * Adds row, dialog and activity helpers on top of MainScreenBase, and tests NodeActivity with
 * them. row scrolls a RecyclerView and idles so the holder exists; shown, chosen and text read
 * rendered rows. confirm presses the top AlertDialog's positive button, typing into its first
 * EditText when input is given. NodeTest opens NodeActivity from Home and checks its header, tabs,
 * binding, remark and release, and that paging stops after a short page.
 */
package com.ixmeria.benfu

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixmeria.benfu.module.vpnextra.NodeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** MainActivity and the screens opened from it (all closed after each test); rows, taps and dialogs. */
abstract class ScreenTestBase : MainScreenBase() {
    /** Opens the screen the last tap started, with the caller's intent. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent? = nextStarted()): T {
        // Fails if the last tap started a different screen, and throws if nothing was started.
        assertEquals(cls.name, intent!!.component!!.className)
        return start(cls, intent)
    }

    /** The row at adapter position [pos], scrolled into view. */
    fun row(rv: RecyclerView, pos: Int): View {
        rv.scrollToPosition(pos)
        // waitFor { true } idles the main looper once so the scroll lays out the row. Without it
        // the holder can be null and the !! below throws.
        waitFor { true }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * from skips leading rows; NodeTest passes 1 because its list has one more row than it has
     * nodes.
     */
    fun shown(rv: RecyclerView, id: Int, from: Int = 0) = (from until rv.adapter!!.itemCount).map { text(row(rv, it), id) }

    fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    fun chosen(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).filter {
        // A row counts as chosen when its check image background came from either the checkbox or
        // the radio drawable, covering both list styles.
        shadowOf(row(rv, it).findViewById<ImageView>(R.id.iv_checked).background).createdFromResId in
            listOf(R.drawable.ic_checked, R.drawable.ic_radio_check)
    }

    /** Presses the positive button of the dialog on top, after typing [input] into its field. */
    fun confirm(input: String? = null) {
        // Idles once so that a dialog shown by the previous tap exists before it is looked up.
        waitFor { true }
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        if (input != null) field(d.window!!.decorView)!!.setText(input)
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    private fun field(v: View): EditText? =
        v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }
}

/** J7: NodeActivity from Home's bundle: paged list, tabs, binding a node, the remark, releasing the devices. */
class NodeTest : ScreenTestBase() {
    @Test
    fun listTabsBindRemarkAndRelease() {
        newUser()
        buyNodes(3)
        openMain()
        waitFor("home bound") { text(R.id.weigh).isNotEmpty() }
        tap(R.id.iv_node)
        val node = open(NodeActivity::class.java)
        val rv = node.findViewById<RecyclerView>(R.id.recy_node)
        val head = node.window.decorView
        // The NodeActivity header repeats Home's device number and weigh.
        assertEquals(listOf(text(R.id.deviceNo), text(R.id.weigh)), listOf(text(head, R.id.deviceNo), text(head, R.id.weigh)))
        waitFor("the nodes") { rv.adapter!!.itemCount == 4 }
        // Four rows for three nodes: the first bought node is bound (是) and the other two are not.
        assertEquals(listOf("是", "否", "否"), shown(rv, R.id.tv_bind, 1))

        val tabs = node.findViewById<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(1)!!.select()
        // Tab 1 lists only unbound nodes, so the bound one drops out and one row fewer remains.
        waitFor("bindable nodes") { rv.adapter!!.itemCount == 3 }
        assertEquals(listOf("否", "否"), shown(rv, R.id.tv_bind, 1))
        tabs.getTabAt(0)!!.select()
        waitFor("all nodes") { rv.adapter!!.itemCount == 4 }

        // bind the second node after confirming: the header and Home follow
        val weigh = text(row(rv, 2), R.id.xuhao)
        // The row's xuhao value is expected to become the weigh in both the header and Home once
        // this node is bound.
        tap(row(rv, 2).findViewById(R.id.iv_bind))
        assertEquals("节点绑定成功，请前往VPN页面查看配置信息是否切换~", toastAfter { confirm() })
        assertEquals(weigh, text(head, R.id.weigh))
        waitFor("Home follows") { text(R.id.weigh) == weigh }
        waitFor("list reloaded") { shown(rv, R.id.tv_bind, 1) == listOf("否", "是", "否") }

        tap(node.findViewById(R.id.update_remark))
        // Confirming with an empty field is refused; the next confirm acts on the latest dialog
        // again and types the remark.
        assertEquals("内容不能为空~", toastAfter { confirm() })
        assertEquals("设备备注修改成功", toastAfter { confirm("my phone") })
        waitFor("remark shown") { text(row(rv, 2), R.id.tv_name) == "my phone" }

        tap(node.findViewById(R.id.device_unbind))
        assertEquals("设备释放成功", toastAfter { confirm() })
        // After release the header falls back to dashes, and the remaining days show as -天.
        assertEquals(listOf("-", "-", "-天"), listOf(R.id.deviceNo, R.id.weigh, R.id.remainDay).map { text(head, it) })
        waitFor("all released") { shown(rv, R.id.tv_bind, 1) == listOf("否", "否", "否") }
    }

    @Test
    fun fullPageAdvancesShortPageEnds() {
        newUser()
        // Two buys of 8 give 16 nodes: one full page of 15 and a short page of 1.
        buyNodes(8)
        buyNodes(8)
        val node = open(NodeActivity::class.java, Intent(app, NodeActivity::class.java).putExtra("bind", false))
        val rv = node.findViewById<RecyclerView>(R.id.recy_node)
        waitFor("page 1") { node.mList.size == 15 }
        // Showing the last row of page 1 makes the activity ask for page 2.
        rv.scrollToPosition(15) // the last row binds: page 2
        waitFor("page 2") { node.mList.size > 15 }
        rv.scrollToPosition(0)
        waitFor { true }
        rv.scrollToPosition(16) // after the short page no more is asked
        // Scrolling past the short page must not request more; idling twenty times with short
        // sleeps gives any extra request time to arrive.
        repeat(20) { waitFor { true }; Thread.sleep(25) }
        // Sixteen distinct ids and a size of 16 mean each node appears exactly once, with no page
        // loaded twice.
        assertEquals(16, node.mList.map { it.id }.toSet().size)
        assertEquals(16, node.mList.size)
    }
}
