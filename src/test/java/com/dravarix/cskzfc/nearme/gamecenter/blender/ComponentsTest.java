/*
 * Checks that the manifest declares each listed activity, service and receiver, and that the job
 * service requires BIND_JOB_SERVICE. It then runs each component through its lifecycle under
 * Robolectric. The final check is that nothing was logged under SdkConfig.tag, which is where
 * CrashReporter writes caught errors, so no callback threw into that path.
 */
package com.dravarix.cskzfc.nearme.gamecenter.blender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import com.dravarix.cskzfc.nearme.gamecenter.affhug.cache.SdkConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {

	@Test
	public void declaredComponentsRunTheirLifecycleWithoutErrors() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PackageManager pm = app.getPackageManager();
		// The results are unused; PackageManager throws NameNotFoundException for an undeclared
		// component, and that alone fails the test.
		pm.getActivityInfo(new ComponentName(app, PearActivity.class), 0);
		pm.getServiceInfo(new ComponentName(app, CocoService.class), 0);
		pm.getServiceInfo(new ComponentName(app, SorbService.class), 0);
		// The system only binds a job service that is guarded by this permission.
		assertEquals("android.permission.BIND_JOB_SERVICE",
				pm.getServiceInfo(new ComponentName(app, PomegranateService.class), 0).permission);
		pm.getReceiverInfo(new ComponentName(app, CherryReceiver.class), 0);

		ActivityController<PearActivity> pear = Robolectric.buildActivity(PearActivity.class).setup();
		// The configuration is an unchanged copy of the current one, so the activity must get
		// through the change without finishing.
		pear.newIntent(new Intent()).configurationChange(new Configuration(app.getResources().getConfiguration()));
		assertFalse(pear.get().isFinishing());
		// Stop, restart and resume run before destroy, so the restart path is covered as well as
		// teardown.
		pear.pause().stop().restart().resume().pause().stop().destroy();
		assertTrue(pear.get().isDestroyed());

		// startCommand(0, 1) passes flags 0 and start id 1.
		Robolectric.buildService(CocoService.class).create().startCommand(0, 1).destroy();
		Robolectric.buildService(SorbService.class).create().startCommand(0, 1).destroy();
		// Only created and destroyed: a job service is started by jobs, not by startCommand.
		Robolectric.buildService(PomegranateService.class).create().destroy();
		new CherryReceiver().onReceive(app, new Intent("broadcast"));

		// Any exception caught by the components would have left an entry here.
		assertTrue(ShadowLog.getLogsForTag(SdkConfig.tag).isEmpty());
	}
}
