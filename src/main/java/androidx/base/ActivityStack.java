package androidx.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The live activities: each adds itself when created and removes itself when destroyed. */
public final class ActivityStack {
    public static final List<Activity> activities = new ArrayList<>();
}
