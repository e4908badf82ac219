/*
 * Lists the user's held tasks, fetched from "/api/front/task/myHold" and filtered by an expire
 * flag chosen with two tab labels. Each tab click, and each "crystalRefresh" string posted on
 * EventBus, recolours the tabs and calls initData, which fetches the list and installs a new
 * adapter. EventBus registration happens in onViewCreated and is undone in onDestroyView, so
 * events reach this fragment only while its view exists. The first load uses expire 0.
 */
package com.control.interest.android.task.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.recyclerview_space.RiseStarSpace
import com.control.interest.android.task.adapter.MyTaskAdapter
import com.control.interest.android.task.bean.MyTaskBean
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExchangeHasDoneTaskFragment : Fragment(), View.OnClickListener {

    companion object {
        fun newInstance(): ExchangeHasDoneTaskFragment {
            return ExchangeHasDoneTaskFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passing false makes the container supply only layout params; the fragment manager
        // attaches the view itself.
        return inflater.inflate(R.layout.fragment_has_done_task, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This pairs with unregister in onDestroyView, so each recreated view registers once, and
        // event() never runs without a view for requireView to return.
        EventBus.getDefault().register(this)
        requireView().findViewById<TextView>(R.id.tvHave).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvTimeArrived).setOnClickListener(this)

        // The layout manager is set here because the adapter is only assigned later, when a
        // response arrives.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMyTask).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMyTask)
            .addItemDecoration(RiseStarSpace())
        // Loads the expire 0 list on creation, the same request a tvHave click makes.
        initData(0)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tvHave -> {
                // The chosen tab gets color_333 and the other color_b5; the same pair is applied
                // in the other branch and in event().
                requireView().findViewById<TextView>(R.id.tvHave)
                    .setTextColor(resources.getColor(R.color.color_333))
                requireView().findViewById<TextView>(R.id.tvTimeArrived)
                    .setTextColor(resources.getColor(R.color.color_b5))
                initData(0)
            }
            R.id.tvTimeArrived -> {
                requireView().findViewById<TextView>(R.id.tvHave)
                    .setTextColor(resources.getColor(R.color.color_b5))
                requireView().findViewById<TextView>(R.id.tvTimeArrived)
                    .setTextColor(resources.getColor(R.color.color_333))
                initData(1)
            }
        }
    }

    // expire: 0 = tasks still held, 1 = expired tasks
    private fun initData(expire: Int) {
        // The proxy's type arguments declare the response as a CustomApiResult<Any>; onSuccess
        // receives its payload as Any.
        object : CallBackProxy<CustomApiResult<Any>, Any>(object : TipRequestCallBack<Any>() {
            override fun onError(e: ApiException?) {
                // If e is null the message is null too.
                ToastUtils.showShort(e?.displayMessage)
            }

            override fun onSuccess(response: Any?) {
                // The response can arrive after the view is destroyed; returning here keeps
                // requireView from throwing IllegalStateException.
                if (this@ExchangeHasDoneTaskFragment.view == null) return
                // Serialising the untyped payload back to JSON and parsing it again is how it
                // becomes a MyTaskBean.
                val mData = GsonUtils.fromJson<MyTaskBean>(GsonUtils.toJson(response), MyTaskBean::class.java)
                // An empty result shows the ivnodata placeholder; any other size hides it.
                if (mData.size == 0) {
                    requireView().findViewById<ImageView>(R.id.ivnodata).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.ivnodata).visibility = View.GONE
                }
                // Each response gets a new adapter, so switching tabs replaces the list instead of
                // adding to it; expire is passed along with the data.
                val taskHallAdapter =
                    MyTaskAdapter(R.layout.item_task_hall_exchange_3, mData, expire)
                requireView().findViewById<RecyclerView>(R.id.recyclerViewMyTask).adapter =
                    taskHallAdapter
            }

        }) {}
            .let {
                // The flag is sent as the string "0" or "1" in the expire query parameter.
                XHttp.get("/api/front/task/myHold")
                    .params("expire", expire.toString())
                    .execute(it)
            }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(msg: Any) {
        // The subscriber takes Any, so every posted event arrives here; only this exact string
        // resets to the tvHave tab and reloads with expire 0.
        if (msg == "crystalRefresh") {
            requireView().findViewById<TextView>(R.id.tvHave)
                .setTextColor(resources.getColor(R.color.color_333))
            requireView().findViewById<TextView>(R.id.tvTimeArrived)
                .setTextColor(resources.getColor(R.color.color_b5))
            initData(0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the next onViewCreated would register the same subscriber again, which
        // EventBus rejects by throwing.
        EventBus.getDefault().unregister(this)
    }

}
