/*
 * Reports PackageInstaller session results. A pending-user-action status launches the system
 * confirmation intent and shows a prompt. Any other status shows a success or failure toast on the
 * activity held in activityRef.
 */
package com.github.tvbox.osc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import androidx.base.ActivityHolder;
import androidx.base.StatusFormatter;
import androidx.base.ToastRunnable;

public class WgInstallReceiver extends BroadcastReceiver {
    // 接收安装结果提示的界面
    public static volatile ActivityHolder activityRef;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing status extra defaults to STATUS_FAILURE, so it is reported as a failed
        // install.
        int code = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        if (code == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (confirm != null) {
                confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Launch errors are swallowed, so the prompt toast below is still shown.
                try {
                    context.startActivity(confirm);
                } catch (Throwable ignored) {
                }
            }
            // 空值检查：避免空指针
            if (activityRef != null) {
                ActivityHolder holder = activityRef;
                final Runnable toastTask = new ToastRunnable(holder, "请在系统弹窗里点「安装」确认");
                holder.activity.runOnUiThread(toastTask);
            }
            return;
        }
        boolean ok = code == PackageInstaller.STATUS_SUCCESS;
        String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
        if (activityRef != null) {
            ActivityHolder holder = activityRef;
            // When the status message is null, the failure text falls back to
            // StatusFormatter.formatCode with the "code " prefix.
            final Runnable toastTask = new ToastRunnable(holder, ok ? "安装已提交，装完请重开应用" : "安装失败：" + (message != null ? message : StatusFormatter.formatCode(code, "code ")));
            holder.activity.runOnUiThread(toastTask);
        }
    }
}
