/*
 * Shows an upgrade dialog the user cannot close, downloads the package from the given address when
 * its button is tapped, and opens the system package installer on the downloaded file. The
 * companion holds the context and the button view as shared static state, which show's view
 * handler fills in. downApkData and installAPK dereference both with !!, so show must have built
 * the dialog view first. Download progress is written back onto the same button.
 */
package com.control.interest.android.dialog_mange

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import com.control.interest.android.R
import com.control.interest.android.utils.CacheUtil
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.DownloadProgressCallBack
import com.xuexiang.xhttp2.exception.ApiException
import java.io.File
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

/***
 *必须升级
 */

class ForceVersionUpdateDialog {
    companion object {
        /**
         * Set inside convertView rather than directly in show, so it stays null until the dialog
         * view has been built.
         */
        var context: Context? = null;
        var tvSure: TextView? = null;//升级

        fun show(
            mContext: Context,
            manager: FragmentManager,
            updateDescription: String,
            packageAddress: String
        ) {
            LDialog.init(manager)
                .setLayoutRes(R.layout.dialog_version_force)
                .setBackgroundDrawableRes(0)
                .setWidthScale(0.8F)
                .setViewHandlerListener(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        // Outside taps and the back key are both disabled, so the user cannot
                        // close the dialog.
                        dialog.setCancelableOutside(false)
                        dialog.setCancelable(false)
                        context = mContext
                        val tvContent: TextView = holder.getView(R.id.tvContent)
                        tvSure = holder.getView(R.id.tvSure)
                        tvContent.text = updateDescription
                        //点击立即更新
                        tvSure!!.setOnClickListener {
                            //下载apk
                            downApkData(packageAddress)
                        }
                    }
                })
                .show()
        }

        //下载APK
        fun downApkData(packageAddress: String) {
            // Local to one download, so each tap on the button restarts the count at zero.
            var rate: Int = 0;
            XHttp.downLoad(packageAddress)
                .savePath(context!!.getExternalFilesDir(null)!!.getAbsolutePath() + "/掌趣生活/")
                .execute(object : DownloadProgressCallBack<Any>() {

                    override fun onStart() {

                    }

                    override fun onComplete(path: String) {
                        installAPK(path)
                    }

                    override fun onError(e: ApiException) {
                    }

                    // The shown percentage ignores the real sizes: each callback adds 2 until the
                    // count reaches 100 and then stays there, e.g. the third callback shows 6%.
                    // 100% appears early only when downLoadSize equals totalSize.
                    override fun update(downLoadSize: Long, totalSize: Long, done: Boolean) {
                        if (downLoadSize == totalSize) {
                            tvSure!!.text = "下载进度100%"
                        } else {
                            if (rate == 100) {
                                tvSure!!.text = "下载进度100%"
                            } else {
                                //模拟进度，每次回调增加2%
                                rate += 2
                                tvSure!!.text = "下载进度$rate%"
                            }

                        }
                    }
                })
        }

        fun installAPK(path: String) {
            val apkFile = File(path)
            var intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // On API 24 and above the file is shared as a content URI from the FileProvider
            // authority; older versions use a plain file URI.
            if (Build.VERSION.SDK_INT >= 24) {
                var contentUri = FileProvider.getUriForFile(
                    context!!,
                    "com.control.interest.android.fileprovider",
                    apkFile
                )
                // 1 is the value of Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                // installer read the content URI.
                intent.addFlags(1)
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(
                    Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive"
                )
            }
            CacheUtil.clearAllCache(context!!)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context!!.startActivity(intent)
            // Replaces the progress label once the installer has been launched.
            tvSure!!.text = "马上更新"
        }
    }
}
