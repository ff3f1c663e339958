/*
 * Shows a paged list of questions with horizontal category tabs, and opens screens to publish,
 * browse and read questions. initView wires both adapters and fires the first user and question
 * requests, and the view model's two LiveData streams then feed onResultState and onListLoaded.
 * Each question page passes through cachePage, which rebuilds mapData and the tabs from every item
 * loaded so far, so switching tabs only reads that cache and sends no request. The page field is
 * shared by load-more, the result handler and onActivityResult: it is raised before a request and
 * lowered again when that request fails.
 */
package com.evlalio.newenergy.ui.qa.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import app.network.api.AppSettings
import app.network.api.requireLogin
import app.common.data.qa.model.entity.QaItem
import app.common.data.qa.model.entity.QaUser
import app.util.KeyboardUtils
import app.util.ThemeMode
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.FragmentQaBinding
import com.evlalio.newenergy.ui.qa.adapter.QaAdapter
import com.evlalio.newenergy.ui.qa.adapter.QaType
import com.evlalio.newenergy.ui.qa.adapter.QaTypeAdapter
import com.evlalio.newenergy.ui.qa.viewmodel.QaViewModel
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.util.putExtras

class QaFragment : BaseVmDbFragment<QaViewModel, FragmentQaBinding>() {

    private var param1: String? = null
    private var param2: String? = null

    companion object {
        /**
         * Request code for the publish screen; onActivityResult reloads only when this code comes
         * back with RESULT_OK.
         */
        private const val REQUEST_PUBLISH = 1

        @JvmStatic
        fun newInstance(param1: String, param2: String): QaFragment {
            return QaFragment().apply {
                // The keys here must match the ones read back in onCreate.
                arguments = bundleOf("param1" to param1, "param2" to param2)
            }
        }
    }
    
    /**
     *  当前点击的分类
     */
    private var typePosition = 0

    /**
     * Stays null until the first user list arrives, so the screens opened below can receive a null
     * "userList" extra.
     */
    private var listUser: ArrayList<QaUser>? = null

    /**
     * 当前页码
     */
    private var page = 1

    /**
     * Besides the rows, its listUser map is filled by id in onListLoaded so rows can show their
     * authors.
     */
    private val adapter: QaAdapter by lazy { QaAdapter() }

    private val typeAdapter: QaTypeAdapter by lazy { QaTypeAdapter() }

    /**
     * 缓存不同分类的数据
     */
    private val mapData = hashMapOf<String, List<QaItem>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    /**
     * Left empty because initView already issues the first requests.
     */
    override fun lazyLoadData() {
    }

