package com.dravarix.cskzfc.nearme.gamecenter.affhug.base;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * Stand-in for the ad SDK's job service, which is not rebuilt here: it hosts no ad plugin and
 * has no work to do for a job.
 */
public class ProxyJobService extends JobService {

	@Override
	public boolean onStartJob(JobParameters params) {
		return false;
	}

	@Override
	public boolean onStopJob(JobParameters params) {
		return false;
	}
}
