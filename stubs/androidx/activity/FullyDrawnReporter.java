package androidx.activity;

/**
 * Stand-in: the served androidx.activity has no static member report(). Holds what
 * CallbackRunnable needs: report() reports the screen fully drawn through the given callback, once.
 */
public class FullyDrawnReporter {
    private final Runnable reportFullyDrawn;
    private boolean reported;

    public FullyDrawnReporter(Runnable reportFullyDrawn) {
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public static void report(FullyDrawnReporter reporter) {
        if (!reporter.reported) {
            reporter.reported = true;
            reporter.reportFullyDrawn.run();
        }
    }
}