    override fun layoutId(): Int {
        return R.layout.fragment_qa
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop delivering once the fragment's
     * view is destroyed.
     */
    override fun createObserver() {
        //请求的网络状态
        mViewModel.qaListState.observe(viewLifecycleOwner){
            onResultState(it)
        }
        //获取用户列表回调
        mViewModel.userList.observe(viewLifecycleOwner){
            onListLoaded(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //评论列表
        mDatabind.rvCommend.layoutManager = LinearLayoutManager(context)
        mDatabind.rvCommend.adapter = adapter
        mDatabind.rvCommend.isNestedScrollingEnabled = false
        // page is raised before the call, so the reply is handled as a later page. For example,
        // page 1 becomes 2, and if that request fails onResultState lowers it back to 1, so the
        // next pull asks for page 2 again.
        adapter.loadMoreModule.setOnLoadMoreListener { mViewModel.requestQaList(++page) }

        //问答分类
        mDatabind.rvQaType.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.rvQaType.adapter = typeAdapter
        mDatabind.rvQaType.isNestedScrollingEnabled = false
        // The two requests run independently. Questions may be shown before users arrive, which is
        // why onListLoaded rebinds every row.
        mViewModel.requestUserList()

        mViewModel.requestQaList()

        // Light and Dark both show the toolbar and hide the banner. Dark also shows only the
        // second add button, and any other mode shows the banner with both second buttons. Light
        // leaves tvAddQa2 and tvQuestion2 as the layout sets them.
        val themeMode = AppSettings.themeMode
        if (themeMode==ThemeMode.Light){
            mDatabind.toolbar.visibility = View.VISIBLE
            mDatabind.vLine.visibility = View.VISIBLE
            mDatabind.ivBanner.visibility = View.GONE
            mDatabind.rlTitle.visibility = View.GONE
        }else if (themeMode==ThemeMode.Dark){
            mDatabind.toolbar.visibility = View.VISIBLE
            mDatabind.vLine.visibility = View.VISIBLE
            mDatabind.ivBanner.visibility = View.GONE
            mDatabind.rlTitle.visibility = View.GONE
            mDatabind.vLine1.visibility = View.GONE
            mDatabind.tvAddQa2.visibility = View.VISIBLE
            mDatabind.tvQuestion2.visibility = View.GONE
        }else{
            mDatabind.ivBanner.visibility = View.VISIBLE
            mDatabind.rlTitle.visibility = View.GONE
            mDatabind.tvAddQa2.visibility = View.VISIBLE
            mDatabind.tvQuestion2.visibility = View.VISIBLE
        }

        // Both add buttons open the publish screen only after requireLogin() returns true, and ask
        // for a result so a new question triggers a reload.
        mDatabind.tvAddQa.clickNoRepeat {
            if (requireLogin()){
                activity?.let {
                    startActivityForResult(Intent(it, PublishQuestionActivity::class.java).putExtras(), REQUEST_PUBLISH)
                }
            }
        }
        mDatabind.tvAddQa2.clickNoRepeat {
            if (requireLogin()){
                activity?.let {
                    startActivityForResult(Intent(it, PublishQuestionActivity::class.java).putExtras(), REQUEST_PUBLISH)
                }
            }
        }

        mDatabind.tvQuestion.clickNoRepeat {
            if (requireLogin()){
                activity?.let {
                    // Passes the rows of the current tab that are on screen, not the whole cache,
                    // together with the users loaded so far.
                    it.startActivity(Intent(it, QuestionListActivity::class.java).putExtras("list" to adapter.data as ArrayList<QaItem>)
                        .putExtra("userList", listUser))
                }
            }
        }

        mDatabind.tvQuestion2.clickNoRepeat {
            if (requireLogin()){
                activity?.let {
                    it.startActivity(Intent(it, QuestionListActivity::class.java).putExtras("list" to adapter.data as ArrayList<QaItem>)
                        .putExtra("userList", listUser))
                }
            }
        }

        // The detail screen gets the tapped question and the user list. Taps are ignored while
        // KeyboardUtils.isClickAllowed() returns false.
        adapter.setOnItemClickListener { _, _, position ->
            if (KeyboardUtils.isClickAllowed()){
                val item = adapter.getItem(position)
                startActivity(Intent(context, QaDetailActivity::class.java)
                    .putExtra("data", item)
                    .putExtra("userList", listUser)
                )
            }
        }

        typeAdapter.setOnItemClickListener { _, _, position ->
            if (KeyboardUtils.isClickAllowed()){
                // The old tab is cleared only when another tab is tapped. The empty payload asks
                // for a partial rebind of that one item.
                if (typePosition != position) {
                    val lastCurrentItem = typeAdapter.getItem(typePosition)
                    if (lastCurrentItem.isSelect) {
                        lastCurrentItem.isSelect = false
                        typeAdapter.notifyItemChanged(typePosition, "")
                    }
                }
                typePosition = position
                val tappedType = typeAdapter.getItem(typePosition)
                // Re-tapping the already selected tab skips this block, so the list is not
                // reloaded. The cache is keyed by tab title; a title with no entry passes null to
                // setList.
                if (!tappedType.isSelect) {
                    tappedType.isSelect = true
                    adapter.setList(mapData[tappedType.title])
                    //点击了哪个后才 reload
                    typeAdapter.notifyItemChanged(typePosition, "")
                }
            }
        }

    }

    /** A question was published: the list starts over from page 1, with it. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PUBLISH && resultCode == Activity.RESULT_OK) {
            // Resetting page before the requests makes the reply count as page 1. cachePage then
            // drops the old cache and returns the selection to the all tab.
            page = 1
            mViewModel.requestUserList()
            mViewModel.requestQaList()
        }
    }

    /**
     * 获取状态
     * */
    private fun onResultState(state: ResultState<List<QaItem>>){
        // Success is handled by the first lambda and failure by the second. On page 1 the list is
        // replaced and the load-more end state is left untouched, while later pages are appended.
        parseState(state,{ pageData ->
            val shown = cachePage(pageData)
            if (page == 1) {
                //第一次进入 刷新
                adapter.setList(shown)
            } else {
                //加载更多 更新
                adapter.addData(shown)
                // A page of fewer than 60 items is handled as a short page and a full page as one
                // with more to come: 59 items ends paging, 60 asks for more.
                if (pageData.size<60){
                    adapter.loadMoreModule.loadMoreEnd()
                }else{
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        },{
            //加载数据错误
            if (page != 1) {
                //上拉加载失败
                adapter.loadMoreModule.loadMoreFail()
                // Lowered so that a retried load-more asks for the same page again.
                page--
            }
        })
    }

    /**
     * Caches the questions loaded so far by category (page 1 starts over), shows the categories as
     * tabs with the selected one kept, and returns the page's questions of the selected tab.
     */
    private fun cachePage(pageData: List<QaItem>): List<QaItem> {
        val all = getString(R.string.qa_all)
        // Page 1 starts from nothing, and later pages extend the all list. For example, page 1
        // [A(x), B(y), C(no type)] gives all=[A,B,C], x=[A], y=[B], with tabs all, x, y. Page 2
        // [D(x), E(z)] with tab x selected gives all=[A,B,C,D,E], x=[A,D], y=[B], z=[E], tabs all,
        // x, y, z, typePosition 1, and returns [D].
        val items = (if (page == 1) emptyList() else mapData[all].orEmpty()) + pageData
        // Items with a null or empty typeName appear only under the all tab. groupBy keeps the
        // order in which each type first appears, which fixes the tab order.
        val types = items.filter { !it.typeName.isNullOrEmpty() }.groupBy { it.typeName!! }
        mapData.clear()
        mapData[all] = items
        mapData.putAll(types)
        // Because later pages only add items, a title that was shown before is still in titles, so
        // indexOf finds it.
        val selected = if (page == 1) all else typeAdapter.getItemOrNull(typePosition)?.title ?: all
        val titles = listOf(all) + types.keys
        typePosition = titles.indexOf(selected)
        typeAdapter.setList(titles.map { QaType(it, it == selected) })
        // Only this page's matching items are returned, because the caller appends them to rows
        // that are already shown.
        return if (selected == all) pageData else pageData.filter { it.typeName == selected }
    }

    /**
     * 查询回调
     * */
    private fun onListLoaded(list: List<QaUser>?) {
        if (list != null) {
            listUser = list as ArrayList<QaUser>?
            listUser?.let {
                for (user in it) {
                    // Keyed by id, so a repeated id keeps the last user in the list.
                    adapter.listUser[user.id] = user
                }
            }
            // Rows bound before the users arrived are bound again with their authors.
            adapter.notifyDataSetChanged()
        }
    }
}
