package androidx.activity;

/**
 * Stand-in: the served androidx.activity has no static member a(). Holds what CallbackRunnable
 * needs: a() reports the screen fully drawn through the given callback, once.
 */
public class FullyDrawnReporter {
    private final Runnable reportFullyDrawn;
    private boolean reported;

    public FullyDrawnReporter(Runnable reportFullyDrawn) {
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public static void a(FullyDrawnReporter reporter) {
        if (!reporter.reported) {
            reporter.reported = true;
            reporter.reportFullyDrawn.run();
        }
    }
}
