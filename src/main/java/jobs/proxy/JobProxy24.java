/*
 * Looks up pending jobs through JobScheduler.getPendingJob and maps NOT_ROAMING to the platform's
 * matching network constant. Periodic jobs are built with the setPeriodic overload that takes both
 * an interval and a flex length. Every other network type, and the rest of the scheduling
 * behavior, comes from the superclass.
 */
package jobs.proxy;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import com.evernote.android.job.j_2;

/**
 * Proxy for API level >= 24
 */
@TargetApi(Build.VERSION_CODES.N)
public class JobProxy24 extends com.evernote.android.job.v21.a_2 {

    public JobProxy24(Context context) {
        this(context, "JobProxy24");
    }

    public JobProxy24(Context context, String tag) {
        super(context, tag);
    }

    @Override
    public boolean b(j_2 job) {
        try {
            JobScheduler jobScheduler = j();

            JobInfo jobInfo = jobScheduler.getPendingJob(job.n());
            return k(jobInfo, job);
        } catch (Exception e) {
            b.f(e);
            // fall through in case something goes wrong
            return false;
        }
    }

    @Override
    public void d(j_2 job) {
        // The logged text states that flex is supported at this API level; the call still
        // continues into the parent implementation.
        b.j("plantPeriodicFlexSupport called although flex is supported");
        super.d(job);
    }

    @Override
    protected int f(j_2.f_2 networkType) {
        switch (networkType) {
            case NOT_ROAMING:
                return JobInfo.NETWORK_TYPE_NOT_ROAMING;

            default:
                return super.f(networkType);
        }
    }

    @Override
    protected JobInfo.Builder i(JobInfo.Builder builder, long startMs, long endMs) {
        // startMs becomes the repeat interval and endMs the flex length, following the platform
        // overload's parameter order.
        return builder.setPeriodic(startMs, endMs);
    }
}
