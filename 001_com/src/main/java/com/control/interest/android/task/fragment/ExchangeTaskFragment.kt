/*
 * Lists the system tasks fetched from /api/front/task/sysList and lets the user redeem one after
 * entering a password. Tapping an adapter item opens NumPwdInputDialog, and the entered password
 * and the item value go to exchangeTaskData. On success, exchangeTaskData reloads the list and
 * posts the "crystalRefresh" string on the default EventBus. Both requests write into the one list
 * the adapter was built with, so the list is refreshed in place.
 */
package com.control.interest.android.task.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.dialog_mange.NumPwdInputDialog
import com.control.interest.android.recyclerview_space.RiseStarSpace
import com.control.interest.android.task.adapter.TaskHallAdapter
import com.control.interest.android.task.bean.SystemTaskBean
import com.control.interest.android.task.bean.TaskList
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import kotlinx.android.synthetic.main.fragment_task.*
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ExchangeTaskFragment : Fragment(), View.OnClickListener {
    companion object {
        fun newInstance(): ExchangeTaskFragment {
            return ExchangeTaskFragment()
        }
    }
    /**
     * Assigned only in setListView; getSystemTaskData's success callback calls
     * notifyDataSetChanged on it, so the list must be set up before any fetch.
     */
    lateinit var taskHallAdapter: TaskHallAdapter
    /**
     * Handed to TaskHallAdapter by reference, so it is cleared and refilled rather than replaced;
     * a new list would not reach the adapter.
     */
    var list = ArrayList<TaskList>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_task, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and RecyclerView must exist before the first fetch, whose callback touches
        // the lateinit adapter.
        setListView()
        getSystemTaskData()
    }

    fun getSystemTaskData() {
        XHttp.get("/api/front/task/sysList")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object : TipRequestCallBack<Any>(){
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.displayMessage)
                }

                override fun onSuccess(response: Any?) {
                    // The callback delivers an untyped value, so it is written back to JSON and
                    // parsed again as SystemTaskBean.
                    val gsonString = GsonUtils.toJson(response)
                    val systemTaskBean = GsonUtils.fromJson(gsonString,SystemTaskBean::class.java)
                    list.clear()
                    // addAll accepts the bean directly, so SystemTaskBean is itself a collection
                    // of TaskList.
                    list.addAll(systemTaskBean)
                    taskHallAdapter.notifyDataSetChanged()
                }
            }){})
    }

    private fun setListView(){
        ry_task_exchange.addItemDecoration(RiseStarSpace())
        ry_task_exchange.layoutManager = LinearLayoutManager(context)
        taskHallAdapter =
            TaskHallAdapter(R.layout.adapter_system_item, list) {
                // The value the adapter hands to this lambda is sent as the taskId string,
                // together with the password typed into the dialog.
                NumPwdInputDialog.dialogShow(childFragmentManager) { pwd ->
                    exchangeTaskData(pwd, it.toString())
                }
            }
        ry_task_exchange.adapter = taskHallAdapter
    }

    fun exchangeTaskData(pwd: String,taskId:String) {
        XHttp.post("/api/front/task/exchange")
            .upJson(JSONObject().apply {
                put("taskId",taskId)
                put("transactionPassword",pwd)
            }.toString())
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object:TipRequestCallBack<Any>(){
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.displayMessage)
                }

                override fun onSuccess(response: Any?) {
                    ToastUtils.showShort("兑换成功")
                    // A successful redeem reloads the task list, then tells EventBus subscribers
                    // to refresh crystal figures.
                    getSystemTaskData()
                    EventBus.getDefault().post("crystalRefresh")
                }
            }){})
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
        }
    }
}
