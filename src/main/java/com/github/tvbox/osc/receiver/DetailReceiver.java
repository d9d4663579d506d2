/*
 * Handles the movie-detail broadcast by reopening the detail screen. It checks the action and
 * extras, finishes the first DetailActivity found in ActivityStack, then starts a new one that
 * carries the broadcast's id and sourceKey.
 */
package com.github.tvbox.osc.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.base.ActivityStack;

import com.github.tvbox.osc.ui.activity.DetailActivity;

public class DetailReceiver extends BroadcastReceiver {

    public static final int NO_FLAGS = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // 判断广播匹配性
        boolean isTargetAction = "android.content.movie.detail.Action".equals(intent.getAction());
        // The action string and a non-null extras bundle are both required, because the later
        // getString calls read from that bundle; any other broadcast is ignored.
        if (!isTargetAction || intent.getExtras() == null) return;

        // 1. 获取当前活动栈中的DetailActivity
        Activity currentDetailActivity = null;
        if (ActivityStack.activities != null) {
            // 遍历查找目标Activity
            for (Activity activity : ActivityStack.activities) {
                if (activity.getClass().equals(DetailActivity.class)) {
                    currentDetailActivity = activity;
                    break;
                }
            }
        }

        // 2. 若已存在则finish（只处理找到的第一个）
        if (currentDetailActivity != null) {
            // Only the first exact-class match is finished, and only if it is not already
            // finishing; getClass().equals means subclasses of DetailActivity are never matched.
            for (Activity activity : ActivityStack.activities) {
                if (activity.getClass().equals(DetailActivity.class)) {
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                    break;
                }
            }
        }

        // 3. 新建Intent并设置核心参数
        Intent detailIntent = new Intent(context, DetailActivity.class);
        detailIntent.putExtra("id", intent.getExtras().getString("id"));
        detailIntent.putExtra("sourceKey", intent.getExtras().getString("sourceKey"));

        // 4. Intent标志
        int flags = 0;
        // NEW_TASK lets startActivity run from the receiver's Context, which is not an Activity;
        // CLEAR_TOP closes activities above an existing DetailActivity in the target task.
        flags |= Intent.FLAG_ACTIVITY_NEW_TASK;      // 强制新任务栈
        flags |= Intent.FLAG_ACTIVITY_CLEAR_TOP;     // 清除栈顶已有实例

        detailIntent.setFlags(flags);

        // 5. 启动Activity
        context.startActivity(detailIntent);
    }
}
