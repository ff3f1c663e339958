/*
 * Builds the news home screen: a ViewPager holding a recommendation page plus four
 * HomeNewsFragment pages, with pages and tab titles both picked from AppSettings.themeMode.
 * initView reads the theme and calls createFragments and getTabTitles, whose results must line up
 * index by index, five fragments against five titles. getTabTitles also shows the toolbar and
 * divider line for the Light and Dark themes. Values written into the arguments by newInstance are
 * read back in onCreate into param1 and param2.
 */
package com.evlalio.newenergy.ui.home.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.network.api.AppSettings
import app.util.ThemeMode
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.FragmentHomeBinding
import com.evlalio.newenergy.ui.home.adapter.HomeViewPagerAdapter
import com.evlalio.newenergy.ui.home.viewmodel.HomeViewModel
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment

/**
 * 资讯首页
 */
class HomeFragment : BaseVmDbFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Filled in onCreate from the "param1" and "param2" arguments; both stay null when the
     * fragment is created without arguments.
     */
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Replaced by a new CommendFragment each time createFragments runs; it is always page 0.
     */
    private var commendFragment: CommendFragment? = null

    private var isInit = false

    /**
     * Returns five pages: index 0 is the CommendFragment and indexes 1 to 4 are HomeNewsFragment
     * pages whose first argument comes from the matching theme branch, in the same order as the
     * titles from getTabTitles.
     */
    private fun createFragments(theme: ThemeMode): List<Fragment> {
        commendFragment = CommendFragment()
        val fragments = arrayListOf<Fragment>(commendFragment!!)
        when {
            theme == ThemeMode.Light -> {
                fragments.add(HomeNewsFragment.newInstance("14", ""))
                fragments.add(HomeNewsFragment.newInstance("16", ""))
                fragments.add(HomeNewsFragment.newInstance("7", ""))
                fragments.add(HomeNewsFragment.newInstance("1", ""))
            }
            theme == ThemeMode.Dark -> {
                fragments.add(HomeNewsFragment.newInstance("5", ""))
                fragments.add(HomeNewsFragment.newInstance("4", ""))
                fragments.add(HomeNewsFragment.newInstance("10", ""))
                fragments.add(HomeNewsFragment.newInstance("6", ""))
            }
            else -> {
                // Any theme other than Light and Dark takes this branch.
                fragments.add(HomeNewsFragment.newInstance("5", ""))
                fragments.add(HomeNewsFragment.newInstance("6", ""))
                fragments.add(HomeNewsFragment.newInstance("11", ""))
                fragments.add(HomeNewsFragment.newInstance("13", ""))
            }
        }
        return fragments
    }

    /**
     * Title i labels fragment i from createFragments, so reordering one list without the other
     * mislabels tabs. The Light and Dark branches also make the toolbar and vLine visible, while
     * the else branch leaves their visibility as the layout set it.
     */
    private fun getTabTitles(theme: ThemeMode): Array<String> {
        return when {
            theme == ThemeMode.Light -> {
                mDatabind.toolbar.visibility = View.VISIBLE
                mDatabind.vLine.visibility = View.VISIBLE
                arrayOf("推荐", "新能源", "电动汽车", "油气", "装备制造")
            }
            theme == ThemeMode.Dark -> {
                mDatabind.toolbar.visibility = View.VISIBLE
                mDatabind.vLine.visibility = View.VISIBLE
                arrayOf("推荐", "光伏", "电力", "风电", "储能")
            }
            else -> {
                arrayOf("推荐", "光伏", "储能", "氢能", "化工")
            }
        }
    }

    /**
     * 返回一个布局id
     */
    override fun layoutId(): Int {
        return R.layout.fragment_home
    }

    override fun createObserver() {

    }

    /**
     * 初始化view
     */
    override fun initView(savedInstanceState: Bundle?) {
        val fragments = createFragments(AppSettings.themeMode)
        // childFragmentManager makes the pages children of this fragment rather than of the
        // activity.
        mDatabind.viewPager.adapter = HomeViewPagerAdapter(childFragmentManager, fragments)
        mDatabind.tabLayout.setViewPager(mDatabind.viewPager, getTabTitles(AppSettings.themeMode))
        // With the limit equal to the page count, five here, pages kept off screen are not torn
        // down when the user swipes away.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment was not built through newInstance, which leaves both
        // params null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun dismissLoading() {
    }

    override fun showLoading(message: String) {
    }

    override fun lazyLoadData() {
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HomeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeFragment().apply {
                // Stores the values under the same keys that onCreate reads back.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
