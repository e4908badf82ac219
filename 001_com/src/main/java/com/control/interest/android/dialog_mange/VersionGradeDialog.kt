/*
 * Shows an update prompt with a description. On confirm, it downloads the package from the given
 * address into the app's external files directory, updates the confirm button's text as progress
 * callbacks arrive, and then opens the system package installer on the downloaded file. show()
 * sets the companion-level context and tvSure fields. downApkData and installAPK later read both
 * fields with !!, so a dialog must have been shown and its view bound before a download starts.
 */
package com.control.interest.android.dialog_mange

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ToastUtils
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

class VersionGradeDialog {

    companion object {
        /**
         * Holds the confirm button of the most recently bound dialog. The download callbacks and
         * installAPK write progress and reset text through it.
         */
        var tvSure: TextView? = null
        /**
         * Set only when a dialog's view is bound, not when show() is called. Until then it is
         * null, and the !! reads in the download and install paths throw a NullPointerException.
         */
        var context: Context? = null

        fun show(
            mContext: Context,

            manager: FragmentManager,
            updateDescription: String,
            packageAddress: String
        ) {
            LDialog.init(manager)
                .setLayoutRes(R.layout.dialog_version)
                .setBackgroundDrawableRes(0)
                .setWidthScale(0.8f)
                .setViewHandlerListener(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        context = mContext
                        val tvTitle = holder.getView<TextView>(R.id.tvDes)
                        tvSure = holder.getView<TextView>(R.id.tvSure)

                        val iv = holder.getView<ImageView>(R.id.ivClose)
                        tvTitle.text = updateDescription
                        // Each tap starts another download of packageAddress. The dialog is passed
                        // along so the progress callback can dismiss it.
                        tvSure!!.setOnClickListener {
                            downApkData(packageAddress, dialog)
                        }
                        iv.setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                })
                .show()
        }

        @SuppressLint("SetTextI18n")
        fun downApkData(
            packageAddress: String,
            dialog: BaseLDialog<*>
        ) {
            // Simulated progress shown on the button, advanced by 2% per update
            var percentages = 0
            // The file goes into a fixed subfolder of getExternalFilesDir(null), and the library
            // reports the saved file's path to onComplete.
            XHttp.downLoad(packageAddress)
                .savePath( context!!.getExternalFilesDir(null)!!.absolutePath + "/掌趣生活/")
                .execute(object : DownloadProgressCallBack<Any>() {
                    override fun onStart() {
                    }

                    // Called repeatedly with byte counts. Once downLoadSize equals totalSize, the
                    // button reads 100%, a toast is shown and the dialog is dismissed.
                    // Installation itself waits for onComplete.
                    @SuppressLint("SetTextI18n")
                    override fun update(downLoadSize: Long, totalSize: Long, done: Boolean) {
                        //获取当前下载的进度
                        if (downLoadSize == totalSize) {
                            tvSure!!.text = "下载进度100%"
                            ToastUtils.showShort("正在静默下载并安装，请稍后")
                            dialog.dismiss()
                        } else {
                            // The counter ignores the real byte counts. After 50 non-final updates
                            // it reaches 100, so the 51st update shows 100% and dismisses the
                            // dialog. Every later update takes this same branch, because the
                            // counter stops growing.
                            if (percentages == 100) {
                                tvSure!!.text = "下载进度100%"
                                ToastUtils.showShort("正在静默下载并安装，请稍后")
                                dialog.dismiss()
                            } else {
                                percentages += 2
                                tvSure!!.text = "下载进度$percentages%"
                            }
                        }
                    }

                    // Receives the path of the saved file and hands it straight to the installer.
                    override fun onComplete(path: String) {
                        installAPK(path)
                    }

                    override fun onError(e: ApiException) {
                    }
                })
        }

        @SuppressLint("SetTextI18n")
        fun installAPK(path: String) {
              var file = File(path)
              val intent = Intent(Intent.ACTION_VIEW)
              // NEW_TASK is needed because context may be a non-Activity Context. The later
              // addFlags call ORs in the same bit again, which leaves the flags unchanged.
              intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
              if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
                  val apkUri = FileProvider.getUriForFile(
                      context!!,
                      "com.control.interest.android.fileprovider",
                      file
                  ) //在AndroidManifest中的android:authorities值
                  // Without this grant, the installer could not read the content URI.
                  intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                  intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
              } else {
                  intent.setDataAndType(
                      Uri.fromFile(file),
                      "application/vnd.android.package-archive"
                  )
              }
              CacheUtil.clearAllCache(context!!)
              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              context!!.startActivity(intent)
              // Resets the button text after the installer is launched, so another tap starts a
              // fresh download.
              tvSure!!.text = "马上更新"
        }
    }
}
