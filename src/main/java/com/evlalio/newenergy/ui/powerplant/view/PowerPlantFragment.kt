/*
 * Shows a list of power plants in a pull-to-refresh RecyclerView whose adapter also carries a
 * header view with two shortcut rows. lazyLoadData links the refresh gesture to the view model's
 * list request and starts a refresh at once. createObserver receives the resulting state: on
 * success it ends the refresh and replaces the adapter's items, and on error it ends the refresh
 * as failed. The header rows open the complaint and order screens only after a login check, and
 * tapping a list item opens a detail screen with that item passed as the "data" extra.
 */
package com.evlalio.newenergy.ui.powerplant.view

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.constant.RefreshState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import app.network.api.requireLogin
import app.util.KeyboardUtils
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.FragmentPowerPlantBinding
import com.evlalio.newenergy.databinding.HeadViewPowerPlantBinding
import com.evlalio.newenergy.ui.powerplant.adapter.PowerPlantAdapter
import com.evlalio.newenergy.ui.powerplant.viewmodel.PowerPlantViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.putExtras
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment

class PowerPlantFragment : BaseVmDbFragment<PowerPlantViewModel, FragmentPowerPlantBinding>() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null


    /**
     * Stays null until initView binds the inflated header layout.
     */
    private var headViewBind: HeadViewPowerPlantBinding? = null
    /**
     * Lazy, so initView and the list observer share one adapter instance.
     */
    private val adapter by lazy {
        PowerPlantAdapter( )
    }

    companion object {
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"


        /**
         * Stores both values in the arguments bundle under the ARG keys, so onCreate can read them
         * back after the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PowerPlantFragment().apply {
                arguments = bundleOf(
                    ARG_PARAM1 to param1,
                    ARG_PARAM2 to param2
                )
            }
    }


    override fun layoutId(): Int {
        return R.layout.fragment_power_plant
    }

    override fun showLoading(message: String) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvCommend.layoutManager = LinearLayoutManager(context)
        mDatabind.rvCommend.adapter = adapter
        // Inflated with no parent because the adapter, not this layout, attaches the header to the
        // list.
        headViewBind= DataBindingUtil.bind<HeadViewPowerPlantBinding>(
            layoutInflater.inflate(
                R.layout.head_view_power_plant,
                null
            )
        )
        headViewBind?.apply {
            adapter.apply {
                addHeaderView(root)

            }
            // Each header row reacts only when requireLogin() returns true, and only while the
            // fragment still has an activity.
            rlMaintain.clickNoRepeat()  {
                if(requireLogin()){
                    activity?.apply {
                        startActivity(Intent(this, ComplaintsActivity::class.java).putExtras())
                    }
                }

            }
            rlGoOrder.clickNoRepeat {
                if(requireLogin()) {
                    activity?.apply {
                        startActivity(Intent(this, GoOrderActivity::class.java).putExtras())
                    }
                }
            }
        }
        // Proceeds only when isClickAllowed() returns true; otherwise the tap is ignored.
        adapter.setOnItemClickListener { _, _, position ->
            if(!KeyboardUtils.isClickAllowed()  ){
                return@setOnItemClickListener
            }
            // The extra key "data" carries the item at the tapped position to
            // PowerPlantDetailActivity.
            activity?.apply {
                startActivity(
                    Intent(
                        this,
                        PowerPlantDetailActivity::class.java
                    ).putExtras( Pair("data",adapter.getItem(position)) )
                )

            }

        }
    }

    override fun dismissLoading() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * The listener is set before autoRefresh, so the automatic refresh triggers the same request
     * as a manual pull.
     */
    override fun lazyLoadData() {
        mDatabind.srlCharm.setOnRefreshListener {
            mViewModel.getPowerPlantList()
        }
        mDatabind.srlCharm.autoRefresh()

    }


    override fun createObserver() {
        mViewModel.listData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(
                resultState,
                {
                    // 成功回调
                    if (mDatabind.srlCharm.state == RefreshState.Refreshing) {
                        mDatabind.srlCharm.finishRefresh()
                    }


                    // setList replaces the previous items instead of appending, so each refresh
                    // shows only the latest list.
                    adapter.setList(it)
                },
                { mDatabind.srlCharm.finishRefresh(false) }
            )

        })


    }
}
