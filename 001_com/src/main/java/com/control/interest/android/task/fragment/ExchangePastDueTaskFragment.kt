/*
 * A fragment using the fragment_task layout that, each time its view is created, builds an
 * in-memory list of 21 TaskExchangBean items of item type 3 from fixed values. onViewCreated then
 * calls setListView and setListener, in that order. newInstance stores a queryTag string in the
 * fragment's arguments so it is kept when the fragment is recreated.
 */
package com.control.interest.android.task.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.control.interest.android.R
import com.control.interest.android.task.PayPwdView
import com.control.interest.android.task.adapter.TaskHallAdapter
import com.control.interest.android.task.bean.TaskExchangBean

import java.util.ArrayList

class ExchangePastDueTaskFragment : Fragment(), PayPwdView.InputCallBack, View.OnClickListener {

    companion object {
        /**
         * queryTag is stored under the key "queryTag", the same key ExchangeHoldTaskFragment uses.
         */
        fun newInstance(queryTag: String): ExchangePastDueTaskFragment {
            val fragment = ExchangePastDueTaskFragment()
            val bundle = Bundle()
            bundle.putString("queryTag", queryTag)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * mDatas is null until onViewCreated runs setData, and it is rebuilt with every new view.
     */
    var mDatas: ArrayList<TaskExchangBean>? = null
    lateinit var taskHallAdapter: TaskHallAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_task, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The data is built before setListView runs, so mDatas is already filled when that step
        // executes.
        setData()
        setListView()
        setListener()
    }


    private fun setData() {
        mDatas = java.util.ArrayList<TaskExchangBean>()
        // The range 0..20 is inclusive and gives 21 items; each index is appended to the cycle and
        // name, so i = 0 gives "30天0" and "新手锄0".
        for (i in 0..20) {
            val taskBean = TaskExchangBean()
            // This fragment uses item type 3, where the hold fragment uses type 2 with otherwise
            // identical values.
            taskBean.setItemType(3)
            taskBean.setRevenueTotal("10255")
            taskBean.setHoldAtMost("5")
            taskBean.setActivity("100")
            taskBean.setCycle("30天$i")
            taskBean.setValidityPeriod("365天")
            taskBean.setEveryDayEarnings("36")
            taskBean.setTaskName("新手锄$i")
            mDatas?.add(taskBean)
        }
    }

    override fun onInputFinish(result: String?) {

    }

    override fun onCancelClick() {
        TODO("Not yet implemented")
    }

    override fun onClick(p0: View?) {
        when (p0!!.id) {
        }
    }

    private fun setListView() {

    }


    private fun setListener() {

    }

}
