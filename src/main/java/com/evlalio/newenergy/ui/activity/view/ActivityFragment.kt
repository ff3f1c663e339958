package com.evlalio.newenergy.ui.activity.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.api.AppSettings
import app.util.KeyboardUtils
import app.util.ThemeMode
import b.m.a.b.d.b.b_2
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.FragmentActivityBinding
import com.evlalio.newenergy.ui.activity.adapter.ActivityAdapter
import com.evlalio.newenergy.ui.activity.viewmodel.ActivityViewModel
import f.a.a.d.g
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment

class ActivityFragment : BaseVmDbFragment<ActivityViewModel, FragmentActivityBinding>() {
    private var param1: String? = null
    private var param2: String? = null
    private var page = 1
    private val adapter: ActivityAdapter by lazy { ActivityAdapter() }
    override fun m(): Int {
        return R.layout.fragment_activity
    }

    companion object {
        /**
         * create fragment instance.
         *
         * @return instance of ActivityFragment
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): ActivityFragment {
            val fragment = ActivityFragment()
            val args = Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun n() {
        w().u.h0()
    }

    override fun f() {
        j().liveData.observe(viewLifecycleOwner) {
            // 第一页为刷新结果，其余页为加载更多
            g(it, { list ->
                if (page==1) {
                    // Checked against Refreshing, so a first-page result that arrives without a
                    // pull in progress never reaches q().
                    if (w().u.state == b_2.Refreshing) {
                        w().u.q()
                    }
                    adapter.v1(list)
                } else {
                    adapter.x(list)
                    // An empty later page takes the D branch and any non-empty one takes A, so the
                    // page size is not checked here.
                    if (list.isNotEmpty()) {
                        adapter.n0().A()
                    } else {
                        adapter.n0().D()
                    }
                }
            }, {
                if (page==1){
                    // On a failed first page, s(false) runs only while still Refreshing; later
                    // pages report failure through E instead.
                    if (w().u.state == b_2.Refreshing) {
                        w().u.s(false)
                    }
                }else {
                    adapter.n0().E()
                }
            })
        }
    }

    override fun l(savedInstanceState: Bundle?) {
        w().t.layoutManager = LinearLayoutManager(context)
        w().t.adapter = adapter
        adapter.h { _, _, position ->
            if (KeyboardUtils.isFastClick()) {
                val item = adapter.getItem(position)
                startActivity(
                    Intent(context,ActivityDetailActivity::class.java).putExtra("data",item)
                )
            }
        }
        w().u.E {
            // page is reset to 1 before the request, so the observer treats the result as a
            // refresh and replaces the list.
            w().u.postDelayed(
                { page = 1; j().getActivityList(page) },
                200
            )
        }
        adapter.n0().a  {
            // page is raised before the request so the observer sees page > 1 and appends.
            page+=1
            j().getActivityList(page)
        }
        val uiModel: ThemeMode = AppSettings.getThemeMode()
        // Light and Dark both force the toolbar visible; any other mode keeps the layout's own
        // visibility.
        if (uiModel == ThemeMode.Light) {
            w().v.visibility = View.VISIBLE//强制显示ToolBar
            w().x.visibility = View.VISIBLE
        } else if (uiModel == ThemeMode.Dark) {
            w().v.visibility = View.VISIBLE//强制显示ToolBar
            w().x.visibility = View.VISIBLE
        }
    }
    override fun u(message: String) {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without newInstance() there are no arguments, and param1 and param2 stay null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun h() {

    }
}
