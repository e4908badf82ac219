/*
 * Shows a partial-shadow XPopup listing fixed category labels and reports the user's pick.
 * onCreate fills the RecyclerView from popup_type_select with a TypeSelectAdapter over list. An
 * item click sends the index to positionClick and the label to contentClick, marks that row
 * selected and dismisses the popup.
 */
package com.control.interest.android.dialog_mange

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.control.interest.android.R
import com.control.interest.android.mine.adapter.TypeSelectAdapter
import com.lxj.xpopup.impl.PartShadowPopupView

class CustomPartShadowPopupView(
    context: Context,
    val positionClick: (Int) -> Unit,
    val contentClick: (String) -> Unit
) :
    PartShadowPopupView(context) {
    /**
     * positionClick indexes refer to this order, and index 0 is the catch-all entry.
     */
    val list= arrayListOf("全部","签到做任务","直接下级收益奖励","分红获得","兑换任务","商城购物支出","话费充值","油卡充值","酒店预订","农场游戏产出","奖池获得")



    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        val selectAdapter=TypeSelectAdapter(R.layout.popup_item_select_type,list)
        findViewById<RecyclerView>(R.id.recyclerView).adapter=selectAdapter

        // Both callbacks get the same position, so the label passed always equals list[position].
        selectAdapter.setOnItemClickListener { adapter, view, position ->
                positionClick.invoke(position)
                contentClick.invoke(list[position])
                selectAdapter.setSelectPosition(position)
            dismiss()


        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_type_select
    }
}
