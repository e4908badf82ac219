/*
 * Drives an invite-poster banner in which each FriendPosterBean's type picks one of four poster
 * layouts. Every page is filled from the same UserInfoBean with the avatar, nickname, masked
 * invitation code and a QR image of the invitation link. getItemViewType reads the item's type,
 * and onCreateHolder inflates the matching layout and stores the parent's context. onBindView then
 * passes the holder's four views to setCommonDataView, which relies on that stored context for
 * image loading.
 */
package com.control.interest.android.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.control.interest.android.GlideManage.GlideUtil
import com.control.interest.android.R
import com.control.interest.android.mine.bean.FriendPosterBean
import com.control.interest.android.mine.bean.UserInfoBean
import com.control.interest.android.utils.QRCodeUtil
import com.xuexiang.xui.utils.DensityUtils
import com.youth.banner.adapter.BannerAdapter

/**
 *邀请好友adapter
 */
class InviteFriendsAdapter:
    BannerAdapter<FriendPosterBean, RecyclerView.ViewHolder> {
    /**
     * View-type values compared against FriendPosterBean.type in onCreateHolder; a poster whose
     * type is not 0 to 3 gets a null holder, so every poster must carry one of these four values.
     */
    var oneType = 0
    var twoType = 1
    var threeType = 2
    var fourType = 3
    /**
     * Holds only the most recently inflated poster view; each holder keeps its own itemView, so
     * this field is overwritten on every create.
     */
    var view: View? = null
    val bean: UserInfoBean
    /**
     * Assigned in onCreateHolder and read with !! in setCommonDataView, so binding depends on a
     * holder having been created first, which RecyclerView always does before binding it.
     */
    var context: Context? = null

    constructor(datas: List<FriendPosterBean>,bean: UserInfoBean):super(datas){
        this.bean=bean
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
        this.context = parent!!.context
        return when (viewType) {
            oneType -> {
                view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_invite_friend1, parent, false)
                OneViewHolder(view!!)
            }
            twoType -> {
                view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_invite_friend2, parent, false)
                TwoViewHolder(view!!)
            }
            threeType -> {
                view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_invite_friend3, parent, false)
                ThreeViewHolder(view!!)
            }
            fourType -> {
                view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_invite_friend4, parent, false)
                FourViewHolder(view!!)
            } else -> null
        }
    }

    /**
     * The type comes from the data item for this banner position, which makes the poster list, not
     * the position, decide the layout.
     */
    override fun getItemViewType(position: Int): Int {
        return getRealData(position).type
    }

    /**
     * The data argument is not read: a poster only chooses the layout through getItemViewType, and
     * every page shows the same bean's details.
     */
    override fun onBindView(holder: RecyclerView.ViewHolder?, data: FriendPosterBean?, position: Int, size: Int) {
        when (holder) {
            is OneViewHolder -> {
                setCommonDataView(holder.oneIv,holder.oneQrcode,holder.oneName,holder.oneCode)
            }
            is TwoViewHolder -> {
                setCommonDataView(holder.twoHead,holder.twoQrcode,holder.twoName,holder.twoCode)
            }
            is ThreeViewHolder -> {
                setCommonDataView(holder.threeHead,holder.threeQrcode,holder.threeName,holder.threeCode)
            }
            is FourViewHolder -> {
                setCommonDataView(holder.fourHead,holder.fourQrcode,holder.fourName,holder.fourCode)
            }
        }
    }

    /**
     * Shared by all four layouts; only the set of views passed in differs, so a change here
     * affects every poster style.
     */
    private fun setCommonDataView(iv: ImageView, qrCode: ImageView, name: TextView, tvCode: TextView) {
        GlideUtil.setCircleImageView(bean.headimgUrl, iv, context!!)//头像
        name.text = bean.nickName//姓名
        // 只显示前3位和第8位之后，中间用****遮住
        var start =
            bean.invitationCode.substring(0, 3)
        // Keeps everything from index 7 onward, so indexes 3 to 6 are dropped; the invitation code
        // must be at least 7 characters long or substring throws.
        var end =
            bean.invitationCode.substring(
                7,
                bean.invitationCode.length
            )
        // Example: code ABCDEFGHIJ gives start ABC and end HIJ, shown as 邀请码：ABC****HIJ.
        tvCode.text ="邀请码："+ start + "****" + end//邀请码
        // The QR side is 70 dp converted to pixels for the current screen density, so it keeps the
        // same physical size across devices.
        var bitmap =
            QRCodeUtil.createQRCodeBitmap(
                bean.invitationLink,
                DensityUtils.dp2px(70F)
            )
        // The !! requires the QR utility to have returned a bitmap; a null result throws here
        // during binding.
        qrCode.setImageBitmap(bitmap!!)
    }

    /**
     * Holder for type 0; the views are looked up once at creation so binding does not search the
     * view tree again.
     */
    inner class OneViewHolder:RecyclerView.ViewHolder{
        var oneIv: ImageView
        var oneQrcode: ImageView
        var oneName: TextView
        var oneCode: TextView
        constructor(itemView: View):super(itemView){
            oneIv= itemView.findViewById(R.id.oneIv)
            oneQrcode= itemView.findViewById(R.id.oneQrcode)
            oneName= itemView.findViewById(R.id.oneName)
            oneCode= itemView.findViewById(R.id.oneCode)
        }
    }

    /**
     * Holder for type 1, built the same way from the item_invite_friend2 layout's IDs.
     */
    inner class TwoViewHolder:RecyclerView.ViewHolder{
        var twoQrcode : ImageView
        var twoHead: ImageView
        var twoName : TextView
        var twoCode: TextView
        constructor(itemView: View):super(itemView){
            twoQrcode=itemView.findViewById(R.id.twoQrcode)
            twoHead=itemView.findViewById(R.id.twoHead)
            twoName=itemView.findViewById(R.id.twoName)
            twoCode=itemView.findViewById(R.id.twoCode)
        }
    }

    /**
     * Holder for type 2; its QR view ID is written with a capital T in the layout lookup.
     */
    inner class ThreeViewHolder:RecyclerView.ViewHolder{
        var threeHead: ImageView
        var threeQrcode: ImageView
        var threeName: TextView
        var threeCode: TextView
        constructor(itemView: View):super(itemView){
            threeHead=itemView.findViewById(R.id.threeHead)
            threeQrcode=itemView.findViewById(R.id.ThreeQrcode)
            threeName=itemView.findViewById(R.id.threeName)
            threeCode=itemView.findViewById(R.id.threeCode)
        }
    }

    /**
     * Holder for type 3, bound from the item_invite_friend4 layout.
     */
    inner class FourViewHolder:RecyclerView.ViewHolder{
        var fourHead: ImageView
        var fourQrcode: ImageView
        var fourName: TextView
        var fourCode: TextView
        constructor(itemView: View):super(itemView){
            fourHead=itemView.findViewById(R.id.fourHead)
            fourQrcode=itemView.findViewById(R.id.fourQrcode)
            fourName=itemView.findViewById(R.id.fourName)
            fourCode=itemView.findViewById(R.id.fourCode)
        }
    }
}
