/*
 * Shows jackpot details in two vertical lists: grade entries and task entries, both filled from
 * one GET request. onCreate sets the layout managers, attaches adapters over the still-empty
 * lists, then starts the request. On success the response is filtered into listOne and listTwo,
 * and initAdapter builds new adapters over the filled lists. The lists are fields shared by the
 * callback and initAdapter, and nothing here calls a notify method, so new data only shows once
 * the adapters are created again.
 */
package com.control.interest.android.task.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.task.bean.GradeNew
import com.control.interest.android.task.bean.JackPotBean
import com.control.interest.android.task.bean.TaskNew
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import unnamed.JackPotAdapter
import unnamed.TaskPackageAdapter

class JackPotUI : BaseWhiteTitleActivity() {

    companion object {
        /**
         * Starts the screen with a plain intent and no extras, since the activity reads no
         * arguments.
         */
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    JackPotUI::class.java
                )
            )
        }
    }

    override fun getContainerView(): Int {
        return R.layout.ui_jack_pot
    }

    private var jackPotAdapter: JackPotAdapter? = null
    var listTwo = arrayListOf<TaskNew>()
    private var taskPackageAdapter: TaskPackageAdapter? = null
    var listOne = arrayListOf<GradeNew>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("奖池明细")
        // Layout managers are set before initAdapter so each RecyclerView can lay out items as
        // soon as an adapter is attached.
        findViewById<RecyclerView>(R.id.rvGradeView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvTaskView).layoutManager = LinearLayoutManager(this)

        initAdapter()
        initData()
    }

    private fun initData() {
        XHttp.get("/api/front/jackpot/show")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object :
                TipRequestCallBack<Any>() {
                override fun onSuccess(response: Any?) {
                    // The callback delivers an untyped value, so it is written back to JSON and
                    // parsed as JackPotBean to get typed grade and task lists.
                    val bean = GsonUtils.fromJson(GsonUtils.toJson(response), JackPotBean::class.java)
                    // Only entries whose grade is 4 or 5 are copied into listOne; all others are
                    // dropped.
                    bean.grade.forEachIndexed { index, _ ->
                       if (bean.grade[index].grade==4 || bean.grade[index].grade==5){
                           listOne.add(GradeNew(bean.grade[index].grade,bean.grade[index].icon,bean.grade[index].jackpot,bean.grade[index].designationName))
                       }
                    }
                    bean.task.forEachIndexed { index, _ ->
                        when(bean.task[index].id){
                             // Only tasks with id 8, 9, 10 or 11 reach listTwo, in response order.
                             8,9,10,11->{
                              listTwo.add(TaskNew(bean.task[index].jackpot,bean.task[index].taskName,bean.task[index].icon))
                            }
                        }

                    }
                    // Neither list is cleared first, so another initData call would append to the
                    // entries already there.
                    initAdapter()

                }

                override fun onError(e: ApiException?) {
                    // On failure only a toast is shown; the lists and adapters stay as they were.
                    ToastUtils.showShort(e?.displayMessage)
                }
            }) {})
    }

    fun initAdapter(){
        jackPotAdapter = JackPotAdapter(R.layout.item_jack_pot_desc, listOne)
        findViewById<RecyclerView>(R.id.rvGradeView).adapter = jackPotAdapter

        taskPackageAdapter = TaskPackageAdapter(R.layout.item_jack_pot_desc, listTwo)
        findViewById<RecyclerView>(R.id.rvTaskView).adapter = taskPackageAdapter
    }
}
