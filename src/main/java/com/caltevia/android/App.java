/*
 * Application subclass that sets up analytics, the chat UI library and a chat event listener, and
 * provides two ways to end a user session. The constructor stores the instance in a static field
 * for getInstance. onCreate looks up the current process name and initializes only when it equals
 * the package name; other processes return early. onInvalidSession and logout2 both send the local
 * INVALID_SESSION broadcast. logout2 also clears the saved user, logs out of chat and opens the
 * splash screen.
 */
package com.caltevia.android;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.easeui.controller.EaseUI;
import com.easemob.util.EasyUtils;
import com.umeng.analytics.MobclickAgent;
import com.caltevia.android.common.BaseApplication;
import com.caltevia.android.pages.main.MainActivity;
import com.caltevia.android.pages.splash.SplashActivity;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.EaseMobHelper;

public class App extends BaseApplication{
	/**
	 * Assigned in the constructor, so getInstance returns null only before the framework creates
	 * the Application.
	 */
	private static App instance;
	private MainActivity mainActivity = null;
	public App() {
		instance = this;
	}
	public static App getInstance() {
		return instance;
	}

	public void setMainActivity(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
	protected void initLibraries() {
	    com.umeng.analytics.AnalyticsConfig.enableEncrypt(true);
	    MobclickAgent.setCatchUncaughtExceptions(true);
	    boolean i;
	    // The literal comparison is always true, so setDebugMode always receives false.
	    if ("release".toLowerCase().equals("release")) {
	    	i = false;
	    } else {
	    	i = true;
	    }
        MobclickAgent.setDebugMode(i);
    }

	protected void initEaseUI() {
		EaseUI.getInstance().init(this);
		EaseUI.getInstance().setUserProfileProvider(EaseMobHelper.getUserProfileProvider());
		EaseUI.getInstance().getNotifier()
				.setNotificationInfoProvider(EaseMobHelper.getNotificationProvider());
		// Uses the same constant comparison as initLibraries, so the chat SDK also gets debug mode
		// false.
		EMChat.getInstance().setDebugMode("release".toLowerCase().equals("release") ? false : true);
	}

	/**
	 * Scans the running processes for the one whose pid matches ours. getApplicationInfo throws
	 * for a process name that is not an installed package name, such as a secondary "pkg:remote"
	 * process. The catch swallows that, so such a process, or a pid with no match, yields null.
	 */
	protected String getCurrentProcessName() {
		int pid = android.os.Process.myPid();
		ActivityManager mActivityManager = (ActivityManager) this
				.getSystemService(Context.ACTIVITY_SERVICE);
		PackageManager packageManager = this.getPackageManager();
		for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
			try {
				if (appProcess.pid == pid) {
					ApplicationInfo info = packageManager.getApplicationInfo(appProcess.processName,
							PackageManager.GET_META_DATA);
					packageManager.getApplicationLabel(info);
					return appProcess.processName;
				}
			} catch (Exception e) {
			}
		}

		return null;
	}

	protected void registerMessageListener() {
		EMChatManager.getInstance().registerEventListener(new MessageListener(this),
				new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventReadAck});
	}

	public MainActivity getMainActivity() {
		return mainActivity;
	}

	public void onInvalidSession() {
		if (!EasyUtils.isAppRunningForeground(this)) {
		} else {
			Toast.makeText(this, R.string.err_session_invalid, Toast.LENGTH_SHORT).show();
		}
		// Sent whether or not the toast appeared, so receivers hear of the invalid session even
		// when the app is in the background.
		LocalBroadcastManager.getInstance(App.this).sendBroadcast(new Intent("com.caltevia.android.event.INVALID_SESSION"));
	}
	public void logout2() {
		// Does nothing when no user is logged in.
		if (!AuthenticationHelper.isLoggedIn()) {
			return;
		}
		AuthenticationHelper.getInstance().saveUser(null);
		EMChatManager.getInstance().logout();
		if (!EasyUtils.isAppRunningForeground(this)) {
		} else {
			Toast.makeText(this, R.string.info_session_invalid, Toast.LENGTH_SHORT).show();
		}
		LocalBroadcastManager.getInstance(App.this).sendBroadcast(new Intent("com.caltevia.android.event.INVALID_SESSION"));
		Intent intent = new Intent(App.this, SplashActivity.class);
		// NEW_TASK is needed because the activity is started from the Application context rather
		// than from an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("extra_event_key", "user.logout");
		startActivity(intent);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		String processName = getCurrentProcessName();
		Log.d("CALTEVIA", "PackageName : [" + this.getPackageName().toLowerCase() + "]");
		Log.d("CALTEVIA", "AppName: [" + (TextUtils.isEmpty(processName) ? "null" : processName.toLowerCase())+ "]");

		// A null name also skips setup, so a process whose name could not be resolved never
		// initializes libraries or registers the listener.
		if (processName == null || !processName.equalsIgnoreCase(this.getPackageName())) {
			Log.d("CALTEVIA", "ignore app initialize with package [" + this.getPackageName() + "]");
			return;
		}
		AuthenticationHelper.getInstance().setApplication(this);
		initLibraries();
		initEaseUI();
		// Registered after initEaseUI because MessageListener uses the EaseUI notifier that init
		// prepares.
		registerMessageListener();
	}
}
